/*
 * Places one app widget through Robolectric's widget shadow after today's quote has loaded. It
 * compares the quote and author images the widget shows with bitmaps built by AppWidgetUtil, and
 * checks that a click on the widget starts MainActivity. Changing the font size on the font page
 * must redraw the placed widget. That redraw reaches the widget only because the Launcher shadow
 * forwards provider-addressed updates to the widget ids placed for that provider.
 */
package com.melbetia.yiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.melbetia.yiyu.data.YuluBean;
import com.melbetia.yiyu.manager.SystemInfoManager;
import com.melbetia.yiyu.manager.YuluManager;
import com.melbetia.yiyu.util.AppWidgetUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The widget draws today's quote and opens the app; the font size page redraws it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WidgetTest.Launcher.class)
public class WidgetTest extends AppTestBase {

    /** The launcher's part Robolectric leaves out: an update by provider reaches its placed widgets. */
    @Implements(AppWidgetManager.class)
    public static class Launcher extends ShadowAppWidgetManager {
        /**
         * Routes an update addressed to a provider to every widget id placed for it, through the
         * shadow's id-based update.
         */
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    /**
     * Id of the placed widget; it is set by the test before drawn is called.
     */
    private int widget;

    private ShadowAppWidgetManager widgets() {
        return shadowOf(AppWidgetManager.getInstance(activity));
    }

    private Bitmap drawn(int id) {
        // The widget shows its text as bitmaps in ImageViews; this pulls the bitmap back out of
        // the widget's inflated view.
        return ((BitmapDrawable) ((ImageView) widgets().getViewFor(widget).findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void widgetDrawsTodaysQuoteOpensTheAppAndFollowsTheFontSize() {
        launch();
        waitFor(() -> YuluManager.getInstance().getYuluByDate(0).getId() > 0);
        YuluBean today = YuluManager.getInstance().getYuluByDate(0);
        widget = widgets().createWidget(YiYuWidget.class, R.layout.yi_yu_widget);
        Bitmap quote = drawn(R.id.appwidget_text);
        // At launch the first render matches a build at font size 16.
        assertTrue(quote.sameAs(AppWidgetUtil.buildYuluBitmap(today.getYulu(), 1300, 16)));
        assertTrue(drawn(R.id.widget_auth).sameAs(AppWidgetUtil.buildAuthBitmap(today.getAuth(), 140)));
        widgets().getViewFor(widget).findViewById(R.id.appwidget_lay).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

        click(R.id.user_layout);
        waitForScreen(R.id.MyFragment);
        click(R.id.mymodule_lay);
        waitForScreen(R.id.ModuleFontFragment);
        click(R.id.small_font);
        // The small font button stores size 15 and, through the Launcher shadow, redraws the
        // widget: the new image differs from the first and matches a build at size 15.
        assertEquals(15, SystemInfoManager.getInstance().getFontSize());
        assertFalse(drawn(R.id.appwidget_text).sameAs(quote));
        assertTrue(drawn(R.id.appwidget_text).sameAs(AppWidgetUtil.buildYuluBitmap(today.getYulu(), 1300, 15)));
    }
}
