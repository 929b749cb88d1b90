/*
 * Follows favouring today's quote on Home. A tap while logged out leads to LoginFragment, and
 * WeChat login returns to Home without changing the server's count. Two further taps raise and
 * then lower both the shown count and the server's count and favoured state. A last tap's reply
 * arrives after Home was left, and the app must not crash on it.
 */
package com.melbetia.yiyu;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.melbetia.yiyu.manager.UserManager;
import com.melbetia.yiyu.manager.YuluManager;
import com.melbetia.yiyu.net.service.YuluApi;
import com.melbetia.yiyu.net.service.YuluService;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** Favouring today's quote on Home needs a login; the count and heart follow the server. */
public class FavourTest extends AppTestBase {

    /**
     * Request parameters for the direct server queries. It holds yuluId from the start, and the
     * user's id is added only after login, before the favoured state is asked.
     */
    private Map<String, String> quote;

    private int serverCount() {
        return Integer.parseInt((String) ((YuluService) YuluApi.getInstance().getService()).getFavoredNum(quote).blockingFirst().data);
    }

    private String serverFavoured() {
        return (String) ((YuluService) YuluApi.getInstance().getService()).isFavored(quote).blockingFirst().data;
    }

    private void countShows(int count) {
        // A count of zero shows as empty text, e.g. 0 expects "" and 3 expects "3".
        waitFor(() -> ((TextView) view(R.id.favorText)).getText().toString().equals(count > 0 ? "" + count : ""));
    }

    @Test
    public void favourAsksForLoginThenFollowsTheServerAndUnfavours() {
        launch();
        waitFor(() -> YuluManager.getInstance().getYuluByDate(0).getId() > 0);
        quote = new HashMap<>();
        quote.put("yuluId", YuluManager.getInstance().getYuluByDate(0).getId() + "");
        int before = serverCount();
        click(R.id.favor_img);
        waitForScreen(R.id.LoginFragment);
        click(R.id.checkBtn);
        click(R.id.weixin_login);
        waitForScreen(R.id.HomeFragment);
        assertEquals(before, serverCount());
        quote.put("id", UserManager.getInstance().getId() + "");
        countShows(before);
        // Lets any replies still on their way land before the counted taps begin.
        settle(300);

        click(R.id.favor_img);
        countShows(before + 1);
        assertEquals(before + 1, serverCount());
        assertEquals("true", serverFavoured());
        click(R.id.favor_img);
        countShows(before);
        assertEquals(before, serverCount());
        assertEquals("false", serverFavoured());

        // the reply comes after Home was left
        navigateNow(() -> {
            view(R.id.favor_img).performClick();
            nav().navigate(R.id.action_HomeFragment_to_MyFragment);
        });
        waitFor(() -> serverCount() == before + 1);
        settle(300);
    }
}
