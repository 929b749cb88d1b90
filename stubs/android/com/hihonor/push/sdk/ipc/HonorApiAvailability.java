// Stand-in for the Honor push SDK's HonorApiAvailability (com.hihonor.push.sdk.ipc), which no
// registry serves: the push service counts as present on Honor devices only.
package com.hihonor.push.sdk.ipc;

import android.content.Context;
import android.os.Build;

public class HonorApiAvailability {
    public static final int SUCCESS = 0;
    public static final int SERVICE_UNAVAILABLE = 1;

    public static int isHonorMobileServicesAvailable(Context context) {
        return "HONOR".equals(Build.BRAND) ? SUCCESS : SERVICE_UNAVAILABLE;
    }
}
