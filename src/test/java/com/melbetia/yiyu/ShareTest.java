/*
 * Opens the share page from Home for today's quote and checks the quote and author it shows. For
 * each share button, a poster PNG named after that platform must appear in the cache directory.
 * The save button is then driven through the storage permission request by hand. Afterwards
 * exactly one poster file must exist in the app's pictures directory, and an insert into the media
 * store must have been made. isPoster is the shared check on every written image.
 */
package com.melbetia.yiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import com.melbetia.yiyu.data.YuluBean;
import com.melbetia.yiyu.manager.YuluManager;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

/** The share poster from Home, shared to each platform and saved to the gallery. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest extends AppTestBase {

    /** The background scaled to 360x400dp (xxhdpi) with the quote card drawn on it. */
    private static void isPoster(File file) {
        // xxhdpi is three pixels per dp, so 360x400dp gives a 1080x1200-pixel bitmap.
        Bitmap poster = BitmapFactory.decodeFile(file.getPath());
        assertEquals(1080, poster.getWidth());
        assertEquals(1200, poster.getHeight());
        int[] pixels = new int[1080 * 1200];
        poster.getPixels(pixels, 0, 1080, 0, 0, 1080, 1200);
        // More than two distinct colours shows that more than a plain background was drawn; native
        // graphics mode makes these pixels real.
        assertTrue(Arrays.stream(pixels).distinct().count() > 2);
    }

    @Test
    public void posterShowsTheQuoteIsSharedToEachPlatformAndSaved() {
        launch();
        // The share page needs today's quote, which arrives from the server after launch.
        waitFor(() -> YuluManager.getInstance().getYuluByDate(0).getId() > 0);
        YuluBean today = YuluManager.getInstance().getYuluByDate(0);
        click(R.id.share_layout);
        waitForScreen(R.id.ShareFragment);
        assertEquals(today.getYulu(), ((TextView) view(R.id.yulu)).getText().toString());
        assertEquals(today.getAuth(), ((TextView) view(R.id.auth)).getText().toString());
        int[] buttons = {R.id.share_weixin, R.id.share_pengyou, R.id.share_qq, R.id.share_weibo};
        // This array runs parallel to buttons: the i-th button must write the i-th platform's
        // file.
        String[] platforms = {"WEIXIN", "WEIXIN_CIRCLE", "QQ", "SINA"};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            isPoster(new File(activity.getCacheDir(), platforms[i] + ".png"));
        }

        click(R.id.download);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric does not deliver the permission result on its own, so the grant is applied
        // to the shadow application and the callback is invoked with the recorded request code.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        File[] saved = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith("_yiyu.png"));
        isPoster(saved[0]);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
    }
}
