/*
 * Tests the audience side of a live room with Robolectric on a 360 x 780 dp screen, against the
 * test server and the IM groups that ImCloud keeps in process. enterRoom signs a viewer in, opens
 * the live square and then room 301 through their routes, and waits until the anchor's name shows
 * and the viewer has joined the group live_301. Other viewers' messages are pushed into that group
 * with ImCloud.deliver, and the screen is read back as the list of all its texts through shown, or
 * placed on a phone-sized layout through ScreenPrinter. Rooms built straight from roomIntent check
 * a new intent, the observers left after destroy, swipes made before the room's fetch returns, and
 * how a wide gift animation is sized.
 */
package com.alvino.liveroom.audience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.host.im.ImCloud;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.room.ui.RoomAudienceActivity;
import com.alvino.liveroom.ui.room.ui.model.RoomAudienceViewModel;
import com.alvino.mvvm.entity.im.MsgBuilderHelper;
import com.alvino.mvvm.entity.im.bean.GiftInfo;
import com.alvino.mvvm.entity.im.bean.GradeInfo;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.entity.im.entity.MsgGiftEntity;
import com.alvino.mvvm.entity.im.entity.MsgGoodsBuyEntity;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stub.server.StubServer;
import unnamed.UserManager;

/** Watching a live as audience: entering the room from the live square, its chat, and a gift's animation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class AudienceRoomTest {

    /**
     * Runs once for the class, before any test signs in.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /**
     * Collects the texts of every TextView in the tree, parent before children, hidden ones
     * included, so a check on the result proves a text is in the tree rather than that it is
     * visible.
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

    private static String shown(Activity a) {
        List<String> out = new ArrayList<>();
        texts(a.getWindow().getDecorView(), out);
        // List.toString joins the texts as "[a, b]", so a contains check may match inside one text
        // or across two neighbouring ones.
        return out.toString();
    }

    /** Lets the screens lay out and draw, which places the room on its page. */
    private static void frames() {
        // Four steps of 500 ms move the main looper two seconds ahead in total, running each task
        // that falls due on the way.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    private static Activity next() {
        // The intent is removed from the queue once taken, so each call returns the next screen
        // started after the previous one.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().visible().get();
        } catch (ClassNotFoundException e) {
            // The checked exception is rethrown as an AssertionError with its cause, so the
            // helpers can go without throws clauses.
            throw new AssertionError(e);
        }
    }

    /** Shows the newest chat line: a viewer taps the new-messages badge when the list is not at its end. */
    private static void newest(Activity room) {
        // The list must lay out first, since the badge only shows when the list is not at its end.
        frames();
        View badge = room.findViewById(R.id.tv_msg);
        if (badge.isShown()) {
            badge.performClick();
            // More frames let the scroll to the end finish before any check reads the list.
            frames();
        }
    }

    /** The live square, then one of its rooms, the way a square item enters it. */
    private static Activity enterRoom(String mobile) {
        AppTestSupport.signIn(mobile);
        ARouter.getInstance().build("/live/live/LiveRoom/list").navigation();
        // The square is built like any started screen before the room is routed to, as happens
        // when a viewer taps a square item.
        next();
        frames();
        RoomInfo info = new RoomInfo();
        info.setLiveRecordId("301");
        info.setUserId(9001);
        info.setRoomName("坚果专场");
        info.setAnchorName("主播小王");
        info.setStatus(1);
        // With createRoom false the viewer joins the room rather than creating one, and the
        // RoomInfo travels as a Serializable extra.
        ARouter.getInstance().build("/live/live/room/audience/parent").withBoolean("createRoom", false)
                .withSerializable("roomInfo", info).navigation();
        Activity room = next();
        frames();
        // Waits for both the anchor's name on screen and the join of group live_301, the group
        // every other test delivers to.
        AppTestSupport.waitFor(() -> shown(room).contains("主播小王") && ImCloud.joined("live_301"));
        return room;
    }

    @Test
    public void viewerSendsAChatLineToTheRoom() {
        Activity room = enterRoom("13900001201");
        room.findViewById(R.id.iv_msg_btn).performClick();
        // The message button opens the input as a dialog, taken here as the most recent dialog
        // shown.
        Dialog input = ShadowDialog.getLatestDialog();
        assertNotNull(input);
        assertEquals("说点什么…", String.valueOf(((EditText) input.findViewById(R.id.et_input_message)).getHint()));
        ((EditText) input.findViewById(R.id.et_input_message)).setText("坚果什么时候上架");
        // The dialog's button is tapped by its label through ScreenPrinter.tap.
        ScreenPrinter.tap(input.getWindow().getDecorView(), "发送");
        newest(room);
        AppTestSupport.waitFor(() -> shown(room).contains("坚果什么时候上架"));
        // on a phone the line reads in one row beside its level, within the screen
        ScreenPrinter.laidOutOnPhone(room.getWindow().getDecorView());
        // The newest chat line is the last child of the list; its text must end with the sent
        // words, have width, lie between 0 and 720, and fit one line.
        ViewGroup chat = room.findViewById(R.id.rl_im);
        TextView line = chat.getChildAt(chat.getChildCount() - 1).findViewById(R.id.ast_im_item);
        Rect at = ScreenPrinter.place(line);
        assertTrue(line.getText() + " " + at, String.valueOf(line.getText()).endsWith("坚果什么时候上架")
                && at.width() > 0 && at.left >= 0 && at.right <= 720 && line.getLineCount() == 1);

        // The last message ImCloud saw sent carries the typed text as its first, text, element.
        TIMMessage sent = ImCloud.sentMessages().get(ImCloud.sentMessages().size() - 1);
        assertEquals("坚果什么时候上架", ((TIMTextElem) sent.getElement(0)).getText());

        // a line for the public screen also goes to the server
        room.findViewById(R.id.iv_msg_btn).performClick();
        Dialog screen = ShadowDialog.getLatestDialog();
        // Tapping this label switches the dialog to public-screen lines before typing.
        ScreenPrinter.tap(screen.getWindow().getDecorView(), "弹幕");
        ((EditText) screen.findViewById(R.id.et_input_message)).setText("主播晚上好");
        ScreenPrinter.tap(screen.getWindow().getDecorView(), "发送");
        // The store is searched under the signed-in user's id for the saved public-screen lines,
        // each held as a map from field name to value.
        List<Map<String, Object>> kept = StubServer.current().store().list(
                StubServer.current().store().userById(UserManager.getUserInfo().getId()), "livePublicScreenMsgs");
        AppTestSupport.waitFor(() -> !kept.isEmpty());
        assertEquals("主播晚上好", kept.get(0).get("publicScreenMsg"));
        // The saved line also records live 301, the room entered.
        assertEquals("301", kept.get(0).get("liveRecordId"));
    }

    @Test
    public void anotherViewersLineAppearsInTheChat() {
        Activity room = enterRoom("13900001202");
        MemberInfo other = new MemberInfo();
        other.setUid("777");
        other.setUserName("路人甲");
        // The line comes from uid 777 through the same group the viewer joined.
        ImCloud.deliver("live_301", "777", MsgBuilderHelper.generalMessageBuilder("主播好", other));
        newest(room);
        AppTestSupport.waitFor(() -> shown(room).contains("主播好"));
        // on a phone the anchor's bar is at the top and the chat at the bottom, the video between them
        View screen = ScreenPrinter.laidOutOnPhone(room.getWindow().getDecorView());
        Rect anchor = ScreenPrinter.place(ScreenPrinter.find(screen, "主播小王"));
        ViewGroup chat = room.findViewById(R.id.rl_im);
        Rect line = ScreenPrinter.place(chat.getChildAt(chat.getChildCount() - 1));
        // The anchor's bar is found by its name text; it must end above 320 and the newest chat
        // line must start below 640.
        assertTrue(anchor + " " + line, anchor.bottom < 320 && line.top > 640);

        // a viewer of a high level is welcomed, and a viewer who goes to buy is announced
        GradeInfo grade = new GradeInfo();
        grade.setLevel(20);
        MemberInfo guest = new MemberInfo();
        guest.setUid("778");
        guest.setUserName("路人乙");
        guest.setGradeInfo(grade);
        // The guest's grade is level 20, and the welcome reads the name, two spaces, then the
        // welcome string.
        ImCloud.deliver("live_301", "778", MsgBuilderHelper.memberGroupMsgBuilder(guest, 1));
        frames();
        AppTestSupport.waitFor(() -> shown(room).contains("路人乙  " + room.getString(R.string.live_welcome_2)));
        MsgGoodsBuyEntity buy = new MsgGoodsBuyEntity();
        buy.setUserInfo(other);
        ImCloud.deliver("live_301", "777", MsgBuilderHelper.onBuyMsg(buy));
        // The buy announcement is looked for as the buyer's name and the buy text, each in
        // brackets.
        AppTestSupport.waitFor(() -> ScreenPrinter.shows(room.getWindow().getDecorView(), "[路人甲] [" + room.getString(R.string.live_buy_goods) + "]"));
    }

    /** The room's route to one live record, as a square item opens it. */
    private static Intent roomIntent(String liveRecordId) {
        // Only the record id, anchor id and status are set, so the anchor's name can only reach
        // the screen through the room's own fetch.
        RoomInfo info = new RoomInfo();
        info.setLiveRecordId(liveRecordId);
        info.setUserId(9001);
        info.setStatus(1);
        ARouter.getInstance().build("/live/live/room/audience/parent").withBoolean("createRoom", false)
                .withSerializable("roomInfo", info).navigation();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Returns the queued intent without building a screen, so each test can build the room
        // with its own controller.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void anOpenRoomReadsTheRoomOfANewIntent() throws ReflectiveOperationException {
        AppTestSupport.signIn("13900001203");
        ActivityController<RoomAudienceActivity> room = Robolectric.buildActivity(RoomAudienceActivity.class, roomIntent("301")).setup().visible();
        frames();
        // newIntent delivers the intent to the open activity; the private field is read by
        // reflection, so it has to keep the name roomInfo.
        room.newIntent(roomIntent("302"));
        Field roomInfo = RoomAudienceActivity.class.getDeclaredField("roomInfo");
        roomInfo.setAccessible(true);
        assertEquals("302", ((RoomInfo) roomInfo.get(room.get())).getLiveRecordId());
    }

    @Test
    public void aClosedRoomKeepsNoObserverOnItsViewModel() {
        AppTestSupport.signIn("13900001204");
        ActivityController<RoomAudienceActivity> room = Robolectric.buildActivity(RoomAudienceActivity.class, roomIntent("301")).setup().visible();
        frames();
        // The view model is taken before destroy; after it, neither event may still have an
        // observer attached.
        RoomAudienceViewModel model = ViewModelProviders.of(room.get()).get(RoomAudienceViewModel.class);
        room.pause().stop().destroy();
        assertFalse(model.events.payTypeEvent.hasObservers() || model.events.floatViewEvent.hasObservers());
    }

    /** A horizontal swipe across the middle of the screen, from one x to the other. */
    private static void swipe(Activity room, float fromX, float toX) {
        // Each swipe is a down, a move and an up at y = 800, 50 ms apart, e.g. 100 to 600 covers
        // 500 px to the right.
        room.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 800, 0));
        room.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, toX, 800, 0));
        room.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, toX, 800, 0));
    }

    @Test
    public void aRoomOpenedByItsIdTakesSwipesBeforeItsFetchReturns() {
        AppTestSupport.signIn("13900001206");
        Intent intent = roomIntent("301").putExtra("isData", true);
        // the room's fetch is held back until the swipes are done
        TestScheduler held = new TestScheduler();
        // Every Schedulers.io() now gives the TestScheduler, so work subscribed on io waits until
        // triggerActions runs it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        try {
            Activity room = Robolectric.buildActivity(RoomAudienceActivity.class, intent).setup().visible().get();
            // One swipe to the right and one back to the left, both before any fetched data
            // exists.
            swipe(room, 100, 600);
            swipe(room, 600, 100);
            // The handler is reset before triggering so that io work started from here runs
            // normally.
            RxJavaPlugins.setIoSchedulerHandler(null);
            held.triggerActions();
            frames();
            // The anchor's name is absent from the intent, so seeing it proves the held fetch
            // still completed after the swipes.
            AppTestSupport.waitFor(() -> shown(room).contains("主播小王"));
        } finally {
            // RxJavaPlugins is global, so the handler is reset even when the test fails, keeping
            // it from leaking into later tests.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    @Test
    public void aWideGiftAnimationFillsTheScreenWidthAtItsOwnShape() throws Exception {
        Activity room = enterRoom("13900001205");
        // a rocket's animation of 1440 x 600, kept as the "_x" version that the room asks for on a tall screen
        File animation = File.createTempFile("rocket", ".svga_x");
        animation.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(animation))) {
            // The archive holds only movie.spec, giving a 1440 x 600 view box, 20 fps and 20
            // frames.
            zip.putNextEntry(new ZipEntry("movie.spec"));
            zip.write("{\"movie\":{\"viewBox\":{\"width\":1440,\"height\":600},\"fps\":20,\"frames\":20}}".getBytes("UTF-8"));
        }
        GiftInfo rocket = new GiftInfo();
        rocket.setGiftType(3);
        rocket.setGiftName("火箭");
        String url = animation.toURI().toString();
        // Dropping the last two characters turns rocket123.svga_x into rocket123.svga, so the room
        // adding the "_x" finds the temp file.
        rocket.setSvgaUrl(url.substring(0, url.length() - 2));
        MemberInfo sender = new MemberInfo();
        sender.setUid("777");
        sender.setUserName("路人甲");
        MsgGiftEntity gift = new MsgGiftEntity();
        gift.setGiftInfo(rocket);
        gift.setUserInfo(sender);
        TIMCustomElem elem = new TIMCustomElem();
        // The gift travels as a custom element holding its JSON in UTF-8.
        elem.setData(gift.toJson().getBytes("UTF-8"));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        ImCloud.deliver("live_301", "777", message);

        int width = room.getResources().getDisplayMetrics().widthPixels;
        // frames() runs inside each poll so the gift view can be laid out before its size is read;
        // the view may not exist yet.
        AppTestSupport.waitFor(() -> {
            frames();
            View svga = room.findViewById(R.id.siv_img);
            return svga != null && svga.getLayoutParams().width == width;
        });
        // The height keeps the 1440 x 600 shape at the screen's width, e.g. 720 px wide gives 300
        // px, within 1 px for rounding.
        assertEquals(600.0 * width / 1440, room.findViewById(R.id.siv_img).getLayoutParams().height, 1);
    }
}
