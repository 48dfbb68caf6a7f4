/*
 * Lists invoice entries. Unlike most responses in this package, data is the list itself, not an
 * object wrapping a list. Each entry holds an int id and an int type, a title, three receipt
 * strings and an int default flag.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class FPListRsp extends BaseRsp {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int InvoiceID;
        /**
         * An int code; nothing here says which values exist, and an absent value reads as 0.
         */
        private int receipttype;
        private String BillTitle;
        private String receipt_taxpayernumber;
        private String receipt_banknumber;
        private String receipt_addresstel;
        /**
         * An int, not a boolean. Callers compare it to a number themselves, and an entry missing
         * it counts as 0.
         */
        private int is_default;

        public int getInvoiceID() {
            return InvoiceID;
        }

        public int getReceipttype() {
            return receipttype;
        }

        public String getBillTitle() {
            return BillTitle;
        }

        public String getReceipt_taxpayernumber() {
            return receipt_taxpayernumber;
        }

        public String getReceipt_banknumber() {
            return receipt_banknumber;
        }

        public String getReceipt_addresstel() {
            return receipt_addresstel;
        }

        public int getIs_default() {
            return is_default;
        }
    }
}
