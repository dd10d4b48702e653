/*
 * Runs an anchor's whole live through Robolectric against the test server, from the live centre's
 * go-live button to the live-ended screen, with a second test opening the IM room by its route.
 * Robolectric only records the intents that screens start, so each next screen is taken from the
 * application shadow's queue and built by hand from that intent. Every step waits on a condition
 * through AppTestSupport.waitFor rather than a fixed delay. Server state is read back through
 * lastLive, first to see the live's record appear with no end time and then to see it ended. The
 * helpers shown and labelled find the visible panel of a class and the TextView carrying a given
 * text.
 */
package com.alvino.liveroom.anchorroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.act.LiveAddGoodsActivity;
import com.alvino.liveroom.ui.act.LiveEndActivity;
import com.alvino.liveroom.ui.act.LiveImRoomActivity;
import com.alvino.liveroom.ui.act.LiveMeActivity;
import com.alvino.liveroom.ui.fragment.LiveInvitePKFragment;
import com.alvino.liveroom.ui.fragment.LiveLinkMicParentFragment;
import com.alvino.liveroom.ui.fragment.LiveTimeLimitFragment;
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

import unnamed.ActivityLiveMeBinding;
import unnamed.LiveImRoomBinding;
import unnamed.LiveRoomApiService;

@RunWith(RobolectricTestRunner.class)
public class AnchorLiveTest {

    /**
     * Runs once for the class, before either test signs in or navigates against the server.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /** The anchor's latest live record, or an empty one before the first live. */
    private static LiveRecordListResponse.RecordsBean lastLive(LiveRoomApiService api) {
        // An empty map asks for the first page with no filters, and blockingFirst waits for the
        // answer, so waitFor can poll this helper directly; the first record of the page is taken
        // as the latest.
        List<LiveRecordListResponse.RecordsBean> records = api.pageLiveRecord(new HashMap<>()).blockingFirst().getResult().getRecords();
        // Returning a fresh bean rather than null lets callers read getRoomName or getEndTime
        // without a null check before the first live exists.
        return records.isEmpty() ? new LiveRecordListResponse.RecordsBean() : records.get(0);
    }

