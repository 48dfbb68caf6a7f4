/*
 * Holds one order's review: four integer ratings for product similarity, service, delivery speed
 * and logistics speed, plus the order's detail lines. The detail lines reuse OrderlistRsp's nested
 * DetailsBean, so a review and the order list share one line type.
 */
package com.yc.yaocaicang.login.rsp;

import com.yc.yaocaicang.BaseRsp;
import com.yc.yaocaicang.mine.Rsp.OrderlistRsp;

import java.util.List;

public class CommentdetailsRsp extends BaseRsp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int ProductSimilarLevel;
        private int ServiceLevel;
        private int DeliverySpeedLevel;
        private int LogisticsSpeedLevel;
        /**
         * The type comes from the mine package's order list, so changing
         * OrderlistRsp.DataBeanX.DataBean.DetailsBean changes what this list holds.
         */
        private List<OrderlistRsp.DataBeanX.DataBean.DetailsBean> details;

        public int getProductSimilarLevel() {
            return ProductSimilarLevel;
        }

        public int getServiceLevel() {
            return ServiceLevel;
        }

        public int getDeliverySpeedLevel() {
            return DeliverySpeedLevel;
        }

        public int getLogisticsSpeedLevel() {
            return LogisticsSpeedLevel;
        }

        public List<OrderlistRsp.DataBeanX.DataBean.DetailsBean> getDetails() {
            return details;
        }
    }
}
