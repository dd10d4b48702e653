/*
 * Drives two screens through Robolectric against the stub server that server() starts once for the
 * class. The first is the cloud-coins screen's gift-record page, reached after a gift is sent
 * through the live API. The second is the today-ranking panel, whose image button posts a fragment
 * on the RxBus; the test attaches that fragment and checks the rules page it loads. Each activity
 * the app starts by routing is rebuilt by started() from the application's next started intent,
 * and views are located by first(), a depth-first search of the tree.
 */
package com.alvino.liveroom.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.entity.reward.GiftSendRequest;
import com.alvino.mvvm.http.ApiClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import unnamed.FragmentEvent;
import unnamed.LiveApiService;
import unnamed.RxBus;

/** The sent-gift records of the cloud coins screen, and the rules page of today's ranking. */
@RunWith(RobolectricTestRunner.class)
public class RecordsAndRulesTest {

    /**
     * Calls AppTestSupport.server() once, before any test in the class signs in or calls the API.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /**
     * Pre-order, depth-first search that returns the first view of cls whose text equals text, or
     * the first view of cls at all when text is null. Children are visited in index order, so the
     * earliest match in layout order wins, and null means nothing matched. A non-null text assumes
     * each view of cls is a TextView, since the cast would throw otherwise.
     */
    private static <T extends View> T first(View v, Class<T> cls, String text) {
        if (cls.isInstance(v) && (text == null || text.equals(String.valueOf(((TextView) v).getText())))) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), cls, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits until the app has asked to start an activity, consumes that intent, then builds, sets
     * up and shows the named class with it, so successive calls pick up successive navigations in
     * order. A component class that is not an Activity makes asSubclass throw ClassCastException.
     */
    private static Activity started() throws ClassNotFoundException {
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, next).setup().visible().get();
    }

    @Test
    public void cloudCoinsOpenTheSentGiftRecords() throws Exception {
        AppTestSupport.signIn("13800001801");
        // Sends one gift through the API before the screen opens, so the records page has an entry
        // to list.
        GiftSendRequest rocket = new GiftSendRequest();
        rocket.setGiftId(602);
        rocket.setAnchorUserId("9001");
        rocket.setLiveRecordId("301");
        // blockingFirst waits for the send to complete; without it the records page could load
        // before the gift is stored.
        ApiClient.getInstance().create(LiveApiService.class).onSendGift(rocket).blockingFirst();

        ARouter.getInstance().build("/live/live/mine/could/coins").navigation();
        // The first child of the content frame is the coins screen's inflated layout, which tap
        // then searches for the record label.
        ViewGroup coins = (ViewGroup) ((ViewGroup) started().findViewById(android.R.id.content)).getChildAt(0);
        ScreenPrinter.tap(coins, coins.getContext().getString(com.alvino.liveav.R.string.live_coins_gift_record));
        Activity page = started();
        View records = page.getWindow().getDecorView();
        // Records load asynchronously, so the test polls for the bracketed gift name before laying
        // the page out.
        AppTestSupport.waitFor(() -> first(records, TextView.class, "<火箭>") != null);
        // on a phone the record's gift and its count stand apart, and the title row closes the records
        View screen = ScreenPrinter.laidOutOnPhone(records);
        assertFalse(Rect.intersects(ScreenPrinter.place(first(screen, TextView.class, "<火箭>")),
                ScreenPrinter.place(first(screen, TextView.class, "x1"))));
        ScreenPrinter.tap(records, "礼物记录");
        assertTrue(page.isFinishing());
    }

    @Test
    public void todayRankOpensTheLiveRulesPage() {
        AppTestSupport.signIn("13800001802");
        // Opens the ranking fragment by route directly in ContainerActivity, with an empty
        // argument bundle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, "/live/live/today/rank").putExtra(ContainerActivity.BUNDLE, new Bundle());
        FragmentActivity panel = Robolectric.buildActivity(ContainerActivity.class, intent).setup().visible().get();
        AtomicReference<Fragment> web = new AtomicReference<>();
        // Subscribed before the click so the event carrying the rules fragment is not missed; only
        // the most recent fragment posted is kept.
        Disposable d = RxBus.getDefault().toObservable(FragmentEvent.class).subscribe(e -> web.set(e.getFragment()));
        // The click goes to the first ImageView in layout order, which this test expects to open
        // the rules.
        first(panel.getWindow().getDecorView(), ImageView.class, null).performClick();
        AppTestSupport.waitFor(() -> web.get() != null);
        // Disposed once the fragment has arrived, so later events cannot replace it.
        d.dispose();
        // the room shows the fragment that the event carries; here the panel's screen does
        panel.getSupportFragmentManager().beginTransaction().add(android.R.id.content, web.get()).commitNow();
        // commitNow ran the transaction synchronously, so the fragment's view already exists here;
        // the shadow reports the URL the WebView was last asked to load.
        WebView page = web.get().getView().findViewById(com.alvino.liveav.R.id.webView);
        assertEquals("http://h5.app.example/#/liveRules", shadowOf(page).getLastLoadedUrl());
    }
}
