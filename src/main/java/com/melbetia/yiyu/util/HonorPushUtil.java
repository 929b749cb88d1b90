/*
 * Decides whether push handling should follow the Honor path (Honor brand plus available Honor
 * Mobile Services), fetches and stores the Honor push token, and registers or removes the device's
 * push token on the server through SystemInfoApi. SystemInfoManager is the shared store:
 * getPushToken writes the Honor token there, and the send and delete methods read back whichever
 * token was last stored. Server calls go through RxUtils.rx with empty onNext handlers, so
 * responses are never inspected.
 */
package com.melbetia.yiyu.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.hihonor.push.sdk.HonorInstanceId;
import com.hihonor.push.sdk.common.data.ApiException;
import com.hihonor.push.sdk.ipc.HonorApiAvailability;
import com.melbetia.yiyu.manager.SystemInfoManager;
import com.melbetia.yiyu.net.Response;
import com.melbetia.yiyu.net.RxUtils;
import com.melbetia.yiyu.net.interfacepkg.OnNext;
import com.melbetia.yiyu.net.service.SystemInfoApi;

import java.util.HashMap;
import java.util.Map;

public class HonorPushUtil {
    private static final String TAG = "HonorPushUtil";

    /**
     * Check whether the Honor Mobile Service is available or not.
     *
     * @param context The application or activity context.
     * @return boolean Returns true if the Honor Mobile Service is available.
     */
    public static boolean isAvailable(Context context) {
        boolean isAvailable = false;
        // If isHonorMobileServicesAvailable() returns 0, the Honor Mobile Service is available.
        // If the method returns another value, the Honor Mobile Service is unavailable.
        int honorAvailable = HonorApiAvailability.isHonorMobileServicesAvailable(context);

        Log.e("HONORTEST available", honorAvailable+"");
        if (honorAvailable == 0) {
            isAvailable = true;
            Log.e(TAG, "honor mobile services available.");
        } else {
            Log.e(TAG, "honor mobile services invalid.");
        }
        return isAvailable;
    }

    /**
     * obtain Token.
     *
     * @param activity The application or activity context.
     */
    public static String getPushToken(final Activity activity) {
        String pushToken = "";
        try {
            // Obtain an HonorInstanceId object and call its getPushToken() method to obtain the push token.
            HonorInstanceId instance = HonorInstanceId.getInstance(activity);
            // On ApiException nothing is saved, so a previously stored Honor token stays, and ""
            // is returned.
            pushToken = instance.getPushToken();
            Log.e("HONORTEST pushToken", pushToken);
        } catch (ApiException e) {
            e.printStackTrace();
            return pushToken;
        }
        // Reached only when no ApiException was thrown; the fetched token overwrites the stored
        // Honor token that the send and delete methods read later.
        SystemInfoManager.getInstance().setHonorDeviceToken(pushToken);
        return pushToken;
    }

    public static boolean isHonorDevice() {
        String deviceBrand = android.os.Build.BRAND;
        Log.e("HONORTEST brand", deviceBrand);
        // Exact, case-sensitive comparison, so a brand reported as "honor" or "Honor" does not
        // count as an Honor device.
        return "HONOR".equals(deviceBrand);
    }

    public static void sendPushTokenToServer(Context context) {
        Map param = new HashMap<>();
        // Both the brand check and service availability must pass, or else the generic stored
        // device token is sent. The Honor token gets a "HONORTOKEN" prefix with no separator, e.g.
        // a stored "abc" is sent as "HONORTOKENabc".
        if (isHonorDevice()&&isAvailable(context)) {
            Log.e("HONORTEST sendPushTokenToServer", "HONORTOKEN");
            param.put("deviceToken", "HONORTOKEN"+SystemInfoManager.getInstance().getHonorDeviceToken());
            param.put("remindTime",SystemInfoManager.getInstance().getRemindTime());
        } else {
            Log.e("HONORTEST sendPushTokenToServer", "OTHOER");
            param.put("deviceToken", SystemInfoManager.getInstance().getDeviceToken());
            param.put("remindTime",SystemInfoManager.getInstance().getRemindTime());
        }
        RxUtils.rx(SystemInfoApi.getInstance().getService().insertRemindInfo(param), new OnNext<Response<String>>() {
            @Override
            public void onNext(Response<String> response) {
            }
        });
    }

    public static void deletePushTokenServer(Context context) {
        String deviceToken = "";
        // Chooses the token source with the same test as sendPushTokenToServer but sends it with
        // no prefix, e.g. "abc" rather than "HONORTOKENabc".
        if (isHonorDevice()&&isAvailable(context)) {
            deviceToken = SystemInfoManager.getInstance().getHonorDeviceToken();
        } else {
            deviceToken = SystemInfoManager.getInstance().getDeviceToken();
        }
        Map<String, String> param = new HashMap<>();
        param.put("deviceToken", deviceToken);
        RxUtils.rx(SystemInfoApi.getInstance().getService().deleteRemindInfo(param), new OnNext<Response<String>>() {
            @Override
            public void onNext(Response<String> response) {
            }
        });
    }

    public static void sendHonorPushTokenToServer(Context context) {
        Map param = new HashMap<>();
        Log.e("HONORTEST sendHonorPushTokenToServer", "HONORTOKEN");
        // Unlike sendPushTokenToServer, nothing is sent when this test fails; the prefix here
        // includes a colon, e.g. "HONORTOKEN:abc".
        if (isHonorDevice()&&isAvailable(context)) {
            param.put("deviceToken", "HONORTOKEN:"+SystemInfoManager.getInstance().getHonorDeviceToken());
            param.put("remindTime",SystemInfoManager.getInstance().getRemindTime());
            RxUtils.rx(SystemInfoApi.getInstance().getService().insertRemindInfo(param), new OnNext<Response<String>>() {
                @Override
                public void onNext(Response<String> response) {
                }
            });
        }
    }
}
