/*
 * Lists partner orders inside a data object. Each entry holds a user name, a royalty string, order
 * code, ZJE, transaction time and status strings, and an int is_js. Every amount is text; the only
 * number is the is_js flag.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class PartnerOrderRsp extends BaseRsp {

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
            private String UserName;
            /**
             * royalty and ZJE are both Strings and are not computed from each other here; a screen
             * that relates them must parse both.
             */
            private String royalty;
            private String OrderCode;
            private String ZJE;
            private String tran_time;
            private String OrderStatus;
            /**
             * An int flag that reads 0 when absent. The code gives no meaning to any value.
             */
            private int is_js;

            public String getUserName() {
                return UserName;
            }

            public String getRoyalty() {
                return royalty;
            }

            public String getOrderCode() {
                return OrderCode;
            }

            public String getZJE() {
                return ZJE;
            }

            public String getTran_time() {
                return tran_time;
            }

            public String getOrderStatus() {
                return OrderStatus;
            }

            public int getIs_js() {
                return is_js;
            }
        }
    }
}
