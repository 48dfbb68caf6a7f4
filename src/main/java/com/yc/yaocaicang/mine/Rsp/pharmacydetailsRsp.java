/*
 * Holds a shop-information response: the BaseRsp envelope plus one DataBean payload of pharmacy
 * fields. Both classes are plain holders; every member is read and written only through a matching
 * getter and setter.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

//店铺信息
public class pharmacydetailsRsp extends BaseRsp {

    /**
     * The payload stays null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the shop's ID, title, phone, address, customer_service, Wechat_number, thumbnail and
     * business hours.
     */
    public static class DataBean {

        /**
         * PharmacyID is a primitive int, so an unset ID reads as 0, while the String fields below
         * read as null.
         */
        private int PharmacyID;
        private String PharmacyTitle;
        private String Tel;
        private String PharmacyAdr;
        /**
         * Field names mix capitalised and underscored forms, and each accessor mirrors its field's
         * spelling, e.g. Wechat_number is exposed as getWechat_number.
         */
        private String customer_service;
        private String Wechat_number;
        private String ThumbPic;
        private String BusinessHours;

        public String getCustomer_service() {
            return customer_service;
        }

        public void setCustomer_service(String customer_service) {
            this.customer_service = customer_service;
        }

        public String getWechat_number() {
            return Wechat_number;
        }

        /**
         * Assigning without "this." works because Java names are case-sensitive: the parameter
         * wechat_number does not shadow the field Wechat_number.
         */
        public void setWechat_number(String wechat_number) {
            Wechat_number = wechat_number;
        }

        public int getPharmacyID() {
            return PharmacyID;
        }

        public void setPharmacyID(int PharmacyID) {
            this.PharmacyID = PharmacyID;
        }

        public String getPharmacyTitle() {
            return PharmacyTitle;
        }

        public void setPharmacyTitle(String PharmacyTitle) {
            this.PharmacyTitle = PharmacyTitle;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public String getPharmacyAdr() {
            return PharmacyAdr;
        }

        public void setPharmacyAdr(String PharmacyAdr) {
            this.PharmacyAdr = PharmacyAdr;
        }

        public String getThumbPic() {
            return ThumbPic;
        }

        public void setThumbPic(String ThumbPic) {
            this.ThumbPic = ThumbPic;
        }

        public String getBusinessHours() {
            return BusinessHours;
        }

        public void setBusinessHours(String BusinessHours) {
            this.BusinessHours = BusinessHours;
        }
    }
}
