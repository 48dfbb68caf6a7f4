/*
 * Receives one string message from the bridge, plus a callback for the reply.
 */
package com.yc.yaocaicang.connom.jsbridge;

/**
 * jbridge的消息监听
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
