/*
 * Wraps a coupon list whose entry type is DetailsRsp.DataBean.CouponListBean. Any change to that
 * nested class reshapes these entries too. getData returns null when no data object was filled.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;
import com.yc.yaocaicang.home.rsp.DetailsRsp;

import java.util.List;

public class CouponCenterRsp extends BaseRsp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DetailsRsp.DataBean.CouponListBean> data;

        public List<DetailsRsp.DataBean.CouponListBean> getData() {
            return data;
        }
    }
}
