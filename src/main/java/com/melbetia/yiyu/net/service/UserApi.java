/*
 * Provides the one lazily created UserApi, whose getHttpServiceClass gives BaseApi the UserService
 * interface.
 */
package com.melbetia.yiyu.net.service;

import com.melbetia.yiyu.net.base.BaseApi;

/**
 * Description: 用户服务
 */
public class UserApi extends BaseApi<UserService> {

    private static UserApi mInstance;

    public static UserApi getInstance() {
        if (mInstance == null) {
            synchronized (UserApi.class) {
                // Checked again inside the lock, so two threads that both passed the first check
                // create only one instance.
                if (mInstance == null) {
                    mInstance = new UserApi();
                }
            }
        }
        return mInstance;
    }

    @Override
    public Class<UserService> getHttpServiceClass() {
        return UserService.class;
    }

}
