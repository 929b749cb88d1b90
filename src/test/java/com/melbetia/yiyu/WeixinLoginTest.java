/*
 * Logs in through weixin and checks what is stored and shown. It captures the OkHttp client's
 * java.util.logging output during the login, keeping only the message strings. The handler is
 * attached just before loginByWeixin and removed right after, so only the login's traffic is
 * checked.
 */
package com.melbetia.yiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.melbetia.yiyu.manager.UserManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

/** WeChat login from Home, through My and the login page with the terms ticked. */
public class WeixinLoginTest extends AppTestBase {

    @Test
    public void weixinLoginStoresTheServersUserAndShowsItsName() {
        launch();
        List<String> logged = new ArrayList<>();
        // flush and close do nothing, since the records are only kept in memory.
        Handler log = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(log);
        loginByWeixin();
        Logger.getLogger(OkHttpClient.class.getName()).removeHandler(log);
        // a build that is not debuggable writes no reply with the user's data to the log
        assertTrue(logged.stream().noneMatch(line -> line.contains(UserManager.getInstance().getOpenId())));
        assertTrue(UserManager.getInstance().getId() > 0);
        // A weixin login stores the login type "0".
        assertEquals("0", UserManager.getInstance().getLoginType());
        String name = UserManager.getInstance().getViewNickName();
        assertTrue(name.startsWith("微信用户"));
        assertEquals(name, ((TextView) view(R.id.name_text)).getText().toString());
    }
}
