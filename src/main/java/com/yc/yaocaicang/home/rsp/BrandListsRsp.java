/*
 * Holds a brand list nested two levels deep. The outer getData returns a holder whose getData
 * gives entries with an integer BrandID and a BrandName.
 */
package com.yc.yaocaicang.home.rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class BrandListsRsp extends BaseRsp {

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

            private int BrandID;
            private String BrandName;

            public int getBrandID() {
                return BrandID;
            }

            public String getBrandName() {
                return BrandName;
            }
        }
    }
}
