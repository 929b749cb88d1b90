/*
 * Holds the default base URL, plus the header key and server-type codes that service methods put
 * in their Headers annotations.
 */
package com.melbetia.yiyu.net;

/**
 * describe: 常量
 */
public interface Constant {

    /**
     * 统一域名
     */
    String baseUrl = "https://api.test.com/";

    interface Request {

        /**
         * 请求头添加服务器key
         */
        String HOST_TYPE = "host_type";

        /**
         * 服务器类型，名片
         */
        int CARD = 1;

        /**
         * 服务器类型，语录
         */
        int CURRYULU = 2;
    }

}
