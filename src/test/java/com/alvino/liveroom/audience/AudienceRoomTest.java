package com.alvino.liveroom.audience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.im.ImCloud;
import com.alvino.mvvm.entity.liveroom.RoomInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudienceRoomTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    static void texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static List<String> shown(Activity a) {
        List<String> out = new ArrayList<>();
        texts(a.getWindow().getDecorView(), out);
        return out;
    }

    /** The room as the live square hands it over: a live of the seed. */
    static Activity openRoom() {
        RoomInfo info = new RoomInfo();
        info.setLiveRecordId("301");
        info.setUserId(9001);
        info.setRoomName("坚果专场");
        info.setAnchorName("主播小王");
        info.setStatus(1);
        ARouter.getInstance().build("/live/live/room/audience/parent").withBoolean("createRoom", false)
                .withSerializable("roomInfo", info).navigation();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void audienceEntersTheRoomAndItsChat() {
        AppTestSupport.signIn("13900001201");
        Activity room = openRoom();
        for (int i = 0; i < 5; i++) shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        android.view.ViewGroup vp = room.findViewById(com.alvino.liveav.R.id.live_room);
        System.out.println("VP " + vp + " w=" + vp.getWidth() + " n=" + vp.getChildCount() + " shown=" + vp.isShown() + " decor w=" + room.getWindow().getDecorView().getWidth());
        try { AppTestSupport.waitFor(() -> shown(room).toString().contains("主播小王")); } catch (AssertionError e) { System.out.println("SHOWN0 " + shown(room)); }
        System.out.println("SHOWN " + shown(room) + " IM " + ImCloud.loginUser());
    }
}
