/*
 * Launches MainActivity against a locally started YiYuServer, accepts the first-launch dialog,
 * prints the visible texts of the home screen and renders the window to target/start.png.
 * startServer runs once before the test and puts the server's URL in the yiyu.server system
 * property, so the property is set before any activity is built. idle advances the main looper in
 * real time so that work posted from background threads gets handled. print walks the view tree
 * depth first.
 */
package com.melbetia.yiyu;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbetia.yiyu.server.YiYuServer;
import com.yy.mobile.rollingtextview.RollingTextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The README's start, not a test (its name keeps it out of `mvn test`): starts the stand-in server on
 * a free loopback port, points the app at it, launches MainActivity as a first launch would, agrees to
 * the consent dialog, prints the home page's texts and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("yiyu.server", YiYuServer.start().getUrl());
    }

    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start and resume, as a first launch would.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        // After the first wait, the latest dialog is the consent dialog, and clicking succsebtn
        // agrees to it.
        ShadowDialog.getLatestDialog().findViewById(R.id.succsebtn).performClick();
        idle(2500);
        View root = activity.getWindow().getDecorView();
        print(root);
        // The screenshot takes the decor view's laid-out size; the @Config qualifiers fix the
        // screen at 360x640dp at xxhdpi.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }

    private static void idle(long millis) throws InterruptedException {
        // This is a wall-clock loop: idling the main looper every 20 ms lets work posted by other
        // threads run in between, so a 500 ms wait is about 25 rounds.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void print(View view) {
        // A hidden view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // An empty TextView falls through to the later branches and prints nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof RollingTextView) {
            // A RollingTextView's text is read through its own getText.
            System.out.println(((RollingTextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
