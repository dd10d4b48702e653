/*
 * Tests the new and the older Me tab, each opened as a fragment inside a ContainerActivity. The
 * new tab is checked signed out, for the login text and its menus, and then signed in, with a
 * follower added directly to the stub server's store, for the nickname, menu sizes, follow and fan
 * counts and the settings link. The older tab is then opened with two favourites in the store, and
 * its favourites count and its address and settings rows are checked. The static open helper is
 * also used by the favourites tests.
 */
package com.alvino.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.user.ui.activity.AddressActivity;
import com.alvino.user.ui.fragment.MeNewFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stub.server.Store;
import stub.server.StubServer;
import unnamed.MeFragmentBinding;
import unnamed.MeNewBindingBase;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /** Opens the fragment of a route the way startContainerActivity does. */
    static Fragment open(String route) {
        // Passes the route in the FRAGMENT extra and takes the first fragment the activity added,
        // which is the fragment for that route.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, route);
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void meTabShowsTheSignedInUserAndItsMenus() {
        // signed out: the login button and the rows of the order and tool menus
        Fragment signedOut = open("/user/Me/new");
        MeNewBindingBase out = DataBindingUtil.getBinding(signedOut.getView());
        View page = signedOut.getActivity().getWindow().getDecorView();
        // Lays the page out at 1080×2400 so heights and isShown mean what they would on a phone.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 2400);
        // Some shown text view must read the login word.
        assertTrue(Screens.all(page, TextView.class).stream()
                .anyMatch(t -> t.isShown() && signedOut.getString(R.string.user_me_login).contentEquals(t.getText())));
        assertTrue(out.secondRecyclerView.getHeight() > 0 && out.thirdRecyclerView.getHeight() > 0);
        // Four laid-out rows appear in the second menu while signed out.
        assertEquals(4, out.secondRecyclerView.getChildCount());

        // Returns the signed-in user, whose id and nickname are compared below.
        UserInfoResponse user = AppTestSupport.signIn("13800000001");
        // another user follows this one, which the Me tab counts among its fans
        Store.User fan = StubServer.current().store().createUser("13800000002", null);
        StubServer.current().store().list(fan, "follows").add(Collections.singletonMap("userId", user.getId()));
        // Opened after sign-in so the fragment loads the signed-in user's data.
        Fragment fragment = open("/user/Me/new");
        assertTrue(fragment instanceof MeNewFragment);
        MeNewBindingBase binding = DataBindingUtil.getBinding(fragment.getView());

        // String.valueOf makes a null nickname "null", so the comparison does not throw while
        // waiting.
        AppTestSupport.waitFor(() -> String.valueOf(user.getNickname()).contentEquals(binding.nicknameText.getText()));
        // its fans count: " 1"
        assertTrue(ScreenPrinter.find(fragment.getView(), " 1") != null);
        // Menu item counts when signed in: 4, 4 and 6.
        assertEquals(4, binding.firstRecyclerView.getAdapter().getItemCount());
        assertEquals(4, binding.secondRecyclerView.getAdapter().getItemCount());
        assertEquals(6, binding.thirdRecyclerView.getAdapter().getItemCount());
        // the follow and fan counts stand beside their words
        View me = ScreenPrinter.laidOutOnPhone(fragment.getActivity().getWindow().getDecorView());
        // A positive height means the follow word is laid out, not just present.
        assertTrue(ScreenPrinter.place(ScreenPrinter.find(me, fragment.getString(R.string.user_me_follow))).height() > 0);
        // Counts are trimmed because their text may start with a space, as " 1" does; each word
        // must be followed directly by its count.
        assertTrue(ScreenPrinter.describe(me), ScreenPrinter.describe(me).contains("[" + fragment.getString(R.string.user_me_follow)
                + "] [" + binding.getViewModel().subscribeCountText.get().trim() + "] [" + fragment.getString(R.string.user_me_fans)
                + "] [" + binding.getViewModel().fansCountText.get().trim() + "]"));

        // the icon beside the name opens the settings
        binding.verifyView.performClick();
        // Settings opens for a result, with the route in the FRAGMENT extra.
        Intent settings = shadowOf(fragment.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals("/user/setting", settings.getStringExtra(ContainerActivity.FRAGMENT));

        // the older Me tab: the favourites count beside its word; the address and settings rows
        // show their word and open their page
        Store.User signedIn = StubServer.current().store().userByMobile("13800000001");
        // Two favourites are added straight to the signed-in user's store list, which the older
        // tab should count.
        StubServer.current().store().list(signedIn, "favourites").add(Collections.singletonMap("goodsId", 1));
        StubServer.current().store().list(signedIn, "favourites").add(Collections.singletonMap("goodsId", 2));
        Fragment older = open("/user/Me");
        MeFragmentBinding olderBinding = DataBindingUtil.getBinding(older.getView());
        // Waits for both the user info and the favourites count of 2 before reading the screen.
        AppTestSupport.waitFor(() -> olderBinding.getViewModel().userInfo.get() != null
                && olderBinding.getViewModel().goodsFavoriteCount.get() == 2);
        View olderPage = older.getActivity().getWindow().getDecorView();
        String shown = ScreenPrinter.describe(older.getView());
        // The favourites word must be followed directly by 2.
        assertTrue(shown, shown.contains("[" + older.getString(R.string.user_me_collection) + "] [2]"));
        ScreenPrinter.tap(olderPage, older.getString(R.string.user_me_address));
        // Fails unless tapping the address row started the address list.
        Screens.next(AddressActivity.class);
        ScreenPrinter.tap(olderPage, older.getString(R.string.user_me_setting));
        // The settings row starts the same route as the icon on the new tab.
        assertEquals("/user/setting", shadowOf(older.getActivity()).getNextStartedActivityForResult().intent.getStringExtra(ContainerActivity.FRAGMENT));
    }
}
