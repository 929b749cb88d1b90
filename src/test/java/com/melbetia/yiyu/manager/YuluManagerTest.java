/*
 * Works on the YuluManager singleton after the launch has loaded the quotes. It covers day
 * lookups, the hasTodayYulu rule and the yulu.json cache. The private treeSet field is replaced by
 * reflection to empty the in-memory quotes, and YULU_FILE_PATH is read the same way to reach the
 * cache file. A getYuluByDate offset counts back from today, so 2 is two days ago and -7 is a week
 * ahead. tenDays snapshots the loaded range from 2 down to -7.
 */
package com.melbetia.yiyu.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.melbetia.yiyu.AppTestBase;
import com.melbetia.yiyu.data.YuluBean;

import org.junit.Test;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** YuluManager's lookup by calendar day, its "week ahead loaded" rule and its yulu.json cache. */
public class YuluManagerTest extends AppTestBase {

    private final YuluManager manager = YuluManager.getInstance();

    @Test
    public void findsQuotesByDayAndHasTodayOnlyWhenTheNewestIsAWeekAhead() {
        waitFor(manager::hasTodayYulu); // the start's load from the server
        YuluBean[] added = new YuluBean[1];
        // After one moved day is added, hasTodayYulu reports false until getYuluWeek loads the
        // week again.
        manager.getYuluByMoveDay(-8, bean -> added[0] = bean);
        waitFor(() -> added[0] != null);
        assertFalse(manager.hasTodayYulu());
        manager.getYuluWeek();
        waitFor(manager::hasTodayYulu);
        // The week load holds ten quotes, one for each offset from 2 through -7.
        assertEquals(10, manager.getYuluSize());
        for (int day : new int[]{2, 0, -7}) {
            // Each quote's id is the epoch day of its date; for example, offset 2 gives the epoch
            // day two days before today.
            assertEquals(LocalDate.now().minusDays(day).toEpochDay(), manager.getYuluByDate(day).getId());
        }
        // An offset outside the loaded range yields a placeholder quote instead of null.
        assertEquals("正在请求新的语录，请稍等。", manager.getYuluByDate(3).getYulu());
    }

    @Test
    public void quotesFromTheServerComeBackFromTheCacheFile() throws Exception {
        waitFor(manager::hasTodayYulu);
        Field treeSet = YuluManager.class.getDeclaredField("treeSet");
        treeSet.setAccessible(true);
        // Emptying the set makes getYuluWeek fetch from the server, and that fetch also writes the
        // cache file, as the reload below shows.
        treeSet.set(manager, new TreeSet<YuluBean>());
        manager.getYuluWeek();
        waitFor(() -> manager.getYuluSize() == 10);
        List<String> loaded = tenDays();
        treeSet.set(manager, new TreeSet<YuluBean>());
        // Reloading from the file must give back every field of the ten quotes.
        manager.initFromJsonFile();
        assertEquals(loaded, tenDays());
    }

    @Test
    public void anEmptyCacheFileLeavesTheQuotesAndAMovedDayStillArrives() throws Exception {
        waitFor(manager::hasTodayYulu);
        Field path = YuluManager.class.getDeclaredField("YULU_FILE_PATH");
        path.setAccessible(true);
        // With an empty cache file, loading leaves the emptied set empty, so the moved day becomes
        // the only quote afterwards.
        Files.write(Paths.get((String) path.get(null)), new byte[0]);
        Field treeSet = YuluManager.class.getDeclaredField("treeSet");
        treeSet.setAccessible(true);
        treeSet.set(manager, new TreeSet<YuluBean>());
        manager.initFromJsonFile();
        YuluBean[] moved = new YuluBean[1];
        manager.getYuluByMoveDay(-8, bean -> moved[0] = bean);
        waitFor(() -> moved[0] != null);
        assertEquals(1, manager.getYuluSize());
        // The week load still works after the empty cache file.
        manager.getYuluWeek();
        waitFor(manager::hasTodayYulu);
    }

    private List<String> tenDays() {
        List<String> days = new ArrayList<>();
        for (int day = 2; day >= -7; day--) {
            YuluBean bean = manager.getYuluByDate(day);
            // Joins the id, text, author, author URL and date time for each day, so a change in
            // any of those fields changes the snapshot.
            days.add(bean.getId() + bean.getYulu() + bean.getAuth() + bean.getAuthUrl() + bean.getDate().getTime());
        }
        return days;
    }
}
