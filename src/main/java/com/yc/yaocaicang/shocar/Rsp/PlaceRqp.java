/*
 * Request body built by setters alone: the checkout fills the cart ids, address, invoice,
 * per-store logistics choices, remark, bill flag and per-store coupons, and then the object is
 * serialized. There are no getters, so nothing reads the values back on the client. Any int left
 * unset goes out as 0.
 */
package com.yc.yaocaicang.shocar.Rsp;

import java.util.List;

/**
 * JSON body of cart/placeOrder, written by Gson; the field names are the keys sent.
 */
public class PlaceRqp {

    /**
     * Each field name is the JSON key, so renaming a field, or changing its case, changes what the
     * server receives.
     */
    private List<Integer> cart_ids;
    private int address_id;
    private int InvoiceID;
    /**
     * One entry per store, matched by PharmacyID, holding the log_id picked for that store.
     */
    private List<LogIdsBean> log_ids;
    private String remark;
    private int need_bill;
    /**
     * Pairs a coupon id with its store; by Gson's default a list left null is left out of the
     * body.
     */
    private List<Coupon> coupon;

    public void setCart_ids(List<Integer> cart_ids) {
        this.cart_ids = cart_ids;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public void setInvoiceID(int InvoiceID) {
        this.InvoiceID = InvoiceID;
    }

    public void setLog_ids(List<LogIdsBean> log_ids) {
        this.log_ids = log_ids;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setNeed_bill(int need_bill) {
        this.need_bill = need_bill;
    }

    public void setCoupon(List<Coupon> coupon) {
        this.coupon = coupon;
    }

    /**
     * The logistics option chosen for one store.
     */
    public static class LogIdsBean {
        private int PharmacyID;
        private int log_id;

        public void setPharmacyID(int PharmacyID) {
            this.PharmacyID = PharmacyID;
        }

        public void setLog_id(int log_id) {
            this.log_id = log_id;
        }
    }

    public static class Coupon {
        private int id;
        private int PharmacyID;

        public void setId(int id) {
            this.id = id;
        }

        public void setPharmacyID(int PharmacyID) {
            this.PharmacyID = PharmacyID;
        }
    }
}
