/*
 * Creates one Retrofit ApiService for the process and hands it out through a lazily built
 * singleton. The OkHttp client runs ReadCookiesInterceptor on every request and takes its connect,
 * read and write timeouts, in seconds, from GlobalData. Gson parses the responses, and calls may
 * return RxJava 2 types.
 */
package com.yc.yaocaicang.api;

import com.yc.yaocaicang.api.interceptor.ReadCookiesInterceptor;
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.yycSp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service once; the base URL is the URL_BASE setting, else GlobalData.rebaseUrl.
 */
public class RetrofitClient {
    private static RetrofitClient instance;
    private final ApiService apiService;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ReadCookiesInterceptor())
                .connectTimeout(GlobalData.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(GlobalData.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(GlobalData.writeTimeout, TimeUnit.SECONDS)
                .build();
        // The base URL is read from the stored settings once, when the singleton is built, so a
        // value saved later does not reach this instance.
        apiService = new Retrofit.Builder()
                .baseUrl(yycSp.getInstance().getValue(GlobalData.URL_BASE, GlobalData.rebaseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Synchronized so that two threads calling this for the first time at once cannot build two
     * clients.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