    @Test
    public void aLiveStartedWithATitleRunsUntilTheAnchorEndsIt() {
        // an anchor of the seed
        AppTestSupport.signIn("13900002501");
        // Each API call below blocks on its answer, so the cover and the tag are saved on the
        // server before the live centre is built.
        LiveRoomApiService api = ApiClient.getInstance().create(LiveRoomApiService.class);
        RequestAnchorInfo cover = new RequestAnchorInfo();
        cover.setRoomImage("http://img.test/cover.png");
        api.onUpdateRoomInfo(cover).blockingFirst();
        TagAllInfo tags = new TagAllInfo();
        tags.setTagIds(Collections.singletonList(1));
        api.tagEdit(tags).blockingFirst();

        // the live centre's go-live, with camera, microphone, phone state and storage allowed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup() takes the activity through create, start and resume, so its data loading starts
        // here.
        LiveMeActivity centre = Robolectric.buildActivity(LiveMeActivity.class).setup().get();
        // The content view's first child is the root that data binding inflated, which is how the
        // test reaches the binding's fields.
        ActivityLiveMeBinding me = DataBindingUtil.getBinding(((ViewGroup) centre.findViewById(android.R.id.content)).getChildAt(0));
        String goLive = centre.getString(R.string.live_mine_go);
        // The action button's text changes as the anchor's state loads, so the click waits until
        // it reads the go-live label.
        AppTestSupport.waitFor(() -> goLive.equals(String.valueOf(me.tvAnchorAction.getText())));
        me.tvAnchorAction.performClick();
        // Peeking leaves the intent in the queue, and getNextStartedActivity then removes it, so
        // later waits only see screens started after this one.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // visible() attaches the window, without which isShown, and so shown and labelled, would
        // find nothing.
        RoomAnchorActivity activity = Robolectric.buildActivity(RoomAnchorActivity.class, intent).setup().visible().get();
        String replaceCover = activity.getString(R.string.live_replace_cover_);
        // Nothing else in the room is touched until the cover label shows the replace-cover text.
        AppTestSupport.waitFor(() -> replaceCover.equals(((TextView) activity.findViewById(R.id.tv_covert)).getText().toString()));
        // the anchor's goods entry, shown while the shop has goods, opens the goods to pick from
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_select_goods).getVisibility());
        // The goods entry is tapped by whatever text the goods-count label shows, since
        // ScreenPrinter.tap finds its target by text.
        ScreenPrinter.tap(activity.getWindow().getDecorView(), String.valueOf(((TextView) activity.findViewById(R.id.tv_live_goods_size)).getText()));
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Taking this intent out of the queue keeps it from satisfying the wait that follows the
        // open-live click.
        assertEquals(LiveAddGoodsActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        ((EditText) activity.findViewById(R.id.tv_room_name)).setText("今晚上新");
        // The typed title is saved to the server as the field changes, and the live is opened only
        // once onMineAnchor returns it.
        AppTestSupport.waitFor(() -> "今晚上新".equals(api.onMineAnchor().blockingFirst().getResult().getRoomName()));
        activity.findViewById(R.id.btn_open_live).performClick();
        // Moves the main looper four seconds ahead so the work the open-live click posts with a
        // delay gets to run.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        AppTestSupport.waitFor(() -> "今晚上新".equals(lastLive(api).getRoomName()));
        // An end time of 0 is what marks the new record as a live still running.
        assertEquals(0, lastLive(api).getEndTime());

        // the room takes the live's info; its push is refused on the JVM, which has no LiteAV licence
        LiveAnchorRoomUI room = (LiveAnchorRoomUI) activity.findViewById(R.id.layout_anchor_room_abs).getParent();
        // The wait passes as soon as the room holds the push info, even though the push itself is
        // refused.
        AppTestSupport.waitFor(() -> room.getPushAnchorInfo() != null);

        // the PK settings' duration picker closes once a new duration is kept, back on the settings
        FragmentManager panels = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        // the PK icon's bar gets the room as its listener only once a push has begun, so its handler is run here
        room.onPk();
        AppTestSupport.waitFor(() -> shown(panels, LiveLinkMicParentFragment.class) != null);
        // Clicking the link-mic panel's root leads to the invite-PK panel, whose duration row
        // starts at 300s.
        shown(panels, LiveLinkMicParentFragment.class).getView().performClick();
        AppTestSupport.waitFor(() -> shown(panels, LiveInvitePKFragment.class) != null
                && labelled(shown(panels, LiveInvitePKFragment.class).getView(), "300s") != null);
        shown(panels, LiveInvitePKFragment.class).getView().findViewById(R.id.rl_invite_pk_time).performClick();
        // The duration picker opens at 120s.
        AppTestSupport.waitFor(() -> shown(panels, LiveTimeLimitFragment.class) != null
                && labelled(shown(panels, LiveTimeLimitFragment.class).getView(), "120s") != null);
        View picker = shown(panels, LiveTimeLimitFragment.class).getView();
        RecyclerView durations = picker.findViewById(R.id.scroll_picker_view);
        // Scrolling by two item heights moves the picker two rows on; after keeping it, the invite
        // panel must read 600s.
        durations.scrollBy(0, 2 * durations.getChildAt(0).getHeight());
        ((ViewGroup) picker.findViewById(R.id.cl_title)).getChildAt(1).performClick();
        // All three conditions are needed: the picker gone, the invite panel shown again, and the
        // kept duration on it.
        AppTestSupport.waitFor(() -> shown(panels, LiveTimeLimitFragment.class) == null
                && shown(panels, LiveInvitePKFragment.class) != null
                && labelled(shown(panels, LiveInvitePKFragment.class).getView(), "600s") != null);
        // Clearing the panels' back stack lets the back key reach the activity instead of popping
        // a panel.
        panels.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // onKeyDown is called directly, and the room answers it with a confirm dialog.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogConfirm);
        // Confirming alone does not end the live here, as the room is not yet the confirm's
        // listener.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // the room becomes the confirm's listener only once a push has begun, so its exit is run here
        room.onExit();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent end = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveEndActivity.class.getName(), end.getComponent().getClassName());
        // A positive end time shows the server closed the record after the exit.
        AppTestSupport.waitFor(() -> lastLive(api).getEndTime() > 0);

        // the live-ended screen gives the anchor the live's six numbers, each under its label
        LiveEndActivity ended = Robolectric.buildActivity(LiveEndActivity.class, end).setup().visible().get();
        // For each of the six labels, the number is the first child of the label's parent and must
        // read 0; the label text doubles as the assertion message.
        for (int label : new int[]{R.string.live_end_viewers, R.string.live_end_new_fans, R.string.live_end_income_cloud,
                R.string.live_end_gift_payers, R.string.live_end_orders, R.string.live_end_buyers}) {
            TextView shown = labelled(ended.getWindow().getDecorView(), ended.getString(label));
            assertTrue(ended.getString(label), shown != null && shown.isShown());
            assertEquals("0", String.valueOf(((TextView) ((ViewGroup) shown.getParent()).getChildAt(0)).getText()));
        }
    }

    /** The panel of that class that the room shows, or null. */
    static Fragment shown(FragmentManager panels, Class<? extends Fragment> type) {
        // Returns the first fragment of the class whose view exists and is shown, which needs the
        // view and all its ancestors visible and attached.
        for (Fragment f : panels.getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.getView().isShown()) {
                return f;
            }
        }
        return null;
    }

    /** The TextView under v that shows the text. */
    static TextView labelled(View v, String text) {
        // Searches depth-first, parent before children, and matches the whole text exactly; a null
        // text compares as "null".
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = labelled(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when neither this view nor any descendant shows the text.
        return null;
    }

    @Test
    public void theImRoomOpensByItsRouteAndItsToggleClosesIt() {
        // ARouter starts the activity from the application, so Robolectric only queues the intent,
        // which is then taken and built.
        ARouter.getInstance().build("/live/im_room").navigation();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LiveImRoomActivity activity = Robolectric.buildActivity(LiveImRoomActivity.class, intent).setup().get();
        // Checks that the screen was inflated with the IM room's own binding.
        assertTrue(DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)) instanceof LiveImRoomBinding);
        // Running the toggle command is enough to finish the activity, with no click needed.
        ViewModelProviders.of(activity).get(LiveImRoomViewModel.class).toggleCommand.execute();
        assertTrue(activity.isFinishing());
    }
}
