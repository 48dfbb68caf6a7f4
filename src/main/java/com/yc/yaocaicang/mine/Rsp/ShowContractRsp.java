/*
 * Models a contract view. data holds order info (freight, ZJE and product lines), contract content
 * (title and text) and three parties A, B and C that share one PartyBean type. All values except
 * the per-line GoodsNums are Strings. None of the nested objects is checked for presence, so any
 * of the five getters on DataBean may return null.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class ShowContractRsp extends BaseRsp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ContractInfoBean contract_info;
        private ContractContentBean contract_content;
        /**
         * A, B and C share PartyBean, so a helper that formats a party works for all three; each
         * may be null on its own.
         */
        private PartyBean A;
        private PartyBean B;
        private PartyBean C;

        public ContractInfoBean getContract_info() {
            return contract_info;
        }

        public ContractContentBean getContract_content() {
            return contract_content;
        }

        public PartyBean getA() {
            return A;
        }

        public PartyBean getB() {
            return B;
        }

        public PartyBean getC() {
            return C;
        }

        public static class ContractInfoBean {
            private String Freight;
            private String ZJE;
            /**
             * Name spelled as it stands; the getter getOderProductNums_jons matches it.
             */
            private List<OderProductNumsJonsBean> OderProductNums_jons;

            public String getFreight() {
                return Freight;
            }

            public String getZJE() {
                return ZJE;
            }

            public List<OderProductNumsJonsBean> getOderProductNums_jons() {
                return OderProductNums_jons;
            }

            public static class OderProductNumsJonsBean {
                private String TyNames;
                private String ProductStandard;
                private String Manufacturer;
                /**
                 * price is a String while GoodsNums is an int, so any line amount needs price
                 * parsed first.
                 */
                private String price;
                private int GoodsNums;

                public String getTyNames() {
                    return TyNames;
                }

                public String getProductStandard() {
                    return ProductStandard;
                }

                public String getManufacturer() {
                    return Manufacturer;
                }

                public String getPrice() {
                    return price;
                }

                public int getGoodsNums() {
                    return GoodsNums;
                }
            }
        }

        public static class ContractContentBean {
            private String contract_title;
            /**
             * Kept as the raw string it arrives in; no markup or line handling happens here.
             */
            private String contract_text;

            public String getContract_title() {
                return contract_title;
            }

            public String getContract_text() {
                return contract_text;
            }
        }

        public static class PartyBean {
            private String name;
            /**
             * A String, not a parsed date, so it can be shown as it is but not compared.
             */
            private String date;
            private String deputy;

            public String getName() {
                return name;
            }

            public String getDate() {
                return date;
            }

            public String getDeputy() {
                return deputy;
            }
        }
    }
}
