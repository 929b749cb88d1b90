/*
 * Starts from an empty message list so the server's fetch at launch fills it. It then checks the
 * unread flag and My's icon, the titles MessageFragment lists, and that opening that page marks
 * every message read. Reloading from the file must keep both the titles and the read state. The
 * list and the flag live in SystemInfoManager, so each check reads the same instance the app uses.
 */
package com.melbetia.yiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbetia.yiyu.data.MessageData;
import com.melbetia.yiyu.manager.SystemInfoManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The server's messages fetched at start, cached, listed from My and marked read. */
public class MessagesTest extends AppTestBase {

    /**
     * The expected titles, in the order the list shows them.
     */
    private static final List<String> SERVER_TITLES = Arrays.asList("首页可看节气", "每日提醒上线", "欢迎使用字醒");

    @Test
    public void serversMessagesAreListedNewestFirstAndMarkedRead() {
        SystemInfoManager manager = SystemInfoManager.getInstance();
        manager.getMessages().clear(); // as on a fresh install; the server's reply comes after
        launch();
        waitFor(() -> titles(manager).containsAll(SERVER_TITLES));
        assertTrue(manager.hasUnReadMessage());
        click(R.id.user_layout);
        waitForScreen(R.id.MyFragment);
        assertEquals(R.drawable.message_new, icon());

        click(R.id.messageImg);
        waitForScreen(R.id.MessageFragment);
        waitFor(() -> shownTitles(current().requireView(), new ArrayList<>()).size() == SERVER_TITLES.size());
        assertEquals(SERVER_TITLES, shownTitles(current().requireView(), new ArrayList<>()));
        assertFalse(manager.hasUnReadMessage());

        // Clearing the list and reading the file back shows that the read state was saved, not
        // only kept in memory.
        manager.getMessages().clear();
        manager.initMessageFromFile();
        assertTrue(titles(manager).containsAll(SERVER_TITLES));
        assertFalse(manager.hasUnReadMessage());

        click(R.id.myBack);
        waitForScreen(R.id.MyFragment);
        assertEquals(R.drawable.message, icon());
    }

    private static List<String> titles(SystemInfoManager manager) {
        return manager.getMessages().stream().map(MessageData::getMessageTitle).collect(Collectors.toList());
    }

    private int icon() {
        // getCreatedFromResId tells which drawable resource the icon came from, e.g.
        // R.drawable.message_new while a message is unread.
        return shadowOf(((ImageView) view(R.id.messageImg)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Collects the text of each view with id messageTitle, hidden or not, in depth-first order
     * into out, and returns out.
     */
    private static List<String> shownTitles(View view, List<String> out) {
        if (view.getId() == R.id.messageTitle) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTitles(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
