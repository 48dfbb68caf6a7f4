/*
 * Holds a reply whose data is a list of DataBean groups. Each group pairs a PharmacyID and title
 * with coupon entries and a list of ProductsBean items. The coupon entries reuse the
 * CouponListBean type from DetailsRsp, so a change to that class changes what this one holds. Both
 * groups and items carry an ischeck boolean that is false until set, and nothing here ties a
 * group's flag to its items' flags. Unset lists are null and unset numbers are 0.
 */
package com.yc.yaocaicang.shocar.Rsp;

import com.yc.yaocaicang.BaseRsp;
import com.yc.yaocaicang.home.rsp.DetailsRsp;

import java.util.List;

public class ShopcareRsp extends BaseRsp {

    /**
     * Stored and returned by reference, and null when never set, so check for null before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * PharmacyTitle is a plain String. getProducts and getCoupon_list return the stored lists
     * themselves, or null when they were never set.
     */
    public static class DataBean {

        private int PharmacyID;
        private String PharmacyTitle;
        private boolean ischeck;
        private List<DetailsRsp.DataBean.CouponListBean> coupon_list;
        private List<ProductsBean> products;

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public int getPharmacyID() {
            return PharmacyID;
        }

        public void setPharmacyID(int PharmacyID) {
            this.PharmacyID = PharmacyID;
        }

        public String getPharmacyTitle() {
            return PharmacyTitle;
        }

        public void setPharmacyTitle(String PharmacyTitle) {
            this.PharmacyTitle = PharmacyTitle;
        }

        public List<DetailsRsp.DataBean.CouponListBean> getCoupon_list() {
            return coupon_list;
        }

        public void setCoupon_list(List<DetailsRsp.DataBean.CouponListBean> coupon_list) {
            this.coupon_list = coupon_list;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /**
         * One item within a group. Its fields are declared in several places between the methods.
         * Java puts every field in scope across the whole class body, so getProductStandard can
         * read ProductStandard even though that field is declared after it. Moving the
         * declarations changes nothing.
         */
        public static class ProductsBean {
            /**
             * PharmacyID is repeated here and in the enclosing DataBean. The two are independent
             * fields, and nothing checks that an item's id matches its group's.
             */
            private int PharmacyID;
            private int CardID;
            private int SaleType;
            private String CName;

            public String getProductStandard() {
                return ProductStandard;
            }

            public void setProductStandard(String productStandard) {
                ProductStandard = productStandard;
            }

            private String ProductStandard;
            /**
             * GoodsNums and the other int counts below (ProductStock, Mediumpacking,
             * Minimumquantity, jianzhuang) have setters with no bounds check, so zero or negative
             * values pass through unchanged.
             */
            private int GoodsNums;
            /**
             * The four prices are doubles and hold binary approximations; for example, 0.1 + 0.2
             * evaluates to 0.30000000000000004. Prices that are never set read 0.0.
             */
            private double CaLingPrice;
            private double ZhengJianPrice;
            private double CaLingHanShuiPrice;
            private double ZhengJianHanShuiPrice;

            public int getProductStock() {
                return ProductStock;
            }

            public void setProductStock(int productStock) {
                ProductStock = productStock;
            }

            private int OrderID;
            private int ZhengjianSales;
            private int Mediumpacking;
            private int ProductStock;

            public int getMinimumquantity() {
                return Minimumquantity;
            }

            public int getMediumpacking() {
                return Mediumpacking;
            }

            public void setMediumpacking(int mediumpacking) {
                Mediumpacking = mediumpacking;
            }

            public void setMinimumquantity(int minimumquantity) {
                Minimumquantity = minimumquantity;
            }

            private int Minimumquantity;
            private int jianzhuang;

            public boolean isIscheck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }

            /**
             * This item-level flag is independent of the group-level ischeck in DataBean. Setting
             * one never changes the other.
             */
            private boolean ischeck;
            private int ProductID;

            public int getProductID() {
                return ProductID;
            }

            public void setProductID(int productID) {
                ProductID = productID;
            }

            public int getJianzhuang() {
                return jianzhuang;
            }

            public void setJianzhuang(int jianzhuang) {
                this.jianzhuang = jianzhuang;
            }

            public int getOrderID() {
                return OrderID;
            }

            public void setOrderID(int orderID) {
                OrderID = orderID;
            }

            public double getCaLingHanShuiPrice() {
                return CaLingHanShuiPrice;
            }

            public void setCaLingHanShuiPrice(double caLingHanShuiPrice) {
                CaLingHanShuiPrice = caLingHanShuiPrice;
            }

            public double getZhengJianHanShuiPrice() {
                return ZhengJianHanShuiPrice;
            }

            public void setZhengJianHanShuiPrice(double zhengJianHanShuiPrice) {
                ZhengJianHanShuiPrice = zhengJianHanShuiPrice;
            }



            public int getZhengjianSales() {
                return ZhengjianSales;
            }

            public void setZhengjianSales(int zhengjianSales) {
                ZhengjianSales = zhengjianSales;
            }

            public int getPharmacyID() {
                return PharmacyID;
            }

            public void setPharmacyID(int PharmacyID) {
                this.PharmacyID = PharmacyID;
            }

            public int getCardID() {
                return CardID;
            }

            public void setCardID(int CardID) {
                this.CardID = CardID;
            }

            public int getSaleType() {
                return SaleType;
            }

            public void setSaleType(int SaleType) {
                this.SaleType = SaleType;
            }

            public String getCName() {
                return CName;
            }

            public void setCName(String CName) {
                this.CName = CName;
            }

            public int getGoodsNums() {
                return GoodsNums;
            }

            public void setGoodsNums(int GoodsNums) {
                this.GoodsNums = GoodsNums;
            }

            public double getCaLingPrice() {
                return CaLingPrice;
            }

            public void setCaLingPrice(double CaLingPrice) {
                this.CaLingPrice = CaLingPrice;
            }

            public double getZhengJianPrice() {
                return ZhengJianPrice;
            }

            public void setZhengJianPrice(double ZhengJianPrice) {
                this.ZhengJianPrice = ZhengJianPrice;
            }

            public List<String> getThumbPic() {
                return ThumbPic;
            }

            public void setThumbPic(List<String> ThumbPic) {
                this.ThumbPic = ThumbPic;
            }

            /**
             * Declared last, yet getThumbPic above can still read it. It is null until set, so
             * check both null and size before taking an image.
             */
            private List<String> ThumbPic;
        }
    }
}
