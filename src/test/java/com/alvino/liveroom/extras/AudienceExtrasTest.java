/*
 * Exercises the audience room under Robolectric on a 360dp by 780dp screen. Most tests sign in a
 * different number, open the live square, route into a room through ARouter with a RoomInfo, and
 * build whichever activity the route started. The helpers collect on-screen text by walking the
 * view tree, advance the main looper in fixed steps, and check that bottom panels sit below a word
 * in the top bar. Assertions read the stub server's per-user store (coupons, cart) to confirm what
 * the UI sent. The replay test reaches into the VOD player by reflection and delivers a
 * first-frame event itself.
 */
package com.alvino.liveroom.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.host.im.ImCloud;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.fragment.LiveGoodsListFragment;
import com.alvino.liveroom.ui.fragment.LiveGoodsSkuFragment;
import com.alvino.liveroom.ui.fragment.LiveReportCauseFragment;
import com.alvino.liveroom.ui.fragment.LiveTodayRankFragment;
import com.alvino.liveroom.videoplayback.act.VideoMineInformationActivity;
import com.alvino.liveroom.widget.FocusFansDialog;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.server.StubServer;
import unnamed.LiveavGoodsSkuBinding;
import unnamed.UserManager;

/** What a viewer does in the audience room besides chat and gifts: follow, profile card, share, goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class AudienceExtrasTest {

    /**
     * Runs once before any test in the class, ahead of every sign-in below.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /**
     * Walks the tree depth first and appends each TextView's text in child order. Visibility is
     * not checked, so hidden views are included. A TextView that is also a ViewGroup adds its own
     * text before its children's.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns the collected texts in List.toString form, such as [a, b], which callers search with
     * contains.
     */
    private static String shown(View root) {
        List<String> out = new ArrayList<>();
        texts(root, out);
        return out.toString();
    }

    /**
     * Advances the main looper's clock four times by 500 ms, two seconds in all, and runs the
     * delayed posts that fall due in that span.
     */
    private static void frames() {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /**
     * Waits for a recorded started activity and removes it; each call consumes exactly one intent.
     */
    private static Intent started() {
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the live square, which keeps the viewer's chat signature. */
    private static void square(String mobile) {
        AppTestSupport.signIn(mobile);
        ARouter.getInstance().build("/live/live/LiveRoom/list").navigation();
        // The route's intent is built into LiveListActivity and made visible, so the square has
        // finished setting up before a room is entered.
        Robolectric.buildActivity(com.alvino.liveroom.ui.act.LiveListActivity.class, started()).setup().visible();
        frames();
    }

    /** Enters room 301 the way a live square item does. */
    private static FragmentActivity enterRoom(String mobile) {
        square(mobile);
        // The chat group awaited below is named live_301, matching the record id set here, and
        // user id 9001 is the id the profile card later shows.
        RoomInfo info = new RoomInfo();
        info.setLiveRecordId("301");
        info.setUserId(9001);
        info.setRoomName("坚果专场");
        info.setAnchorName("主播小王");
        info.setStatus(1);
        ARouter.getInstance().build("/live/live/room/audience/parent").withBoolean("createRoom", false)
                .withSerializable("roomInfo", info).navigation();
        // The route carries the RoomInfo as a serializable extra; the started intent is then built
        // into RoomAudienceActivity.
        Intent intent = started();
        FragmentActivity room = (FragmentActivity) Robolectric.buildActivity(
                com.alvino.liveroom.ui.room.ui.RoomAudienceActivity.class, intent).setup().visible().get();
        frames();
        // Entry counts as complete only when the anchor name is on screen and ImCloud reports the
        // room's group joined.
        AppTestSupport.waitFor(() -> shown(room.getWindow().getDecorView()).contains("主播小王") && ImCloud.joined("live_301"));
        return room;
    }

    /** On a phone the panel stands at the screen's bottom, on a background of its own, below the top bar's word. */
    private static void standsBelow(Activity room, View panel, View topBarWord) {
        // Lays the window out at phone size first so the places can be measured. The panel must
        // have a background, start at or below the bar word's bottom, and end exactly at 1280 px,
        // the screen's bottom in that layout. Both rects go into the failure message.
        ScreenPrinter.laidOutOnPhone(room.getWindow().getDecorView());
        Rect bar = ScreenPrinter.place(topBarWord);
        Rect shown = ScreenPrinter.place(panel);
        assertTrue(bar + " " + shown, panel.getBackground() != null && shown.top >= bar.bottom && shown.bottom == 1280);
    }

    @Test
    public void viewerFollowsTheAnchorFromTheTopBar() {
        FragmentActivity room = enterRoom("13800001811");
        View follow = room.findViewById(R.id.tv_focus);
        AppTestSupport.waitFor(follow::isShown);
        ScreenPrinter.tap(room.getWindow().getDecorView(), "关注");
        // Following hides the follow button.
        AppTestSupport.waitFor(() -> follow.getVisibility() == View.GONE);
        // the room's welfare entry beside it claims the room's coupon
        ViewGroup welfare = room.findViewById(R.id.layout_welfare);
        // Exactly one welfare child is expected; clicking it claims the coupon, and the entry then
        // empties.
        AppTestSupport.waitFor(() -> welfare.getChildCount() == 1 && welfare.isShown());
        welfare.getChildAt(0).performClick();
        AppTestSupport.waitFor(() -> welfare.getChildCount() == 0);
        // Reads this user's coupons list from the stub server's store; its first entry must carry
        // couponId 801.
        assertEquals("801", String.valueOf(StubServer.current().store().list(
                StubServer.current().store().userById(UserManager.getUserInfo().getId()), "coupons").get(0).get("couponId")));

        // the bar's today rank opens its panel at the bottom, below the bar
        ScreenPrinter.tap(room.getWindow().getDecorView(), "今日榜");
        // The rank panel is a fragment whose view appears after the tap; the wait makes sure the
        // view exists before it is measured.
        AppTestSupport.waitFor(() -> room.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LiveTodayRankFragment && f.getView() != null));
        View rank = room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveTodayRankFragment).findFirst().get().getView();
        standsBelow(room, rank.findViewById(R.id.viewPager), room.findViewById(R.id.tv_today_bank));
    }

    @Test
    public void profileCardFollowsAndOpensTheHomepage() {
        FragmentActivity room = enterRoom("13800001812");
        // Tapping the anchor name opens the profile card as the latest dialog.
        ScreenPrinter.tap(room.getWindow().getDecorView(), "主播小王");
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof FocusFansDialog);
        TextView follow = card.findViewById(R.id.tv_btn);
        AppTestSupport.waitFor(() -> "+ 关注".equals(String.valueOf(follow.getText())));
        // each of the card's numbers stands with its caption
        String numbers = ScreenPrinter.describe(ScreenPrinter.laidOutOnPhone(card.getWindow().getDecorView()));
        // The pattern fixes the captions in this order, with level 0 and ID 9001, and lets each of
        // the four counts be any digits.
        assertTrue(numbers, numbers.matches(".*\\[等级] \\[0] \\[ID：9001] \\[\\d+] \\[关注] \\[\\d+] \\[粉丝] \\[\\d+] \\[收入] \\[\\d+] \\[支出].*"));
        follow.performClick();
        AppTestSupport.waitFor(() -> "已关注".equals(String.valueOf(follow.getText())));
        // tv_enter_live starts the homepage with the anchor's id as the int extra userId.
        card.findViewById(R.id.tv_enter_live).performClick();
        Intent home = started();
        assertEquals(9001, home.getExtras().getInt("userId"));
        Activity page = Robolectric.buildActivity(VideoMineInformationActivity.class, home).setup().visible().get();
        AppTestSupport.waitFor(() -> shown(page.getWindow().getDecorView()).contains("主播小王"));
        // the head's nickname stands clear of the avatar bar above it
        View head = ScreenPrinter.laidOutOnPhone(page.getWindow().getDecorView());
        Rect avatarBar = ScreenPrinter.place(page.findViewById(R.id.rl_avater));
        Rect nickname = ScreenPrinter.place(ScreenPrinter.find(head, "主播小王"));
        // Rect.intersects is false for rects that only touch, so a nickname starting exactly at
        // the bar's bottom still passes.
        assertFalse(avatarBar + " " + nickname, Rect.intersects(avatarBar, nickname));
        // its 直播 tab lists the room on air (by its name), its 回放 tab the ended live's replay (by its views)
        View tabs = page.getWindow().getDecorView();
        // The live tab must show the room by name and the replay tab a view count of 40, while the
        // replay's own name must not appear.
        AppTestSupport.waitFor(() -> ScreenPrinter.shows(tabs, "[坚果专场]") && ScreenPrinter.shows(tabs, "[40]"));
        assertFalse(ScreenPrinter.shows(tabs, "[坚果专场回放]"));
    }

    @Test
    public void shareOffersTheRoomCode() {
        FragmentActivity room = enterRoom("13800001813");
        // the bottom bar's more and the panel's share, as a viewer taps them
        ScreenPrinter.tap(room.getWindow().getDecorView(), room.getString(R.string.live_bottom_more));
        // Both taps use string resources for the labels; the share dialog is matched by its simple
        // class name, DialogPasteShare.
        ScreenPrinter.tap(room.getWindow().getDecorView(), room.getString(R.string.live_more_share));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().getClass().getSimpleName().equals("DialogPasteShare"));
    }

    @Test
    public void goodsEntryOpensTheRoomsGoods() {
        FragmentActivity room = enterRoom("13800001814");
        ScreenPrinter.tap(room.getWindow().getDecorView(), room.getString(R.string.live_bottom_goods));
        // Gives the panel two seconds of looper time to open before the fragment wait.
        frames();
        AppTestSupport.waitFor(() -> room.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LiveGoodsListFragment && f.getView() != null));
        AppTestSupport.waitFor(() -> shown(room.getWindow().getDecorView()).contains("坚果礼盒"));
        View todayRank = room.findViewById(R.id.tv_today_bank);
        standsBelow(room, room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveGoodsListFragment).findFirst().get().getView(), todayRank);
        // the panel's head, with the goods count, closes it
        ScreenPrinter.tap(room.getWindow().getDecorView(), "共1个商品");
        frames();
        AppTestSupport.waitFor(() -> room.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof LiveGoodsListFragment && f.getView() != null && f.getView().isShown()));

        // the goods' grab opens its SKU panel in this room: the default spec goes to the cart, then
        // two of 1500g, each add with its loading dialog gone once it has answered
        View root = room.getWindow().getDecorView();
        ScreenPrinter.tap(root, room.getString(R.string.live_bottom_goods));
        AppTestSupport.waitFor(() -> ScreenPrinter.find(root, room.getString(R.string.live_immediately_grab)) != null);
        ScreenPrinter.tap(root, room.getString(R.string.live_immediately_grab));
        String addToCart = room.getString(com.alvino.home.R.string.home_detail_join_car);
        AppTestSupport.waitFor(() -> ScreenPrinter.find(root, addToCart) != null);
        // The waits below poll the size of this same list object as adds arrive.
        List<Map<String, Object>> cart = StubServer.current().store().list(
                StubServer.current().store().userById(UserManager.getUserInfo().getId()), "cart");
        ScreenPrinter.tap(root, addToCart);
        AppTestSupport.waitFor(() -> cart.size() == 1);
        // The default spec added first is goods 101 with SKU 1011.
        assertEquals(101L, ((Number) cart.get(0).get("goodsId")).longValue());
        assertEquals(1011L, ((Number) cart.get(0).get("skuId")).longValue());
        // Picking 1500g and clicking the thumb image before the second add must give a second row
        // with SKU 1012 and num 2.
        ScreenPrinter.tap(root, "1500g");
        View panel = room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveGoodsSkuFragment).findFirst().get().getView();
        standsBelow(room, panel, todayRank);
        ((LiveavGoodsSkuBinding) DataBindingUtil.getBinding(panel)).thumbImage.performClick();
        ScreenPrinter.tap(root, addToCart);
        AppTestSupport.waitFor(() -> cart.size() == 2);
        assertEquals(1012L, ((Number) cart.get(1).get("skuId")).longValue());
        assertEquals(2, ((Number) cart.get(1).get("num")).intValue());
        // Each add shows a ProgressDialog; once both answers have arrived, none may still be
        // showing.
        AppTestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.getClass() == ProgressDialog.class && d.isShowing()));
    }

    @Test
    public void pullingUpLoadsMoreRoomsAndSwipesToTheNext() {
        FragmentActivity room = enterRoom("13800001815");
        ((SmartRefreshLayout) room.findViewById(R.id.refresh_room)).autoLoadMore();
        // autoLoadMore triggers the refresh layout's load-more as a pull-up would; the pager
        // adapter must then hold more than one room.
        ViewPager pager = room.findViewById(R.id.live_room);
        AppTestSupport.waitFor(() -> pager.getAdapter().getCount() > 1);
        pager.setCurrentItem(1);
        // the pager scrolls while the screen draws
        Canvas canvas = new Canvas(Bitmap.createBitmap(360, 780, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            room.getWindow().getDecorView().draw(canvas);
        }
        // The view with id 1 under the pager must end up with one child that shows the anchor
        // name.
        ViewGroup next = pager.findViewById(1);
        AppTestSupport.waitFor(() -> next.getChildCount() == 1 && shown(next).contains("主播小王"));
    }

    @Test
    public void aFinishedLivesRecordPlaysAsAReplay() {
        square("13800001816");
        // Unlike enterRoom, this RoomInfo sets record 303, status 3 and type true and sets no
        // names, so the anchor name awaited later is not supplied here.
        RoomInfo info = new RoomInfo();
        info.setLiveRecordId("303");
        info.setUserId(9001);
        info.setStatus(3);
        info.setType(true);
        ARouter.getInstance().build("/live/live/room/audience/parent").withBoolean("createRoom", false)
                .withSerializable("roomInfo", info).navigation();
        FragmentActivity room = (FragmentActivity) Robolectric.buildActivity(
                com.alvino.liveroom.ui.room.ui.RoomAudienceActivity.class, started()).setup().visible().get();
        // the record's info has arrived when the rotate button is settled
        AppTestSupport.waitFor(() -> room.findViewById(R.id.iv_ration).getVisibility() == View.GONE);
        // Fires the player's first-frame event by hand; true means a listener was found and
        // called.
        assertTrue(firstFrame(room));
        AppTestSupport.waitFor(() -> room.findViewById(R.id.play_layout_bottom) != null
                && shown(room.getWindow().getDecorView()).contains("主播小王"));
        // on a phone the anchor's bar is at the top and the replay's progress at the bottom
        View screen = ScreenPrinter.laidOutOnPhone(room.getWindow().getDecorView());
        Rect anchor = ScreenPrinter.place(ScreenPrinter.find(screen, "主播小王"));
        Rect progress = ScreenPrinter.place(room.findViewById(R.id.sb_video_progress));
        // In the phone layout the anchor's bar must end above 320 px, and the progress bar must
        // start below 960 px and be wider than 360 px.
        assertTrue(anchor + " " + progress, anchor.bottom < 320 && progress.top > 960 && progress.width() > 360);
        // its more panel's report opens at the bottom, below the anchor's bar
        ScreenPrinter.tap(screen, room.getString(R.string.live_bottom_more));
        ScreenPrinter.tap(screen, room.getString(R.string.live_more_report));
        AppTestSupport.waitFor(() -> room.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LiveReportCauseFragment && f.getView() != null));
        standsBelow(room, room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveReportCauseFragment).findFirst().get().getView(), ScreenPrinter.find(screen, "主播小王"));
    }

    /** Plays the recording's first frame, as the VOD player reports it once the record starts. */
    private static boolean firstFrame(Activity room) {
        // Any reflection failure becomes an AssertionError, so the test fails with the cause
        // attached.
        try {
            return firstFrame(unnamed.VodPlayerManager.getInstance(room));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads the manager's private vodPlayer field, then scans the player's class and each
     * superclass for fields whose type is exactly ITXVodPlayListener. The first non-null one
     * receives PLAY_EVT_RCV_FIRST_I_FRAME with an empty Bundle, and the method returns true. It
     * returns false when no such listener is set. The == type check skips fields declared as a
     * subtype of the interface.
     */
    private static boolean firstFrame(Object manager) throws ReflectiveOperationException {
        java.lang.reflect.Field f = unnamed.VodPlayerManager.class.getDeclaredField("vodPlayer");
        f.setAccessible(true);
        com.tencent.rtmp.TXVodPlayer player = (com.tencent.rtmp.TXVodPlayer) f.get(manager);
        for (Class<?> c = player.getClass(); c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field l : c.getDeclaredFields()) {
                if (l.getType() == com.tencent.rtmp.ITXVodPlayListener.class) {
                    l.setAccessible(true);
                    com.tencent.rtmp.ITXVodPlayListener listener = (com.tencent.rtmp.ITXVodPlayListener) l.get(player);
                    if (listener != null) {
                        listener.onPlayEvent(player, com.tencent.rtmp.TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, new android.os.Bundle());
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
