/*
 * Holds one user's profile as plain mutable objects. UserdetailRsp adds a data field to BaseRsp,
 * DataBean holds the user's own fields, and its extend field holds an ExtendBean with company,
 * licence, receipt and review fields. Getters return fields as stored and setters replace them,
 * with no checks. Unset ints read 0 and unset references read null, so a caller reaching a company
 * field goes getData(), then getExtend(), checking each for null.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

/**
 * The data field is null until setData runs.
 */
public class UserdetailRsp extends BaseRsp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a UserdetailRsp. Its UserID and Neighbourhood
     * share names with fields in ExtendBean, but they are separate storage, and setting one never
     * changes the other.
     */
    public static class DataBean {

        private int UserID;
        private String UserName;
        private String UserTel;
        private String linkman;
        private String Neighbourhood;
        private String UserGroup;
        private String Invitekey;
        private String openid;
        /**
         * postalcode here and PostalCode in ExtendBean differ only in case. They are two
         * independent fields reached through getPostalcode() and getPostalCode() on different
         * objects.
         */
        private String postalcode;
        private String Readme;
        private String UserEmail;
        /**
         * AreaId and AreaId2 are ints that default to 0. A profile read without these set cannot
         * be told apart from one carrying 0.
         */
        private int AreaId;
        private int AreaId2;
        /**
         * QQ is held as a String, not a number, so any leading zeros or non-digit characters are
         * kept exactly as set.
         */
        private String QQ;
        /**
         * Null when no extended record was set. Every company-level getter sits behind
         * getExtend(), so that result must be null-checked first.
         */
        private ExtendBean extend;
        private String addressBusinessLicense;
        private String scope;

        public int getUserID() {
            return UserID;
        }

        /**
         * this. is required because the parameter has the field's exact name. A bare assignment
         * would only overwrite the parameter.
         */
        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserTel() {
            return UserTel;
        }

        public void setUserTel(String UserTel) {
            this.UserTel = UserTel;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getNeighbourhood() {
            return Neighbourhood;
        }

        public void setNeighbourhood(String Neighbourhood) {
            this.Neighbourhood = Neighbourhood;
        }

        public String getUserGroup() {
            return UserGroup;
        }

        public void setUserGroup(String UserGroup) {
            this.UserGroup = UserGroup;
        }

        public String getInvitekey() {
            return Invitekey;
        }

        public void setInvitekey(String Invitekey) {
            this.Invitekey = Invitekey;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getPostalcode() {
            return postalcode;
        }

        public void setPostalcode(String postalcode) {
            this.postalcode = postalcode;
        }

        public String getReadme() {
            return Readme;
        }

        public void setReadme(String Readme) {
            this.Readme = Readme;
        }

        public String getUserEmail() {
            return UserEmail;
        }

        public void setUserEmail(String UserEmail) {
            this.UserEmail = UserEmail;
        }

        public int getAreaId() {
            return AreaId;
        }

        public void setAreaId(int AreaId) {
            this.AreaId = AreaId;
        }

        public int getAreaId2() {
            return AreaId2;
        }

        public void setAreaId2(int AreaId2) {
            this.AreaId2 = AreaId2;
        }

        public String getQQ() {
            return QQ;
        }

        public void setQQ(String QQ) {
            this.QQ = QQ;
        }

        public ExtendBean getExtend() {
            return extend;
        }

        public void setExtend(ExtendBean extend) {
            this.extend = extend;
        }

        public String getAddressBusinessLicense() {
            return addressBusinessLicense;
        }

        public void setAddressBusinessLicense(String addressBusinessLicense) {
            this.addressBusinessLicense = addressBusinessLicense;
        }

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        /**
         * Company-level record for the user, held as a static nested class of DataBean. It has no
         * reference back to its DataBean, so code holding only an ExtendBean cannot reach the user
         * fields.
         */
        public static class ExtendBean {

            private int UserID;
            private int PurchaserID;
            private String CompanyName;
            private String CompanyLogo;
            private String CompanyTel;
            private String Tel;
            private String Contact;
            private String BriefIntroduction;
            private String Neighbourhood;
            private String PostalCode;
            private String PharmacyAdr;
            private String wenhua;
            private String OverdueTime;
            private String BusinessLicence;
            private String ypjyxkzFile;
            private String gspzFile;
            private String BusinessLicenceAbode;
            private String WarehouseAddress;
            /**
             * m_site_url is typed Object while site_url is a String. Only site_url can be used as
             * text directly; m_site_url needs an instanceof check before any cast.
             */
            private Object m_site_url;
            private String Email;
            private String OrganizationCode;
            private String CBusinessLicence;
            /**
             * Membertype, ReviewOperatorID, companycategory, CMedicalGrade, receipttype and status
             * are ints that default to 0. A missing value and a real 0 look the same to callers.
             */
            private int Membertype;
            private int ReviewOperatorID;
            private String ReviewTime;
            private String FRDB;
            private String ProductScope;
            private int companycategory;
            private String companyCategoryName;
            /**
             * dateline is Object here, while DetailBean in RefundOrderRsp declares it as String. A
             * reader must check its runtime type before treating it as text.
             */
            private Object dateline;
            private String site_url;
            private int CMedicalGrade;
            private String yljgzyxkzFile;
            /**
             * receipttype is an int, while the three receipt_ fields that follow are Strings.
             * Setting the type does not set or clear any of them.
             */
            private int receipttype;
            private String receipt_taxpayernumber;
            private String receipt_addresstel;
            private String receipt_banknumber;
            private int status;
            /**
             * ispass, passTime and pass_remark are all typed Object, so any value can be stored in
             * them. Callers must test the runtime type before casting, or a wrong cast throws
             * ClassCastException.
             */
            private Object ispass;
            private Object passTime;
            private Object pass_remark;

            public String getYljgzyxkzFile() {
                return yljgzyxkzFile;
            }

            public void setYljgzyxkzFile(String yljgzyxkzFile) {
                this.yljgzyxkzFile = yljgzyxkzFile;
            }

            public String getNeighbourhood() {
                return Neighbourhood;
            }

            public void setNeighbourhood(String neighbourhood) {
                // The bare name Neighbourhood resolves to ExtendBean's own field. DataBean's field
                // of the same name belongs to an enclosing instance, which this static nested
                // class does not have, so this assignment cannot reach it.
                Neighbourhood = neighbourhood;
            }

            public String getPostalCode() {
                return PostalCode;
            }

            public void setPostalCode(String postalCode) {
                PostalCode = postalCode;
            }

            public String getContact() {
                return Contact;
            }

            public void setContact(String contact) {
                Contact = contact;
            }

            public String getPharmacyAdr() {
                return PharmacyAdr;
            }

            public void setPharmacyAdr(String pharmacyAdr) {
                PharmacyAdr = pharmacyAdr;
            }

            public String getTel() {
                return Tel;
            }

            public void setTel(String tel) {
                Tel = tel;
            }

            public int getPurchaserID() {
                return PurchaserID;
            }

            public void setPurchaserID(int purchaserID) {
                PurchaserID = purchaserID;
            }

            public int getUserID() {
                return UserID;
            }

            public void setUserID(int UserID) {
                // this. is needed because the parameter shadows the field. DataBean's UserID, a
                // separate field, is not affected.
                this.UserID = UserID;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String CompanyName) {
                this.CompanyName = CompanyName;
            }

            public String getCompanyLogo() {
                return CompanyLogo;
            }

            public void setCompanyLogo(String CompanyLogo) {
                this.CompanyLogo = CompanyLogo;
            }

            public String getCompanyTel() {
                return CompanyTel;
            }

            public void setCompanyTel(String CompanyTel) {
                this.CompanyTel = CompanyTel;
            }

            public String getBriefIntroduction() {
                return BriefIntroduction;
            }

            public void setBriefIntroduction(String BriefIntroduction) {
                this.BriefIntroduction = BriefIntroduction;
            }

            public String getWenhua() {
                return wenhua;
            }

            public void setWenhua(String wenhua) {
                this.wenhua = wenhua;
            }

            public String getOverdueTime() {
                return OverdueTime;
            }

            public void setOverdueTime(String overdueTime) {
                OverdueTime = overdueTime;
            }

            public String getBusinessLicence() {
                return BusinessLicence;
            }

            public void setBusinessLicence(String businessLicence) {
                BusinessLicence = businessLicence;
            }

            public String getYpjyxkzFile() {
                return ypjyxkzFile;
            }

            public void setYpjyxkzFile(String ypjyxkzFile) {
                this.ypjyxkzFile = ypjyxkzFile;
            }

            public String getGspzFile() {
                return gspzFile;
            }

            public void setGspzFile(String gspzFile) {
                this.gspzFile = gspzFile;
            }

            public String getBusinessLicenceAbode() {
                return BusinessLicenceAbode;
            }

            public void setBusinessLicenceAbode(String businessLicenceAbode) {
                BusinessLicenceAbode = businessLicenceAbode;
            }

            public String getWarehouseAddress() {
                return WarehouseAddress;
            }

            public void setWarehouseAddress(String warehouseAddress) {
                WarehouseAddress = warehouseAddress;
            }

            /**
             * Returns whatever object was stored, with no conversion to String.
             */
            public Object getM_site_url() {
                return m_site_url;
            }

            public void setM_site_url(Object m_site_url) {
                this.m_site_url = m_site_url;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String email) {
                Email = email;
            }

            public String getOrganizationCode() {
                return OrganizationCode;
            }

            public void setOrganizationCode(String organizationCode) {
                OrganizationCode = organizationCode;
            }

            public String getCBusinessLicence() {
                return CBusinessLicence;
            }

            /**
             * this. is required because parameter and field share the name CBusinessLicence.
             * BusinessLicence and BusinessLicenceAbode are separate fields set by their own
             * setters.
             */
            public void setCBusinessLicence(String CBusinessLicence) {
                this.CBusinessLicence = CBusinessLicence;
            }

            public int getMembertype() {
                return Membertype;
            }

            public void setMembertype(int Membertype) {
                this.Membertype = Membertype;
            }

            public int getReviewOperatorID() {
                return ReviewOperatorID;
            }

            public void setReviewOperatorID(int ReviewOperatorID) {
                this.ReviewOperatorID = ReviewOperatorID;
            }

            public String getReviewTime() {
                return ReviewTime;
            }

            public void setReviewTime(String ReviewTime) {
                this.ReviewTime = ReviewTime;
            }

            public String getFRDB() {
                return FRDB;
            }

            public void setFRDB(String FRDB) {
                this.FRDB = FRDB;
            }

            public String getProductScope() {
                return ProductScope;
            }

            public void setProductScope(String ProductScope) {
                this.ProductScope = ProductScope;
            }

            public int getCompanycategory() {
                return companycategory;
            }

            public void setCompanycategory(int companycategory) {
                this.companycategory = companycategory;
            }

            public String getCompanyCategoryName() {
                return companyCategoryName;
            }

            public void setCompanyCategoryName(String companyCategoryName) {
                this.companyCategoryName = companyCategoryName;
            }

            public Object getDateline() {
                return dateline;
            }

            public void setDateline(Object dateline) {
                this.dateline = dateline;
            }

            public String getSite_url() {
                return site_url;
            }

            public void setSite_url(String site_url) {
                this.site_url = site_url;
            }

            public int getCMedicalGrade() {
                return CMedicalGrade;
            }

            public void setCMedicalGrade(int CMedicalGrade) {
                this.CMedicalGrade = CMedicalGrade;
            }

            public int getReceipttype() {
                return receipttype;
            }

            public void setReceipttype(int receipttype) {
                this.receipttype = receipttype;
            }

            public String getReceipt_taxpayernumber() {
                return receipt_taxpayernumber;
            }

            public void setReceipt_taxpayernumber(String receipt_taxpayernumber) {
                this.receipt_taxpayernumber = receipt_taxpayernumber;
            }

            public String getReceipt_addresstel() {
                return receipt_addresstel;
            }

            public void setReceipt_addresstel(String receipt_addresstel) {
                this.receipt_addresstel = receipt_addresstel;
            }

            public String getReceipt_banknumber() {
                return receipt_banknumber;
            }

            public void setReceipt_banknumber(String receipt_banknumber) {
                this.receipt_banknumber = receipt_banknumber;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getIspass() {
                return ispass;
            }

            public void setIspass(Object ispass) {
                this.ispass = ispass;
            }

            public Object getPassTime() {
                return passTime;
            }

            public void setPassTime(Object passTime) {
                this.passTime = passTime;
            }

            public Object getPass_remark() {
                return pass_remark;
            }

            public void setPass_remark(Object pass_remark) {
                this.pass_remark = pass_remark;
            }
        }
    }
}
