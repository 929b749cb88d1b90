/*
 * Keeps the one Application instance in a static field for code without a Context. At process
 * start it then loads cached quotes and messages, requests fresh messages and registers for push.
 * A successful registration stores the device token.
 */
package com.melbetia.yiyu;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.melbetia.yiyu.manager.SystemInfoManager;
import com.melbetia.yiyu.manager.YuluManager;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

/**
 * 应用入口：保存 Application 供各管理类使用，启动时加载语录和消息缓存并从服务器刷新，注册推送。
 */
public class YiYuApplication extends Application {

    private static final String TAG = "YiYuApplication";

    private static YiYuApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else, so getAppContext and getApplication return this instance
        // from here on.
        application = this;
        YuluManager.getInstance().initYuluData();
        SystemInfoManager.getInstance().initMessageFromFile();
        SystemInfoManager.getInstance().getMessageFromNet();
        // The token arrives only through onSuccess; a failed registration is logged and no token
        // is stored.
        PushAgent.getInstance(this).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                SystemInfoManager.getInstance().setDeviceToken(deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e(TAG, "push register failed: " + errCode + " " + errDesc);
            }
        });
    }

    public static Context getAppContext() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }
}
