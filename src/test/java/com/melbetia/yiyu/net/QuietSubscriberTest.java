/*
 * Checks which Response a QuietSubscriber gives its listener's onError for each kind of failure. A
 * real remind-update request that the server refuses keeps the server's code and msg. HTTP errors
 * with an HTML body or a JSON array body, and connection, JSON parse and timeout failures, each
 * get a fixed message. One shared listener records the last Response it receives in a one-slot
 * array, and any onNext fails the test because no case should deliver data.
 */
package com.melbetia.yiyu.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.melbetia.yiyu.AppTestBase;
import com.melbetia.yiyu.net.interfacepkg.OnNextOnError;
import com.melbetia.yiyu.net.service.SystemInfoApi;

import org.apache.http.conn.ConnectTimeoutException;
import org.junit.Test;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Collections;

import okhttp3.ResponseBody;

/** How QuietSubscriber turns failures into the Response its listener's onError gets. */
public class QuietSubscriberTest extends AppTestBase {

    /**
     * A one-element array, so the anonymous listener can store the Response it receives and the
     * test can read it afterwards; each onError overwrites it.
     */
    private final Response[] error = new Response[1];

    private final OnNextOnError<Object> listener = new OnNextOnError<Object>() {
        @Override
        public void onError(Response response) {
            error[0] = response;
        }

        @Override
        public void onNext(Object data) {
            // Every case here is a failure, so data reaching onNext means a failure was routed the
            // wrong way.
            fail("no data expected");
        }
    };

    private String msgOf(Throwable e) {
        // Passes the throwable straight to a fresh subscriber without any request, so msgOf is
        // synchronous and error[0] already holds this call's Response when it is read.
        new QuietSubscriber<>(listener).onError(e);
        return error[0].getMsg();
    }

    @Test
    public void httpErrorsGiveTheServersCodeAndMsgOrTheGenericFailure() {
        // The only real request in the file: the device token has no remind saved, so the answer
        // must be the 404 refusal, which arrives asynchronously.
        RxUtils.rx(SystemInfoApi.getInstance().getService()
                .updateRemindInfo(Collections.singletonMap("deviceToken", "no-such-device")), (OnNextOnError) listener);
        waitFor(() -> error[0] != null);
        assertEquals(404, error[0].code());
        assertEquals("没有这个设备的提醒", error[0].getMsg());
        // Both bodies below are HTTP errors whose body is not the code/msg object of the first
        // case, and both must fall back to the same "请求失败" message.
        assertEquals("请求失败", msgOf(new HttpException(retrofit2.Response.error(502,
                ResponseBody.create(null, "<html><body>Bad Gateway</body></html>")))));
        assertEquals("请求失败", msgOf(new HttpException(retrofit2.Response.error(500,
                ResponseBody.create(null, "[\"busy\"]")))));
    }

    @Test
    public void connectParseAndTimeoutFailuresHaveTheirOwnMessages() {
        assertEquals("网络异常", msgOf(new ConnectException()));
        assertEquals("解析错误", msgOf(new JsonSyntaxException("bad json")));
        assertEquals("连接超时", msgOf(new ConnectTimeoutException()));
        assertEquals("请求超时", msgOf(new SocketTimeoutException()));
    }
}
