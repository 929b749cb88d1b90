/*
 * Checks HostInterceptor both through the app's quote service and in a bare OkHttp client. In that
 * client a recording interceptor sits after HostInterceptor, so it sees each request exactly as
 * HostInterceptor passes it on. A request carrying the host-type header is rewritten onto
 * IoServer's URL, keeping its path and query and dropping that header. An unmarked request passes
 * through as the same object.
 */
package com.melbetia.yiyu.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.melbetia.yiyu.AppTestBase;
import com.melbetia.yiyu.net.service.YuluApi;
import com.melbetia.yiyu.net.service.YuluService;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Requests marked with a host_type go to IoServer's URL; the mark is not sent on. */
public class HostInterceptorTest extends AppTestBase {

    /**
     * The query string is there to check that rewriting keeps it.
     */
    private static final String PATH = "YiYuServer/getYuluTenDay.yuluServlet?a=1";

    @Test
    public void theAppsCallsReachTheServerForBothHostTypes() {
        YuluService service = YuluApi.getInstance().getService();
        // The ten-day call returns ten quotes, and the move-day call with 1 returns yesterday's
        // quote, identified by its epoch-day id.
        assertEquals(10, service.getYuluTenDay().blockingFirst().data.yuluList.size());
        assertEquals(LocalDate.now().minusDays(1).toEpochDay(), service.getYuluByMoveDay(
                Collections.singletonMap("MOVEDAY", "1")).blockingFirst().data.getYulu().getId());
    }

    @Test
    public void onlyMarkedRequestsAreRewrittenAndTheMarkIsDropped() throws Exception {
        List<Request> passedOn = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HostInterceptor())
                .addInterceptor(chain -> {
                    passedOn.add(chain.request());
                    return chain.proceed(chain.request());
                }).build();
        client.newCall(new Request.Builder().url(Constant.baseUrl + PATH)
                .header(Constant.Request.HOST_TYPE, "2").header("MOVEDAY", "1").build()).execute().close();
        // Host type 2 on the base URL becomes the test server's URL plus the same path and query,
        // while other headers are passed on unchanged.
        assertEquals(server.getUrl() + PATH, passedOn.get(0).url().toString());
        assertNull(passedOn.get(0).header(Constant.Request.HOST_TYPE));
        assertEquals("1", passedOn.get(0).header("MOVEDAY"));
        Request unmarked = new Request.Builder().url(server.getUrl() + PATH).build();
        client.newCall(unmarked).execute().close();
        // An unmarked request is not rebuilt.
        assertSame(unmarked, passedOn.get(1));
        // getUrl gives the test server's URL for type 1 and an empty string for types 0 and 3.
        assertEquals(server.getUrl(), new IoServer().getUrl(1));
        assertEquals("", new IoServer().getUrl(0));
        assertEquals("", new IoServer().getUrl(3));
    }
}
