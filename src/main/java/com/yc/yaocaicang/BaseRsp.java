package com.yc.yaocaicang;

/**
 * Envelope of every backend answer: code 1 = success, -2 = login needed, anything else = failure
 * described by message.
 */
public class BaseRsp {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return code == 1;
    }

    public boolean islogin() {
        return code == -2;
    }

    @Override
    public String toString() {
        return "BaseRsp{code=" + code + ", message='" + message + "'}";
    }
}
