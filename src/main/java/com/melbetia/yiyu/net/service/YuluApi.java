/*
 * Supplies one shared YuluApi whose inherited getService builds and keeps the YuluService proxy.
 */
package com.melbetia.yiyu.net.service;

import com.melbetia.yiyu.net.base.BaseApi;

/**
 * Description: 语录服务
 */
public class YuluApi extends BaseApi<YuluService> {

    private static YuluApi mInstance;

    public static YuluApi getInstance() {
        if (mInstance == null) {
            synchronized (YuluApi.class) {
                if (mInstance == null) {
                    // The second null check inside the lock stops two racing callers from each
                    // creating an instance.
                    mInstance = new YuluApi();
                }
            }
        }
        return mInstance;
    }

    @Override
    public Class<YuluService> getHttpServiceClass() {
        return YuluService.class;
    }

}
