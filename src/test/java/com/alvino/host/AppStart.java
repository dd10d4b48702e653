/*
 * Drives the app's launch end to end under Robolectric and prints the visible text of each screen
 * it reaches. The test builds the launcher activity and taps confirm on any dialog it is showing.
 * It then advances the main looper's clock four seconds so delayed work fires, and builds whatever
 * activity was started next as a FragmentActivity. It then clicks each of the five bottom tabs in
 * turn, reporting either the activity a tab launched or the fragment left visible. The shared
 * helpers supply the HTTP server, the looper wait and the text dump.
 */
package com.alvino.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alvino.main.R;
import com.alvino.main.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * The app's start under Robolectric, as a phone would run it: the Application from the manifest,
 * the launcher SplashActivity, consent, the countdown, then MainActivity and each of its tabs.
 * Prints what every screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // Calling server() first starts the server and sets app.server.url, so it is in place
        // before the app makes its first request.
        System.out.println("server stand-in: " + AppTestSupport.server().baseUrl());
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());

        // setup() runs create, start and resume and makes the window visible, so a dialog shown
        // during those steps is already on screen below.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show("SplashActivity", splash);
        // Only the latest dialog is looked at; one that was shown and already dismissed is passed
        // over by the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog " + dialog.getClass().getSimpleName() + ": " + ScreenPrinter.describe(dialog.getWindow().getDecorView()));
            dialog.findViewById(R.id.btn_confirm).performClick();
        }
        // Moves the paused main looper's clock ahead by four seconds, running every message posted
        // with a delay up to then, so a timed hand-off from the splash screen happens without a
        // real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        // Robolectric records started intents instead of launching them; taking the next one
        // removes it from that queue.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            System.out.println("the splash screen opened nothing");
            return;
        }
        // The recorded intent is replayed through buildActivity with the class its component
        // names, so the activity gets the extras it was started with.
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(classOf(next), next).setup().get();
        // With a condition that is already true, waitFor skips its loop and only idles the main
        // looper once, running what the new activity posted.
        AppTestSupport.waitFor(() -> true);
        show(main.getClass().getSimpleName(), main);
        // Drains every start the main screen asked for during setup, so those intents are not
        // taken below for ones a tab opened.
        for (Intent asked; (asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("== " + main.getClass().getSimpleName() + " starts " + asked);
        }

        PageNavigationView tabs = main.findViewById(R.id.bottom_tab);
        // The names only label the output; index i clicks the i-th child of the innermost bar, so
        // this order has to match the tabs' order on screen.
        String[] names = {"home", "video", "live", "cart", "me"};
        for (int i = 0; i < names.length; i++) {
            clickTab(tabs, i);
            AppTestSupport.waitFor(() -> true);
            // A tab that launches an activity instead of showing a fragment is reported by its
            // target class, and the loop moves on.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (opened != null) {
                System.out.println("== tab " + names[i] + " opens " + (opened.getComponent() == null ? opened : opened.getComponent().getClassName()));
                continue;
            }
            Fragment shown = null;
            // When several fragments are visible, the last one in the manager's list is the one
            // printed.
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    shown = fragment;
                }
            }
            System.out.println("== tab " + names[i] + ": " + (shown == null ? "(nothing)"
                    : shown.getClass().getSimpleName() + " " + ScreenPrinter.describe(shown.getView())));
        }
    }

    /**
     * Descends through wrappers that have exactly one child group until it reaches a group with
     * several children, and treats that group's children as the tab items, index 0 being the
     * first.
     */
    private static void clickTab(PageNavigationView tabs, int index) {
        android.view.ViewGroup bar = tabs;
        while (bar.getChildCount() == 1 && bar.getChildAt(0) instanceof android.view.ViewGroup) {
            bar = (android.view.ViewGroup) bar.getChildAt(0);
        }
        bar.getChildAt(index).performClick();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(String name, Activity activity) {
        System.out.println("== " + name + ": " + ScreenPrinter.describe(activity.getWindow().getDecorView()));
    }
}
