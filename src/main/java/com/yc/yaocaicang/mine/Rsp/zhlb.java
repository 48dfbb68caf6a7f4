/*
 * Lists entries with only a UserName and a UserTel string, held directly as data.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class zhlb extends BaseRsp {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String UserName;
        private String UserTel;

        public String getUserName() {
            return UserName;
        }

        public String getUserTel() {
            return UserTel;
        }
    }
}
