/*
 * Holds one user's details: id, name, phone, group, invite key, openid, license address and a
 * nested extend object. The extend object carries the company logo, the company phone and an
 * integer partner grade, all read through getters only.
 */
package com.yc.yaocaicang.login.rsp;

import com.yc.yaocaicang.BaseRsp;

public class UserdetailsRsp extends BaseRsp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int UserID;
        private String UserName;
        private String UserTel;
        /**
         * The group is a free string, so any screen that branches on it must compare the exact
         * text.
         */
        private String UserGroup;
        private String Invitekey;
        private String openid;
        private String addressBusinessLicense;
        /**
         * This may be null when the answer carries no extension, and getExtend().getCompanyLogo()
         * then throws.
         */
        private ExtendBean extend;

        public int getUserID() {
            return UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public String getUserTel() {
            return UserTel;
        }

        public String getUserGroup() {
            return UserGroup;
        }

        public String getInvitekey() {
            return Invitekey;
        }

        public String getOpenid() {
            return openid;
        }

        public String getAddressBusinessLicense() {
            return addressBusinessLicense;
        }

        public ExtendBean getExtend() {
            return extend;
        }

        public static class ExtendBean {

            private String CompanyLogo;
            private String CompanyTel;
            /**
             * An int, so a missing value reads as 0, which cannot be told apart from an actual
             * grade of 0.
             */
            private int PartnerGrade;

            public String getCompanyLogo() {
                return CompanyLogo;
            }

            public String getCompanyTel() {
                return CompanyTel;
            }

            public int getPartnerGrade() {
                return PartnerGrade;
            }
        }
    }
}
