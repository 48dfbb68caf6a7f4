/*
 * Lists managed products inside a data object. Each entry has an int id and an int stock, name,
 * manufacturer and standard strings, two price strings and a list of thumbnail paths. Stock is the
 * only numeric quantity; both prices stay text.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class ManageListsRsp extends BaseRsp {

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
            private int ProductID;
            private String TyNames;
            private String Manufacturer;
            private String ProductStandard;
            /**
             * An int, so a missing stock reads as 0 and looks the same as an empty stock.
             */
            private int ProductStock;
            /**
             * Both price fields are Strings kept as they arrive; they are never combined or parsed
             * here.
             */
            private String ZhengJianHanShuiPrice;
            private String CaLingHanShuiPrice;
            /**
             * A list, not a single string as in FavoriteListsRsp. A caller showing the first image
             * must handle a null or empty list before calling get(0).
             */
            private List<String> ThumbPic;

            public int getProductID() {
                return ProductID;
            }

            public String getTyNames() {
                return TyNames;
            }

            public String getManufacturer() {
                return Manufacturer;
            }

            public String getProductStandard() {
                return ProductStandard;
            }

            public int getProductStock() {
                return ProductStock;
            }

            public String getZhengJianHanShuiPrice() {
                return ZhengJianHanShuiPrice;
            }

            public String getCaLingHanShuiPrice() {
                return CaLingHanShuiPrice;
            }

            public List<String> getThumbPic() {
                return ThumbPic;
            }
        }
    }
}
