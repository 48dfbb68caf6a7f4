/*
 * Models a reply carrying one DataBean of ten String settings, exposed only through getters and
 * setters on top of whatever BaseRsp holds. Every field starts as null and stays null until its
 * setter is called, so callers must handle null for each one.
 */
package com.yc.yaocaicang.home.rsp;

import com.yc.yaocaicang.BaseRsp;

public class infoRsp extends BaseRsp {

    /**
     * Null until setData runs, so getData().getShop_name() on a fresh instance throws
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No field here is checked or formatted; the strings are returned exactly as they were set,
     * including null or empty text.
     */
    public static class DataBean {

        private String shop_name;
        private String shop_desc;
        private String shop_keywords;
        private String shop_address;
        private String corporaten_name;
        private String service_email;
        private String service_phone;
        private String shop_logo;
        private String icp_number;

        private String kf_qrcode;

        /**
         * Returns null when the value was never set, like every getter in this bean.
         */
        public String getKf_qrcode() {
            return kf_qrcode;
        }

        public void setKf_qrcode(String kf_qrcode) {
            this.kf_qrcode = kf_qrcode;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_desc() {
            return shop_desc;
        }

        public void setShop_desc(String shop_desc) {
            this.shop_desc = shop_desc;
        }

        public String getShop_keywords() {
            return shop_keywords;
        }

        public void setShop_keywords(String shop_keywords) {
            this.shop_keywords = shop_keywords;
        }

        public String getShop_address() {
            return shop_address;
        }

        public void setShop_address(String shop_address) {
            this.shop_address = shop_address;
        }

        public String getCorporaten_name() {
            return corporaten_name;
        }

        public void setCorporaten_name(String corporaten_name) {
            this.corporaten_name = corporaten_name;
        }

        public String getService_email() {
            return service_email;
        }

        public void setService_email(String service_email) {
            this.service_email = service_email;
        }

        public String getService_phone() {
            return service_phone;
        }

        public void setService_phone(String service_phone) {
            this.service_phone = service_phone;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public String getIcp_number() {
            return icp_number;
        }

        public void setIcp_number(String icp_number) {
            this.icp_number = icp_number;
        }
    }
}
