/*
 * Supplies one shared SystemInfoApi that names SystemInfoService, so the inherited getService
 * builds that interface's Retrofit proxy once and reuses it.
 */
package com.melbetia.yiyu.net.service;

import com.melbetia.yiyu.net.base.BaseApi;

/**
 * Description: system 服务
 */
public class SystemInfoApi extends BaseApi<SystemInfoService> {

    private static SystemInfoApi mInstance;

    public static SystemInfoApi getInstance() {
        if (mInstance == null) {
            synchronized (SystemInfoApi.class) {
                if (mInstance == null) {
                    // Created only when the locked recheck still finds no instance.
                    mInstance = new SystemInfoApi();
                }
            }
        }
        return mInstance;
    }

    @Override
    public Class<SystemInfoService> getHttpServiceClass() {
        return SystemInfoService.class;
    }
}
