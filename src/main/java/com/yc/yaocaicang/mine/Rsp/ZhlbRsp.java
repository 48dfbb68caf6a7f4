/*
 * Lists account entries directly as data. Each entry has three ints (ID, AccountType and
 * BankNameID) and three strings: bank name, card name and card number.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class ZhlbRsp extends BaseRsp {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int ID;
        private int AccountType;
        /**
         * BankNameID is an int held beside the BankName text; bankListRsp entries also pair an int
         * id with a name.
         */
        private int BankNameID;
        private String BankName;
        private String BankCardName;
        /**
         * A String, so leading zeros and long digit runs survive without overflow, unlike an int
         * or long.
         */
        private String BankCardNumber;

        public int getID() {
            return ID;
        }

        public int getAccountType() {
            return AccountType;
        }

        public int getBankNameID() {
            return BankNameID;
        }

        public String getBankName() {
            return BankName;
        }

        public String getBankCardName() {
            return BankCardName;
        }

        public String getBankCardNumber() {
            return BankCardNumber;
        }
    }
}
