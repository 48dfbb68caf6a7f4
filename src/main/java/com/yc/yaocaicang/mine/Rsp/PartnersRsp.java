/*
 * Lists partners with a total count beside the list. Each partner has an int UserID, a
 * royalty_rate string and a nested users bean holding UserTel and linkman.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class PartnersRsp extends BaseRsp {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Reported separately from the list; nothing here ties it to data.size(), so paging logic
         * should not assume the two match.
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int UserID;
            private String royalty_rate;
            /**
             * A nested object that may be null when absent, so reading getUsers().getLinkman()
             * needs a null check first.
             */
            private UsersBean users;

            public int getUserID() {
                return UserID;
            }

            public String getRoyalty_rate() {
                return royalty_rate;
            }

            public UsersBean getUsers() {
                return users;
            }

            public static class UsersBean {
                private String UserTel;
                private String linkman;

                public String getUserTel() {
                    return UserTel;
                }

                public String getLinkman() {
                    return linkman;
                }
            }
        }
    }
}
