/*
 * Drives the live room's side panels (room goods and their SKU, PK ranking, tasks, today's rank,
 * PK invitations, contribution ranking and putting goods on screen) against the stub server. Most
 * tests sign in, open a fragment route in ContainerActivity through open, and wait with shown
 * until a text appears. Where a tap does not start a screen but posts a FragmentEvent on RxBus,
 * the test listens on the bus around the tap and then adds the posted fragment to the activity
 * itself. Tests that check the server read it back, either through StubServer's store or through
 * the app's own API.
 */
package com.alvino.liveroom.ranks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.pk.bean.SortListBean;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.http.ApiClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import stub.server.StubServer;
import unnamed.FragmentEvent;
import unnamed.PkRankAdapter;
import unnamed.RxBus;

@RunWith(RobolectricTestRunner.class)
public class RanksTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /** Opens a fragment route the way the app does, in the container screen. */
    private static FragmentActivity open(String route, Bundle args) {
        // The route goes in as the FRAGMENT extra and its arguments as the BUNDLE extra;
        // ContainerActivity reads both to pick and set up the fragment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, route).putExtra(ContainerActivity.BUNDLE, args);
        // setup() runs the activity through create, start and resume, and visible() attaches its
        // window, so views can be found and tapped.
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().visible().get();
    }


    /**
     * Waits until a view showing the text is under the window's decor view, then looks it up once
     * more and returns it, so callers can tap the returned view straight away.
     */
    private static View shown(FragmentActivity activity, String text) {
        View root = activity.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> ScreenPrinter.find(root, text) != null);
        return ScreenPrinter.find(root, text);
    }

    /** Opens the room's goods as the audience and taps a goods' grab button, which opens its SKU. */
    private static FragmentActivity skuOfRoomGoods(String mobile) {
        AppTestSupport.signIn(mobile);
        Bundle args = new Bundle();
        args.putInt("liveRecordId", 301);
        args.putInt("liveRecordStatus", 1);
        FragmentActivity room = open("/live/live/shopping/list/goods", args);
        shown(room, "坚果礼盒");
        AtomicReference<Fragment> sku = new AtomicReference<>();
        // The subscription is made before the grab tap so that a FragmentEvent posted in response
        // to the tap reaches it.
        Disposable d = RxBus.getDefault().toObservable(FragmentEvent.class).subscribe(e -> sku.set(e.getFragment()));
        shown(room, room.getString(com.alvino.liveav.R.string.live_immediately_grab)).performClick();
        AppTestSupport.waitFor(() -> sku.get() != null);
        // Once the fragment is caught, the subscription is dropped so that it does not keep
        // catching events in later steps.
        d.dispose();
        // commitNow adds the SKU fragment at once, so its views are on screen when the caller
        // looks for the buy button.
        room.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sku.get()).commitNow();
        return room;
    }

    @Test
    public void roomGoodsSkuBuysNowThroughTheOrderConfirmation() {
        // the room keeps playing in a floating window while the order is confirmed
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        FragmentActivity room = skuOfRoomGoods("13800001408");
        // The buy-now button belongs to the SKU fragment that skuOfRoomGoods added over the goods
        // list.
        shown(room, room.getString(com.alvino.home.R.string.home_detail_now_buy)).performClick();
        AppTestSupport.waitFor(() -> {
            // getNextStartedActivity takes the next started intent off the queue, so intents for
            // other routes are skipped on later polls until the order confirmation route shows up.
            Intent next = shadowOf(room).getNextStartedActivity();
            return next != null && "/shopping/order/confirm".equals(next.getStringExtra(ContainerActivity.FRAGMENT));
        });
    }

    @Test
    public void pkRankingListsThePkContributors() {
        AppTestSupport.signIn("13800001402");
        Bundle args = new Bundle();
        args.putString("pkId", "7001");
        args.putString("anchorUserId", "9001");
        FragmentActivity panel = open("/live/live/pk/list", args);
        // Each contributor's name must appear on the panel, which shows that the list was filled
        // from the server's answer for PK 7001.
        shown(panel, "观众阿杰");
        shown(panel, "观众小美");
    }

    @Test
    public void pkRankRowsKeepTheAvatarAndBadgeOnlyVips() {
        // A bare FragmentActivity is enough here, because the adapter is tested directly without
        // going through a route.
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        SortListBean vip = new SortListBean();
        vip.setVip(true);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        // The first row is a VIP and the second is a default SortListBean, so each visibility rule
        // can be checked on its own row.
        list.setAdapter(new PkRankAdapter(screen, Arrays.asList(vip, new SortListBean()), false, null));
        screen.setContentView(list);
        // Running the main looper lets the RecyclerView lay out its two children before they are
        // read by index.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(com.alvino.liveav.R.id.head_vip).getVisibility());
        // A non-VIP row hides the badge with INVISIBLE rather than GONE, and the next line checks
        // that its avatar still shows.
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(com.alvino.liveav.R.id.head_vip).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(com.alvino.liveav.R.id.riv_head).getVisibility());
    }

    @Test
    public void tasksListTheRoomTasksAndOpenTheirDetail() {
        AppTestSupport.signIn("13800001403");
        FragmentActivity panel = open("/live/liveav/task/frag", new Bundle());
        AtomicReference<Fragment> detail = new AtomicReference<>();
        // The task detail is not started as a screen; it comes as a FragmentEvent, so the bus is
        // watched before the tap.
        Disposable d = RxBus.getDefault().toObservable(FragmentEvent.class).subscribe(e -> detail.set(e.getFragment()));
        View reward = shown(panel, panel.getString(com.alvino.liveav.R.string.live_task_title_2));
        // the group's detail part, which holds its task list and 查看详情, opens the detail on a tap
        unnamed.TaskItemBinding group = android.databinding.DataBindingUtil.findBinding(reward);
        ScreenPrinter.tapView(panel.getWindow().getDecorView(), (View) group.recyclerView.getParent());
        AppTestSupport.waitFor(() -> detail.get() != null);
        d.dispose();
        // As with the SKU, the caught detail fragment is added by hand, and its reward text is
        // then looked for on screen.
        panel.getSupportFragmentManager().beginTransaction().add(android.R.id.content, detail.get()).commitNow();
        shown(panel, "单场收到礼物满100云币可得10元奖励");
    }

    @Test
    public void todayRankShowsWhoSentTheMostCoinsToday() {
        UserInfoResponse me = AppTestSupport.signIn("13800001404");
        // Gift 602 costs 100 coins, as GiftSendTest shows, so this single send is what makes the
        // 100 on the today rank.
        com.alvino.mvvm.entity.reward.GiftSendRequest rocket = new com.alvino.mvvm.entity.reward.GiftSendRequest();
        rocket.setGiftId(602);
        rocket.setAnchorUserId("9001");
        rocket.setLiveRecordId("301");
        ApiClient.getInstance().create(unnamed.LiveApiService.class).onSendGift(rocket).blockingFirst();

        FragmentActivity panel = open("/live/live/today/rank", new Bundle());
        // The user's nickname and the 100 coins from the single send are both looked for on the
        // rank.
        shown(panel, me.getNickname());
        shown(panel, "100");
    }

    @Test
    public void acceptingAPkInvitationAnswersTheServer() {
        UserInfoResponse me = AppTestSupport.signIn("13800001405");
        AnchorInfo inviter = new AnchorInfo();
        inviter.anchorName = "主播小李";
        inviter.userId = "9002";
        inviter.pkId = "7002";
        Bundle args = new Bundle();
        // These arguments open the accept panel as the room creator for an invitation from another
        // anchor; linkMicType 6 is passed as is.
        args.putBoolean("isCreateRoom", true);
        args.putBoolean("isInvite", false);
        args.putInt("linkMicType", 6);
        args.putSerializable("anchorInfo", inviter);
        FragmentActivity panel = open("/live/linkMic_accept", args);
        shown(panel, "主播小李");
        shown(panel, panel.getString(com.alvino.liveav.R.string.live_linkMic_status_accept)).performClick();

        // The answers list is looked up once, for the signed-in user in StubServer's store, and
        // the wait below reads that same list until it has an entry.
        List<Map<String, Object>> answers = StubServer.current().store().list(
                StubServer.current().store().userById(me.getUserId()), "linkMicAnswers");
        AppTestSupport.waitFor(() -> !answers.isEmpty());
        // The first answer must be a PK acceptance and must carry the inviter's pkId 7002.
        assertEquals("acceptPK", answers.get(0).get("kind"));
        assertEquals("7002", answers.get(0).get("pkId"));
    }

    @Test
    public void contributionRankingListsWhoSentGiftsInTheRoom() {
        UserInfoResponse me = AppTestSupport.signIn("13800001406");
        com.alvino.mvvm.entity.reward.GiftSendRequest rocket = new com.alvino.mvvm.entity.reward.GiftSendRequest();
        rocket.setGiftId(602);
        rocket.setAnchorUserId("9002");
        rocket.setLiveRecordId("302");
        // The send goes to anchor 9002 in record 302, the room whose ranking is opened below.
        ApiClient.getInstance().create(unnamed.LiveApiService.class).onSendGift(rocket).blockingFirst();

        Bundle args = new Bundle();
        args.putInt("liveRecordId", 302);
        args.putString("anchorId", "9002");
        FragmentActivity panel = open("/live/gift/rankingList/the", args);
        shown(panel, me.getNickname());
        // The panel shows the amount followed by the coin unit, here 100 for one gift 602.
        shown(panel, "100 云币");
    }

    @Test
    public void anchorPutsARoomGoodsUpOnScreen() {
        AppTestSupport.signIn("13800001407");
        Bundle args = new Bundle();
        args.putInt("liveRecordId", 302);
        // mIsCreateRoom true opens the goods list as the room's anchor, where goods have an
        // up-screen button.
        args.putBoolean("mIsCreateRoom", true);
        FragmentActivity room = open("/live/live/shopping/list/goods", args);
        shown(room, room.getString(com.alvino.liveav.R.string.live_up_screen)).performClick();
        // The button's text changes to the already-up text once the tap has gone through.
        shown(room, room.getString(com.alvino.liveav.R.string.live_up_screen_already));

        java.util.HashMap<String, String> query = new java.util.HashMap<>();
        query.put("liveRecordId", "302");
        // The server's goods list for record 302 is polled until its first goods has status 1, so
        // the screen text and the server state are both checked.
        AppTestSupport.waitFor(() -> ApiClient.getInstance().create(unnamed.LiveRoomApi3.class)
                .getLiveRecordGoodsList(query).blockingFirst().getResult().get(0).getStatus() == 1);
    }
}
