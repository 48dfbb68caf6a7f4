/*
 * Models the details of one refund. data holds a single DataBean with the refund amount,
 * description, voucher picture, status and pharmacy. Its detail field holds one DetailBean
 * describing the order, whose order_detail list holds one OrderDetailBean per line. Accessors only
 * read or write their field, so unset objects read as null and unset numbers as 0. A caller
 * reaches the lines through getData().getDetail().getOrder_detail(), checking each step for null.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class RefundDetailsRsp extends BaseRsp {

    /**
     * A single object rather than a list, so a caller gets one refund per response.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int UserID;
        /**
         * PharmacyID occurs on DataBean, DetailBean and each OrderDetailBean as three separate
         * fields, and nothing here checks that they match.
         */
        private int PharmacyID;
        /**
         * RefundAmount is a String while DetailBean.total_amount is a double, so comparing the two
         * requires parsing first. For example, Double.parseDouble("30.00") gives 30.0, which can
         * then be compared against a total_amount of 45.5.
         */
        private String RefundAmount;
        private String RefundDescription;
        /**
         * A single picture String; there is no list of vouchers at this level.
         */
        private String RefundVoucherPic;
        /**
         * RefundStatus is free text with no allowed set of values here, so it must be compared
         * with equals.
         */
        private String RefundStatus;
        private DetailBean detail;
        private String PharmacyName;

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }

        public int getPharmacyID() {
            return PharmacyID;
        }

        /**
         * Most setters in this class reuse the field name as the parameter name, so the this.
         * prefix is required; dropping it would only reassign the parameter and leave the field
         * unchanged.
         */
        public void setPharmacyID(int PharmacyID) {
            this.PharmacyID = PharmacyID;
        }

        public String getRefundAmount() {
            return RefundAmount;
        }

        public void setRefundAmount(String RefundAmount) {
            this.RefundAmount = RefundAmount;
        }

        public String getRefundDescription() {
            return RefundDescription;
        }

        public void setRefundDescription(String RefundDescription) {
            this.RefundDescription = RefundDescription;
        }

        public String getRefundVoucherPic() {
            return RefundVoucherPic;
        }

        public void setRefundVoucherPic(String RefundVoucherPic) {
            this.RefundVoucherPic = RefundVoucherPic;
        }

        public String getRefundStatus() {
            return RefundStatus;
        }

        public void setRefundStatus(String RefundStatus) {
            this.RefundStatus = RefundStatus;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public String getPharmacyName() {
            return PharmacyName;
        }

        /**
         * The parameter here is lower-cased, so the plain assignment reaches the field without
         * this.
         */
        public void setPharmacyName(String pharmacyName) {
            PharmacyName = pharmacyName;
        }

        /**
         * Order details attached to the refund; this is null when no detail was set.
         */
        public static class DetailBean {
            private int OrderID;
            private String OrderCode;
            private int PharmacyID;
            private String dateline;
            private String OrderStatus;
            private String Freight;
            /**
             * split_tepy is an int kept as given, with no range check.
             */
            private int split_tepy;
            private String ContractCode;
            /**
             * total_amount is not computed from order_detail and holds only what was set, so it
             * may differ from the sum of the line prices.
             */
            private double total_amount;
            /**
             * The list is stored and returned by reference; an empty list and null are different
             * cases.
             */
            private List<OrderDetailBean> order_detail;

            public int getOrderID() {
                return OrderID;
            }

            public void setOrderID(int OrderID) {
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

            public int getSplit_tepy() {
                return split_tepy;
            }

            public void setSplit_tepy(int split_tepy) {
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
             * One line of the refunded order; its fields are independent copies of product and
             * order data, with no link kept to the parent DetailBean.
             */
            public static class OrderDetailBean {
                private int od_id;
                private int ProductID;
                /**
                 * ThumbPic here is a single String, whereas the product record in ComplainRsp
                 * holds a list under the same name.
                 */
                private String ThumbPic;
                private String CommonNames;
                private String ProductStandard;
                /**
                 * ProductBatch and batchNo are separate fields, so setting one leaves the other
                 * unchanged.
                 */
                private String ProductBatch;
                private int GoodsNums;
                /**
                 * The line total is not stored. With cur_price "2.50" and GoodsNums 4, a caller
                 * must parse the price and multiply to get 2.5 * 4 = 10.0.
                 */
                private String cur_price;
                private int PharmacyID;
                private int SaleType;
                private String Manufacturer;
                /**
                 * SaleType and IsVip are ints that this class neither interprets nor range-checks;
                 * unset values read as 0.
                 */
                private int IsVip;
                private String batchNo;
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

                public String getBatchNo() {
                    return batchNo;
                }

                public void setBatchNo(String batchNo) {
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
