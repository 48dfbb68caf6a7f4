/*
 * Holds a paged list of refund records as plain mutable objects with no logic of their own.
 * RefundOrderRsp wraps one DataBeanX, which carries four page counts and a list of DataBean
 * records. Each record may hold one DetailBean, which in turn holds a list of OrderDetailBean
 * lines. Every getter returns its field as stored and every setter replaces it, so a field never
 * set reads 0 for int, 0.0 for double and null for references. To reach a product line, a caller
 * goes getData(), getData(), a list element, getDetail(), then getOrder_detail(), and must check
 * for null at each reference step.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

/**
 * Adds a single data field to what BaseRsp holds. That field stays null until setData is called,
 * so getData() needs a null check before anything inside the page is read.
 */
public class RefundOrderRsp extends BaseRsp {

    private DataBeanX data;
    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }


    /**
     * Static nested, so it can be created without an enclosing RefundOrderRsp instance. Its own
     * field named data is a separate field of a different type from the outer class's data: the
     * outer one holds this page object, and this one holds the list of records.
     */
    public static class DataBeanX {

        /**
         * The four counts are stored independently. Nothing here checks them against each other or
         * against the size of data, so a caller that pages by comparing getCurrent_page() with
         * getLast_page() relies entirely on the values it was given.
         */
        private int total;
        private int per_page;
        private int current_page;
        private int last_page;
        /**
         * Null until set. An empty list and a null list are different states here, and getData()
         * returns whichever one was stored.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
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

        /**
         * Stores the caller's list reference itself, not a copy. Adding to or clearing that list
         * afterwards changes what getData() returns, and the reverse holds as well.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One refund record. OrderID, OrderCode and PharmacyID also appear on DetailBean, but the
         * two sets are separate fields and no setter here keeps them equal. Code that needs one of
         * them must read it from the object it means.
         */
        public static class DataBean {

            /**
             * ID and OrderID are distinct fields, each with its own getter and setter. Setting one
             * never changes the other.
             */
            private int ID;
            private String OrderCode;
            private int OrderID;
            private int UserID;
            private int PharmacyID;
            /**
             * RefundStatus is a String while RefundType is an int. Tests on the status need
             * equals, with a null check first, while tests on the type use ==.
             */
            private String RefundStatus;
            private int RefundType;
            private String AddTime;
            private String RefundFreight;
            private String RefundDescription;
            private String BillTitle;
            private String Consignee;
            private String ConsigneePhone;
            private String AreaInfo;
            private String ConsigneeAdress;
            /**
             * RefundAmount and RefundFreight are held as text, so any arithmetic on them needs
             * parsing first. Double.parseDouble throws on null or non-numeric text. DetailBean's
             * total_amount, by contrast, is already a double.
             */
            private String RefundAmount;
            private String RefundProductInfo;
            /**
             * Null when no detail was set; getDetail() hands back exactly that reference.
             */
            private DetailBean detail;

            public int getOrderID() {
                return OrderID;
            }

            public void setOrderID(int orderID) {
                // No this. is needed because Java names are case-sensitive: orderID is the
                // parameter and OrderID is the field. Renaming the parameter to OrderID would make
                // this line assign the parameter to itself and leave the field unchanged.
                OrderID = orderID;
            }

            public String getBillTitle() {
                return BillTitle;
            }

            public void setBillTitle(String billTitle) {
                BillTitle = billTitle;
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


            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getOrderCode() {
                return OrderCode;
            }

            public void setOrderCode(String orderCode) {
                OrderCode = orderCode;
            }

            public int getUserID() {
                return UserID;
            }

            public void setUserID(int userID) {
                UserID = userID;
            }

            public int getPharmacyID() {
                return PharmacyID;
            }

            public void setPharmacyID(int pharmacyID) {
                PharmacyID = pharmacyID;
            }

            public int getRefundType() {
                return RefundType;
            }

            public void setRefundType(int refundType) {
                RefundType = refundType;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String addTime) {
                AddTime = addTime;
            }

            public String getRefundFreight() {
                return RefundFreight;
            }

            public void setRefundFreight(String refundFreight) {
                RefundFreight = refundFreight;
            }

            public String getRefundDescription() {
                return RefundDescription;
            }

            public void setRefundDescription(String refundDescription) {
                RefundDescription = refundDescription;
            }

            public String getRefundAmount() {
                return RefundAmount;
            }

            public void setRefundAmount(String refundAmount) {
                RefundAmount = refundAmount;
            }

            public String getRefundProductInfo() {
                return RefundProductInfo;
            }

            public void setRefundProductInfo(String refundProductInfo) {
                RefundProductInfo = refundProductInfo;
            }

            public String getRefundStatus() {
                return RefundStatus;
            }

            public void setRefundStatus(String refundStatus) {
                RefundStatus = refundStatus;
            }

            public DetailBean getDetail() {
                return detail;
            }

            public void setDetail(DetailBean detail) {
                this.detail = detail;
            }

            /**
             * Order data attached to one refund record. It carries its own list of product lines
             * in order_detail, and total_amount is its only floating-point field.
             */
            public static class DetailBean {

                private int OrderID;
                private String OrderCode;
                private int PharmacyID;
                /**
                 * dateline is a String here, whereas UserdetailRsp's ExtendBean declares a field
                 * of the same name as Object. Values are not interchangeable between the two
                 * without conversion.
                 */
                private String dateline;
                private String OrderStatus;
                private String Freight;
                /**
                 * split_tepy is typed Object, so any value can be stored in it. Readers must test
                 * its runtime type with instanceof before casting, or a wrong cast throws
                 * ClassCastException.
                 */
                private Object split_tepy;
                private String ContractCode;
                /**
                 * total_amount defaults to 0.0 when never set. That default cannot be told apart
                 * from a real zero total.
                 */
                private double total_amount;
                /**
                 * Null until set. setOrder_detail stores the given list reference, so later
                 * changes to that list show through getOrder_detail().
                 */
                private List<OrderDetailBean> order_detail;

                public int getOrderID() {
                    return OrderID;
                }

                public void setOrderID(int OrderID) {
                    // this. is required because the parameter has the same name as the field. A
                    // bare OrderID = OrderID would assign the parameter to itself and leave the
                    // field unchanged.
                    this.OrderID = OrderID;
                }

                public String getOrderCode() {
                    return OrderCode;
                }

                public void setOrderCode(String OrderCode) {
                    this.OrderCode = OrderCode;
                }

                public int getPharmacyID() {
                    return PharmacyID;
                }

                public void setPharmacyID(int PharmacyID) {
                    this.PharmacyID = PharmacyID;
                }

                public String getDateline() {
                    return dateline;
                }

                public void setDateline(String dateline) {
                    this.dateline = dateline;
                }

                public String getOrderStatus() {
                    return OrderStatus;
                }

                public void setOrderStatus(String OrderStatus) {
                    this.OrderStatus = OrderStatus;
                }

                public String getFreight() {
                    return Freight;
                }

                public void setFreight(String Freight) {
                    this.Freight = Freight;
                }

                public Object getSplit_tepy() {
                    return split_tepy;
                }

                public void setSplit_tepy(Object split_tepy) {
                    this.split_tepy = split_tepy;
                }

                public String getContractCode() {
                    return ContractCode;
                }

                public void setContractCode(String ContractCode) {
                    this.ContractCode = ContractCode;
                }

                public double getTotal_amount() {
                    return total_amount;
                }

                public void setTotal_amount(double total_amount) {
                    this.total_amount = total_amount;
                }

                public List<OrderDetailBean> getOrder_detail() {
                    return order_detail;
                }

                public void setOrder_detail(List<OrderDetailBean> order_detail) {
                    this.order_detail = order_detail;
                }

                /**
                 * One product line of the order. GoodsNums is an int count while cur_price is
                 * text, so a line total needs the price parsed first: for GoodsNums 3 and
                 * cur_price "12.50", parsing gives 12.50 and 3 × 12.50 = 37.50.
                 */
                public static class OrderDetailBean {

                    private int od_id;
                    private int ProductID;
                    private String ThumbPic;
                    private String CommonNames;
                    private String ProductStandard;
                    private String ProductBatch;
                    private int GoodsNums;
                    private String cur_price;
                    private int PharmacyID;
                    private int SaleType;
                    private String Manufacturer;
                    /**
                     * IsVip is an int, not a boolean, so callers compare it with a number. It
                     * reads 0 when never set.
                     */
                    private int IsVip;
                    /**
                     * batchNo is Object while ProductBatch is a String. They are separate fields,
                     * and nothing here copies one into the other.
                     */
                    private Object batchNo;
                    private int jianzhuang;
                    private String TyNames;

                    public int getOd_id() {
                        return od_id;
                    }

                    public void setOd_id(int od_id) {
                        this.od_id = od_id;
                    }

                    public int getProductID() {
                        return ProductID;
                    }

                    public void setProductID(int ProductID) {
                        this.ProductID = ProductID;
                    }

                    public String getThumbPic() {
                        return ThumbPic;
                    }

                    public void setThumbPic(String ThumbPic) {
                        this.ThumbPic = ThumbPic;
                    }

                    public String getCommonNames() {
                        return CommonNames;
                    }

                    public void setCommonNames(String CommonNames) {
                        this.CommonNames = CommonNames;
                    }

                    public String getProductStandard() {
                        return ProductStandard;
                    }

                    public void setProductStandard(String ProductStandard) {
                        this.ProductStandard = ProductStandard;
                    }

                    public String getProductBatch() {
                        return ProductBatch;
                    }

                    public void setProductBatch(String ProductBatch) {
                        this.ProductBatch = ProductBatch;
                    }

                    public int getGoodsNums() {
                        return GoodsNums;
                    }

                    public void setGoodsNums(int GoodsNums) {
                        this.GoodsNums = GoodsNums;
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

                    public void setPharmacyID(int PharmacyID) {
                        this.PharmacyID = PharmacyID;
                    }

                    public int getSaleType() {
                        return SaleType;
                    }

                    public void setSaleType(int SaleType) {
                        this.SaleType = SaleType;
                    }

                    public String getManufacturer() {
                        return Manufacturer;
                    }

                    public void setManufacturer(String Manufacturer) {
                        this.Manufacturer = Manufacturer;
                    }

                    public int getIsVip() {
                        return IsVip;
                    }

                    public void setIsVip(int IsVip) {
                        this.IsVip = IsVip;
                    }

                    public Object getBatchNo() {
                        return batchNo;
                    }

                    public void setBatchNo(Object batchNo) {
                        this.batchNo = batchNo;
                    }

                    public int getJianzhuang() {
                        return jianzhuang;
                    }

                    public void setJianzhuang(int jianzhuang) {
                        this.jianzhuang = jianzhuang;
                    }

                    public String getTyNames() {
                        return TyNames;
                    }

                    public void setTyNames(String TyNames) {
                        this.TyNames = TyNames;
                    }
                }
            }
        }
    }
}
