/*
 * Checks the natural ordering of FavoredYuluData and YuluBean by putting instances into TreeSets
 * and reading back the iteration order. favorDates builds favourites that carry only a favour-date
 * string, and the quote test builds beans that carry only a date.
 */
package com.melbetia.yiyu.data;

import static org.junit.Assert.assertEquals;

import com.melbetia.yiyu.AppTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

/** Favourites list newest favour first; quotes sort oldest date first, so last() is the newest. */
public class QuoteOrderingTest extends AppTestBase {

    private static List<String> favorDates(String... favorDates) {
        // TreeSet drops an element that compares equal to one already present, so a repeated
        // favour date appears once: four inputs give three entries.
        TreeSet<FavoredYuluData> set = new TreeSet<>();
        for (String favorDate : favorDates) {
            FavoredYuluData data = new FavoredYuluData();
            data.setFavorDate(favorDate);
            set.add(data);
        }
        List<String> sorted = new ArrayList<>();
        set.forEach(data -> sorted.add(data.getFavorDate()));
        return sorted;
    }

    @Test
    public void favouritesIterateNewestFavourFirst() {
        assertEquals(Arrays.asList("20240301080000", "20240201235959", "20240101120000"),
                favorDates("20240101120000", "20240301080000", "20240201235959", "20240301080000"));
        // Strings that are not timestamps also come back in descending order.
        assertEquals(Arrays.asList("unknown-b", "unknown-a"), favorDates("unknown-a", "unknown-b"));
    }

    @Test
    public void quotesSortOldestDateFirst() {
        TreeSet<YuluBean> set = new TreeSet<>();
        for (int day : new int[]{3, -1, 7, 0}) {
            YuluBean bean = new YuluBean();
            // Each value is a day offset from a fixed instant, at 86400000 ms per day; the set
            // orders them -1, 0, 3, 7.
            bean.date = new Date(1700000000000L + day * 86400000L);
            set.add(bean);
        }
        assertEquals(1700000000000L - 86400000L, set.first().getDate().getTime());
        assertEquals(1700000000000L + 7 * 86400000L, set.last().getDate().getTime());
    }
}
