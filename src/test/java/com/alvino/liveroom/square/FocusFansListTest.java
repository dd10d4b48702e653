/*
 * Tests the follow and fans lists: following a fan back from the fans tab, and opening a live
 * anchor's room from the follow tab. Each test prepares follows through LiveRoomApiService as the
 * right user, opens the list route with the tab index to show, and builds the started activity
 * through LiveSquareTest.next. Rows are found by their text with LiveSquareTest.row and texts, and
 * the server is checked by polling the subscribe list.
 */
package com.alvino.liveroom.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.liveroom.ui.act.LiveFocusOrFansActivity;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.widget.NoDoubleClickTextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import unnamed.LiveRoomApiService;

@RunWith(RobolectricTestRunner.class)
public class FocusFansListTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /**
     * Depth-first search for the first NoDoubleClickTextView at or under v; returns null when the
     * subtree has none.
     */
    private static NoDoubleClickTextView followButton(View v) {
        if (v instanceof NoDoubleClickTextView) {
            return (NoDoubleClickTextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NoDoubleClickTextView b = followButton(((ViewGroup) v).getChildAt(i));
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    @Test
    public void aFanFollowedBackFromTheFansListIsFollowed() {
        LiveRoomApiService api = ApiClient.getInstance().create(LiveRoomApiService.class);
        // Both users are signed in once so their info is known; the later sign-ins switch which
        // user is making calls.
        UserInfoResponse fan = AppTestSupport.signIn("13800011811");
        UserInfoResponse me = AppTestSupport.signIn("13800021811");
        AppTestSupport.signIn("13800011811");
        // Signed in as the fan, this follows the other user, which puts the fan into that user's
        // fans list.
        api.onLiveSubscribe((int) me.getId()).blockingFirst();
        AppTestSupport.signIn("13800021811");

        // selectedPosition 1 opens the fans tab for the user signed in just before.
        ARouter.getInstance().build("/live/live/focus/fans").withInt("selectedPosition", 1).navigation();
        LiveFocusOrFansActivity activity = LiveSquareTest.next(LiveFocusOrFansActivity.class);
        View root = activity.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> LiveSquareTest.texts(root).contains(fan.getNickname()));
        // The follow button is the first NoDoubleClickTextView in the fan's row.
        followButton(LiveSquareTest.row(root, fan.getNickname())).performClick();
        // The server's follow list of the signed-in user is polled until it holds the fan's id.
        AppTestSupport.waitFor(() -> api.onSubscribeList(new HashMap<>()).blockingFirst().getResult()
                .getDatas().stream().anyMatch(d -> d.getUserId() == fan.getId()));
        // Once both follow each other, the row shows the mutual-follow text.
        AppTestSupport.waitFor(() -> LiveSquareTest.texts(root).contains(activity.getString(com.alvino.liveav.R.string.live_each_other_focus)));
    }

    @Test
    public void aLiveAnchorInTheFollowListOpensTheRoom() {
        LiveRoomApiService api = ApiClient.getInstance().create(LiveRoomApiService.class);
        AppTestSupport.signIn("13800031811");
        // The user follows anchor 9001, so the follow tab opened below lists that anchor.
        api.onLiveSubscribe(9001).blockingFirst();

        ARouter.getInstance().build("/live/live/focus/fans").withInt("selectedPosition", 0).navigation();
        LiveFocusOrFansActivity activity = LiveSquareTest.next(LiveFocusOrFansActivity.class);
        View root = activity.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> LiveSquareTest.texts(root).contains("主播小王"));
        // the row's avatar enters the anchor's room
        ((ViewGroup) LiveSquareTest.row(root, "主播小王")).getChildAt(0).performClick();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The room intent carries a RoomInfo for live record 301, the anchor's room.
        assertEquals("301", ((RoomInfo) room.getSerializableExtra("roomInfo")).getLiveRecordId());
    }
}
