package com.melbetia.yiyu.net;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description: 按请求头 host_type 把请求发到 {@link IoServer} 对应的服务器
 */
public class HostInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String hostType = request.header(Constant.Request.HOST_TYPE);
        if (hostType == null) {
            return chain.proceed(request);
        }
        // Only scheme, host and port come from the server; the request keeps its path and query.
        HttpUrl host = HttpUrl.parse(new IoServer().getUrl(Integer.parseInt(hostType)));
        HttpUrl url = request.url().newBuilder()
                .scheme(host.scheme())
                .host(host.host())
                .port(host.port())
                .build();
        return chain.proceed(request.newBuilder()
                .removeHeader(Constant.Request.HOST_TYPE)
                .url(url)
                .build());
    }

}
