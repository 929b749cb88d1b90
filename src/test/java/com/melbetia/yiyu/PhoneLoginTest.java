package com.melbetia.yiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melbetia.yiyu.manager.UserManager;

import org.junit.Test;

/** Phone login: the terms checkbox, LoginPhoneFragment's number check and the SMS code. */
public class PhoneLoginTest extends AccountSteps {

    @Test
    public void phoneLoginNeedsTheTermsAValidNumberAndTheRightCode() {
        launch();
        click(R.id.user_layout);
        waitForScreen(R.id.MyFragment);
        click(R.id.accountInfo_lay);
        waitForScreen(R.id.LoginFragment);
        for (int button : new int[] {R.id.weixin_login, R.id.onekeylogin}) {
            click(button);
            // toast() resets after reading, so each button must show its own toast.
            assertEquals("请阅读并同意条款", toast());
        }
        settle(300);
        // Without the terms, neither button leaves Login or logs in.
        assertEquals(R.id.LoginFragment, nav().getCurrentDestination().getId());
        assertFalse(UserManager.getInstance().isLogin());

        click(R.id.checkBtn);
        click(R.id.onekeylogin);
        waitForScreen(R.id.LoginPhoneFragment);
        // too short (the field takes at most 11), not starting with 1, a second digit outside 3-5/7-9
        for (String wrong : new String[] {"1390013900", "23900139000", "16900139000"}) {
            type(R.id.phone_text, wrong);
            click(R.id.getVeriry);
            // The wrong number is the assertion message, so a failure names the input.
            assertEquals(wrong, "手机号格式有误，请检查", toast());
        }
        // None of the rejected numbers sent an SMS.
        assertTrue(sms().isEmpty());

        String phone = newPhone();
        String code = askCode(phone);
        // the countdown stops when the app goes to the background; the button works on return
        waitFor(() -> !view(R.id.getVeriry).isClickable());
        controller.pause().resume();
        assertTrue(view(R.id.getVeriry).isClickable());
        assertEquals("获取验证码", text(R.id.getVeriry));
        // Only the first digit changes, so the code always differs, e.g. 123456 becomes 023456 and
        // 012345 becomes 112345.
        type(R.id.veriry_text, code.charAt(0) == '0' ? "1" + code.substring(1) : "0" + code.substring(1));
        click(R.id.login);
        assertEquals("验证码错误，请重新输入", toast());
        settle(300);
        assertFalse(UserManager.getInstance().isLogin());

        type(R.id.veriry_text, code);
        click(R.id.login);
        waitFor(() -> UserManager.getInstance().isLogin());
        assertEquals(phone, UserManager.getInstance().getPhoneNum());
        // A phone login records login type "1".
        assertEquals("1", UserManager.getInstance().getLoginType());
        // the phone screen pops My as well (popBackStack(MyFragment, true)), so Home comes next
        waitForScreen(R.id.HomeFragment);
        click(R.id.user_layout);
        waitForScreen(R.id.MyFragment);
        assertEquals(UserManager.getInstance().getViewNickName(), text(R.id.name_text));
        assertEquals(View.VISIBLE, view(R.id.logout_text).getVisibility());
    }
}
