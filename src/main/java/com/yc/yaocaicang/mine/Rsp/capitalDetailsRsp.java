/*
 * Lists fund records inside a data object. Each record holds an amount, remarks, a dateline and a
 * balance, all Strings, plus an int recordType.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class capitalDetailsRsp extends BaseRsp {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String amount;
            private String remarks;
            private String dateline;
            /**
             * amount and balance are both text; nothing here checks one against the other, so a
             * screen doing arithmetic must parse both.
             */
            private String balance;
            /**
             * An int code that reads 0 when absent; the code assigns no meaning to its values.
             */
            private int recordType;

            public String getAmount() {
                return amount;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getDateline() {
                return dateline;
            }

            public String getBalance() {
                return balance;
            }

            public int getRecordType() {
                return recordType;
            }
        }
    }
}
