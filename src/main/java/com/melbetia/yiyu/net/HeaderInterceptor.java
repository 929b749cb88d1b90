/*
 * Rebuilds each outgoing request with an Accept header asking for JSON and passes it down the
 * chain; addHeader adds to any existing Accept value instead of replacing it.
 */
package com.melbetia.yiyu.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Description: 为每个请求添加公共请求头
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .build());
    }

}
