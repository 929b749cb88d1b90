/*
 * Runs three first launches of MainActivity in one test to check the consent dialog. Declining
 * finishes the activity and leaves the SystemInfoManager flag false. Each link starts
 * PrivacyProtocolActivity with a document key, and that page shows the title and a section
 * heading. Agreeing closes the dialog and sets the flag, after which a further launch shows no
 * dialog. The flag persists between launches, so the order matters: the third launch relies on the
 * agreement given in the second.
 */
package com.melbetia.yiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.melbetia.yiyu.manager.SystemInfoManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The first launch asks for consent; its links open the documents; agree is kept, decline closes. */
public class ConsentTest extends AppTestBase {

    private MainActivity firstLaunch() {
        // Unlike AppTestBase.launch, this sets no consent flag first, so the dialog appears while
        // the flag is still false.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void opensDocument(MainActivity main, Dialog dialog, int link, String key, String title, String heading) {
        dialog.findViewById(link).performClick();
        // Under Robolectric the link only records the started intent, so the page is built from
        // that intent below to check what it shows.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivacyProtocolActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(key, intent.getStringExtra("KEY"));
        PrivacyProtocolActivity page = Robolectric.buildActivity(PrivacyProtocolActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.my_text)).getText().toString());
        String document = ((TextView) page.findViewById(R.id.messageContent)).getText().toString();
        assertTrue(document.startsWith(title) && document.contains(heading));
    }

    @Test
    public void consentIsAskedUntilAgreedAndItsLinksOpenTheDocuments() {
        MainActivity declined = firstLaunch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户协议与隐私政策", ((TextView) dialog.findViewById(R.id.title_pri)).getText().toString());
        dialog.findViewById(R.id.caclebtn).performClick();
        assertTrue(declined.isFinishing());
        assertFalse(SystemInfoManager.getInstance().getHasRequestPermision());

        MainActivity main = firstLaunch();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        opensDocument(main, dialog, R.id.textlike1, "USER", "用户协议", "1. 协议的接受");
        opensDocument(main, dialog, R.id.textlike2, "PRIVACY", "隐私政策", "1. 我们收集的信息");
        dialog.findViewById(R.id.succsebtn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertTrue(SystemInfoManager.getInstance().getHasRequestPermision());

        // The reset makes getLatestDialog return null unless this third launch opens a dialog of
        // its own.
        ShadowDialog.reset();
        firstLaunch();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
