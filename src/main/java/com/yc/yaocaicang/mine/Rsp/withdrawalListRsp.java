/*
 * Lists withdrawals inside a data object. Each entry holds an amount, a status and a code, all
 * kept as Strings.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class withdrawalListRsp extends BaseRsp {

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
            private String WithdrawRmb;
            /**
             * A String, so callers compare it by text, and an absent status is null rather than 0.
             */
            private String WithdrawStatus;
            private String WithdrawCode;

            public String getWithdrawRmb() {
                return WithdrawRmb;
            }

            public String getWithdrawStatus() {
                return WithdrawStatus;
            }

            public String getWithdrawCode() {
                return WithdrawCode;
            }
        }
    }
}
