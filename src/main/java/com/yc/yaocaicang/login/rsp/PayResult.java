/*
 * Copies resultStatus and result out of a string map when constructed and keeps them for the
 * getters. Every other key in the map is dropped.
 */
package com.yc.yaocaicang.login.rsp;

import java.util.Map;

/**
 * Result map of Alipay's payV2: resultStatus, result and memo.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    /**
     * rawResult must not be null, and a missing key simply leaves its field null.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
