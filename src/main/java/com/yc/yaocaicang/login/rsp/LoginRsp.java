/*
 * Carries a login token string inside data. When data is absent, getData returns null and
 * getData().getToken() throws.
 */
package com.yc.yaocaicang.login.rsp;

import com.yc.yaocaicang.BaseRsp;

public class LoginRsp extends BaseRsp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
