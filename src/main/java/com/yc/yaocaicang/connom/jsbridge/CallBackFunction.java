/*
 * Carries a single string reply back to the sender of a bridge message.
 */
package com.yc.yaocaicang.connom.jsbridge;

/**
 * jbridge的回调方法
 */

public interface CallBackFunction {
    void onCallBack(String data);
}
