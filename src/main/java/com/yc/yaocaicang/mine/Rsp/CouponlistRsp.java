/*
 * Groups coupons by pharmacy. The data object holds a list of pharmacies, and each pharmacy
 * carries its id, its title and its own coupon list. Code that shows every coupon walks the
 * pharmacies first, then each coupon_list. Either level may be null or empty, because no field
 * here is ever assigned a default. The coupon entry type here is separate from the one used by
 * CouponCenterRsp.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class CouponlistRsp extends BaseRsp {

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
            private int PharmacyID;
            private String PharmacyTitle;
            /**
             * Held per pharmacy, so the same coupon shape appears once under each pharmacy that
             * has it.
             */
            private List<CouponListBean> coupon_list;

            public int getPharmacyID() {
                return PharmacyID;
            }

            public String getPharmacyTitle() {
                return PharmacyTitle;
            }

            public List<CouponListBean> getCoupon_list() {
                return coupon_list;
            }

            public static class CouponListBean {
                private int type;
                private String method;
                private int status;
                private String desc;
                /**
                 * threshold_type is an int but threshold_value is a String, so a caller comparing
                 * a number against the threshold has to parse the text first.
                 */
                private int threshold_type;
                private String threshold_value;
                /**
                 * Kept as raw text; no date parsing happens here.
                 */
                private String valid_time;

                public int getType() {
                    return type;
                }

                public String getMethod() {
                    return method;
                }

                public int getStatus() {
                    return status;
                }

                public String getDesc() {
                    return desc;
                }

                public int getThreshold_type() {
                    return threshold_type;
                }

                public String getThreshold_value() {
                    return threshold_value;
                }

                public String getValid_time() {
                    return valid_time;
                }
            }
        }
    }
}
