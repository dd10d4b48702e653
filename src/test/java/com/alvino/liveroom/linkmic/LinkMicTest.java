/*
 * Checks the link-mic, PK, referee and report panels, each opened by route in ContainerActivity,
 * against what the stub server's store records for the signed-in user. A panel that hands a
 * further fragment to the room posts it as a FragmentEvent on the RxBus; posted() collects those
 * fragments and show() attaches one into the same activity so it can be inspected. shown() polls
 * until a given text appears on screen. list() and the store's bag() read back the answers,
 * reports and settings the server saved for that user.
 */
package com.alvino.liveroom.linkmic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.entity.user.UserInfoResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.server.StubServer;
import unnamed.FragmentEvent;
import unnamed.RxBus;

@RunWith(RobolectricTestRunner.class)
public class LinkMicTest {

    @BeforeClass
    public static void server() {
        // Calls AppTestSupport.server() once, before any test in the class signs in.
        AppTestSupport.server();
    }

    /** Opens a fragment route the way the room does, in the container screen. */
    private static FragmentActivity open(String route, Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, route).putExtra(ContainerActivity.BUNDLE, args);
        // The activity is set up and also made visible before it is returned.
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().visible().get();
    }

    /**
     * The link-mic tests pass 5 and the PK tests pass 6 under the key linkMicType.
     */
    private static Bundle type(int linkMicType) {
        Bundle args = new Bundle();
        args.putInt("linkMicType", linkMicType);
        return args;
    }


    /**
     * Polls until a view showing text exists under the decor view, then returns it. The lookup
     * runs a second time because the polling lambda cannot hand its result out.
     */
    private static View shown(FragmentActivity activity, String text) {
        View root = activity.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> ScreenPrinter.find(root, text) != null);
        return ScreenPrinter.find(root, text);
    }

    /**
     * Reads the list the stub store keeps under key for this user, such as the link-mic answers or
     * the reports the app sent.
     */
    private static List<Map<String, Object>> list(UserInfoResponse me, String key) {
        return StubServer.current().store().list(StubServer.current().store().userById(me.getUserId()), key);
    }

    /** Fragments the panels hand to the room to show. */
    private static List<Fragment> posted() {
        List<Fragment> out = new ArrayList<>();
        // The subscription is never disposed, so the returned list keeps filling with every
        // fragment posted afterwards, including a null one.
        RxBus.getDefault().toObservable(FragmentEvent.class).subscribe(e -> out.add(e.getFragment()));
        return out;
    }

    @Test
    public void anchorInvitesAnotherAnchorToLinkMic() {
        UserInfoResponse me = AppTestSupport.signIn("13800007001");
        FragmentActivity entry = open("/live/linkMic_req", type(5));
        shown(entry, "主播小美");
        // Waits for both the other anchor's row and its invite button before laying out the
        // screen.
        shown(entry, entry.getString(R.string.live_linkMic_status_invite_mic));
        // on a phone the row's name and its invite button stand apart, and the button takes the tap
        View screen = ScreenPrinter.laidOutOnPhone(entry.getWindow().getDecorView());
        assertFalse(Rect.intersects(ScreenPrinter.place(ScreenPrinter.find(screen, "主播小美")),
                ScreenPrinter.place(ScreenPrinter.find(screen, entry.getString(R.string.live_linkMic_status_invite_mic)))));
        ScreenPrinter.tap(screen, entry.getString(R.string.live_linkMic_status_invite_mic));
        // The invite is sent asynchronously. The stored answer records its kind and the target's
        // id.
        AppTestSupport.waitFor(() -> !list(me, "linkMicAnswers").isEmpty());
        assertEquals("invite", list(me, "linkMicAnswers").get(0).get("kind"));
        assertEquals("7001", list(me, "linkMicAnswers").get(0).get("targetId"));
        // After the invite, the button switches to the in-progress status text.
        shown(entry, entry.getString(R.string.live_linkMic_status_ing));
    }

    @Test
    public void pkInviteOpensTheWaitingPanelWithTheInvitedAnchor() {
        UserInfoResponse me = AppTestSupport.signIn("13800007002");
        // Collected before the entry opens, so the waiting panel posted by the PK invite is
        // captured.
        List<Fragment> panels = posted();
        FragmentActivity entry = open("/live/linkMic_req", type(6));
        shown(entry, "主播小美");
        shown(entry, entry.getString(R.string.live_linkMic_status_invite_pk)).performClick();
        AppTestSupport.waitFor(() -> !panels.isEmpty());
        // A PK invite is stored with kind applyPK rather than invite.
        assertEquals("applyPK", list(me, "linkMicAnswers").get(0).get("kind"));

        // The waiting panel shows both anchors: the invited one, and the signed-in user by
        // nickname.
        show(entry, panels.get(0));
        shown(entry, "主播小美");
        shown(entry, me.getNickname());
        shown(entry, entry.getString(R.string.live_linkMic_status_invite_pk));
    }

    private static void show(FragmentActivity host, Fragment panel) {
        // commitNow adds the panel over the content frame synchronously, so its view is ready for
        // the next lookup.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
    }

    @Test
    public void anchorSetsThePkDurationFromThePkSettings() {
        UserInfoResponse me = AppTestSupport.signIn("13800007003");
        List<Fragment> panels = posted();
        FragmentActivity entry = open("/live/linkMic_req", type(6));
        // A click on the first fragment's root view posts the PK settings panel; the test waits
        // for exactly one posted fragment.
        entry.getSupportFragmentManager().getFragments().get(0).getView().performClick();
        AppTestSupport.waitFor(() -> panels.size() == 1);
        show(entry, panels.get(0));
        // 300s is the duration the settings show before any change.
        shown(entry, "300s");
        // The duration row posts a second panel, the picker, which lists durations such as 120s.
        panels.get(0).getView().findViewById(R.id.rl_invite_pk_time).performClick();
        AppTestSupport.waitFor(() -> panels.size() == 2);
        show(entry, panels.get(1));
        shown(entry, "120s");
        // a tap on the durations stays in the picker's panel
        ScreenPrinter.tap(entry.getWindow().getDecorView(), "120s");
        // Still two fragments: a tap on a duration posts nothing new.
        assertEquals(2, panels.size());
        android.support.v7.widget.RecyclerView picker = panels.get(1).getView().findViewById(R.id.scroll_picker_view);
        // Scrolls the picker down by two item heights; the assertions below expect this to select
        // 600s.
        picker.scrollBy(0, 2 * picker.getChildAt(0).getHeight());
        ViewGroup title = panels.get(1).getView().findViewById(R.id.cl_title);
        // The second child of the title bar confirms the choice, and that posts a null fragment,
        // recorded as the third entry.
        title.getChildAt(1).performClick();
        AppTestSupport.waitFor(() -> panels.size() == 3);
        assertEquals(null, panels.get(2));
        // The settings panel refreshes to 600s, and the store keeps 600 under pkTimeLimit. The
        // supplier passed to bag supplies a one-element array when nothing is stored under that
        // key.
        AppTestSupport.waitFor(() -> ScreenPrinter.find(panels.get(0).getView(), "600s") != null);
        assertEquals("600", StubServer.current().store().bag(
                StubServer.current().store().userById(me.getUserId()), "pkTimeLimit", () -> new String[1])[0]);
    }

    @Test
    public void anchorLetsTheAudienceAskToLinkMic() {
        UserInfoResponse me = AppTestSupport.signIn("13800007004");
        List<Fragment> panels = posted();
        FragmentActivity entry = open("/live/linkMic_req", type(5));
        entry.getSupportFragmentManager().getFragments().get(0).getView().performClick();
        AppTestSupport.waitFor(() -> panels.size() == 1);
        show(entry, panels.get(0));
        // iv_switch_bt switches whether the audience may ask to link mic; the store keeps that
        // flag under linkMicAudience, and the test polls until it is true.
        panels.get(0).getView().findViewById(R.id.iv_switch_bt).performClick();
        AppTestSupport.waitFor(() -> StubServer.current().store().bag(
                StubServer.current().store().userById(me.getUserId()), "linkMicAudience", () -> new boolean[1])[0]);
    }

    @Test
    public void anchorHangsUpALinkedViewer() {
        UserInfoResponse me = AppTestSupport.signIn("13800007005");
        FragmentActivity entry = open("/live/linkMic_req", type(5));
        // The viewer list first shows its empty state, and reloading then brings in the linked
        // viewer.
        shown(entry, entry.getString(R.string.live_linkMic_list_accept_no_data));
        shown(entry, "重新加载").performClick();
        shown(entry, "观众小王");
        shown(entry, entry.getString(R.string.live_linkMic_status_kick_out)).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Kicking a viewer out asks for confirmation in a dialog, confirmed here through
        // tv_confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.waitFor(() -> !list(me, "linkMicAnswers").isEmpty());
        assertEquals("kickout", list(me, "linkMicAnswers").get(0).get("kind"));
        assertEquals("7202", list(me, "linkMicAnswers").get(0).get("targetId"));
    }

    @Test
    public void refereeInvitesAContestPlayer() {
        UserInfoResponse me = AppTestSupport.signIn("13800007006");
        List<Fragment> panels = posted();
        // The referee list opens with an empty bundle and no linkMicType.
        FragmentActivity list = open("/live/linkMic/referee", new Bundle());
        shown(list, "选手甲");
        shown(list, list.getString(R.string.live_linkMic_status_invite_mic)).performClick();
        AppTestSupport.waitFor(() -> panels.size() == 1);
        // The invited player is recorded by id before the posted panel is shown with the referee's
        // nickname.
        assertEquals("7101", list(me, "linkMicAnswers").get(0).get("targetId"));
        show(list, panels.get(0));
        shown(list, me.getNickname());
    }

    @Test
    public void refereeResultsListThePlayers() {
        AppTestSupport.signIn("13800007007");
        FragmentActivity results = open("/live/linkMic/referee/result", new Bundle());
        shown(results, "选手乙");
        // The player number is the live_player_number string formatted with A02.
        shown(results, results.getString(R.string.live_player_number, "A02"));
        View screen = ScreenPrinter.laidOutOnPhone(results.getWindow().getDecorView());
        // In a phone layout, the name and the number must not overlap.
        assertFalse(Rect.intersects(ScreenPrinter.place(ScreenPrinter.find(screen, "选手乙")),
                ScreenPrinter.place(ScreenPrinter.find(screen, results.getString(R.string.live_player_number, "A02")))));
    }

    @Test
    public void viewerReportsARoomForTheChosenCause() {
        UserInfoResponse me = AppTestSupport.signIn("13800007008");
        Bundle args = new Bundle();
        // The room id and report type go in as ints, while the store records the room id as the
        // string 301.
        args.putInt("liveRecordId", 301);
        args.putInt("type", 1);
        FragmentActivity report = open("/live/live/report/cause", args);
        ((View) shown(report, "广告诈骗").getParent()).performClick();
        ScreenPrinter.tap(report.getWindow().getDecorView(), report.getString(R.string.live_report_submit));
        AppTestSupport.waitFor(() -> !list(me, "liveReports").isEmpty());
        assertEquals("广告诈骗", list(me, "liveReports").get(0).get("reason"));
        assertEquals("301", list(me, "liveReports").get(0).get("liveRecordId"));
    }
}
