/*
 * Holds cash totals for an account: cashRsp adds data to BaseRsp, and its DataBean returns four
 * amounts exactly as set.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

public class cashRsp extends BaseRsp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * withdrawable and frozen are doubles defaulting to 0.0, while RemainingSum and
         * AggregateAmount are Strings. Comparing across the two groups needs the text parsed
         * first.
         */
        private double withdrawable;
        private double frozen;
        private String RemainingSum;
        private String AggregateAmount;

        public String getAggregateAmount() {
            return AggregateAmount;
        }

        public void setAggregateAmount(String AggregateAmount) {
            this.AggregateAmount = AggregateAmount;
        }

        public String getRemainingSum() {
            return RemainingSum;
        }

        public void setRemainingSum(String RemainingSum) {
            this.RemainingSum = RemainingSum;
        }

        public double getFrozen() {
            return frozen;
        }

        public void setFrozen(double frozen) {
            this.frozen = frozen;
        }

        public double getWithdrawable() {
            return withdrawable;
        }

        public void setWithdrawable(double withdrawable) {
            this.withdrawable = withdrawable;
        }
    }
}
