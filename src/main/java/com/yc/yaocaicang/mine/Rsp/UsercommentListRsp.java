/*
 * Lists a user's comments inside a data object. Each entry has an int id, the content, a passed
 * string and an updatetime string.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class UsercommentListRsp extends BaseRsp {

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
            private int id;
            private String content;
            /**
             * A String, not a boolean, so callers match it against text values; an absent value is
             * null.
             */
            private String passed;
            /**
             * Raw text; ordering by it depends on the string's format, as nothing parses it.
             */
            private String updatetime;

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getPassed() {
                return passed;
            }

            public String getUpdatetime() {
                return updatetime;
            }
        }
    }
}
