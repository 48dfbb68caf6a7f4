/*
 * Sends a string over the bridge, with or without a callback for the reply.
 */
package com.yc.yaocaicang.connom.jsbridge;

public interface WebViewJavascriptBridge {
    // js通知java的方法；第二个参数为java处理完成之后的回调函数
    void send(String data);

    void send(String data, CallBackFunction responseCallback);
}
