/*
 * Checks the launch flow. On a first launch, the splash screen shows the privacy dialog and its
 * countdown and holds back the main screen until the user confirms. It then saves the consent flag
 * and starts MainActivity, where a new user's empty cart tab leads back home. On later launches
 * the saved flag skips the dialog, and the countdown alone starts MainActivity. A third test sends
 * a new intent to a running main screen and checks that its index extra selects the matching tab.
 * Time is advanced by idling Robolectric's main looper rather than by waiting.
 */
package com.alvino.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvino.host.AppTestSupport;
import com.alvino.main.R;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.shopping.ui.fragment.CarFragment;
import com.alvino.sign.widget.PrivacyPolicyDialog;
import com.alvino.user.ui.fragment.MeNewFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import unnamed.FragmentCarBinding;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Test
    public void firstLaunchAsksForConsentThenOpensMainWithItsTabs() {
        // This test sets no consent flag, so setup must show the privacy dialog.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyPolicyDialog);
        assertTrue(dialog.isShowing());
        TextView countDown = splash.get().findViewById(R.id.tv_down_time);
        assertEquals(View.VISIBLE, countDown.getVisibility());

        // The countdown ends while the dialog is open: the main screen waits for consent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Four idle seconds run out the countdown. No started activity means the main screen is
        // held back while the dialog is open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        dialog.findViewById(R.id.btn_confirm).performClick();
        // Runs the tasks the confirm click posted, so the flag is saved and the next activity
        // started before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedPrefsUtils.getInstance().getBoolean("common_pricy", false));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Builds the main screen from the intent the splash screen started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        PageNavigationView tabs = main.findViewById(R.id.bottom_tab);
        assertNotNull(tabs);
        assertEquals(View.VISIBLE, tabs.getVisibility());

        // A new user's cart is empty; its button goes back to the home tab.
        AppTestSupport.signIn("13900000031");
        ViewGroup bar = tabs;
        // Descends through single-child wrappers to the row holding the tab buttons, so index 3 is
        // the fourth tab, the cart.
        while (bar.getChildCount() == 1 && bar.getChildAt(0) instanceof ViewGroup) {
            bar = (ViewGroup) bar.getChildAt(0);
        }
        bar.getChildAt(3).performClick();
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof CarFragment);
        Fragment cart = main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        FragmentCarBinding cartView = DataBindingUtil.getBinding(cart.getView());
        // Waits until the cart's state view reports 10003 before its retry button is used.
        AppTestSupport.waitFor(() -> cartView.stateView.getViewState() == 10003);
        // After the retry button is tapped, the cart tab is hidden and the first fragment, the
        // home tab, is visible.
        cart.getView().findViewById(me.alvino.mvvmhabit.R.id.tv_retry_btn).performClick();
        AppTestSupport.waitFor(() -> cart.isHidden());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isVisible());
    }

    @Test
    public void laterLaunchSkipsTheDialogAndGoesOnAfterTheCountdown() {
        // With consent already saved, the splash screen must not show the dialog.
        SharedPrefsUtils.getInstance().put("common_pricy", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, splash.get().findViewById(R.id.rl_splash_bg_bottom).getVisibility());

        // Once the four-second countdown ends, the splash screen starts MainActivity by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void runningMainScreenOpensTheTabThatANewIntentAsksFor() {
        SharedPrefsUtils.getInstance().put("common_pricy", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Runs the pending main-thread tasks so the default tab is in place before the new intent
        // arrives.
        shadowOf(Looper.getMainLooper()).idle();

        // newIntent delivers the intent to the running activity. Index 4 must switch the frame to
        // the Me tab and hide the first tab.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("index", 4));
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof MeNewFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameLayout).isVisible());
        assertFalse(main.getSupportFragmentManager().getFragments().get(0).isVisible());
    }
}
