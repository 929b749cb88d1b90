package com.melbetia.yiyu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melbetia.yiyu.manager.SystemInfoManager;
import com.melbetia.yiyu.manager.UserManager;
import com.melbetia.yiyu.server.YiYuServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

/**
 * Runs the app as it starts, against the stand-in server on a free loopback port (one per JVM
 * sandbox), and drives it through its views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public abstract class AppTestBase {

    /**
     * This is static so one server serves every test class in the JVM.
     */
    protected static YiYuServer server;

    protected MainActivity activity;

    protected ActivityController<MainActivity> controller;

    /** What a device would crash on: an exception no code caught on the main thread. */
    private static Throwable crash;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server starts once per JVM; later classes reuse it and the property set below.
        if (server == null) {
            server = YiYuServer.start();
            // The app is given the server's address under the system property yiyu.server.
            System.setProperty("yiyu.server", server.getUrl());
        }
    }

    @Before
    public void watchForCrashes() {
        // Cleared for each test, so a crash left by an earlier test cannot fail this one.
        crash = null;
        // An exception reaching this thread is only recorded; idle() turns it into a test failure.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash = e);
    }

    /** Starts MainActivity as a later launch would, after the consent was given once. */
    protected MainActivity launch() {
        // Consent is marked as given so no consent dialog covers the first screen. ConsentTest
        // does not call this.
        SystemInfoManager.getInstance().setHasRequestPermision(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // This waits until the nav host has a primary fragment with a view, so current() and
        // view() work as soon as launch returns.
        waitFor(() -> current() != null && current().getView() != null);
        return activity;
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // The limit is 10 seconds in all, and each round idles the looper, checks, then sleeps 20
        // ms.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling before the check runs posted replies, and a recorded crash fails here at once
            // instead of at the timeout.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            sleep(20);
        }
    }

    /** Runs the main looper for a while, for replies that change nothing a test can wait on. */
    protected static void settle(long millis) {
        // With millis 0 the loop body never runs and only the final idle happens.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            idle();
            sleep(20);
        }
        // This runs work posted during the last sleep.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        if (crash != null) {
            throw new AssertionError("the app crashed", crash);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    protected NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
    }

    /** The fragment on screen. */
    protected Fragment current() {
        // This is null until the nav host has a primary fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected View view(int id) {
        return current().requireView().findViewById(id);
    }

    protected void click(int id) {
        view(id).performClick();
        // This only idles the looper; it does not wait for network replies.
        idle();
    }

    /** Carries out a navigation at once, before any reply still on its way can arrive. */
    protected void navigateNow(Runnable navigation) {
        navigation.run();
        // Pending transactions run without idling the looper, so a reply already posted is handled
        // only after the old fragment is gone.
        activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().executePendingTransactions();
    }

    protected void waitForScreen(int destinationId) {
        // Both are checked because the destination changes before the new fragment's view exists.
        waitFor(() -> nav().getCurrentDestination().getId() == destinationId && current().getView() != null);
    }

    /** Home, My, Login (terms ticked), WeChat: the way a user logs in; ends on My. */
    protected void loginByWeixin() {
        click(R.id.user_layout);
        waitForScreen(R.id.MyFragment);
        click(R.id.accountInfo_lay);
        waitForScreen(R.id.LoginFragment);
        // The terms box must be ticked first; otherwise the login buttons only show a toast.
        click(R.id.checkBtn);
        click(R.id.weixin_login);
        waitFor(() -> UserManager.getInstance().isLogin());
        waitForScreen(R.id.MyFragment);
    }
}
