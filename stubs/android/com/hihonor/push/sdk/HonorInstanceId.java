// Stand-in for the Honor push SDK's HonorInstanceId (com.hihonor.push.sdk), which no registry
// serves. Where the service is available the push token is made once and kept per install in
// SharedPreferences; elsewhere getPushToken throws ApiException.
package com.hihonor.push.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.hihonor.push.sdk.common.data.ApiException;
import com.hihonor.push.sdk.ipc.HonorApiAvailability;

import java.util.UUID;

public class HonorInstanceId {
    private final Context context;

    private HonorInstanceId(Context context) {
        this.context = context;
    }

    public static HonorInstanceId getInstance(Context context) {
        return new HonorInstanceId(context.getApplicationContext());
    }

    public String getPushToken() throws ApiException {
        int available = HonorApiAvailability.isHonorMobileServicesAvailable(context);
        if (available != HonorApiAvailability.SUCCESS) {
            throw new ApiException(available, "honor mobile services unavailable");
        }
        SharedPreferences prefs = context.getSharedPreferences("honor_push", Context.MODE_PRIVATE);
        String token = prefs.getString("pushToken", null);
        if (token == null) {
            // The Honor SDK gets this token from its push service rather than making it on the
            // device.
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("pushToken", token).apply();
        }
        return token;
    }
}
