/*
 * Models one page of complaint records as plain mutable beans. ComplainRsp adds a single data
 * field to BaseRsp, and that field holds the paging wrapper DataBeanX. The wrapper's own data list
 * holds one DataBean per complaint, each DataBean lists DetailsBean lines, and each line may point
 * to one ProductBean. Every accessor only reads or writes its field, with no checks, defaults or
 * copies. A caller therefore walks the tree top down, as in
 * rsp.getData().getData().get(0).getDetails(), and must test each level for null, since object
 * fields stay null and int fields stay 0 until a setter runs.
 */
package com.yc.yaocaicang.mine.Rsp;

import com.yc.yaocaicang.BaseRsp;

import java.util.List;

public class ComplainRsp extends BaseRsp {

    /**
     * Holds the paging wrapper, not the item list; the list sits one level lower under a second
     * field that is also named data.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Nothing here relates total, current_page, last_page or the list size to each other; each
     * holds only what was set. With current_page 2 and last_page 2, for example, the caller learns
     * it is on the last page only by comparing the two values itself.
     */
    public static class DataBeanX {
        private int total;
        /**
         * per_page is a String here while the other counters are int, so a caller needing a number
         * must parse it, and Integer.parseInt throws NumberFormatException on null or non-numeric
         * text.
         */
        private String per_page;
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getPer_page() {
            return per_page;
        }

        public void setPer_page(String per_page) {
            this.per_page = per_page;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        /**
         * Returns the stored list itself, so changes made through it are seen by every later
         * caller of this getter; it is null, not empty, when never set.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * Stores the given reference without copying; passing null clears the list.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private int OCID;
            /**
             * OrderCode is kept here and again on each DetailsBean; no code keeps the two in step.
             */
            private String OrderCode;
            private String AddTime;
            private String PharmacyTitle;
            /**
             * IsStatus is an int that this class neither interprets nor range-checks; an unset
             * value reads as 0.
             */
            private int IsStatus;
            private String ComplaintCause;
            private String ComplaintReply;
            /**
             * EvidencePic is a single String, unlike ThumbPic on ProductBean, which is a list.
             */
            private String EvidencePic;
            private String ComplaintOpinion;
            private List<DetailsBean> details;

            public int getOCID() {
                return OCID;
            }

            public void setOCID(int OCID) {
                this.OCID = OCID;
            }

            public String getOrderCode() {
                return OrderCode;
            }

            public void setOrderCode(String orderCode) {
                OrderCode = orderCode;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String addTime) {
                AddTime = addTime;
            }

            public String getPharmacyTitle() {
                return PharmacyTitle;
            }

            public void setPharmacyTitle(String pharmacyTitle) {
                PharmacyTitle = pharmacyTitle;
            }

            public int getIsStatus() {
                return IsStatus;
            }

            public void setIsStatus(int isStatus) {
                IsStatus = isStatus;
            }

            public String getComplaintCause() {
                return ComplaintCause;
            }

            public void setComplaintCause(String complaintCause) {
                ComplaintCause = complaintCause;
            }

            public String getComplaintReply() {
                return ComplaintReply;
            }

            public void setComplaintReply(String complaintReply) {
                ComplaintReply = complaintReply;
            }

            public String getEvidencePic() {
                return EvidencePic;
            }

            public void setEvidencePic(String evidencePic) {
                EvidencePic = evidencePic;
            }

            public String getComplaintOpinion() {
                return ComplaintOpinion;
            }

            public void setComplaintOpinion(String complaintOpinion) {
                ComplaintOpinion = complaintOpinion;
            }

            public List<DetailsBean> getDetails() {
                return details;
            }

            public void setDetails(List<DetailsBean> details) {
                this.details = details;
            }

            /**
             * One order line within a complaint; product holds the nested product record for this
             * line and is null until set.
             */
            public static class DetailsBean {
                private int od_id;
                private String OrderCode;
                private String ProductStandard;
                private int GoodsNums;
                /**
                 * cur_price is kept as text, so any arithmetic on it must parse it first.
                 */
                private String cur_price;
                private int PharmacyID;
                /**
                 * This ProductID and the ProductID on ProductBean are separate fields; setting one
                 * leaves the other unchanged.
                 */
                private int ProductID;
                private ProductBean product;

                public int getOd_id() {
                    return od_id;
                }

                public void setOd_id(int od_id) {
                    this.od_id = od_id;
                }

                public String getOrderCode() {
                    return OrderCode;
                }

                public void setOrderCode(String orderCode) {
                    OrderCode = orderCode;
                }

                public String getProductStandard() {
                    return ProductStandard;
                }

                public void setProductStandard(String productStandard) {
                    ProductStandard = productStandard;
                }

                public int getGoodsNums() {
                    return GoodsNums;
                }

                public void setGoodsNums(int goodsNums) {
                    GoodsNums = goodsNums;
                }

                public String getCur_price() {
                    return cur_price;
                }

                public void setCur_price(String cur_price) {
                    this.cur_price = cur_price;
                }

                public int getPharmacyID() {
                    return PharmacyID;
                }

                public void setPharmacyID(int pharmacyID) {
                    PharmacyID = pharmacyID;
                }

                public int getProductID() {
                    return ProductID;
                }

                public void setProductID(int productID) {
                    ProductID = productID;
                }

                public ProductBean getProduct() {
                    return product;
                }

                public void setProduct(ProductBean product) {
                    this.product = product;
                }

                public static class ProductBean {
                    private int ProductID;
                    private String TyNames;
                    /**
                     * ThumbPic may hold zero or more entries, and an empty list and null are
                     * different cases, so code that reads get(0) must check for both.
                     */
                    private List<String> ThumbPic;

                    public int getProductID() {
                        return ProductID;
                    }

                    public void setProductID(int productID) {
                        ProductID = productID;
                    }

                    public String getTyNames() {
                        return TyNames;
                    }

                    public void setTyNames(String tyNames) {
                        TyNames = tyNames;
                    }

                    public List<String> getThumbPic() {
                        return ThumbPic;
                    }

                    public void setThumbPic(List<String> thumbPic) {
                        ThumbPic = thumbPic;
                    }
                }
            }
        }
    }
}
