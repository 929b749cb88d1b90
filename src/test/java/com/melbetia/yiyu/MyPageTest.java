/*
 * Checks My in one run. Logged out, it shows the login label and hides logout, the icon marks
 * unread messages and the rating row is gone. Sharing to WeChat writes an image into the cache
 * folder and closes the dialog. After WeChat login, the nickname and logout show until the logout
 * dialog is confirmed.
 */
package com.melbetia.yiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.melbetia.yiyu.manager.SystemInfoManager;
import com.melbetia.yiyu.manager.UserManager;

import org.junit.Test;

import java.io.File;

/** My logged out and in, the unread-message icon, the logout dialog and the share-the-app dialog. */
public class MyPageTest extends AccountSteps {

    @Test
    public void myPageFollowsTheAccountAndSharesTheApp() {
        // Clearing the list lets the server's reply at launch bring unread messages back, which
        // the icon check below needs.
        SystemInfoManager.getInstance().getMessages().clear();
        launch();
        waitFor(SystemInfoManager.getInstance()::hasUnReadMessage);
        click(R.id.user_layout);
        waitForScreen(R.id.MyFragment);
        assertEquals("登录", text(R.id.name_text));
        assertEquals(View.INVISIBLE, view(R.id.logout_text).getVisibility());
        assertEquals(R.drawable.message_new,
                shadowOf(((ImageView) view(R.id.messageImg)).getDrawable()).getCreatedFromResId());
        // the rating row is for vivo/OPPO/OnePlus/Xiaomi/Redmi only, not Robolectric's brand
        assertEquals(View.GONE, view(R.id.mypoint_lay).getVisibility());

        File shared = new File(activity.getCacheDir(), "WEIXIN.png");
        click(R.id.myshare_lay);
        Dialog share = dialog();
        tap(share, R.id.share_weixin);
        // A non-empty file shows the share image was written; File.length is 0 for a missing file.
        assertTrue(shared.length() > 0);
        assertFalse(share.isShowing());

        click(R.id.myBack);
        waitForScreen(R.id.HomeFragment);
        loginByWeixin();
        assertEquals(UserManager.getInstance().getViewNickName(), text(R.id.name_text));
        assertEquals(View.VISIBLE, view(R.id.logout_text).getVisibility());

        click(R.id.logout_text);
        tap(dialog(), R.id.dialog_custom_yes);
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("登录", text(R.id.name_text));
        assertEquals(View.INVISIBLE, view(R.id.logout_text).getVisibility());
    }
}
