/*
 * Tests the message centre, which ContainerActivity hosts by its fragment route, against the test
 * server. A local Retrofit interface logs in with a password, creating the user first if needed.
 * openCentre builds the centre, and openEntry builds the list screen that one of its entries
 * starts. Further helpers reach each list's RecyclerView, lay it out at a fixed size so rows
 * exist, and read row texts or the unread badge beside an icon. The tests cover badge counts from
 * shared preferences, refresh and load-more paging, a revoked session, and opening an activity's
 * page from its row.
 */
package com.alvino.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvino.host.AppTestSupport;
import com.alvino.msg.ui.fragment.MsgFragment;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.BaseResponse;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import unnamed.MsgSysFragmentBinding;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class MsgCentreTest {

    /**
     * Declares only the password login, created through the shared ApiClient like the app's own
     * services.
     */
    interface Login {
        @FormUrlEncoded
        @POST("user/login/password")
        Observable<BaseResponse<Map<String, Object>>> login(@Field("mobile") String mobile, @Field("password") String password);
    }

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }


    /**
     * Creates the user with a fixed password when the store has none for this mobile, so repeated
     * calls reuse the account. It then logs in and saves an empty UserInfoResponse in UserManager.
     */
    private static void signIn(String mobile) {
        if (AppTestSupport.server().store().userByMobile(mobile) == null) {
            AppTestSupport.server().store().createUser(mobile, "secret1");
        }
        ApiClient.getInstance().create(Login.class).login(mobile, "secret1").blockingFirst();
        UserManager.saveUserInfo(new UserInfoResponse());
    }

    /** Opens the message centre as Me does. */
    private static Fragment openCentre() {
        // The FRAGMENT extra names the route of the fragment the container shows.
        Intent centre = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, "/msg/msg/Msg");
        ContainerActivity host = Robolectric.buildActivity(ContainerActivity.class, centre).setup().get();
        Fragment fragment = host.getSupportFragmentManager().findFragmentById(me.alvino.mvvmhabit.R.id.content);
        // Fails at once if the route did not resolve to the message centre fragment.
        assertTrue(fragment instanceof MsgFragment);
        return fragment;
    }

    /** Opens the message centre, then the entry whose icon has the given id. */
    private static ContainerActivity openEntry(int iconId) {
        Fragment fragment = openCentre();
        ContainerActivity host = (ContainerActivity) fragment.getActivity();
        View icon = fragment.getView().findViewById(iconId);
        ((View) icon.getParent().getParent()).performClick();
        // The entry starts its list screen, which is then built from the recorded intent because
        // Robolectric does not launch it.
        AppTestSupport.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
    }

    /** The page's list, in the layout that stands in its content. */
    private static RecyclerView messageList(ContainerActivity list) {
        View v = list.findViewById(R.id.ll_content);
        // Follows first children down from the content layout until it reaches a RecyclerView, so
        // the list must lie along that first-child path.
        while (!(v instanceof RecyclerView)) {
            v = ((ViewGroup) v).getChildAt(0);
        }
        return (RecyclerView) v;
    }

    private static ViewGroup row(ContainerActivity list, int row) {
        RecyclerView rv = messageList(list);
        // Waits until the adapter holds more than row items. It then measures the list 1080 wide
        // with unbounded height and lays it out in a 1080 by 4000 box, so the recycler creates
        // child views. The row index is a child index, which matches the adapter position only
        // while the list is not scrolled.
        AppTestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > row);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, 1080, 4000);
        return (ViewGroup) rv.getChildAt(row);
    }

    private static String rowText(ContainerActivity list, int row, int child) {
        // Reads the text of the given child of the row, which must be a TextView.
        return ((TextView) row(list, row).getChildAt(child)).getText().toString();
    }

    /** The badge that BadgeView puts beside an entry's icon. */
    private static String badge(Fragment centre, int iconId) {
        // The badge is the second child of the icon's parent. An invisible or gone badge reads as
        // the empty string.
        ViewGroup frame = (ViewGroup) centre.getView().findViewById(iconId).getParent();
        TextView badge = (TextView) frame.getChildAt(1);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    @Test
    public void entriesShowTheirUnreadCounts() {
        signIn("13900000003");
        // The counts are set before openCentre, because the centre reads them when it opens.
        SharedPrefsUtils.getInstance().put("msg_sys_count", 5);
        SharedPrefsUtils.getInstance().put("msg_act_count", 3);
        Fragment centre = openCentre();
        assertEquals("5", badge(centre, R.id.iv_sys_msg));
        assertEquals("3", badge(centre, R.id.iv_user_msg));
    }

    @Test
    public void systemEntryListsTheUsersOwnMessages() {
        signIn("13900000001");
        ContainerActivity list = openEntry(R.id.iv_sys_msg);
        // The first system message in the test data.
        assertEquals("欢迎加入", rowText(list, 0, 0));

        // 17 more messages come: a pull down shows the first 16, the list's end the other two
        List<Map<String, Object>> mine = AppTestSupport.server().store()
                .list(AppTestSupport.server().store().userByMobile("13900000001"), "messages.user");
        // Appends directly to the user's stored list, making 18 messages including the first.
        for (int i = 1; i <= 17; i++) {
            mine.add(Collections.singletonMap("title", "订单消息" + i));
        }
        View page = list.getWindow().getDecorView();
        // The window is laid out at 1080 by 2400 so the refresh layout has a size to receive the
        // drag.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 2400);
        MsgSysFragmentBinding binding = DataBindingUtil.getBinding(list.getSupportFragmentManager().getFragments().get(0).getView());
        long t = SystemClock.uptimeMillis();
        // A down at y 300, 30 moves in 20-pixel steps from 320 to 900, and an up at 900 make a
        // 600-pixel pull, which the test expects to start a refresh.
        binding.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        for (int y = 320; y <= 900; y += 20) {
            binding.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 300, y, 0));
        }
        binding.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 300, 900, 0));
        RecyclerView rows = messageList(list);
        // The refresh reloads the first page, which holds 16 of the 18 messages.
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 16);
        // at the end of the list the refresh layout asks for more
        binding.refreshLayout.beginLoadingMore();
        // Load more brings the remaining 2, for 18 in all.
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 18);
    }

    @Test
    public void loadingMoreWithNoPageToAskForEndsAtOnceOnBothLists() {
        signIn("13900000004");
        // the session has ended, so neither list gets a first page and the app asks for a login
        AppTestSupport.server().store().revokeToken(ApiClient.getInstance().getCookieToken());
        // Each pair is an entry's icon and the id of the refresh layout on the list screen it
        // opens.
        for (int[] entry : new int[][]{{R.id.iv_sys_msg, R.id.bgr_sys_msg}, {R.id.iv_user_msg, R.id.bgr_msg_user}}) {
            ContainerActivity list = openEntry(entry[0]);
            // Waits until some screen is started, which the comment above takes to be the login.
            // getNextStartedActivity also removes it from the queue, so the next pass starts
            // clean.
            AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
            BGARefreshLayout refresh = list.findViewById(entry[1]);
            // With no first page loaded, load more must end at once rather than stay in its
            // loading state.
            refresh.beginLoadingMore();
            assertFalse(refresh.isLoadingMore());
        }
    }

    @Test
    public void activityEntryListsTheOperatorsActivitiesEachOpeningItsPage() {
        signIn("13900000002");
        ContainerActivity list = openEntry(R.id.iv_user_msg);
        // Child 1 of the first row holds the activity title from the test data.
        assertEquals("双十二好物节：全场满199减30", rowText(list, 0, 1));

        // A row click starts a page whose intent carries the activity's address and title as
        // extras.
        row(list, 0).performClick();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://127.0.0.1/activity/1212", page.getStringExtra("loadUrl"));
        assertEquals("双十二好物节：全场满199减30", page.getStringExtra("titleContent"));
    }
}
