/*
 * Models one page of income settlement rows: IncomeListRsp carries the paging wrapper DataBeanX in
 * data, and the wrapper's data list holds one DataBean per order row. Accessors only move values
 * in and out of fields, so unset objects read as null and unset numbers as 0 or 0.0. Unlike the
 * complaint wrapper, per_page here is an int.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class IncomeListRsp extends BaseRsp {

    /**
     * Rows are reached with getData().getData(), and either call may return null.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private int total;
        private int per_page;
        private int current_page;
        private int last_page;
        /**
         * The list is stored and returned by reference, with no copy made in either direction.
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

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * No method here computes one amount from another. Each amount field holds only the value
         * that was set, so a caller cannot assume SellerIncomeRmb equals any combination of the
         * others.
         */
        public static class DataBean {
            private int OrderID;
            private double OrderRmb;
            private double RawPayment;
            private double PaasServiceCharge;
            /**
             * OrderRefundRmb and OrderAmerceRmb are int and carry no fractional part, while the
             * neighbouring amounts are double. In a sum with a double field an int such as 12 is
             * widened to 12.0.
             */
            private int OrderRefundRmb;
            private int OrderAmerceRmb;
            private double SellerIncomeRmb;
            private String ClearingAddTime;
            /**
             * Freight is text, so adding it to the double amounts requires parsing first; for
             * example, Double.parseDouble("8.50") gives 8.5.
             */
            private String Freight;
            private String Remark;
            /**
             * dateline and ClearingAddTime are plain Strings; no format or ordering is enforced.
             */
            private String dateline;
            /**
             * ClearingStatus is a String, so comparisons with a status value need equals rather
             * than ==.
             */
            private String ClearingStatus;
            private String OrderCode;

            public String getOrderCode() {
                return OrderCode;
            }

            public void setOrderCode(String orderCode) {
                OrderCode = orderCode;
            }

            public String getClearingStatus() {
                return ClearingStatus;
            }

            public void setClearingStatus(String clearingStatus) {
                ClearingStatus = clearingStatus;
            }

            public String getDateline() {
                return dateline;
            }

            public void setDateline(String dateline) {
                this.dateline = dateline;
            }

            public int getOrderID() {
                return OrderID;
            }

            public void setOrderID(int orderID) {
                OrderID = orderID;
            }

            public double getOrderRmb() {
                return OrderRmb;
            }

            public void setOrderRmb(double orderRmb) {
                OrderRmb = orderRmb;
            }

            public double getRawPayment() {
                return RawPayment;
            }

            public void setRawPayment(double rawPayment) {
                RawPayment = rawPayment;
            }

            public double getPaasServiceCharge() {
                return PaasServiceCharge;
            }

            public void setPaasServiceCharge(double paasServiceCharge) {
                PaasServiceCharge = paasServiceCharge;
            }

            public int getOrderRefundRmb() {
                return OrderRefundRmb;
            }

            public void setOrderRefundRmb(int orderRefundRmb) {
                OrderRefundRmb = orderRefundRmb;
            }

            public int getOrderAmerceRmb() {
                return OrderAmerceRmb;
            }

            public void setOrderAmerceRmb(int orderAmerceRmb) {
                OrderAmerceRmb = orderAmerceRmb;
            }

            public double getSellerIncomeRmb() {
                return SellerIncomeRmb;
            }

            public void setSellerIncomeRmb(double sellerIncomeRmb) {
                SellerIncomeRmb = sellerIncomeRmb;
            }

            public String getClearingAddTime() {
                return ClearingAddTime;
            }

            public void setClearingAddTime(String clearingAddTime) {
                ClearingAddTime = clearingAddTime;
            }

            public String getFreight() {
                return Freight;
            }

            public void setFreight(String freight) {
                Freight = freight;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }
        }
    }
}
