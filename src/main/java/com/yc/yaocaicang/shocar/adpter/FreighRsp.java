/*
 * Response tree for the checkout: the data holds the goods total, the member discount and a list
 * with one entry per store, and each store carries its own logistics options and coupons. Only
 * getters are offered for server values, so these are read-only after parsing. Two booleans,
 * ischeck on an option and checked on a coupon, are the only setters. The client flips them to
 * record the user's choices on the same objects the list adapters draw.
 */
package com.yc.yaocaicang.shocar.adpter;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

/**
 * Checkout data (cart/getFreightTemplate): one entry per store with its logistics options and
 * coupons, plus the goods total and member discount as strings.
 */
public class FreighRsp extends BaseRsp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Money arrives as text, so it must be parsed before any arithmetic; the coupon amount
         * below is the exception.
         */
        private String totalMoney;
        private String discountMoney;
        /**
         * Store order here is the row order YfAdpter draws, and the parentpos it reports indexes
         * into this list.
         */
        private List<ListBean> list;

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The same key name that PlaceRqp.LogIdsBean and PlaceRqp.Coupon use to tie a choice
             * to its store.
             */
            private int PharmacyID;
            private String PharmacyTitle;
            private List<LogisticsListBean> logistics_list;
            private List<CouponListBean> couponList;

            public int getPharmacyID() {
                return PharmacyID;
            }

            public String getPharmacyTitle() {
                return PharmacyTitle;
            }

            public List<LogisticsListBean> getLogistics_list() {
                return logistics_list;
            }

            public List<CouponListBean> getCouponList() {
                return couponList;
            }

            public static class LogisticsListBean {
                /**
                 * Same key name as PlaceRqp.LogIdsBean.log_id, which carries the chosen option
                 * back in the order body.
                 */
                private int log_id;
                private String log_name;
                /**
                 * Freight as text, shown after the option name in each YfAdpter row.
                 */
                private String frist_freight;
                /**
                 * Set on the client only: the option chosen for this store.
                 */
                private boolean ischeck;

                public int getLog_id() {
                    return log_id;
                }

                public String getLog_name() {
                    return log_name;
                }

                public String getFrist_freight() {
                    return frist_freight;
                }

                public boolean isIscheck() {
                    return ischeck;
                }

                public void setIscheck(boolean ischeck) {
                    this.ischeck = ischeck;
                }
            }

            /**
             * One selectable coupon of a store; the checked flag marks the one the user picked.
             */
            public static class CouponListBean {
                /**
                 * 0 in the blank "no coupon" entry the checkout puts first.
                 */
                private int id;
                private String title;
                /**
                 * A double rather than a String like the other amounts, so it can be used in sums
                 * directly.
                 */
                private double discount_amount;
                private int coupon_type;
                /**
                 * Set on the client only: the coupon chosen in the dialog.
                 */
                private boolean checked;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public double getDiscount_amount() {
                    return discount_amount;
                }

                public int getCoupon_type() {
                    return coupon_type;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }
    }
}
