// Stand-in for the Umeng social SDK's ShareAction (com.umeng.socialize), which no registry serves.
// Instead of handing the image to QQ/Weibo/WeChat it writes it as <PLATFORM>.png under the app's
// cache dir and logs the path, so a share can be seen.
package com.umeng.socialize;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareAction {
    private static final String TAG = "ShareAction";
    private final Activity activity;
    private UMImage image;
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public void share() {
        File file = new File(activity.getCacheDir(), platform + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.asBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            Log.i(TAG, "shared to " + platform + ": " + file.getAbsolutePath());
        } catch (IOException e) {
            Log.e(TAG, "share to " + platform + " failed", e);
        }
    }
}
