/*
 * Opens the swipe room through its route as audience of room 301 and checks that the main video
 * view shows. The test builds the started activity from the intent the app queued, lets the main
 * looper run for a while and then checks the view.
 */
package com.alvino.liveroom.slide;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.liveav.R;
import com.alvino.mvvm.entity.liveroom.RoomInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The older swipe room, opened by its route as audience of a room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class SlideRoomTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Test
    public void audienceOpensASlideRoomPage() throws Exception {
        AppTestSupport.signIn("13900001301");
        RoomInfo info = new RoomInfo();
        info.setLiveRecordId("301");
        info.setUserId(9001);
        info.setRoomName("坚果专场");
        info.setAnchorName("主播小王");
        info.setStatus(1);
        // createRoom false opens the room as audience; the RoomInfo carries the room and anchor
        // the page is built from.
        ARouter.getInstance().build("/live/room_slide").withBoolean("createRoom", false)
                .withSerializable("roomInfo", info).navigation();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        FragmentActivity room = (FragmentActivity) Robolectric.buildActivity(type, intent).setup().visible().get();
        // Four idles of 500 ms give the page two seconds of main-thread time to set up its pages
        // and views before the check.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue(room.findViewById(R.id.video_view_main).isShown());
    }
}
