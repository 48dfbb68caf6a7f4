/*
 * Carries one article's detail: title, update time string, read count and a nested content object.
 * The body text sits in that object's own content field, so it is read as
 * getData().getContent().getContent().
 */
package com.yc.yaocaicang.home.rsp;

import com.yc.yaocaicang.BaseRsp;

public class ArticleDetailRsp extends BaseRsp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String updatetime;
        private int read_count;
        /**
         * This is an object, not a string, so a null here makes the chained second getContent call
         * throw.
         */
        private ContentBean content;

        public String getTitle() {
            return title;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public int getRead_count() {
            return read_count;
        }

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {

            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
