/*
 * Holds a flat list of company types, each an integer CaiID paired with a CaiName, read through
 * getters only.
 */
package com.yc.yaocaicang.login.rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class CompanyTypeRsp extends BaseRsp {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int CaiID;
        private String CaiName;

        public int getCaiID() {
            return CaiID;
        }

        public String getCaiName() {
            return CaiName;
        }
    }
}
