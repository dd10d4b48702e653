/*
 * Checks that the live-room list drawer reports the room a user taps to its listener. The drawer
 * is opened by its route and hosted in a bare FragmentActivity. Its listener records each switched
 * room in a list. The test waits for a titled row to appear, clicks the row's bound root view,
 * then waits for the list to fill and compares the first room's live record id.
 */
package com.alvino.liveroom.square;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.liveroom.ui.fragment.LiveRoomListDrawerFragment;
import com.alvino.mvvm.entity.liveroom.RoomInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.GridVideoItemBinding;
import unnamed.RoomDataListener;

@RunWith(RobolectricTestRunner.class)
public class RoomDrawerTest {

    /**
     * Starts the shared test server once for the class, before any sign-in or API call in the
     * test.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Test
    public void pickingARoomInTheDrawerSwitchesToIt() {
        AppTestSupport.signIn("13800041811");
        List<RoomInfo> switched = new ArrayList<>();
        // The drawer is created through the router rather than by its constructor, so this depends
        // on the route being registered.
        LiveRoomListDrawerFragment drawer = (LiveRoomListDrawerFragment) ARouter.getInstance()
                .build("/live/live/drawerFragment").navigation();
        drawer.setLiveDrawerListener(new RoomDataListener() {
            @Override
            public void switchRoomInfo(Object room) {
                switched.add((RoomInfo) room);
            }

            @Override
            public void loadMoreData(List<?> rooms) {
            }
        });
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        // commitNow attaches the drawer synchronously, so its view is in the decor view before the
        // wait begins.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, drawer).commitNow();
        View root = host.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> LiveSquareTest.row(root, "坚果专场") != null);
        // Clicks the binding's root view, which is the row itself, as a user tap would.
        GridVideoItemBinding binding = DataBindingUtil.getBinding(LiveSquareTest.row(root, "坚果专场"));
        binding.getRoot().performClick();
        // The switch can arrive after the click returns, so the assertion waits for at least one
        // recorded room.
        AppTestSupport.waitFor(() -> !switched.isEmpty());
        assertEquals("301", switched.get(0).getLiveRecordId());
    }
}
