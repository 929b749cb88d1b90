/*
 * Builds a Retrofit proxy for the interface a subclass names on the first call to getService, then
 * returns that same proxy on later calls. The OkHttp client retries on connection failure and
 * takes its timeouts from NetworkConfig through overridable methods. It runs the host, logging and
 * header interceptors in that order. Full bodies are logged only when the app's ApplicationInfo
 * has the debuggable flag.
 */
package com.melbetia.yiyu.net.base;

import android.content.pm.ApplicationInfo;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.melbetia.yiyu.YiYuApplication;
import com.melbetia.yiyu.net.Constant;
import com.melbetia.yiyu.net.HeaderInterceptor;
import com.melbetia.yiyu.net.HostInterceptor;
import com.melbetia.yiyu.net.NetworkConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * describe : 当前服务 host 配置请调用{@link BaseServer}
 */
public abstract class BaseApi<T> {

    /**
     * volatile makes the proxy written inside the lock fully visible to threads that read it in
     * the unlocked first check.
     */
    private volatile T mService; //service

    public abstract Class<T> getHttpServiceClass();

    public T getService() {
        if (mService == null) {
            // The lock is BaseApi.class, which every subclass shares, so the first builds of
            // different APIs run one at a time.
            synchronized (BaseApi.class) {
                if (mService == null) {
                    //日志显示级别
                    // Bodies can carry tokens and user data, so they are logged only in a
                    // debuggable build.
                    boolean debuggable = (YiYuApplication.getAppContext().getApplicationInfo().flags
                            & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                    HttpLoggingInterceptor.Level level = debuggable
                            ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
                    //新建log拦截器
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    loggingInterceptor.setLevel(level);
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Interceptors run in the order added, so the logger sees the request as
                    // HostInterceptor passed it on, before HeaderInterceptor runs.
                    builder.retryOnConnectionFailure(true) //失败重连
                            //添加基类 baseUrl 更改拦截器
                            .connectTimeout(connectTimeout(), timeUnit())
                            .readTimeout(readTimeout(), timeUnit())
                            .writeTimeout(writeTimeout(), timeUnit())
                            .addInterceptor(new HostInterceptor())
                            .addInterceptor(loggingInterceptor)
                            .addInterceptor(new HeaderInterceptor());
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(Constant.baseUrl)
                            .client(builder.build())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    mService = retrofit.create(getHttpServiceClass());
                }
            }
        }
        return mService;
    }

    /**
     * Timeouts are read only while the client is built, so NetworkConfig changes made after the
     * first getService call don't reach this API.
     */
    public long connectTimeout() {
        return NetworkConfig.getInstance().getConnectTimeout();
    }

    public long readTimeout() {
        return NetworkConfig.getInstance().getReadTimeout();
    }

    public long writeTimeout() {
        return NetworkConfig.getInstance().getWriteTimeout();
    }

    public TimeUnit timeUnit() {
        return NetworkConfig.getInstance().getTimeUnit();
    }

}
