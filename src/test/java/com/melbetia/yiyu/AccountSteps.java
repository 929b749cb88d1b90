package com.melbetia.yiyu;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;

import com.melbetia.yiyu.data.UserBean;
import com.melbetia.yiyu.data.UserResponse;
import com.melbetia.yiyu.manager.UserManager;
import com.melbetia.yiyu.net.Response;
import com.melbetia.yiyu.net.interfacepkg.OnNext;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Steps the account tests share: typing, toasts, dialogs, the SMS code and asking the server. */
abstract class AccountSteps extends AppTestBase {

    /** A phone number no other test uses. */
    static String newPhone() {
        // Eight zero-padded random digits after 139 always give 11 digits, e.g. a draw of 42 gives
        // 13900000042.
        return String.format(Locale.ROOT, "139%08d", new Random().nextInt(100000000));
    }

    void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The text of the last toast since the previous call, or null. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Resetting after each read means the next call returns null unless a new toast was shown,
        // so a test can tell one toast from the next.
        ShadowToast.reset();
        // The text comes from R.id.toast_title inside the toast's own view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_title)).getText().toString();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Settling for 0 ms runs the main looper once, so the click's effects land before the
        // caller checks anything.
        settle(0);
    }

    static List<ShadowLog.LogItem> sms() {
        return ShadowLog.getLogsForTag("UMSMS");
    }

    /** On LoginPhoneFragment: asks a code for the phone and gives the code the SMS stand-in logged. */
    String askCode(String phone) {
        // Counting first means only an entry logged after this click is read, even if earlier
        // entries exist.
        int sent = sms().size();
        type(R.id.phone_text, phone);
        click(R.id.getVeriry);
        waitFor(() -> sms().size() > sent);
        // This takes the first six-digit run in the new message; if there is none, group() throws
        // IllegalStateException.
        Matcher code = Pattern.compile("\\d{6}").matcher(sms().get(sent).msg);
        code.find();
        return code.group();
    }

    static void loginByPhone(String phone) {
        // The callback is empty because completion is found by polling isLogin.
        UserManager.getInstance().loginByPhone(phone, () -> { });
        waitFor(() -> UserManager.getInstance().isLogin());
    }

    /** The server's user for this question, e.g. {@code l -> UserManager.getInstance().phoneIsRegister(phone, l)}. */
    static UserBean serverUser(Consumer<OnNext<Response<UserResponse>>> ask) {
        // The reply is set on another thread; the AtomicReference makes it visible to the polling
        // test thread.
        AtomicReference<Response<UserResponse>> reply = new AtomicReference<>();
        ask.accept(reply::set);
        waitFor(() -> reply.get() != null);
        return reply.get().data.getUser();
    }
}
