/*
 * Carries a flat list of reason entries, each with an id, a name and two int fields; accessors
 * only read or write fields.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class ReasonsRsp extends BaseRsp {

    /**
     * null until set; the getter hands back the same list that was stored.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int opr_ID;
        private String opr_Name;
        private int IsOnoff;
        private int ClassID;

        public int getOpr_ID() {
            return opr_ID;
        }

        public void setOpr_ID(int opr_ID) {
            this.opr_ID = opr_ID;
        }

        public String getOpr_Name() {
            return opr_Name;
        }

        public void setOpr_Name(String opr_Name) {
            this.opr_Name = opr_Name;
        }

        public int getIsOnoff() {
            return IsOnoff;
        }

        /**
         * The parameter shares the field's name, so this. is what makes the assignment reach the
         * field; without it the parameter would be assigned to itself and the field would stay 0.
         */
        public void setIsOnoff(int IsOnoff) {
            this.IsOnoff = IsOnoff;
        }

        public int getClassID() {
            return ClassID;
        }

        public void setClassID(int ClassID) {
            this.ClassID = ClassID;
        }
    }
}
