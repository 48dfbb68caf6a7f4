/*
 * Models a paged list reply of pharmacies as nested plain objects: the outer class adds a
 * DataBeanX holding page counters and a list of pharmacy DataBeans, and each pharmacy holds a list
 * of NewProductsBean items. The code only stores and returns values through getters and setters,
 * with no checks, so lists may be null and primitive counters read as 0 when unset. Getters return
 * the stored list references, so changes made through them alter this object.
 */
package com.yc.yaocaicang.home.rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class harmacylistsRsp extends BaseRsp {

    /**
     * Null until setData is called, so getData().getData() on a fresh instance throws
     * NullPointerException.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Page counters are plain ints with no checks tying them together; nothing enforces, for
     * example, that current_page stays at or below last_page, or that the list size matches
     * per_page.
     */
    public static class DataBeanX {

        private int total;
        private int per_page;
        private int all_total;

        private int current_page;
        private int last_page;
        /**
         * Same field name as the outer data field but a different type: here it is the list of
         * pharmacy entries, so reading the list takes getData().getData().
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public int getAll_total() {
            return all_total;
        }

        public void setAll_total(int all_total) {
            this.all_total = all_total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPer_page() {
            return per_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * A separate type from DetailsRsp.DataBean despite the same simple name; code that uses
         * both must refer to them by their enclosing classes to avoid clashes.
         */
        public static class DataBean {

            private int PharmacyID;
            private String PharmacyTitle;
            /**
             * A single String here, while NewProductsBean and DetailsRsp hold ThumbPic as
             * List<String>.
             */
            private String ThumbPic;
            private int hot_products_count;
            private int new_products_count;

            /**
             * No code links this list to new_products_count, so the count is whatever was set and
             * need not equal new_products.size(); the list may also be null.
             */
            private List<NewProductsBean> new_products;

            public int getPharmacyID() {
                return PharmacyID;
            }

            public void setPharmacyID(int pharmacyID) {
                // Works without this. only because the parameter name differs in case from the
                // field.
                PharmacyID = pharmacyID;
            }

            public String getPharmacyTitle() {
                return PharmacyTitle;
            }

            public void setPharmacyTitle(String pharmacyTitle) {
                PharmacyTitle = pharmacyTitle;
            }

            public String getThumbPic() {
                return ThumbPic;
            }

            public void setThumbPic(String thumbPic) {
                ThumbPic = thumbPic;
            }

            public int getHot_products_count() {
                return hot_products_count;
            }

            public void setHot_products_count(int hot_products_count) {
                this.hot_products_count = hot_products_count;
            }

            public int getNew_products_count() {
                return new_products_count;
            }

            public void setNew_products_count(int new_products_count) {
                this.new_products_count = new_products_count;
            }

            public List<NewProductsBean> getNew_products() {
                return new_products;
            }

            public void setNew_products(List<NewProductsBean> new_products) {
                this.new_products = new_products;
            }

            /**
             * Prices are Strings and ZhengjianSales is an int here, while DetailsRsp.DataBean
             * keeps the same names as doubles; moving values between the two needs parsing or
             * conversion.
             */
            public static class NewProductsBean {
                private int ProductID;
                private int PharmacyID;
                private String TyNames;
                private int ZhengjianSales;
                private String ZhengJianHanShuiPrice;
                private String CaLingHanShuiPrice;
                private List<String> ThumbPic;

                public int getProductID() {
                    return ProductID;
                }

                public void setProductID(int productID) {
                    ProductID = productID;
                }

                public int getPharmacyID() {
                    return PharmacyID;
                }

                public void setPharmacyID(int pharmacyID) {
                    PharmacyID = pharmacyID;
                }

                public String getTyNames() {
                    return TyNames;
                }

                public void setTyNames(String tyNames) {
                    TyNames = tyNames;
                }

                public int getZhengjianSales() {
                    return ZhengjianSales;
                }

                public void setZhengjianSales(int zhengjianSales) {
                    ZhengjianSales = zhengjianSales;
                }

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

                public List<String> getThumbPic() {
                    return ThumbPic;
                }

                public void setThumbPic(List<String> thumbPic) {
                    ThumbPic = thumbPic;
                }
            }
        }
    }
}
