/*
 * Carries a list of qualification records, each with three single picture strings and one list of
 * report pictures. Accessors only read and write fields, storing lists by reference.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class ProductQualificationsRsp extends BaseRsp {

    /**
     * data is the record list itself, with no paging wrapper around it, and it is null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String GMP_url;
        private String ScxkzPic;
        private String RegistrationPic;
        /**
         * Unlike the three single-String pictures, this field holds a list, so a record may carry
         * several report pictures or none.
         */
        private List<String> QualityInspectionReportPic;

        public String getGMP_url() {
            return GMP_url;
        }

        public void setGMP_url(String GMP_url) {
            this.GMP_url = GMP_url;
        }

        public String getScxkzPic() {
            return ScxkzPic;
        }

        public void setScxkzPic(String scxkzPic) {
            ScxkzPic = scxkzPic;
        }

        public String getRegistrationPic() {
            return RegistrationPic;
        }

        public void setRegistrationPic(String registrationPic) {
            RegistrationPic = registrationPic;
        }

        public List<String> getQualityInspectionReportPic() {
            return QualityInspectionReportPic;
        }

        public void setQualityInspectionReportPic(List<String> qualityInspectionReportPic) {
            QualityInspectionReportPic = qualityInspectionReportPic;
        }
    }
}
