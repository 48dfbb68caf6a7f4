/*
 * Models a product-detail reply as nested plain objects: the outer class inherits whatever BaseRsp
 * holds and adds one DataBean, which in turn owns two lists of nested beans (CommentListBean and
 * CouponListBean) plus a list of strings. There is no logic beyond getters and setters, so every
 * value comes from whoever calls the setters, and nothing is checked or converted on the way in or
 * out. Getters hand back the stored references directly, so any list obtained from this object is
 * shared with it, and edits made through that list change this response too.
 */
package com.yc.yaocaicang.home.rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

/**
 * Adds one nested payload to the BaseRsp fields; callers read the product part through getData().
 */
public class DetailsRsp extends BaseRsp {

    /**
     * Java leaves this null until setData runs, so getData().getX() throws NullPointerException on
     * a fresh instance or on a reply that carried no payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mixes three kinds of fields: Strings and Lists start as null, while the int and double
     * fields start at 0 or 0.0. For those primitive fields a value that was never set cannot be
     * told apart from a real zero; for example, getProductStock() returns 0 both when stock is
     * zero and when it was never filled.
     */
    public static class DataBean {

        private String YFYL;
        private String YLZY;
        private String BLFY;
        private int Mediumpacking;
        private int ProductID;
        private int PharmacyID;
        private String TyNames;
        private double ZhengJianHanShuiPrice;
        private double CaLingHanShuiPrice;
        private double ZhengjianSales;
        private String CommonNames;
        private String Brand;
        private String ProductStandard;
        private String ProductBatch;
        private String Manufacturer;
        private int jianzhuang;
        private int Minimumquantity;
        private int ProductStock;
        private String ZYCF;
        private String GNZZ;
        private String ZYSX;
        private String Taboo;
        private int favorites_count;
        private double CaLingPrice;
        private double ZhengJianPrice;
        private String GoodsAttribute;
        private String producingArea;
        private String customer_service;
        private int ninetyDay;
        /**
         * Both lists stay null until their setters run; a caller looping over getCommentList() or
         * getCouponList() must check for null first, because an empty list and an absent list are
         * not the same here.
         */
        private List<CommentListBean> commentList;
        private List<CouponListBean> couponList;
        /**
         * Unlike the single-String ThumbPic on the pharmacy entries in harmacylistsRsp, this one
         * is a list of strings, so code that shows it has to pick an element and handle an empty
         * list.
         */
        private List<String> ThumbPic;
        private String ExecutiveStandard;
        /**
         * Both discountMoney and score are kept as Strings rather than numbers, so any arithmetic
         * or comparison on them needs parsing, and parsing fails on null or non-numeric text.
         */
        private String discountMoney;
        private String score;


        public String getExecutiveStandard() {
            return ExecutiveStandard;
        }

