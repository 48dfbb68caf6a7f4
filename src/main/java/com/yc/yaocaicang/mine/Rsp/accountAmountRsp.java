/*
 * Holds one account's bank and balance details. accountAmountRsp adds a data field to BaseRsp, and
 * its DataBean stores text fields plus an int status, returning them exactly as set.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

public class accountAmountRsp extends BaseRsp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * status is an int that defaults to 0, so an unset status reads the same as a stored 0.
         */
        private int status;
        private String BankNameText;
        private String BankAddrText;
        private String AccountName;
        private String BankCardNo;
        /**
         * Balance and frozen are Strings here, while cashRsp.DataBean holds frozen as a double.
         * Arithmetic on these needs parsing, and Double.parseDouble throws on null or non-numeric
         * text.
         */
        private String Balance;


        private String frozen;


        private String linkman;

        public String getFrozen() {
            return frozen;
        }

        public void setFrozen(String frozen) {
            this.frozen = frozen;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getBankNameText() {
            return BankNameText;
        }

        public void setBankNameText(String BankNameText) {
            this.BankNameText = BankNameText;
        }

        public String getBankAddrText() {
            return BankAddrText;
        }

        public void setBankAddrText(String BankAddrText) {
            this.BankAddrText = BankAddrText;
        }

        public String getAccountName() {
            return AccountName;
        }

        public void setAccountName(String AccountName) {
            this.AccountName = AccountName;
        }

        public String getBankCardNo() {
            return BankCardNo;
        }

        public void setBankCardNo(String BankCardNo) {
            this.BankCardNo = BankCardNo;
        }

        public String getBalance() {
            return Balance;
        }

        public void setBalance(String Balance) {
            this.Balance = Balance;
        }
    }
}
