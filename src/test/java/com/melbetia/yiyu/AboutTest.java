/*
 * Walks from launch through My into About, then opens each page linked from it. back() waits for
 * About again, so every step starts from the same screen. The two documents share one screen,
 * checked by assertDocument with only the title changing.
 */
package com.melbetia.yiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

/** About us from My: version, contact page, agreement and privacy documents, feedback page. */
public class AboutTest extends AppTestBase {

    @Test
    public void aboutShowsVersionAndOpensContactDocumentsAndFeedback() {
        launch();
        click(R.id.user_layout);
        waitForScreen(R.id.MyFragment);
        click(R.id.myaboutus_lay);
        waitForScreen(R.id.AboutusFragment);
        assertEquals("1.0.0", text(R.id.version));

        click(R.id.teamintro);
        waitForScreen(R.id.ContactusFragment);
        assertEquals("联系邮箱：support@yiyu.example", text(R.id.textView8));
        // Only the prefix of the feedback line is checked.
        assertTrue(text(R.id.textView9).startsWith("意见反馈工作日"));
        back();

        click(R.id.userprotocol);
        assertDocument("用户协议");
        click(R.id.privacy);
        assertDocument("隐私政策");

        click(R.id.option);
        waitForScreen(R.id.HelpFragment);
        assertEquals("意见反馈", text(R.id.my_text));
    }

    /** On the protocol page: its title and the document's own heading; then back to About. */
    private void assertDocument(String title) {
        waitForScreen(R.id.PrivacyProtocolFragment);
        assertEquals(title, text(R.id.my_text));
        // The document content appears after the screen does, so the test waits for the view to
        // exist.
        waitFor(() -> view(R.id.messageContent) != null);
        // The text must start with the title on its own line and name itself inside 《》.
        assertTrue(text(R.id.messageContent).startsWith(title + "\n"));
        assertTrue(text(R.id.messageContent).contains("本《" + title + "》"));
        back();
    }

    private void back() {
        click(R.id.myBack);
        waitForScreen(R.id.AboutusFragment);
    }

    private String text(int id) {
        // Every id read this way must belong to a TextView, or the cast throws.
        return ((TextView) view(id)).getText().toString();
    }
}