        /**
         * The assignment works without this. only because the parameter name differs in case from
         * the field; renaming the parameter to ExecutiveStandard would turn it into a
         * self-assignment and the field would never change.
         */
        public void setExecutiveStandard(String executiveStandard) {
            ExecutiveStandard = executiveStandard;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(String discountMoney) {
            this.discountMoney = discountMoney;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getNinetyDay() {
            return ninetyDay;
        }

        public void setNinetyDay(int ninetyDay) {
            this.ninetyDay = ninetyDay;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing comments through it
         * changes this object.
         */
        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }

        public String getGoodsAttribute() {
            return GoodsAttribute;
        }

        public void setGoodsAttribute(String goodsAttribute) {
            GoodsAttribute = goodsAttribute;
        }

        public String getProducingArea() {
            return producingArea;
        }

        public void setProducingArea(String producingArea) {
            this.producingArea = producingArea;
        }

        public String getCustomer_service() {
            return customer_service;
        }

        public void setCustomer_service(String customer_service) {
            this.customer_service = customer_service;
        }

        public int getProductStock() {
            return ProductStock;
        }

        public void setProductStock(int productStock) {
            ProductStock = productStock;
        }

        public String getYLZY() {
            return YLZY;
        }

        public void setYLZY(String ylzy) {
            this.YLZY = ylzy;
        }

        public String getBLFY() {
            return BLFY;
        }

        public void setBLFY(String blfy) {
            this.BLFY = blfy;
        }

        public int getMediumpacking() {
            return Mediumpacking;
        }

        public void setMediumpacking(int mediumpacking) {
            this.Mediumpacking = mediumpacking;
        }

        public int getProductID() {
            return ProductID;
        }

        public void setProductID(int productId) {
            this.ProductID = productId;
        }

        public int getPharmacyID() {
            return PharmacyID;
        }

        public void setPharmacyID(int pharmacyId) {
            this.PharmacyID = pharmacyId;
        }

        public String getTyNames() {
            return TyNames;
        }

        public void setTyNames(String tyNames) {
            this.TyNames = tyNames;
        }

        public double getZhengJianHanShuiPrice() {
            return ZhengJianHanShuiPrice;
        }

        public void setZhengJianHanShuiPrice(double zhengJianHanShuiPrice) {
            this.ZhengJianHanShuiPrice = zhengJianHanShuiPrice;
        }

        public double getCaLingHanShuiPrice() {
            return CaLingHanShuiPrice;
        }

        public void setCaLingHanShuiPrice(double caLingHanShuiPrice) {
            this.CaLingHanShuiPrice = caLingHanShuiPrice;
        }

        public double getZhengjianSales() {
            return ZhengjianSales;
        }

        public void setZhengjianSales(double zhengjianSales) {
            this.ZhengjianSales = zhengjianSales;
        }

        public String getCommonNames() {
            return CommonNames;
        }

        public void setCommonNames(String commonNames) {
            this.CommonNames = commonNames;
        }

        public String getBrand() {
            return Brand;
        }

        public void setBrand(String brand) {
            this.Brand = brand;
        }

        public String getProductStandard() {
            return ProductStandard;
        }

        public void setProductStandard(String productStandard) {
            this.ProductStandard = productStandard;
        }

        public String getProductBatch() {
            return ProductBatch;
        }

        public void setProductBatch(String productBatch) {
            this.ProductBatch = productBatch;
        }

        public String getManufacturer() {
            return Manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.Manufacturer = manufacturer;
        }

        public int getJianzhuang() {
            return jianzhuang;
        }

        public void setJianzhuang(int jianzhuang) {
            this.jianzhuang = jianzhuang;
        }

        public int getMinimumquantity() {
            return Minimumquantity;
        }

        public void setMinimumquantity(int minimumquantity) {
            this.Minimumquantity = minimumquantity;
        }

        public String getZYCF() {
            return ZYCF;
        }

        public void setZYCF(String zycf) {
            this.ZYCF = zycf;
        }

        public String getGNZZ() {
            return GNZZ;
        }

        public void setGNZZ(String gnzz) {
            this.GNZZ = gnzz;
        }

        public String getZYSX() {
            return ZYSX;
        }

        public void setZYSX(String zysx) {
            this.ZYSX = zysx;
        }

        public String getYFYL() {
            return YFYL;
        }

        public void setYFYL(String yfyl) {
            this.YFYL = yfyl;
        }

        public String getTaboo() {
            return Taboo;
        }

        public void setTaboo(String taboo) {
            this.Taboo = taboo;
        }

        public int getFavorites_count() {
            return favorites_count;
        }

        public void setFavorites_count(int favorites_count) {
            this.favorites_count = favorites_count;
        }

        public double getCaLingPrice() {
            return CaLingPrice;
        }

        public void setCaLingPrice(double caLingPrice) {
            this.CaLingPrice = caLingPrice;
        }

        public double getZhengJianPrice() {
            return ZhengJianPrice;
        }

        public void setZhengJianPrice(double zhengJianPrice) {
            this.ZhengJianPrice = zhengJianPrice;
        }

        public List<String> getThumbPic() {
            return ThumbPic;
        }

        public void setThumbPic(List<String> thumbPic) {
            this.ThumbPic = thumbPic;
        }

        /**
         * The five level fields are boxed Integers, so each can be null; assigning a getter result
         * to an int, e.g. int s = getStarLevel(), throws NullPointerException when the value was
         * never set.
         */
        public static class CommentListBean {

            private String Content;
            private Integer ServiceLevel;
            private Integer DeliverySpeedLevel;
            private Integer ProductSimilarLevel;
            private Integer LogisticsSpeedLevel;
            private Integer starLevel;
            private String nickname;
            private String portrait;

            public String getContent() {
                return Content;
            }

            public void setContent(String content) {
                this.Content = content;
            }

            public Integer getServiceLevel() {
                return ServiceLevel;
            }

            public void setServiceLevel(Integer serviceLevel) {
                this.ServiceLevel = serviceLevel;
            }

            public Integer getDeliverySpeedLevel() {
                return DeliverySpeedLevel;
            }

            public void setDeliverySpeedLevel(Integer deliverySpeedLevel) {
                this.DeliverySpeedLevel = deliverySpeedLevel;
            }

            public Integer getProductSimilarLevel() {
                return ProductSimilarLevel;
            }

            public void setProductSimilarLevel(Integer productSimilarLevel) {
                this.ProductSimilarLevel = productSimilarLevel;
            }

            public Integer getLogisticsSpeedLevel() {
                return LogisticsSpeedLevel;
            }

            public void setLogisticsSpeedLevel(Integer logisticsSpeedLevel) {
                this.LogisticsSpeedLevel = logisticsSpeedLevel;
            }

            public Integer getStarLevel() {
                return starLevel;
            }

            public void setStarLevel(Integer starLevel) {
                this.starLevel = starLevel;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPortrait() {
                return portrait;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

        }

        /**
         * Most number fields are boxed Integers that may be null, while threshold_value and method
         * are primitive doubles that default to 0.0, so these two always yield a number even when
         * never set.
         */
        public static class CouponListBean {

            private Integer id;
            private String title;
            private String desc;
            private String release_start_time;
            private String release_end_time;
            private Integer coupon_total;
            private Integer threshold_type;
            private double threshold_value;
            private Integer type;
            private Integer apply_product_type;
            private double method;
            private String use_start_time;
            private String ues_end_time;
            private Integer num;
            private String PharmacyTitle;

            public String getPharmacyTitle() {
                return PharmacyTitle;
            }

            public void setPharmacyTitle(String pharmacyTitle) {
                this.PharmacyTitle = pharmacyTitle;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getRelease_start_time() {
                return release_start_time;
            }

            public void setRelease_start_time(String release_start_time) {
                this.release_start_time = release_start_time;
            }

            public String getRelease_end_time() {
                return release_end_time;
            }

            public void setRelease_end_time(String release_end_time) {
                this.release_end_time = release_end_time;
            }

            public Integer getCoupon_total() {
                return coupon_total;
            }

            public void setCoupon_total(Integer coupon_total) {
                this.coupon_total = coupon_total;
            }

            public Integer getThreshold_type() {
                return threshold_type;
            }

            public void setThreshold_type(Integer threshold_type) {
                this.threshold_type = threshold_type;
            }

            /**
             * Boxes the primitive field on each call, so the result is never null, unlike the
             * Integer getters beside it; comparing two results with == compares Double objects,
             * not values, so equals or doubleValue() is needed.
             */
            public Double getThreshold_value() {
                return threshold_value;
            }

            /**
             * Takes a primitive, so passing a null Double from caller code unboxes it and throws
             * NullPointerException before the field is touched.
             */
            public void setThreshold_value(double threshold_value) {
                this.threshold_value = threshold_value;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public Integer getApply_product_type() {
                return apply_product_type;
            }

            public void setApply_product_type(Integer apply_product_type) {
                this.apply_product_type = apply_product_type;
            }

            /**
             * Returns the raw primitive, so an unset value reads as 0.0.
             */
            public double getMethod() {
                return method;
            }

            public void setMethod(double method) {
                this.method = method;
            }

            public String getUse_start_time() {
                return use_start_time;
            }

            public void setUse_start_time(String use_start_time) {
                this.use_start_time = use_start_time;
            }

            public String getUes_end_time() {
                return ues_end_time;
            }

            public void setUes_end_time(String ues_end_time) {
                this.ues_end_time = ues_end_time;
            }

            /**
             * Returns null rather than 0 when num was never set.
             */
            public Integer getNum() {
                return num;
            }

            public void setNum(Integer num) {
                this.num = num;
            }

        }
    }
}
