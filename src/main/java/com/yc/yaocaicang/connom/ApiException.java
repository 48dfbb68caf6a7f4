package com.yc.yaocaicang.connom;

/**
 * A Throwable subclass built from a single string argument.
 */
class ApiException extends Throwable {
    public ApiException(String s) {
    }
}
