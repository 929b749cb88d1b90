/*
 * Logs in through the AccountSteps flow, then edits nickname, gender and birthday on the account
 * screen and checks each on screen at once. The server record is read to show the edits arrive
 * only after the screen is left, and the edited name is still shown on coming back. Last, a picked
 * image file is fed back as the result of the pick intent, and the test waits for the stored head
 * path, the server record and the avatar view to follow it.
 */
package com.melbetia.yiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import com.melbetia.yiyu.data.UserBean;
import com.melbetia.yiyu.manager.UserManager;
import com.melbetia.yiyu.util.Utils;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/** Avatar pick + crop, nickname (AccountInfoFragment's rules), gender and birthday, pushed on pause. */
public class AccountInfoTest extends AccountSteps {

    @Test
    public void editsReachTheServerWhenTheScreenIsLeft() throws Exception {
        launch();
        loginByWeixin();
        click(R.id.accountInfo_lay);
        waitForScreen(R.id.AccountInfoFragment);

        click(R.id.nickname_img);
        Dialog nickname = dialog();
        EditText edit = nickname.findViewById(R.id.modify_nickname);
        // Each refused name with its expected toast: one letter, one Chinese char, 31 letters
        // (over 24), a name holding the keyword 字醒, and an underscore.
        String[][] refused = {{"a", "支持2-12个中文字符，或2-24个英文字符"}, {"字", "支持2-12个中文字符，或2-24个英文字符"},
                {"abcdefghijklmnopqrstuvwxyzabcde", "支持2-12个中文字符，或2-24个英文字符"},
                {"我爱字醒", "不可包含关键字字醒"}, {"ab_c", "只可包含中文、数字、英文"}};
        for (String[] name : refused) {
            edit.setText(name[0]);
            tap(nickname, R.id.choosepage_sure);
            // The name is the assertion message, so a failure shows which case broke.
            assertEquals(name[0], name[1], toast());
            assertTrue(nickname.isShowing());
        }
        edit.setText("小明ab1");
        tap(nickname, R.id.choosepage_sure);
        assertFalse(nickname.isShowing());
        assertEquals("小明ab1", text(R.id.nickname_img));

        click(R.id.sex_img);
        tap(dialog(), R.id.women);
        assertEquals("女", text(R.id.sex_img));

        click(R.id.birthday_img);
        Dialog date = dialog();
        ((DatePicker) date.findViewById(R.id.date_picker)).updateDate(1990, 4, 3);
        tap(date, R.id.dialog_custom_yes);
        assertEquals("1990年05月03日", text(R.id.birthday_img));

        // Gender is still 0 on the server after settling, so nothing is sent while the screen
        // stays open.
        settle(300);
        assertEquals("0", serverUser().getGender());
        click(R.id.myBack);
        waitForScreen(R.id.MyFragment);
        // Gender 2 follows picking 女; waiting for it shows the update arrived before the other
        // fields are read.
        waitFor(() -> "2".equals(serverUser().getGender()));
        UserBean user = serverUser();
        // utfToCh leaves text without escapes unchanged, so the check holds whether the server
        // keeps the name escaped or plain.
        assertEquals("小明ab1", Utils.utfToCh(user.getNickName()));
        assertEquals("1990年05月03日", user.getBirthDay());

        click(R.id.accountInfo_lay);
        waitForScreen(R.id.AccountInfoFragment);
        assertEquals("小明ab1", text(R.id.nickname_img));

        // A 60 by 30 PNG in the cache directory stands as the user's picked image.
        File picked = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView headView = (ImageView) view(R.id.headImg);
        click(R.id.headImg);
        // The avatar click must start an ACTION_PICK for result; the test answers it with the file
        // URI as if the user chose it.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        String head = UserManager.getInstance().getHeadImg();
        // The cropped image is saved as yiyuhead plus four digits .png and must not be empty.
        assertTrue(head, head.matches(".*/yiyuhead\\d{4}\\.png") && new File(head).length() > 0);
        waitFor(() -> head.equals(serverUser().getHeadImg()));
        // The avatar no longer shows the default headimg drawable.
        waitFor(() -> headView.getDrawable() != null && shadowOf(headView.getDrawable()).getCreatedFromResId() != R.drawable.headimg);
    }

    private static UserBean serverUser() {
        // Reads the user back through weixinIsRegister with the logged-in openId.
        return serverUser(l -> UserManager.getInstance().weixinIsRegister(UserManager.getInstance().getOpenId(), l));
    }
}
