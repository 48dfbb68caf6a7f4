/*
 * Describes a page of reviews in two levels: the response's data object holds a list, and each
 * entry gives review text, an int star level, a nickname and a portrait string. No constructor or
 * setter assigns any field, so each value stays null or 0 unless filled from outside the class.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class CommentRsp extends BaseRsp {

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
            private String Content;
            /**
             * An int, so an entry that never got a star level reads as 0 rather than null.
             */
            private int starLevel;
            private String nickname;
            private String portrait;

            public String getContent() {
                return Content;
            }

            public int getStarLevel() {
                return starLevel;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPortrait() {
                return portrait;
            }
        }
    }
}
