package com.alvino.liveroom.anchorroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.act.LiveEndActivity;
import com.alvino.liveroom.ui.act.LiveImRoomActivity;
import com.alvino.liveroom.ui.room.module.LiveAnchorRoomUI;
import com.alvino.liveroom.ui.room.ui.RoomAnchorActivity;
import com.alvino.liveroom.ui.viewModel.LiveImRoomViewModel;
import com.alvino.mvvm.entity.liveroom.LiveRecordListResponse;
import com.alvino.liveroom.source.http.request.RequestAnchorInfo;
import com.alvino.mvvm.entity.label.TagAllInfo;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.widget.dialog.confirm.DialogConfirm;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.LiveImRoomBinding;
import unnamed.LiveRoomApi2;

@RunWith(RobolectricTestRunner.class)
public class AnchorLiveTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /** The anchor's latest live record, or an empty one before the first live. */
    private static LiveRecordListResponse.RecordsBean lastLive(LiveRoomApi2 api) {
        List<LiveRecordListResponse.RecordsBean> records = api.pageLiveRecord(new HashMap<>()).blockingFirst().getResult().getRecords();
        return records.isEmpty() ? new LiveRecordListResponse.RecordsBean() : records.get(0);
    }

    @Test
    public void aLiveStartedWithATitleRunsUntilTheAnchorEndsIt() {
        AppTestSupport.signIn("13800001821");
        LiveRoomApi2 api = ApiClient.getInstance().create(LiveRoomApi2.class);
        RequestAnchorInfo cover = new RequestAnchorInfo();
        cover.setRoomImage("http://img.test/cover.png");
        api.onUpdateRoomInfo(cover).blockingFirst();
        TagAllInfo tags = new TagAllInfo();
        tags.setTagIds(Collections.singletonList(1));
        api.tagEdit(tags).blockingFirst();

        ARouter.getInstance().build("/live/live/room/anchor/parent").navigation();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RoomAnchorActivity activity = Robolectric.buildActivity(RoomAnchorActivity.class, intent).setup().visible().get();
        String replaceCover = activity.getString(R.string.live_replace_cover_);
        AppTestSupport.waitFor(() -> replaceCover.equals(((TextView) activity.findViewById(R.id.tv_covert)).getText().toString()));
        ((EditText) activity.findViewById(R.id.tv_room_name)).setText("今晚上新");
        AppTestSupport.waitFor(() -> "今晚上新".equals(api.onMineAnchor().blockingFirst().getResult().getRoomName()));
        activity.findViewById(R.id.btn_open_live).performClick();
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        AppTestSupport.waitFor(() -> "今晚上新".equals(lastLive(api).getRoomName()));
        assertEquals(0, lastLive(api).getEndTime());

        // the room takes the live's info; its push is refused on the JVM, which has no LiteAV licence
        LiveAnchorRoomUI room = (LiveAnchorRoomUI) activity.findViewById(R.id.layout_anchor_room_abs).getParent();
        AppTestSupport.waitFor(() -> room.getPushAnchorInfo() != null);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogConfirm);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // the room becomes the confirm's listener only once a push has begun, so its exit is run here
        room.onExit();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LiveEndActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        AppTestSupport.waitFor(() -> lastLive(api).getEndTime() > 0);
    }

    @Test
    public void theImRoomOpensByItsRouteAndItsToggleClosesIt() {
        ARouter.getInstance().build("/live/im_room").navigation();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LiveImRoomActivity activity = Robolectric.buildActivity(LiveImRoomActivity.class, intent).setup().get();
        assertTrue(DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)) instanceof LiveImRoomBinding);
        ViewModelProviders.of(activity).get(LiveImRoomViewModel.class).toggleCommand.execute();
        assertTrue(activity.isFinishing());
    }
}
