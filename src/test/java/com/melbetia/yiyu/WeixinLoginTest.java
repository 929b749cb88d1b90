package com.melbetia.yiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.melbetia.yiyu.manager.UserManager;

import org.junit.Test;

/** Job 5: WeChat login from Home, through My and the login page with the terms ticked. */
public class WeixinLoginTest extends AppTestBase {

    @Test
    public void weixinLoginStoresTheServersUserAndShowsItsName() {
        launch();
        loginByWeixin();
        assertTrue(UserManager.getInstance().getId() > 0);
        assertEquals("0", UserManager.getInstance().getLoginType());
        String name = UserManager.getInstance().getViewNickName();
        assertTrue(name.startsWith("微信用户"));
        assertEquals(name, ((TextView) view(R.id.name_text)).getText().toString());
    }
}
