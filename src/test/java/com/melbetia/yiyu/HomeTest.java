/*
 * Checks Home's quote banner against the server's own quotes, with positions mapped to days.
 * Position 11 is today, 10 is yesterday, 12 is a tomorrow page and 1 is ten days back; moves to 13
 * or 0 bounce back to 12 or 1. Along the way it checks the date header, the back-to-today button,
 * the gzip cache file, and that the author link opens HelpFragment with the quote's URL. Expected
 * quotes come from blocking server calls, not from the app's manager.
 */
package com.melbetia.yiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.yiyu.data.YuluBean;
import com.melbetia.yiyu.fragment.adapter.YuLuHolder;
import com.melbetia.yiyu.manager.YuluManager;
import com.melbetia.yiyu.net.service.YuluApi;
import com.melbetia.yiyu.net.service.YuluService;
import com.melbetia.yiyu.util.Utils;
import com.youth.banner.Banner;
import com.yy.mobile.rollingtextview.RollingTextView;

import org.junit.Test;

import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.zip.GZIPInputStream;

/** Home's quote pages, date header, back to today, edge pages, cache and author link. */
public class HomeTest extends AppTestBase {

    /**
     * MOVEDAY counts days back from today, so 0 gives today's quote and 1 yesterday's.
     */
    private static YuluBean serverQuote(int daysBack) {
        return ((YuluService) YuluApi.getInstance().getService())
                .getYuluByMoveDay(Collections.singletonMap("MOVEDAY", daysBack + "")).blockingFirst().data.getYulu();
    }

    private Banner banner() {
        return (Banner) view(R.id.banner);
    }

    private YuLuHolder page(int position) {
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child; a position that
        // is not bound gives null.
        RecyclerView pages = (RecyclerView) banner().getViewPager2().getChildAt(0);
        return (YuLuHolder) pages.findViewHolderForAdapterPosition(position);
    }

    /** Swipes to position; past either end the banner bounces back to shown. */
    private void swipeTo(int position, int shown) {
        // Callers pass the position they expect to end on, e.g. swipeTo(13, 12) ends on 12 after
        // the bounce.
        banner().setCurrentItem(position);
        waitFor(() -> banner().getCurrentItem() == shown && page(shown) != null);
    }

    private String text(int id) {
        View v = view(id);
        return v instanceof RollingTextView ? ((RollingTextView) v).getText().toString() : ((TextView) v).getText().toString();
    }

    /**
     * Builds the expected header with the same Utils formatting applied to today plus days, so the
     * test follows the device date; e.g. -1 expects yesterday's week, day and month.
     */
    private void headerShows(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        Date date = calendar.getTime();
        assertEquals(Utils.getWeekOfDate(date), text(R.id.week));
        assertEquals(Utils.getDayofDate(date), text(R.id.day));
        assertEquals(Utils.getMonthDate(date), text(R.id.mouth));
        assertTrue(text(R.id.chdayAndsolar).startsWith("农历"));
    }

    @Test
    public void homeShowsTheServersQuotesWithTheirDatesAndEdgePages() throws Exception {
        launch();
        String today = serverQuote(0).getYulu();
        settle(1200); // Home redraws its pages a second after a fetch
        waitFor(() -> page(11) != null && today.equals(page(11).yulu.getText().toString()));
        headerShows(0);
        assertEquals(View.GONE, view(R.id.backtoday_lay).getVisibility());
        // the manager fixed its cache path (yulu.json in the external cache) when first loaded in this JVM
        Field cache = YuluManager.class.getDeclaredField("YULU_FILE_PATH");
        cache.setAccessible(true);
        try (GZIPInputStream in = new GZIPInputStream(new FileInputStream((String) cache.get(null)))) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(today));
        }

        // Position 10 is one day before the today page at 11.
        swipeTo(10, 10);
        headerShows(-1);
        assertEquals(View.VISIBLE, view(R.id.backtoday_lay).getVisibility());
        YuluBean yesterday = serverQuote(1);
        waitFor(() -> yesterday.getYulu().equals(page(10).yulu.getText().toString()));
        assertEquals(yesterday.getAuth(), page(10).auth.getText().toString());
        click(R.id.backtoday_lay);
        headerShows(0);
        assertEquals(11, banner().getCurrentItem());
        assertEquals(View.GONE, view(R.id.backtoday_lay).getVisibility());

        swipeTo(13, 12);
        headerShows(1);
        assertEquals(View.VISIBLE, page(12).yuluTomorrCl.getVisibility());
        assertEquals(View.GONE, page(12).yuluCl.getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.bottom_cl).getVisibility());
        swipeTo(0, 1);
        headerShows(-10);
        assertEquals(View.VISIBLE, page(1).yuluSevenCl.getVisibility());
        assertEquals(View.GONE, page(1).yuluCl.getVisibility());

        // Finds the newest quote with an author link. E.g. if today's quote has none and
        // yesterday's has one, daysBack is 1 and the page is position 10.
        int daysBack = 0;
        while (serverQuote(daysBack).getAuthUrl().isEmpty()) {
            daysBack++;
        }
        int position = 11 - daysBack;
        String url = serverQuote(daysBack).getAuthUrl();
        // a page rebound to a quote without an author link keeps no link of the earlier quote
        int plainDaysBack = 0;
        while (!serverQuote(plainDaysBack).getAuthUrl().isEmpty()) {
            plainDaysBack++;
        }
        // Binds one spare holder first to the linked quote and then to a plain one. A tap on the
        // author must then not navigate, and Home staying current shows no link from the earlier
        // quote remained.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = banner().getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) banner().getViewPager2().getChildAt(0), 0);
        adapter.bindViewHolder(holder, position);
        adapter.bindViewHolder(holder, 11 - plainDaysBack);
        ((YuLuHolder) holder).auth.performClick();
        settle(0);
        assertEquals(R.id.HomeFragment, nav().getCurrentDestination().getId());
        swipeTo(position, position);
        // The link shows only once the page is bound to the linked quote.
        waitFor(() -> page(position).linkTo.getVisibility() == View.VISIBLE);
        page(position).linkTo.performClick();
        waitForScreen(R.id.HelpFragment);
        assertEquals("关于作者", text(R.id.my_text));
        assertEquals(url, shadowOf((WebView) view(R.id.help_webview)).getLastLoadedUrl());
    }
}
