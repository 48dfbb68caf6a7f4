/*
 * Logging wrapper around android.util.Log. Every method writes only while isDebug is true, using
 * the default tag unless one is passed in, and i(Object) logs an object as Gson JSON. The throwing
 * private constructor blocks instances, including ones made through reflection.
 * hasWriteFilePermission is only stored and returned here.
 */
package com.yc.yaocaicang.connom;

import android.util.Log;

import com.google.gson.Gson;

public class L {

    private L() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    //日志开关,true为打开日志，flase为关闭
    public static boolean isDebug = true;
    private static final String TAG = "yyc";

    private static boolean hasWriteFilePermission = false;//是否获得写入文件权限

    public static boolean getHasWriteFilePermission() {
        return hasWriteFilePermission;
    }

    public static void setHasWriteFilePermission(boolean has) {
        L.hasWriteFilePermission = has;
    }

    public static void i(String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if (isDebug)
            Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (isDebug)
            Log.e(TAG, msg);
    }

    public static void v(String msg) {
        if (isDebug)
            Log.v(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug)
            Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug)
            Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug)
            Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isDebug)
            Log.v(tag, msg);
    }


    /**
     * Gson serialization runs before the isDebug check, so the object is converted to JSON even
     * when logging is off.
     */
    public static void i(Object object) {
        Gson gson = new Gson();
        String toJson = gson.toJson(object);
        if (isDebug)
            Log.i(TAG, toJson);
    }
}
