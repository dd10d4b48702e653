/*
 * Exercises the gift panel and the top-up fragments, each opened by route inside ContainerActivity
 * with the room's anchor and live-record ids, and checks the results both on screen and through
 * LiveApiService calls to the stub server. Views are located by walking the tree: item() finds the
 * row holding a TextView with a given id and text, cell() climbs from that row to the gift's root
 * cell, and send() taps a gift and then the send button its cell shows in a phone-sized layout.
 * Fragments the panels hand on, such as top-up and payment, are collected from FragmentEvents on
 * the RxBus. The real-name test also completes the certification form, started as a separate
 * ContainerActivity, before the balance entry opens the top-up.
 */
package com.alvino.liveroom.gifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvino.alipay.ui.fragment.LiveConfirmPaymentFragment;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.fragment.LiveTopUpFragment;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.entity.liveroom.YunCoinConfigResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.widget.dialog.RealNameDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.FragmentEvent;
import unnamed.LiveApiService;
import unnamed.RxBus;

@RunWith(RobolectricTestRunner.class)
public class GiftPanelTest {

    @BeforeClass
    public static void server() {
        // Calls AppTestSupport.server() once, before any test in the class signs in or opens a
        // route.
        AppTestSupport.server();
    }

    /** Opens a fragment route the way startContainerActivity does, with the room's ids. */
    static View open(String route) {
        // The ids go in as strings, the same form the room's own container launch uses.
        Bundle args = new Bundle();
        args.putString("anchorId", "1");
        args.putString("liveRecord", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, route).putExtra(ContainerActivity.BUNDLE, args);
        // The activity is set up but not made visible, and its whole decor view is returned, so
        // the helpers below search the entire window.
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    /** The row under v that holds a TextView with that id showing text. */
    static ViewGroup item(View v, int id, String text) {
        // A match needs all three conditions: a TextView, that view id, and exactly that text. The
        // match's parent is returned, so callers get the row rather than the label. A null text
        // throws NullPointerException as soon as a TextView with the id is reached.
        if (v instanceof TextView && v.getId() == id && text.equals(String.valueOf(((TextView) v).getText()))) {
            return (ViewGroup) v.getParent();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewGroup found = item(((ViewGroup) v).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The cell of the gift with that name. */
    static View cell(View root, String name) {
        // Climbs from the name's row through its ancestors until the view with id rl_root. A name
        // that is not found makes item return null, so getId throws here; the method never returns
        // null.
        View v = item(root, R.id.tv_gift_name, name);
        while (v.getId() != R.id.rl_root) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Selects a gift by tapping its name on the phone's screen, then taps the send word its cell then shows. */
    static void send(View root, String name) {
        // The first tap selects the gift. The send word appears only in the selected cell, so it
        // is looked up afterwards, in a phone-sized layout of the same tree.
        ScreenPrinter.tap(root, name);
        View send = ScreenPrinter.find(cell(ScreenPrinter.laidOutOnPhone(root), name), "赠送");
        // Catches a send button that exists but is hidden or has zero height on a phone, which
        // performClick alone would not reveal.
        assertTrue(send.isShown() && ScreenPrinter.place(send).height() > 0);
        send.performClick();
    }

    static boolean shows(View v, String text) {
        return ScreenPrinter.find(v, text) != null;
    }

    static LiveApiService api() {
        return ApiClient.getInstance().create(LiveApiService.class);
    }

    @Test
    public void sendingARocketFromThePanelSpendsItsCoinsAndRaisesTheLevel() {
        AppTestSupport.signIn("13900001301");
        View root = open("/live/gift_parent");
        // The level text and the gift list load separately. Sending before the rocket row exists
        // would make cell() fail.
        AppTestSupport.waitFor(() -> shows(root, "Lv.1") && item(root, R.id.tv_gift_name, "火箭") != null);
        send(root, "火箭");
        AppTestSupport.waitFor(() -> shows(root, "Lv.2"));
        // Other tests in this class see 1000 coins on an account that has spent nothing, so 900
        // here is that balance less 100 for the rocket.
        assertEquals("900", api().getLiveGiftList().blockingFirst().getResult().getAmount());
    }

    @Test
    public void aSentFlowerShowsTheComboRingWhichSendsItAgain() {
        AppTestSupport.signIn("13900001305");
        View root = open("/live/gift_parent");
        AppTestSupport.waitFor(() -> item(root, R.id.tv_gift_name, "鲜花") != null);
        send(root, "鲜花");
        // The combo ring, rl_gift_batter, becomes visible only after the send completes, so the
        // test polls for it, resolving the cell afresh on each check.
        AppTestSupport.waitFor(() -> cell(root, "鲜花").findViewById(R.id.rl_gift_batter).getVisibility() == View.VISIBLE);
        cell(root, "鲜花").findViewById(R.id.rl_gift_batter).performClick();
        // Starting from 1000 coins, two flowers at one coin each, one sent from the panel and one
        // from the ring, leave 998.
        AppTestSupport.waitFor(() -> "998".equals(api().getLiveGiftList().blockingFirst().getResult().getAmount()));
    }

    @Test
    public void tappingTheSelectedBackpackGiftSendsOneFreeFlower() {
        AppTestSupport.signIn("13900001302");
        View root = open("/live/gift_parent");
        // Waits for a count cell showing 2, the free flowers in the backpack.
        AppTestSupport.waitFor(() -> item(root, R.id.tv_gift_count, "2") != null);
        // The first tap selects the backpack gift; the second, on the gift already selected, sends
        // one, so the count drops from 2 to 1.
        ScreenPrinter.tap(root, "2");
        ScreenPrinter.tap(root, "2");
        AppTestSupport.waitFor(() -> item(root, R.id.tv_gift_count, "1") != null);
        assertEquals(1, api().getLiveGifBackpackList().blockingFirst().getResult().get(0).getFreeGiftNum());
        // A free gift leaves the coin balance untouched at 1000.
        assertEquals("1000", api().getLiveGiftList().blockingFirst().getResult().getAmount());
    }

    @Test
    public void theBalanceOfTheGiftPageOpensTheTopUp() {
        AppTestSupport.signIn("13900001303");
        View root = open("/live/gift_parent");
        List<Object> opened = new ArrayList<>();
        // Records every fragment posted from here on; the list must stay empty until certification
        // is done.
        Disposable events = RxBus.getDefault().toObservable(FragmentEvent.class).subscribe(e -> opened.add(e.getFragment()));
        AppTestSupport.waitFor(() -> item(root, R.id.tv_gift_name, "火箭") != null);
        // The parent of vpf_focus is taken as the gift page, so the balance entry found next
        // belongs to that page.
        View giftPage = (View) root.findViewById(R.id.vpf_focus).getParent();
        // a user with no real-name certification is asked for it first
        ((View) giftPage.findViewById(R.id.live_gift_gold_enter).getParent()).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RealNameDialog);
        // While certification is pending, no top-up fragment has been posted.
        assertTrue(opened.isEmpty());
        Dialog realName = ShadowDialog.getLatestDialog();
        // Confirming the dialog starts the certification form as a new activity, which is then
        // rebuilt from the next started intent.
        realName.findViewById(me.alvino.mvvmhabit.R.id.tv_confirm).performClick();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        FragmentActivity page = Robolectric.buildActivity(ContainerActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The form's fields and its submit text are direct children of the first fragment's root
        // view. The first EditText takes the name and the second the identity number.
        ViewGroup form = (ViewGroup) page.getSupportFragmentManager().getFragments().get(0).getView();
        List<EditText> fields = new ArrayList<>();
        TextView submit = null;
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof EditText) {
                fields.add((EditText) form.getChildAt(i));
            } else if (form.getChildAt(i) instanceof TextView && "提交审核".equals(String.valueOf(((TextView) form.getChildAt(i)).getText()))) {
                submit = (TextView) form.getChildAt(i);
            }
        }
        fields.get(0).setText("王五");
        fields.get(1).setText("11010519491231002X");
        submit.performClick();
        // The form's activity finishing is taken as the submission having gone through.
        AppTestSupport.waitFor(page::isFinishing);
        // The dialog is dismissed with its cancel button before the balance entry is tapped again.
        // With certification now in place, that second tap posts the top-up fragment.
        realName.findViewById(me.alvino.mvvmhabit.R.id.tv_cancel).performClick();
        ((View) giftPage.findViewById(R.id.live_gift_gold_enter).getParent()).performClick();
        AppTestSupport.waitFor(() -> !opened.isEmpty());
        events.dispose();
        assertTrue(opened.get(0) instanceof LiveTopUpFragment);
    }

    @Test
    public void choosingACoinPackageOpensItsPayment() {
        AppTestSupport.signIn("13900001304");
        View root = open("/live/live/top/up");
        List<Object> opened = new ArrayList<>();
        Disposable events = RxBus.getDefault().toObservable(FragmentEvent.class).subscribe(e -> opened.add(e.getFragment()));
        // The 1000 balance and the ¥6.00 package load separately. The package's price TextView has
        // no id, hence View.NO_ID.
        AppTestSupport.waitFor(() -> shows(root, "1000") && item(root, View.NO_ID, "¥6.00") != null);
        ScreenPrinter.tap(root, "¥6.00");
        AppTestSupport.waitFor(() -> !opened.isEmpty());
        events.dispose();
        Fragment payment = (Fragment) opened.get(0);
        assertTrue(payment instanceof LiveConfirmPaymentFragment);
        // The payment fragment receives the chosen package as a Serializable under the key
        // yunCoinCofigBean, and the tapped ¥6.00 package is expected to carry id 1.
        assertEquals(1, ((YunCoinConfigResponse.ListBean) payment.getArguments().getSerializable("yunCoinCofigBean")).getId());
    }
}
