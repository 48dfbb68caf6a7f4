/*
 * Backend reply with a list of product classes, each a numeric ClassID and a display ClassName;
 * FlAdpter shows the names.
 */
package com.yc.yaocaicang.good.rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

/**
 * Unpaged list of product classes (products/classList).
 */
public class ClassListRsp extends BaseRsp {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int ClassID;
        private String ClassName;

        public int getClassID() {
            return ClassID;
        }

        public String getClassName() {
            return ClassName;
        }
    }
}
