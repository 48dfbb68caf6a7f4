/*
 * Holds one page of a product list. The holder pairs an integer total with the page's entries,
 * each carrying an id, a name string, a standard, a price and a list of thumbnail strings.
 */
package com.yc.yaocaicang.home.rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class ProductslistRsp extends BaseRsp {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * This is the total count, kept apart from the entries, so comparing it with data's size
         * tells whether more pages remain.
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int ProductID;
            private String TyNames;
            private String ProductStandard;
            /**
             * The price is a string, so any arithmetic on it needs parsing by the caller.
             */
            private String CaLingHanShuiPrice;
            /**
             * Several thumbnails per product, and the list may be null or empty, so a caller
             * taking index 0 must check it first.
             */
            private List<String> ThumbPic;

            public int getProductID() {
                return ProductID;
            }

            public String getTyNames() {
                return TyNames;
            }

            public String getProductStandard() {
                return ProductStandard;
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
