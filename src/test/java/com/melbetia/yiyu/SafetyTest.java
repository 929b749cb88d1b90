/*
 * Runs account-security flows against the server from the account-safety page. It binds a phone to
 * a weixin-only account, including refusing a number that already has an account, and unbinds
 * weixin once a phone is bound. It also logs out and removes the account. The login and code steps
 * come from AccountSteps, and serverUser looks an account up on the server by phone number, so
 * each step is checked both in the app and on the server. The second test leaves the page before
 * the bind and unbind replies arrive, to show that a late reply still updates the account.
 */
package com.melbetia.yiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.melbetia.yiyu.data.UserBean;
import com.melbetia.yiyu.manager.UserManager;
import com.melbetia.yiyu.util.Utils;

import org.junit.Test;

/** SafeFragment's phone bind (and its refusal), WeChat unbind, LogoutFragment's logout and removal. */
public class SafetyTest extends AccountSteps {

    @Test
    public void bindPhoneUnbindWeixinLogoutAndRemoveTheAccount() {
        launch();
        // This first phone account exists only so that its number is already taken when the weixin
        // account tries to bind it.
        String taken = newPhone();
        loginByPhone(taken);
        UserManager.getInstance().logout();
        loginByWeixin();
        int id = UserManager.getInstance().getId();
        click(R.id.account_safe);
        waitForScreen(R.id.SafeFragment);
        assertEquals("未绑定", text(R.id.phonenum));
        click(R.id.weixin_lay);
        // With weixin as the only login method, unbinding is refused with an explanatory dialog.
        assertEquals("微信是当前唯一登录方式，所以无法解绑，请绑定手机号后再试。", title());
        tap(dialog(), R.id.dialog_custom_yes);

        click(R.id.phone_lay);
        waitForScreen(R.id.LoginPhoneFragment);
        assertEquals("绑定手机号", text(R.id.my_text));
        type(R.id.phone_text, taken);
        click(R.id.getVeriry);
        waitFor(() -> dialog().isShowing() && title().startsWith("此手机号码已绑定到另一个账户"));
        // The taken number is rejected before any verification SMS is sent.
        assertEquals(0, sms().size());
        tap(dialog(), R.id.dialog_custom_yes);
        String phone = newPhone();
        type(R.id.veriry_text, askCode(phone));
        click(R.id.login);
        waitForScreen(R.id.SafeFragment);
        // The number is masked as its first three digits, four stars, then everything from index
        // 7: an 11-digit abcdefghijk shows as abc****hijk.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(R.id.phonenum));
        // The phone now resolves to the weixin account's id, so binding attached it to that
        // account rather than creating a new user.
        assertEquals(id, serverUser(phone).getId());

        click(R.id.weixin_lay);
        tap(dialog(), R.id.dialog_custom_yes);
        waitFor(() -> "未绑定".equals(text(R.id.nickname)));
        // With a phone bound, the unbind goes through and clears the openId on the server.
        assertEquals("", serverUser(phone).getOpenId());

        click(R.id.logout_text);
        waitForScreen(R.id.LogoutFragment);
        // On LogoutFragment, logout_text only logs out: the account survives, and the next phone
        // login returns the same id.
        click(R.id.logout_text);
        waitForScreen(R.id.MyFragment);
        assertFalse(UserManager.getInstance().isLogin());
        loginByPhone(phone);
        assertEquals(id, UserManager.getInstance().getId());

        click(R.id.account_safe);
        waitForScreen(R.id.SafeFragment);
        click(R.id.logout_text);
        waitForScreen(R.id.LogoutFragment);
        // logout_text2 removes the account: the server no longer knows the phone, and logging in
        // with it again creates a new id.
        click(R.id.logout_text2);
        waitForScreen(R.id.MyFragment);
        assertFalse(UserManager.getInstance().isLogin());
        assertNull(serverUser(phone));
        loginByPhone(phone);
        assertNotEquals(id, UserManager.getInstance().getId());
    }

    @Test
    public void bindingWeixinSendsItsNameAndRepliesAfterLeavingChangeOnlyTheAccount() {
        launch();
        String phone = newPhone();
        loginByPhone(phone);
        click(R.id.user_layout);
        waitForScreen(R.id.MyFragment);
        click(R.id.account_safe);
        waitForScreen(R.id.SafeFragment);
        click(R.id.weixin_lay);
        waitFor(() -> text(R.id.nickname).startsWith("微信用户"));
        // The server stores the weixin name in an encoded form; Utils.utfToCh turns it back into
        // the nickname shown on the page.
        assertEquals(text(R.id.nickname), Utils.utfToCh(serverUser(phone).getWxName()));
        String openId = serverUser(phone).getOpenId();

        // the unbind, then the bind, answered after the page was left
        click(R.id.weixin_lay);
        // Confirming and popping in one navigation step means the unbind reply arrives after the
        // page is gone.
        navigateNow(() -> {
            dialog().findViewById(R.id.dialog_custom_yes).performClick();
            nav().popBackStack();
        });
        waitFor(() -> serverUser(phone).getOpenId().isEmpty());
        // A short pause lets any late reply handling run before the page is opened again.
        settle(300);
        click(R.id.account_safe);
        waitForScreen(R.id.SafeFragment);
        navigateNow(() -> {
            view(R.id.weixin_lay).performClick();
            nav().popBackStack();
        });
        waitFor(() -> openId.equals(serverUser(phone).getOpenId()));
        settle(300);
        // The bind reply that arrived after leaving the page still updated the local account's
        // openId.
        assertEquals(openId, UserManager.getInstance().getOpenId());
    }

    private static String title() {
        return ((TextView) dialog().findViewById(R.id.dialog_custom_title)).getText().toString();
    }

    private static UserBean serverUser(String phone) {
        // Asks the server, through UserManager.phoneIsRegister, for the account behind a phone
        // number; the test reads null once that account has been removed.
        return serverUser(l -> UserManager.getInstance().phoneIsRegister(phone, l));
    }
}
