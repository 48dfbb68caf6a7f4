/*
 * Describes a tracking result. The data object holds three strings, state, com and nu, beside a
 * list of entries that each carry a context string and a time string.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class expressRsp extends BaseRsp {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private String state;
        private String com;
        private String nu;
        /**
         * The list sits beside the three strings in the same object, so a null list can still come
         * with state filled in.
         */
        private List<DataBean> data;

        public String getState() {
            return state;
        }

        public String getCom() {
            return com;
        }

        public String getNu() {
            return nu;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String context;
            /**
             * Kept as text; entries are not sorted here, so any order comes from the list as
             * filled.
             */
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
