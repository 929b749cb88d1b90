// Stand-in for the Umeng social SDK's UMShareAPI (com.umeng.socialize), which no registry serves.
// No WeChat app or network is involved: authorising always succeeds for one identity per install
// and platform, an openid made on first use and kept in SharedPreferences.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private final SharedPreferences prefs;

    private UMShareAPI(Context context) {
        prefs = context.getSharedPreferences("umeng_socialize", Context.MODE_PRIVATE);
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context.getApplicationContext());
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // The listener runs before this returns. The Umeng SDK calls it later, after the
        // platform's app answers.
        listener.onStart(platform);
        prefs.edit().putBoolean("auth_" + platform, true).apply();
        listener.onComplete(platform, UMAuthListener.ACTION_AUTHORIZE, profile(platform));
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // Like the SDK, asking for the profile authorises first when that has not happened yet.
        listener.onStart(platform);
        prefs.edit().putBoolean("auth_" + platform, true).apply();
        listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, profile(platform));
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        prefs.edit().remove("auth_" + platform).apply();
        if (listener != null) {
            listener.onComplete(platform, UMAuthListener.ACTION_DELETE, new HashMap<>());
        }
    }

    /**
     * The profile the platform would return. All values but the name are ASCII; the app encodes
     * the name (Utils.chToUtf) before it goes into a request header. No avatar is offered.
     */
    private Map<String, String> profile(SHARE_MEDIA platform) {
        String key = "openid_" + platform;
        String openid = prefs.getString(key, null);
        if (openid == null) {
            openid = "o" + UUID.randomUUID().toString().replace("-", "").substring(0, 27);
            prefs.edit().putString(key, openid).apply();
        }
        String name = "微信用户" + openid.substring(openid.length() - 4);
        Map<String, String> data = new HashMap<>();
        data.put("openid", openid);
        data.put("name", name);
        data.put("screen_name", name);
        data.put("iconurl", "");
        data.put("gender", "0");
        return data;
    }
}
