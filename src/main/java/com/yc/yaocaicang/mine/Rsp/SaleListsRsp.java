/*
 * Models a page of sale orders in the same order, details, product and pharmacy nesting as
 * OrderlistRsp, with fewer fields. Orders here have no discount or consignee fields. Detail lines
 * have no PharmacyID, CommentID, comment level or content, and have no setters. None of these
 * classes implements Serializable. The nested types are separate classes from OrderlistRsp's, so a
 * helper written for one response cannot take the other's beans unless it is duplicated or
 * generalised.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class SaleListsRsp extends BaseRsp {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Not Serializable, unlike OrderlistRsp.DataBean, so an order from this list cannot be put
         * into a Bundle or Intent as Serializable.
         */
        public static class DataBean {
            private String OrderCode;
            private String OrderStatus;
            /**
             * ZJE, Freight, initialAmount and initialFreight stay Strings; any arithmetic on them
             * needs parsing.
             */
            private String ZJE;
            private String Freight;
            private String order_time;
            private String initialAmount;
            private String initialFreight;
            /**
             * May be null or empty, so adapters that loop over lines must guard for that.
             */
            private List<DetailsBean> details;

            public String getOrderCode() {
                return OrderCode;
            }

            public String getOrderStatus() {
                return OrderStatus;
            }

            public String getZJE() {
                return ZJE;
            }

            public String getFreight() {
                return Freight;
            }

            public String getOrder_time() {
                return order_time;
            }

            public String getInitialAmount() {
                return initialAmount;
            }

            public String getInitialFreight() {
                return initialFreight;
            }

            public List<DetailsBean> getDetails() {
                return details;
            }

            /**
             * Each line holds quantity and price apart: GoodsNums is an int and cur_price a
             * String. A line amount therefore needs cur_price parsed before multiplying.
             */
            public static class DetailsBean {
                private int ProductID;
                private int GoodsNums;
                private String cur_price;
                private String ProductStandard;
                private ProductBean product;
                private PharmacyBean pharmacy;

                public int getProductID() {
                    return ProductID;
                }

                public int getGoodsNums() {
                    return GoodsNums;
                }

                public String getCur_price() {
                    return cur_price;
                }

                public String getProductStandard() {
                    return ProductStandard;
                }

                public ProductBean getProduct() {
                    return product;
                }

                public PharmacyBean getPharmacy() {
                    return pharmacy;
                }

                /**
                 * Same field names as OrderlistRsp's ProductBean, but a distinct type.
                 */
                public static class ProductBean {
                    private String TyNames;
                    private List<String> ThumbPic;

                    public String getTyNames() {
                        return TyNames;
                    }

                    public List<String> getThumbPic() {
                        return ThumbPic;
                    }
                }

                /**
                 * Holds only CompanyName, mirroring the order list's pharmacy bean.
                 */
                public static class PharmacyBean {
                    private String CompanyName;

                    public String getCompanyName() {
                        return CompanyName;
                    }
                }
            }
        }
    }
}
