/*
 * Carries one product record for a single-object response: data holds a DataBean, not a list, with
 * stock, batch, code, prices, packing counts and pictures. Field declarations are spread between
 * the accessors, which has no effect on behavior. Every accessor only reads or writes its own
 * field, and unset fields read as null or 0.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class ManageDetailsRsp extends BaseRsp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int ProductID;
        /**
         * An unset ProductStock reads as 0, which cannot be told apart from a stock explicitly set
         * to 0.
         */
        private int ProductStock;
        private String ProductBatch;
        private String ProductCode;
        private String TyNames;

        public int getProductID() {
            return ProductID;
        }

        public void setProductID(int productID) {
            ProductID = productID;
        }

        public String getTyNames() {
            return TyNames;
        }

        public void setTyNames(String tyNames) {
            TyNames = tyNames;
        }
        private String ProductStandard;

        public String getProductStandard() {
            return ProductStandard;
        }

        public void setProductStandard(String productStandard) {
            ProductStandard = productStandard;
        }

        public String getProductBatch() {
            return ProductBatch;
        }

        public void setProductBatch(String productBatch) {
            ProductBatch = productBatch;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }
        /**
         * Both prices are Strings kept as given, so comparing or adding them requires parsing
         * first.
         */
        private String ZhengJianHanShuiPrice;
        private String CaLingHanShuiPrice;

        public String getZhengJianHanShuiPrice() {
            return ZhengJianHanShuiPrice;
        }

        public void setZhengJianHanShuiPrice(String zhengJianHanShuiPrice) {
            ZhengJianHanShuiPrice = zhengJianHanShuiPrice;
        }

        public String getCaLingHanShuiPrice() {
            return CaLingHanShuiPrice;
        }

        public void setCaLingHanShuiPrice(String caLingHanShuiPrice) {
            CaLingHanShuiPrice = caLingHanShuiPrice;
        }

        public int getProductStock() {
            return ProductStock;
        }

        public void setProductStock(int productStock) {
            ProductStock = productStock;
        }
        /**
         * ValidUntil is plain text; it is neither parsed nor checked as a date.
         */
        private String ValidUntil;

        public String getValidUntil() {
            return ValidUntil;
        }

        public void setValidUntil(String validUntil) {
            ValidUntil = validUntil;
        }
        /**
         * jianzhuang, Mediumpacking and Minimumquantity are ints with no range check, and any of
         * them reads as 0 when unset, so code that divides by one of them must guard against zero.
         */
        private int jianzhuang;

        public int getJianzhuang() {
            return jianzhuang;
        }

        public void setJianzhuang(int jianzhuang) {
            this.jianzhuang = jianzhuang;
        }

        private int Mediumpacking;
        private int Minimumquantity;

        public int getMediumpacking() {
            return Mediumpacking;
        }

        public void setMediumpacking(int mediumpacking) {
            Mediumpacking = mediumpacking;
        }

        public int getMinimumquantity() {
            return Minimumquantity;
        }

        public void setMinimumquantity(int minimumquantity) {
            Minimumquantity = minimumquantity;
        }
        /**
         * The picture list is stored and returned by reference and may be null or empty.
         */
        private List<String> ThumbPic;

        public List<String> getThumbPic() {
            return ThumbPic;
        }

        public void setThumbPic(List<String> thumbPic) {
            ThumbPic = thumbPic;
        }
    }
}
