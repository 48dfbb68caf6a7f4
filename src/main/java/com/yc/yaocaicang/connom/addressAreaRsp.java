/*
 * Backend reply holding a list of areas, each with a numeric ClassID and a ClassName; data stays
 * null if the reply carries none.
 */
package com.yc.yaocaicang.connom;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

/**
 * Children of one area (parentId) in the area tree.
 */
public class addressAreaRsp extends BaseRsp {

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
