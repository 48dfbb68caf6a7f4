/*
 * Adds an Authorization bearer header built from App.token, plus one Cookie header for each cookie
 * stored in yycSp, to every outgoing OkHttp request, then passes the rebuilt request down the
 * chain.
 */
package com.yc.yaocaicang.api.interceptor;

import android.util.Log;

import com.yc.yaocaicang.App;
import com.yc.yaocaicang.connom.yycSp;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @description 拦截器：添加cookie和token
 */
public class ReadCookiesInterceptor implements Interceptor {

    public ReadCookiesInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        HashSet<String> preferences = yycSp.getInstance(App.getContext()).getCookies();
        builder.addHeader("Authorization", "Bearer " +  App.token);
        // Each stored cookie string becomes its own Cookie header, so an empty set adds none.
        for (String cookie : preferences) {
            builder.addHeader("Cookie", cookie);
            Log.i("Adding Header: ", "Cookie");
        }
        return chain.proceed(builder.build());
    }
}
