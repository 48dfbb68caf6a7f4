/*
 * Holds a list of banner entries, each with an image address, a target site address and a site
 * name, all read through getters only.
 */
package com.yc.yaocaicang.home.rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class BannerRsp extends BaseRsp {

    /**
     * No setter or constructor assigns this, so it stays null until something fills the field
     * directly.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String imgUrl;
        private String siteUrl;
        private String siteName;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getSiteUrl() {
            return siteUrl;
        }

        public String getSiteName() {
            return siteName;
        }
    }
}
