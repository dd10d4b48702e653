/*
 * Checks that lines sent in a swipe room's IM group become chat rows on the room page. next waits
 * for the app to start an activity, loads its class from the intent's component and builds it.
 * rows idles the main looper and returns the message list of the chat fragment whose user-visible
 * hint is set. The test opens the square and then the room, waits for both the chat list and the
 * group join, delivers two kinds of message through ImCloud and checks the last row each time.
 */
package com.alvino.liveroom.slide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.im.ImCloud;
import com.alvino.liveroom.ui.fragment.SlideLiveRoomChatFragment;
import com.alvino.liveroom.ui.viewModel.ChatMessageViewModel;
import com.alvino.liveroom.ui.viewModel.LiveRoomChatViewModel;
import com.alvino.mvvm.entity.im.MsgBuilderHelper;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.entity.im.entity.MsgMemberGroupEntity;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** The swipe room's chat: a line another viewer writes in the room's group becomes a chat row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class SlideRoomChatTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /**
     * Used for both the square and the room, so each call takes the start intent the app queued
     * and runs that activity.
     */
    private static Activity next() throws Exception {
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** The chat rows of the room page on screen. */
    private static List<ChatMessageViewModel> rows(Activity room) {
        // Idling for 500 ms gives pending work on the main thread time to turn delivered messages
        // into rows before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (Fragment f : ((FragmentActivity) room).getSupportFragmentManager().getFragments()) {
            // Only the fragment whose user-visible hint is set counts, so rows are read from the
            // room page the user is looking at.
            if (f instanceof SlideLiveRoomChatFragment && f.getUserVisibleHint()) {
                return ((LiveRoomChatViewModel) ((SlideLiveRoomChatFragment) f).viewModel).imMessages;
            }
        }
        throw new AssertionError("no room page shown");
    }

    @Test
    public void anotherViewersLineBecomesAChatRow() throws Exception {
        AppTestSupport.signIn("13900001311");
        // the live square keeps the user's chat signature, as before any room
        ARouter.getInstance().build("/live/live/LiveRoom/list").navigation();
        next();
        RoomInfo info = new RoomInfo();
        info.setLiveRecordId("301");
        info.setUserId(9001);
        // The group id is the one ImCloud must report as joined and the one messages are delivered
        // to below.
        info.setGroupId("live_301");
        info.setPlayStreamAddr("http://127.0.0.1/live/301.flv");
        info.setRoomName("坚果专场");
        info.setAnchorName("主播小王");
        info.setStatus(1);
        ARouter.getInstance().build("/live/room_slide").withBoolean("createRoom", false)
                .withSerializable("roomInfo", info).navigation();
        Activity room = next();
        // Delivering before the room has joined live_301 would leave no chat to receive the
        // message, so the test waits for the join first.
        AppTestSupport.waitFor(() -> rows(room) != null && ImCloud.joined("live_301"));

        MemberInfo other = new MemberInfo();
        other.setUid("778");
        other.setUserName("路人乙");
        // The message is built as a plain chat line with sender info 778 and 路人乙, and is delivered
        // from IM sender 778.
        ImCloud.deliver("live_301", "778", MsgBuilderHelper.generalMessageBuilder("这款还有货吗", other));
        AppTestSupport.waitFor(() -> String.valueOf(rows(room).get(rows(room).size() - 1).message.get()).contains("这款还有货吗"));
        ChatMessageViewModel row = rows(room).get(rows(room).size() - 1);
        // The row text is the sender's name, a space, a colon, two spaces and then the line.
        assertEquals("路人乙 :  这款还有货吗", String.valueOf(row.message.get()));
        assertEquals("778", row.senderId);

        // a join notice without user info becomes a row of its IM sender
        int before = rows(room).size();

        MsgMemberGroupEntity join = new MsgMemberGroupEntity();
        join.setMemberChange(1);
        TIMCustomElem elem = new TIMCustomElem();
        // The join notice is sent as a custom element whose data is the entity's JSON, and it sets
        // no user info, only a member change of 1.
        elem.setData(join.toJson().getBytes());
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        ImCloud.deliver("live_301", "779", message);
        AppTestSupport.waitFor(() -> rows(room).size() > before);
        // With no user info in the notice, the row's sender comes from the IM sender id 779 passed
        // to deliver.
        assertEquals("779", rows(room).get(rows(room).size() - 1).senderId);
    }
}
