/*
 * Holds a comment list nested two levels deep. Each entry carries the comment text, the
 * commenter's nickname and a portrait string, reached through getData().getData().
 */
package com.yc.yaocaicang.home.rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class CommentListRsp extends BaseRsp {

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
             * The capital C is kept as it stands because nothing renames the field, while nickname
             * and portrait stay lower case.
             */
            private String Content;
            private String nickname;
            private String portrait;

            public String getContent() {
                return Content;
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
