/*
 * Holds one shared, unchangeable set of network timeouts: connect, read and write are each 15, in
 * the unit returned by getTimeUnit.
 */
package com.melbetia.yiyu.net;

import java.util.concurrent.TimeUnit;

/**
 * Description: 网络超时配置
 */
public class NetworkConfig {

    private static final NetworkConfig mInstance = new NetworkConfig();

    private final long connectTimeout = 15;

    private final long readTimeout = 15;

    private final long writeTimeout = 15;

    /**
     * The three longs carry no unit of their own; this one applies to all three, so changing it
     * rescales each.
     */
    private final TimeUnit timeUnit = TimeUnit.SECONDS;

    private NetworkConfig() {
    }

    public static NetworkConfig getInstance() {
        return mInstance;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public TimeUnit getTimeUnit() {
        return timeUnit;
    }

}
