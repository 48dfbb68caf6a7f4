/*
 * Builds a WeChat pay request in two steps. WXPayBuilder collects seven strings through chained
 * setters, and build() wraps that builder in a WXPayUtils instance. toWXPayNotSign then registers
 * the app id, copies every builder field into a PayReq and sends it. The builder is held by
 * reference, not copied, so setter calls made after build() change what the next send uses.
 */
package com.yc.yaocaicang.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands a WeChat app payment, already signed by the server, to the WeChat app. The result comes
 * back to wxapi.WXPayEntryActivity.
 */
public class WXPayUtils {

    private WXPayBuilder builder;

    /**
     * Private, so instances come only from WXPayBuilder.build().
     */
    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    /**
     * Sends the request as built; the sign is the server's, nothing is signed here.
     */
    public void toWXPayNotSign(Context context) {
        // Created with no app id; the id is registered on the next line instead.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        // Must run before sendReq, with the same appId later placed on the request.
        api.registerApp(builder.appId);
        // Any builder field never set is copied as null.
        PayReq req = new PayReq();
        req.appId = builder.appId;
        req.partnerId = builder.partnerId;
        req.prepayId = builder.prepayId;
        req.packageValue = builder.packageValue;
        req.nonceStr = builder.nonceStr;
        req.timeStamp = builder.timeStamp;
        req.sign = builder.sign;
        api.sendReq(req);
    }

    public static class WXPayBuilder {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        /**
         * Each setter returns the builder itself so calls can chain, and a repeated call
         * overwrites the earlier value.
         */
        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        /**
         * Passes this builder, not a copy, so later setter calls still reach the built instance.
         */
        public WXPayUtils build() {
            return new WXPayUtils(this);
        }
    }
}
