/*
 * Holds the user's shipping addresses. Each has an id, consignee, phone, street text, a default
 * flag, a city with an optional parent and an area, each carrying an integer ClassID and a
 * ClassName.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class AddressListRsp extends BaseRsp {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Integer id of the address, readable through getUa_id for calls that act on one address.
         */
        private int ua_id;
        private String Consignee;
        private String ConsigneePhone;
        private String ConsigneeAdress;
        /**
         * An int flag: AddressAdper treats only 1 as the default address and every other value as
         * not default.
         */
        private int is_default;
        /**
         * Must be present for display, since AddressAdper calls getCity without a null check.
         */
        private CityBean city;
        private AreaBean area;

        public int getUa_id() {
            return ua_id;
        }

        public String getConsignee() {
            return Consignee;
        }

        public String getConsigneePhone() {
            return ConsigneePhone;
        }

        public String getConsigneeAdress() {
            return ConsigneeAdress;
        }

        public int getIs_default() {
            return is_default;
        }

        public CityBean getCity() {
            return city;
        }

        public AreaBean getArea() {
            return area;
        }

        public static class CityBean {
            private int ClassID;
            private String ClassName;
            /**
             * May be null. AddressAdper then starts the address at the city name.
             */
            private ParentBean parent;

            public int getClassID() {
                return ClassID;
            }

            public String getClassName() {
                return ClassName;
            }

            public ParentBean getParent() {
                return parent;
            }

            public static class ParentBean {
                private String ClassName;

                public String getClassName() {
                    return ClassName;
                }
            }
        }

        /**
         * Has no parent link of its own, so its level comes only from where it sits in the
         * address.
         */
        public static class AreaBean {
            private int ClassID;
            private String ClassName;

            public int getClassID() {
                return ClassID;
            }

            public String getClassName() {
                return ClassName;
            }
        }
    }
}
