/*
 * Holds a decoded reply made of one DataBean under data, which owns a list of DetailsBean line
 * items (each with a nested ProductBean and PharmacyBean) and a list of LogBean entries (each with
 * a nested UsersBean). Every class here is a plain holder with getters and setters and no logic,
 * so whatever fills them decides every value. Nothing is checked or derived. Strings, objects and
 * lists that are never set stay null, and ints that are never set stay 0, so readers must handle
 * both.
 */
package com.yc.yaocaicang.shocar.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

/**
 * Inherits whatever BaseRsp defines and adds only the data object. getData returns null until
 * setData is called or something fills the field.
 */
public class OrderdetailsRsp extends BaseRsp{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Values such as discount_amount, Freight, ZJE, initialAmount and initialFreight are kept as
     * String. Any arithmetic on them needs parsing first, and the caller must handle a null or
     * non-numeric value.
     */
    public static class DataBean {
        private String order_time;
        private String discount_amount;
        /**
         * Many fields start with an upper-case letter while their setter parameters start
         * lower-case. Setters such as setConsignee depend on that case difference because Java
         * names are case-sensitive. If a parameter were given the field's exact name, a line like
         * Consignee = consignee would assign the parameter to itself and leave the field
         * unchanged.
         */
        private String Consignee;
        private String ConsigneePhone;
        private String AreaInfo;
        private String ConsigneeAdress;
        /**
         * Stored as an int, so it reads 0 when never set. Nothing here limits which values are
         * allowed.
         */
        private int receipttype;
        private String BillTitle;
        private String receipt_taxpayernumber;
        private String Freight;
        private String ZJE;
        private String OrderCode;
        /**
         * OrderID and UserID are primitive ints, so an absent value cannot be told apart from a
         * real 0.
         */
        private int OrderID;
        private String OrderStatus;
        private String receipt_addresstel;
        private String receipt_banknumber;
        /**
         * Typed as Object, so its runtime type is whatever the filler supplies. Callers must check
         * the type before casting.
         */
        private Object SHRReadme;
        private int UserID;
        private String initialAmount;
        private String initialFreight;
        /**
         * Both lists are held by reference. getDetails and getLog return the stored list itself,
         * so changes made through the returned list show up in this object. A list that was never
         * set is null, not empty.
         */
        private List<DetailsBean> details;
        private List<LogBean> log;
        private String remark;

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int orderID) {
            OrderID = orderID;
        }

        public String getOrderCode() {
            return OrderCode;
        }

        public void setOrderCode(String orderCode) {
            OrderCode = orderCode;
        }

