/*
 * Lists customers as entries with three strings: UserName, linkman and UserTel, wrapped in a data
 * object that holds the list.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class CustomerRsp extends BaseRsp {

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
             * The mixed capitals of these field names are kept as they stand; a name-matching
             * mapper binds by these exact names, so renaming one breaks that binding.
             */
            private String UserName;
            private String linkman;
            private String UserTel;

            public String getUserName() {
                return UserName;
            }

            public String getLinkman() {
                return linkman;
            }

            public String getUserTel() {
                return UserTel;
            }
        }
    }
}
