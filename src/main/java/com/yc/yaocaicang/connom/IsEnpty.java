/*
 * Static emptiness check that passes the object straight to enpityuntils.isEmpty.
 */
package com.yc.yaocaicang.connom;

public class IsEnpty {

    public static boolean IsEnpty(Object object) {
        return enpityuntils.isEmpty(object);
    }
}