        public String getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            OrderStatus = orderStatus;
        }

        public String getFreight() {
            return Freight;
        }

        public void setFreight(String freight) {
            Freight = freight;
        }

        public String getZJE() {
            return ZJE;
        }

        public void setZJE(String zje) {
            ZJE = zje;
        }

        public String getInitialAmount() {
            return initialAmount;
        }

        public void setInitialAmount(String initialAmount) {
            this.initialAmount = initialAmount;
        }

        public String getInitialFreight() {
            return initialFreight;
        }

        public void setInitialFreight(String initialFreight) {
            this.initialFreight = initialFreight;
        }

        public String getConsignee() {
            return Consignee;
        }

        public void setConsignee(String consignee) {
            Consignee = consignee;
        }

        public String getConsigneePhone() {
            return ConsigneePhone;
        }

        public void setConsigneePhone(String consigneePhone) {
            ConsigneePhone = consigneePhone;
        }

        public String getAreaInfo() {
            return AreaInfo;
        }

        public void setAreaInfo(String areaInfo) {
            AreaInfo = areaInfo;
        }

        public String getConsigneeAdress() {
            return ConsigneeAdress;
        }

        public void setConsigneeAdress(String consigneeAdress) {
            ConsigneeAdress = consigneeAdress;
        }

        public int getReceipttype() {
            return receipttype;
        }

        public void setReceipttype(int receipttype) {
            this.receipttype = receipttype;
        }

        public String getBillTitle() {
            return BillTitle;
        }

        public void setBillTitle(String billTitle) {
            BillTitle = billTitle;
        }

        public String getReceipt_taxpayernumber() {
            return receipt_taxpayernumber;
        }

        public void setReceipt_taxpayernumber(String receipt_taxpayernumber) {
            this.receipt_taxpayernumber = receipt_taxpayernumber;
        }

        public String getReceipt_addresstel() {
            return receipt_addresstel;
        }

        public void setReceipt_addresstel(String receipt_addresstel) {
            this.receipt_addresstel = receipt_addresstel;
        }

        public String getReceipt_banknumber() {
            return receipt_banknumber;
        }

        public void setReceipt_banknumber(String receipt_banknumber) {
            this.receipt_banknumber = receipt_banknumber;
        }

        public Object getSHRReadme() {
            return SHRReadme;
        }

        public void setSHRReadme(Object shrReadme) {
            SHRReadme = shrReadme;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }

        /**
         * A for-each over this result throws NullPointerException when details was never set.
         */
        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public List<LogBean> getLog() {
            return log;
        }

        public void setLog(List<LogBean> log) {
            this.log = log;
        }

        /**
         * One line item. It carries PharmacyID and ProductID as plain ints and also nested
         * pharmacy and product objects that have their own ids. Nothing here keeps the two copies
         * equal, so code comparing them must not assume they match.
         */
        public static class DetailsBean {
            private String OrderCode;
            private int od_id;
            private int PharmacyID;
            private int ProductID;
            private int GoodsNums;
            /**
             * cur_price is a String while GoodsNums is an int. A line total needs cur_price parsed
             * first: a cur_price of "2.50" and a GoodsNums of 4 give 10.0 only after
             * Double.parseDouble.
             */
            private String cur_price;
            private String ProductStandard;
            private ProductBean product;
            private PharmacyBean pharmacy;



            public int getOd_id() {
                return od_id;
            }

            public void setOd_id(int od_id) {
                this.od_id = od_id;
            }

            public String getOrderCode() {
                return OrderCode;
            }

            public void setOrderCode(String orderCode) {
                OrderCode = orderCode;
            }

            public String getProductStandard() {
                return ProductStandard;
            }

            public void setProductStandard(String productStandard) {
                ProductStandard = productStandard;
            }

            public int getGoodsNums() {
                return GoodsNums;
            }

            public void setGoodsNums(int goodsNums) {
                GoodsNums = goodsNums;
            }

            public String getCur_price() {
                return cur_price;
            }

            public void setCur_price(String cur_price) {
                this.cur_price = cur_price;
            }

            public int getPharmacyID() {
                return PharmacyID;
            }

            public void setPharmacyID(int pharmacyID) {
                PharmacyID = pharmacyID;
            }


            public int getProductID() {
                return this.ProductID;
            }

            /**
             * Unlike most setters in this class, this one gives its parameter the field's own
             * name. The this prefix is therefore required, since without it the parameter would be
             * assigned to itself.
             */
            public void setProductID(int ProductID) {
                this.ProductID = ProductID;
            }

            public ProductBean getProduct() {
                return product;
            }

            public void setProduct(ProductBean product) {
                this.product = product;
            }

            public PharmacyBean getPharmacy() {
                return pharmacy;
            }

            public void setPharmacy(PharmacyBean pharmacy) {
                this.pharmacy = pharmacy;
            }

            /**
             * Nested product view. ThumbPic may be null or empty, so code showing a first image
             * must check both before calling get(0).
             */
            public static class ProductBean {

                private int ProductID;
                private String TyNames;
                private String ProductBatch;
                private List<String> ThumbPic;

                public int getProductID() {
                    return ProductID;
                }

                public void setProductID(int ProductID) {
                    this.ProductID = ProductID;
                }

                public String getTyNames() {
                    return TyNames;
                }

                public void setTyNames(String TyNames) {
                    this.TyNames = TyNames;
                }

                public String getProductBatch() {
                    return ProductBatch;
                }

                public void setProductBatch(String ProductBatch) {
                    this.ProductBatch = ProductBatch;
                }

                public List<String> getThumbPic() {
                    return ThumbPic;
                }

                public void setThumbPic(List<String> ThumbPic) {
                    this.ThumbPic = ThumbPic;
                }
            }

            /**
             * Minimal pharmacy view holding only an id and CompanyName. Its PharmacyID is separate
             * from the one on the enclosing DetailsBean.
             */
            public static class PharmacyBean {

                private int PharmacyID;
                private String CompanyName;

                public int getPharmacyID() {
                    return PharmacyID;
                }

                public void setPharmacyID(int PharmacyID) {
                    this.PharmacyID = PharmacyID;
                }

                public String getCompanyName() {
                    return CompanyName;
                }

                public void setCompanyName(String CompanyName) {
                    this.CompanyName = CompanyName;
                }
            }
        }

        /**
         * One entry of the log list. Content, Datetime and OrderStatus are raw strings; no date or
         * status parsing happens here.
         */
        public static class LogBean {

            private String Content;
            private String Datetime;
            private String OrderStatus;
            private String OrderCode;
            private int UserID;
            /**
             * users nests a UsersBean that repeats UserID next to UserName. The outer UserID and
             * users.UserID are separate fields, and nothing here keeps them in sync.
             */
            private UsersBean users;

            public String getOrderCode() {
                return OrderCode;
            }

            public void setOrderCode(String orderCode) {
                OrderCode = orderCode;
            }

            public String getOrderStatus() {
                return OrderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                OrderStatus = orderStatus;
            }

            public String getDatetime() {
                return Datetime;
            }

            public void setDatetime(String Datetime) {
                this.Datetime = Datetime;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public int getUserID() {
                return UserID;
            }

            public void setUserID(int UserID) {
                this.UserID = UserID;
            }

            /**
             * Null when no user object was set, so reading getUserName through it needs a null
             * check first.
             */
            public UsersBean getUsers() {
                return users;
            }

            public void setUsers(UsersBean users) {
                this.users = users;
            }

            public static class UsersBean {

                private int UserID;
                private String UserName;

                public int getUserID() {
                    return UserID;
                }

                public void setUserID(int UserID) {
                    this.UserID = UserID;
                }

                public String getUserName() {
                    return UserName;
                }

                public void setUserName(String UserName) {
                    this.UserName = UserName;
                }
            }
        }
    }
}
