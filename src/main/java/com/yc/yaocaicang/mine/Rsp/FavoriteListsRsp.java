/*
 * Lists favourites as entries wrapped in a data object. Each entry carries two int ids, a pharmacy
 * title, TyNames, a price string and a single thumbnail string.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class FavoriteListsRsp extends BaseRsp {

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
            private int id;
            /**
             * A second int id beside id; the two are separate fields and neither is derived from
             * the other.
             */
            private int ObjCode;
            private String PharmacyTitle;
            private String TyNames;
            /**
             * Price stays a String, so sorting or totals need parsing by the caller.
             */
            private String RetailPrice;
            /**
             * A single String here, whereas ManageListsRsp holds ThumbPic as a list.
             */
            private String ThumbPic;

            public int getId() {
                return id;
            }

            public int getObjCode() {
                return ObjCode;
            }

            public String getPharmacyTitle() {
                return PharmacyTitle;
            }

            public String getTyNames() {
                return TyNames;
            }

            public String getRetailPrice() {
                return RetailPrice;
            }

            public String getThumbPic() {
                return ThumbPic;
            }
        }
    }
}
