/*
 * Holds a set of certificate-picture strings for one account. SellRsp adds a single data field to
 * BaseRsp, and its DataBean holds fifteen String fields, each with a plain getter and setter. No
 * method validates or transforms anything, so every value reads back exactly as it was set, or
 * null if never set.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

public class SellRsp extends BaseRsp {

    /**
     * Null until setData is called; callers must check it before calling any DataBean getter.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Static nested, so it can be built on its own. Its fields are independent of one another, and
     * no method checks that any of them is present, so each getter may return null.
     */
    public static class DataBean {

        /**
         * 各类资质证照图片地址
         */

        private String License_Pic;
        private String OC_Pic;
        private String CScjyxkzxxPic;
        private String CGSPCertificatePic;
        private String BwtrsgzPic;
        private String IdentificationPic;
        private String ZltxdcbPic;
        private String YpzlbzxyPic;
        private String CSwdjzPic;
        private String FrwtsPic;
        private String XgyzyjysPic;
        private String ShtxypPic;
        private String YlqxjyxkzPic;
        private String SpjyxkzPic;
        private String WsxkzPic;

        public String getLicense_Pic() {
            return License_Pic;
        }

        /**
         * No this. is needed: the parameter differs from the field only in the case of its first
         * letter, and Java treats those as different names.
         */
        public void setLicense_Pic(String license_Pic) {
            License_Pic = license_Pic;
        }

        public String getOC_Pic() {
            return OC_Pic;
        }

        public void setOC_Pic(String OC_Pic) {
            // this. is needed here because the parameter shares the field's exact name. Without
            // it, the assignment would target the parameter and the field would stay null.
            this.OC_Pic = OC_Pic;
        }

        public String getCScjyxkzxxPic() {
            return CScjyxkzxxPic;
        }

        public void setCScjyxkzxxPic(String CScjyxkzxxPic) {
            this.CScjyxkzxxPic = CScjyxkzxxPic;
        }

        public String getCGSPCertificatePic() {
            return CGSPCertificatePic;
        }

        public void setCGSPCertificatePic(String CGSPCertificatePic) {
            this.CGSPCertificatePic = CGSPCertificatePic;
        }

        public String getBwtrsgzPic() {
            return BwtrsgzPic;
        }

        public void setBwtrsgzPic(String BwtrsgzPic) {
            this.BwtrsgzPic = BwtrsgzPic;
        }

        public String getIdentificationPic() {
            return IdentificationPic;
        }

        public void setIdentificationPic(String IdentificationPic) {
            this.IdentificationPic = IdentificationPic;
        }

        public String getZltxdcbPic() {
            return ZltxdcbPic;
        }

        public void setZltxdcbPic(String ZltxdcbPic) {
            this.ZltxdcbPic = ZltxdcbPic;
        }

        public String getYpzlbzxyPic() {
            return YpzlbzxyPic;
        }

        public void setYpzlbzxyPic(String YpzlbzxyPic) {
            this.YpzlbzxyPic = YpzlbzxyPic;
        }

        public String getCSwdjzPic() {
            return CSwdjzPic;
        }

        public void setCSwdjzPic(String CSwdjzPic) {
            this.CSwdjzPic = CSwdjzPic;
        }

        public String getFrwtsPic() {
            return FrwtsPic;
        }

        public void setFrwtsPic(String FrwtsPic) {
            this.FrwtsPic = FrwtsPic;
        }

        public String getXgyzyjysPic() {
            return XgyzyjysPic;
        }

        public void setXgyzyjysPic(String XgyzyjysPic) {
            this.XgyzyjysPic = XgyzyjysPic;
        }

        public String getShtxypPic() {
            return ShtxypPic;
        }

        public void setShtxypPic(String ShtxypPic) {
            this.ShtxypPic = ShtxypPic;
        }

        public String getYlqxjyxkzPic() {
            return YlqxjyxkzPic;
        }

        public void setYlqxjyxkzPic(String YlqxjyxkzPic) {
            this.YlqxjyxkzPic = YlqxjyxkzPic;
        }

        public String getSpjyxkzPic() {
            return SpjyxkzPic;
        }

        public void setSpjyxkzPic(String SpjyxkzPic) {
            this.SpjyxkzPic = SpjyxkzPic;
        }

        public String getWsxkzPic() {
            return WsxkzPic;
        }

        public void setWsxkzPic(String WsxkzPic) {
            this.WsxkzPic = WsxkzPic;
        }
    }
}
