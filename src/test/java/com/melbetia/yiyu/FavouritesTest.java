/*
 * Walks one logged-in user through the favourites list and its detail page against the server. It
 * first opens and leaves the list at once, so the list's reply lands on a page that is gone. It
 * then checks the empty list, favours today's quote on Home, and opens the quote's detail from My
 * to reach ShareFragment and come back. Unfavouring there returns to the empty list. A last
 * unfavour pops the page at once, so its reply arrives after the detail page is gone; waits on the
 * server count keep each step in order.
 */
package com.melbetia.yiyu;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbetia.yiyu.data.YuluBean;
import com.melbetia.yiyu.manager.YuluManager;
import com.melbetia.yiyu.net.Response;
import com.melbetia.yiyu.net.RxUtils;
import com.melbetia.yiyu.net.service.YuluApi;
import com.melbetia.yiyu.util.Constants;

import org.junit.Test;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** Today's quote favoured on Home, listed under My, its detail page: share, to My, unfavour. */
public class FavouritesTest extends AppTestBase {

    /**
     * The empty-list text; finding it with shown(NONE) means the list reply arrived with no
     * favourites.
     */
    private static final String NONE = "您还没有收藏任何语录。";

    @Test
    public void favouriteIsListedOpenedAndUnfavoured() {
        launch();
        loginByWeixin();
        // the list arrives after its page was left
        navigateNow(() -> view(R.id.myfavor_lay).performClick());
        navigateNow(() -> nav().popBackStack());
        settle(300);
        openFavourites();
        waitFor(() -> shown(NONE) != null);
        click(R.id.myBack);
        waitForScreen(R.id.MyFragment);
        click(R.id.myBack);
        waitForScreen(R.id.HomeFragment);

        waitFor(() -> YuluManager.getInstance().getYuluByDate(0).getId() > 0);
        YuluBean today = YuluManager.getInstance().getYuluByDate(0);
        int before = favoredNum(today);
        click(R.id.favor_img);
        // The server count, not a view, confirms the favour was stored before My is opened.
        waitFor(() -> favoredNum(today) == before + 1);

        click(R.id.user_layout);
        waitForScreen(R.id.MyFragment);
        openDetail(today);
        click(R.id.share_layout);
        waitForScreen(R.id.ShareFragment);
        nav().popBackStack();
        waitForScreen(R.id.FavorDetailFragment);
        click(R.id.user_layout);
        waitForScreen(R.id.MyFragment);

        openDetail(today);
        // The detail page shows the server's count, which is one more than before at this point.
        waitFor(() -> String.valueOf(before + 1).equals(((TextView) view(R.id.favorText)).getText().toString()));
        click(R.id.favor_img);
        waitForScreen(R.id.FavoredFragment);
        waitFor(() -> shown(NONE) != null);
        assertEquals(before, favoredNum(today));

        // an unfavour whose reply comes after the detail page was left
        click(R.id.myBack);
        waitForScreen(R.id.MyFragment);
        click(R.id.myBack);
        waitForScreen(R.id.HomeFragment);
        settle(300);
        click(R.id.favor_img);
        waitFor(() -> favoredNum(today) == before + 1);
        click(R.id.user_layout);
        waitForScreen(R.id.MyFragment);
        openDetail(today);
        navigateNow(() -> {
            view(R.id.favor_img).performClick();
            nav().popBackStack();
        });
        waitFor(() -> favoredNum(today) == before);
        settle(300);
    }

    private void openFavourites() {
        click(R.id.myfavor_lay);
        waitForScreen(R.id.FavoredFragment);
    }

    /** From My: the favourites list, then the quote's row. */
    private void openDetail(YuluBean quote) {
        openFavourites();
        // Waits for the row, because the list fills from a network reply after the page opens.
        waitFor(() -> shown(quote.getYulu()) != null);
        shown(quote.getYulu()).performClick();
        waitForScreen(R.id.FavorDetailFragment);
        // The detail page shows the same quote text, which marks it as loaded.
        waitFor(() -> shown(quote.getYulu()) != null);
    }

    private TextView shown(String text) {
        return find(current().requireView(), text);
    }

    /**
     * Depth-first search for the first shown TextView whose text equals text, returning null when
     * none matches. isShown checks the view and all its parents, so a view that is hidden or
     * inside a hidden parent never matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The server's favour count of the quote. */
    private static int favoredNum(YuluBean quote) {
        // The callback stores the reply and waitFor polls until it is set. The data is the count
        // as a string, e.g. "4" gives 4.
        AtomicReference<Response> reply = new AtomicReference<>();
        RxUtils.rx(YuluApi.getInstance().getService().getFavoredNum(
                Collections.singletonMap(Constants.YULU_ID, "" + quote.getId())), reply::set);
        waitFor(() -> reply.get() != null);
        return Integer.parseInt((String) reply.get().data);
    }
}
