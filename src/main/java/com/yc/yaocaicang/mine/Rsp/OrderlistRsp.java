/*
 * Models a page of orders. The data object holds a list of orders, and each order holds amount
 * strings, consignee fields and a list of detail lines. Each detail line nests a product bean and
 * a pharmacy bean. The order bean and every type nested under it implement Serializable, so a
 * single order can be written out and rebuilt apart from this response. The two outer wrappers do
 * not implement Serializable and cannot travel that way. Two setters on the detail line let a
 * screen change a comment level and text after the data is filled; nothing else here is mutable.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.io.Serializable;
import java.util.List;

public class OrderlistRsp extends BaseRsp {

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
         * Serializable so one order can be passed on by itself. Java serialization also writes
         * each field it holds, so the details list and every bean nested under it must be
         * serializable too, and they are, as long as the List implementation held at run time is.
         */
        public static class DataBean implements Serializable {
            private String OrderCode;
            private String OrderStatus;
            /**
             * ZJE, Freight, initialAmount, initialFreight and discount_amount are all Strings.
             * Nothing here relates them, so any sum or difference a screen shows must parse them
             * itself.
             */
            private String ZJE;
            private String Freight;
            private String order_time;
            private String initialAmount;
            private String initialFreight;
            private String discount_amount;
            private String Consignee;
            private String ConsigneePhone;
            /**
             * Spelled as it stands; the getter carries the same spelling.
             */
            private String ConsigneeAdress;
            private String AreaInfo;
            /**
             * May be null or empty. An order with no lines still carries its amounts and consignee
             * fields.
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

            public String getDiscount_amount() {
                return discount_amount;
            }

            public String getConsignee() {
                return Consignee;
            }

            public String getConsigneePhone() {
                return ConsigneePhone;
            }

            public String getConsigneeAdress() {
                return ConsigneeAdress;
            }

            public String getAreaInfo() {
                return AreaInfo;
            }

            public List<DetailsBean> getDetails() {
                return details;
            }

            /**
             * Must stay Serializable: it is reached through the details list of a Serializable
             * order, and one non-serializable field type would make writing the whole order fail.
             */
            public static class DetailsBean implements Serializable {
                private int PharmacyID;
                private int ProductID;
                private int GoodsNums;
                private String cur_price;
                private String ProductStandard;
                /**
                 * CommentID, ProductCommentLevel and Content belong to each line, so every product
                 * in an order carries its own comment state.
                 */
                private int CommentID;
                private int ProductCommentLevel;
                private String Content;
                private ProductBean product;
                private PharmacyBean pharmacy;

                public int getPharmacyID() {
                    return PharmacyID;
                }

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

                public int getCommentID() {
                    return CommentID;
                }

                public int getProductCommentLevel() {
                    return ProductCommentLevel;
                }

                /**
                 * This setter and setContent are the only mutators in this response. A serialized
                 * copy of the order is a separate object once rebuilt, so values set on that copy
                 * do not reach the original instance, and the reverse holds too.
                 */
                public void setProductCommentLevel(int ProductCommentLevel) {
                    this.ProductCommentLevel = ProductCommentLevel;
                }

                public String getContent() {
                    return Content;
                }

                public void setContent(String Content) {
                    this.Content = Content;
                }

                public ProductBean getProduct() {
                    return product;
                }

                public PharmacyBean getPharmacy() {
                    return pharmacy;
                }

                /**
                 * Carries only a name and a thumbnail list. It is separate from SaleListsRsp's
                 * ProductBean even though both have the same fields, so neither can be assigned to
                 * the other.
                 */
                public static class ProductBean implements Serializable {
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
                 * Only CompanyName is kept; it is Serializable for the same reason as ProductBean.
                 */
                public static class PharmacyBean implements Serializable {
                    private String CompanyName;

                    public String getCompanyName() {
                        return CompanyName;
                    }
                }
            }
        }
    }
}
