package com.melbetia.yiyu.net;

import com.melbetia.yiyu.net.base.BaseServer;

/**
 * describe: 提供多个不同的服务器 host 配置
 */
public final class IoServer extends BaseServer {

    private static String URL;

    static {
        // The same host is returned for both server types, so CARD and CURRYULU requests go to one
        // place. The system property yiyu.server points the app at another server.
        URL = System.getProperty("yiyu.server", "https://server.example/");
    }

    @Override
    protected String card() {
        return URL;
    }

}
