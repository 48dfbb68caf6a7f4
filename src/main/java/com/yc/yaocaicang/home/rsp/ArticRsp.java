/*
 * Holds an article list nested two levels deep. The outer getData returns a holder whose own
 * getData gives the entries, each with an integer ArticleID, a title and an update time string.
 */
package com.yc.yaocaicang.home.rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class ArticRsp extends BaseRsp {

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

            /**
             * The capitalised name is kept as it stands, because the field is only ever filled
             * directly and has no setter.
             */
            private int ArticleID;
            private String title;
            private String updatetime;

            public int getArticleID() {
                return ArticleID;
            }

            public String getTitle() {
                return title;
            }

            public String getUpdatetime() {
                return updatetime;
            }
        }
    }
}
