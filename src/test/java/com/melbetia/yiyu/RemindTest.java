/*
 * Drives the reminder page end to end against the server. The switch image toggles the stored
 * reminder status and, as the server checks show, registers or removes the device's push token.
 * The time picker dialog stores the reminder time and shows it on the page. openRemind launches
 * the app, sets the notification permission and walks Home, then My, then the reminder page;
 * serverHolds asks the server directly whether it still has a token. A third test covers
 * HonorPushUtil's token lookup on a device without that push service.
 */
package com.melbetia.yiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.melbetia.yiyu.manager.SystemInfoManager;
import com.melbetia.yiyu.net.service.SystemInfoApi;
import com.melbetia.yiyu.util.HonorPushUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The daily reminder on My: on/off sends or deletes the push token, the picker sets the time. */
public class RemindTest extends AppTestBase {

    @Test
    public void reminderOnSendsTokenAndTimeThePickerUpdatesItAndOffDeletesIt() {
        // Every later serverHolds check depends on this token, so it must not be empty.
        String token = openRemind(true);
        assertFalse(token.isEmpty());
        // A token the server never received must read as absent, which shows that serverHolds can
        // return false at all.
        assertFalse(serverHolds("unknown-" + token));
        // While the reminder is off, tapping the time opens no picker dialog.
        click(R.id.temind_time);
        assertNull(ShadowDialog.getLatestDialog());

        click(R.id.remindImg);
        assertTrue(SystemInfoManager.getInstance().getRemindStatus());
        assertEquals(R.drawable.remind_open_btn, icon());
        // The token reaches the server asynchronously, so the check is polled rather than asserted
        // once.
        waitFor(() -> serverHolds(token));

        click(R.id.temind_time);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TimePicker picker = dialog.findViewById(R.id.time_picker);
        // Worked example: hour 21 and minute 5 are stored as "21:05", with the minute zero-padded,
        // but the label shows the minute without padding, so the two strings differ.
        picker.setHour(21);
        picker.setMinute(5);
        dialog.findViewById(R.id.dialog_custom_yes).performClick();
        assertEquals("21:05", SystemInfoManager.getInstance().getRemindTime());
        assertEquals("21点5分", ((TextView) view(R.id.temind_time)).getText().toString());

        click(R.id.remindImg);
        assertFalse(SystemInfoManager.getInstance().getRemindStatus());
        assertEquals(R.drawable.remind_close_btn, icon());
        // Turning the reminder off removes the token, so the next update for it gets the server's
        // 404.
        waitFor(() -> !serverHolds(token));
    }

    @Test
    public void withNotificationsOffTheReminderShowsOffAndAsksForThePermission() {
        // The stored status says on, yet the icon must show off because the system blocks
        // notifications.
        SystemInfoManager.getInstance().setRemindStatus(true);
        String token = openRemind(false);
        assertEquals(R.drawable.remind_close_btn, icon());

        click(R.id.remindImg);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("需要您授予通知权限", ((TextView) dialog.findViewById(R.id.dialog_custom_title)).getText().toString());
        dialog.findViewById(R.id.dialog_custom_yes).performClick();
        // Confirming the dialog opens this app's details page in system settings; Robolectric
        // records the started intent instead of showing it.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.melbetia.yiyu", settings.getDataString());
        // After the settings hop the reminder counts as on and the token is sent, even though the
        // shadow still reports notifications disabled.
        assertEquals(R.drawable.remind_open_btn, icon());
        waitFor(() -> serverHolds(token));
        click(R.id.remindImg);
        waitFor(() -> !serverHolds(token));
    }

    @Test
    public void aRefusedHonorTokenKeepsTheStoredOne() {
        launch();
        SystemInfoManager.getInstance().setHonorDeviceToken("stored");
        // getPushToken yields an empty string here, and the stored token must survive that
        // refusal.
        assertEquals("", HonorPushUtil.getPushToken(activity)); // no Honor service on this device
        assertEquals("stored", SystemInfoManager.getInstance().getHonorDeviceToken());
    }

    /** Launches with notifications allowed or not, opens the reminder from My; gives the push token. */
    private String openRemind(boolean notificationsEnabled) {
        launch();
        // The notification state is set before the reminder page is opened, so the page finds the
        // chosen state when it opens.
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(notificationsEnabled);
        click(R.id.user_layout);
        waitForScreen(R.id.MyFragment);
        click(R.id.iphone);
        waitForScreen(R.id.RemindFragment);
        return SystemInfoManager.getInstance().getDeviceToken();
    }

    private int icon() {
        // Reads the resource id that the switch image's current drawable was created from, through
        // Robolectric's shadow, so it can be compared with the open and close drawables.
        return shadowOf(((ImageView) view(R.id.remindImg)).getDrawable()).getCreatedFromResId();
    }

    /** The server answers an update of this token's time only while it holds the token. */
    private static boolean serverHolds(String token) {
        Map<String, String> headers = new HashMap<>();
        headers.put("deviceToken", token);
        // The stored reminder time goes along with the token, so after the picker changes the time
        // the check sends the new value.
        headers.put("remindTime", SystemInfoManager.getInstance().getRemindTime());
        try {
            // blockingFirst makes the call synchronous, and a successful reply means the server
            // holds the token.
            SystemInfoApi.getInstance().getService().updateRemindInfo(headers).blockingFirst();
            return true;
        } catch (RuntimeException e) {
            // A failed call surfaces as a RuntimeException that wraps the HTTP error. Only a 404
            // counts as not held; any other status fails the assertion.
            assertEquals(404, ((HttpException) e.getCause()).code());
            return false;
        }
    }
}
