/*
 * Exercises the live-room anchor screens against the local HTTP server; each test signs in its own
 * mobile number. Screens are reached either through ARouter navigation, whose recorded intent
 * next() turns into a running activity, or by hosting a routed fragment in ContainerActivity
 * directly. Tests tap visible texts and list rows. They then poll the server's API with blocking
 * calls, or read the saved user info, until the expected result appears. The screens' results
 * arrive through the main looper, which only waitFor runs.
 */
package com.alvino.liveroom.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.liveroom.ui.act.LiveAddGoodsActivity;
import com.alvino.liveroom.ui.act.LiveSetYouthPsdActivity;
import com.alvino.liveroom.ui.act.LiveTheGoodsListActivity;
import com.alvino.liveroom.source.http.request.RequestAnchorInfo;
import com.alvino.liveroom.ui.room.ui.RoomAnchorActivity;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.entity.liveroom.LiveAnchorApplyInfo;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.widget.dialog.photo.DialogPhotoPictures;
import com.alvino.mvvm.widget.passwordlayout.PassWordLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.StubServer;
import unnamed.LabelFragBinding;
import unnamed.LiveRoomApiService;
import unnamed.LiveavLiveroomFragRecordListBinding;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class AnchorScreensTest {

    @BeforeClass
    public static void server() {
        // Started once for the class, so the app's base URL points at the server before any
        // request.
        AppTestSupport.server();
    }

    private static <T extends Activity> T next(Class<T> type) {
        // Polls until some activity start has been recorded, then consumes it.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A start aimed at another class fails here; it is not skipped over in search of the
        // expected one.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The routed fragment's view, hosted as startContainerActivity hosts it. */
    private static ViewGroup container(String route, Bundle args) {
        // Puts the route and the args bundle in the extras ContainerActivity reads, so the
        // fragment registered for that route is created inside it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, route).putExtra(ContainerActivity.BUNDLE, args);
        FragmentActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // The first fragment in the manager is taken as the routed one, and its root view is
        // returned.
        return (ViewGroup) activity.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static ViewGroup content(Activity activity) {
        // The first child of android.R.id.content is the root of the activity's own layout.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static boolean shows(View v, String text) {
        return ScreenPrinter.find(v, text) != null;
    }

    private static RecyclerView list(ViewGroup root) {
        // The first RecyclerView in a depth-first walk; all() does not search inside a matching
        // view, so lists nested inside that list are never returned.
        return all(root, RecyclerView.class).get(0);
    }

    /** Scrolls to row i of a list once the list has at least count rows, and taps it. */
    private static void tapRow(RecyclerView rows, int count, int i) {
        // Waiting for count rows first keeps scrollToPosition from aiming past the adapter's end
        // while its data is still loading.
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= count);
        rows.scrollToPosition(i);
        // Scrolling only asks for a layout; the view holder exists once the looper has laid the
        // list out.
        AppTestSupport.waitFor(() -> rows.findViewHolderForAdapterPosition(i) != null);
        ViewGroup row = (ViewGroup) rows.findViewHolderForAdapterPosition(i).itemView;
        // Both the row's first child and the row itself are clicked, so the tap lands whichever of
        // the two carries the item's click handler.
        row.getChildAt(0).performClick();
        row.performClick();
        // Runs what the clicks posted before the caller inspects the screen.
        ShadowLooper.idleMainLooper();
    }

    /** Opens the application form over a complete draft kept on the device, as the form saves it. */
    private static ViewGroup applicationForm(UserInfoResponse me) {
        // The draft is written before the form is hosted, so it is already on the device when the
        // form is shown.
        keepApplicationDraft(me, "张三");
        return container("/live/liveav/anchor_apply", new Bundle());
    }

    /** Keeps a complete application draft of the user on the device, as the form saves it. */
    public static void keepApplicationDraft(UserInfoResponse me, String name) {
        LiveAnchorApplyInfo draft = new LiveAnchorApplyInfo();
        draft.setName(name);
        draft.setIdentity("110101199001011234");
        draft.setFrontImage("http://127.0.0.1/img/front.png");
        draft.setBackImage("http://127.0.0.1/img/back.png");
        draft.setPersonImage("http://127.0.0.1/img/person.png");
        draft.setInviteCode("");
        // The key is the fixed prefix followed by the user's id, so each user has a separate
        // draft; for id 42 the key ends in info42.
        SharedPrefsUtils.getInstance().put("live_live_anchor_apply_info" + me.getId(), draft.toJson());
    }

    /**
     * Walks children depth-first in order. Because matching uses isInstance, asking for TextView
     * also returns Buttons and EditTexts.
     */
    private static <V extends View> List<V> all(ViewGroup root, Class<V> type) {
        List<V> out = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (type.isInstance(root.getChildAt(i))) {
                out.add(type.cast(root.getChildAt(i)));
            } else if (root.getChildAt(i) instanceof ViewGroup) {
                out.addAll(all((ViewGroup) root.getChildAt(i), type));
            }
        }
        return out;
    }

    /** The route of the page the last tap opened in a ContainerActivity. */
    private static String openedRoute() {
        // Consumes the next recorded start and returns the route it carries for ContainerActivity,
        // without building that page.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra(ContainerActivity.FRAGMENT);
    }

    /** Taps a text once the screen shows it, as a user waits for a row to appear. */
    private static void tapShown(View root, String text) {
        // isShown requires the view and every ancestor to be visible; tap then lays the root out
        // at phone size and clicks the row.
        AppTestSupport.waitFor(() -> ScreenPrinter.find(root, text) != null && ScreenPrinter.find(root, text).isShown());
        ScreenPrinter.tap(root, text);
    }

    private static String word(int id) {
        // Resolves a string resource through the app, so the tests match whatever text the screens
        // show from the same resources.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static LiveAnchorApplyInfo applied() {
        // A blocking request; inside waitFor it runs on every poll, so each check asks the server
        // again for the current record.
        return ApiClient.getInstance().create(LiveRoomApiService.class).getAnchorApplyRecord().blockingFirst().getResult();
    }

    private static List<Long> anchorGoods() {
        return ApiClient.getInstance().create(LiveRoomApiService.class).onMineAnchor().blockingFirst().getResult().getGoodsIdList();
    }


    @Test
    public void addingGoodsSavesThePickedGoodsForTheLive() {
        AppTestSupport.signIn("13800000161");
        ARouter.getInstance().build("/live/live/shopping/add/goods").withInt("type", 1).navigation(RuntimeEnvironment.getApplication());
        ViewGroup root = content(next(LiveAddGoodsActivity.class));
        // The unfiltered picker must list three goods before any filter is applied.
        AppTestSupport.waitFor(() -> list(root).getAdapter() != null && list(root).getAdapter().getItemCount() == 3);
        // the title opens the price filter; no goods cost above 200, so the list shows its empty state
        ScreenPrinter.tap(root, word(com.alvino.liveav.R.string.live_goods_filter));
        // The filter dialog is the latest one Robolectric recorded; the same decor view is
        // searched again on the second filter pass.
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        View dialog = filter.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> ScreenPrinter.find(dialog, "200以上") != null);
        // The option is clicked directly rather than through tap, so it need not have a size at
        // phone layout.
        ScreenPrinter.find(dialog, "200以上").performClick();
        ScreenPrinter.tap(dialog, word(com.alvino.liveav.R.string.common_confirm));
        AppTestSupport.waitFor(() -> ScreenPrinter.shows(root, word(com.alvino.liveav.R.string.home_goods_no)));
        // goods under 50 are 手工饼干 and 洗衣液
        ScreenPrinter.tap(root, word(com.alvino.liveav.R.string.live_goods_filter));
        AppTestSupport.waitFor(() -> ScreenPrinter.find(dialog, "50以下") != null);
        ScreenPrinter.find(dialog, "50以下").performClick();
        ScreenPrinter.tap(dialog, word(com.alvino.liveav.R.string.common_confirm));
        // Requiring both two rows and a visible name shows that the narrower filter took effect,
        // not just that the list reloaded.
        AppTestSupport.waitFor(() -> list(root).getAdapter().getItemCount() == 2 && shows(root, "手工饼干"));
        tapRow(list(root), 2, 0);
        ScreenPrinter.tap(root, word(com.alvino.liveav.R.string.common_confirm));
        // Polls the server until the anchor's saved goods include id 102, the goods in the first
        // filtered row.
        AppTestSupport.waitFor(() -> anchorGoods().contains(102L));
    }

    @Test
    public void removingGoodsInTheGoodsListKeepsTheRest() {
        AppTestSupport.signIn("13800000162");
        // With type 0, confirming the picker leads to the goods list screen, as next() checks
        // below.
        ARouter.getInstance().build("/live/live/shopping/add/goods").withInt("type", 0).navigation(RuntimeEnvironment.getApplication());
        ViewGroup add = content(next(LiveAddGoodsActivity.class));
        // Both rows are picked, so the goods list starts with two entries.
        tapRow(list(add), 2, 0);
        tapRow(list(add), 2, 1);
        ScreenPrinter.tap(add, word(com.alvino.liveav.R.string.common_confirm));
        ViewGroup goods = content(next(LiveTheGoodsListActivity.class));
        AppTestSupport.waitFor(() -> list(goods).getAdapter() != null && list(goods).getAdapter().getItemCount() == 2);
        // each row tells the goods by name and price
        AppTestSupport.waitFor(() -> shows(goods, "坚果礼盒") && shows(goods, "¥79.00") && shows(goods, "手工饼干"));
        tapShown(goods, word(com.alvino.liveav.R.string.shop_edit));
        // 全选 picks every goods; tapping the second one again leaves the first to remove
        tapShown(goods, word(com.alvino.liveav.R.string.live_select_all));
        tapRow(list(goods), 2, 1);
        tapShown(goods, word(com.alvino.liveav.R.string.live_remove_on));
        // The list shrinks to one row once the removal has gone through.
        AppTestSupport.waitFor(() -> list(goods).getAdapter().getItemCount() == 1);
        tapShown(goods, word(com.alvino.liveav.R.string.shop_over));
        // equals checks size and order, so the server must hold exactly the one kept goods, id
        // 102.
        AppTestSupport.waitFor(() -> anchorGoods().equals(Arrays.asList(102L)));
    }

    @Test
    public void studioShowsTheRoomNameOfANewAnchor() {
        UserInfoResponse me = AppTestSupport.signIn("13800000163");
        Bundle args = new Bundle();
        args.putInt("type", 0);
        ViewGroup root = container("/live/live/mine/studio/or/editor", args);
        // The default room name is the nickname followed by a fixed suffix; a nickname nick gives
        // nick的直播间.
        AppTestSupport.waitFor(() -> shows(root, me.getNickname() + "的直播间"));
        // the name row opens the renaming page
        tapShown(root, word(com.alvino.liveav.R.string.live_name));
        // openedRoute checks where the row leads without building the renaming page.
        assertEquals("/live/live/modify/nick/name", openedRoute());
    }

    @Test
    public void theLiveStartScreenOffersNoGoodsToAUserWhoSellsNone() {
        AppTestSupport.signIn("13800000172");
        RequestAnchorInfo cover = new RequestAnchorInfo();
        cover.setRoomImage("http://img.test/cover.png");
        // The room cover is set on the server first, so the start screen has a cover to offer for
        // replacing.
        ApiClient.getInstance().create(LiveRoomApiService.class).onUpdateRoomInfo(cover).blockingFirst();
        // Permissions are granted before navigating, so the activity finds them already held when
        // it is set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/live/live/room/anchor/parent").navigation(RuntimeEnvironment.getApplication());
        RoomAnchorActivity start = next(RoomAnchorActivity.class);
        // the room's info has arrived when its cover is offered for replacing
        String replaceCover = start.getString(com.alvino.liveav.R.string.live_replace_cover_);
        AppTestSupport.waitFor(() -> replaceCover.equals(((TextView) start.findViewById(com.alvino.liveav.R.id.tv_covert)).getText().toString()));
        // GONE, not merely INVISIBLE: the goods row takes no space for an account that sells
        // nothing.
        assertEquals(View.GONE, start.findViewById(com.alvino.liveav.R.id.ll_select_goods).getVisibility());
    }

    @Test
    public void theYouthPhoneCodeOpensThePasswordChange() {
        UserInfoResponse me = AppTestSupport.signIn("13800000164");
        ViewGroup root = container("/live/set/youth/phone", new Bundle());
        // The code is read before the tap so the wait can tell a newly sent code from the one
        // signIn used; if before were null, equals would give false and any code would do.
        String before = StubServer.lastSmsCode(me.getMobile());
        tapShown(root, word(com.alvino.liveav.R.string.sign_login_code));
        AppTestSupport.waitFor(() -> StubServer.lastSmsCode(me.getMobile()) != null
                && !StubServer.lastSmsCode(me.getMobile()).equals(before));
        String code = StubServer.lastSmsCode(me.getMobile());
        PassWordLayout boxes = all(root, PassWordLayout.class).get(0);
        // Digits go in through the password layout's input connection, one commitText per
        // character, as a keyboard enters them.
        InputConnection input = boxes.onCreateInputConnection(new EditorInfo());
        for (char d : code.toCharArray()) {
            input.commitText(String.valueOf(d), 1);
        }
        // Runs what the entered digits posted before the confirm button is looked for.
        ShadowLooper.idleMainLooper();
        tapShown(root, word(com.alvino.liveav.R.string.live_common_confirm));
        // The code typed into the boxes must reach the password page as its verificationCode
        // extra.
        assertEquals(code, next(LiveSetYouthPsdActivity.class).getIntent().getStringExtra("verificationCode"));
    }

    @Test
    public void aCompleteDraftIsSentAsTheAnchorApplication() {
        ViewGroup form = applicationForm(AppTestSupport.signIn("13800000165"));
        // the photo rows open the photo dialog, to take another photo; the draft's photo stands
        // where the row's word was
        ((View) ScreenPrinter.find(form, word(com.alvino.liveav.R.string.live_apply_upload_back)).getParent()).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogPhotoPictures && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // The first Button in tree order is taken as the submit button, which the next line checks
        // by its text.
        Button apply = all(form, Button.class).get(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(com.alvino.liveav.R.string.live_apply_commit), apply.getText().toString());
        // Waits until the form enables the button before clicking it.
        AppTestSupport.waitFor(apply::isEnabled);
        apply.performClick();
        AppTestSupport.waitFor(() -> applied() != null && "张三".equals(applied().getName()));
    }

    @Test
    public void choosingATagKeepsItAsTheAnchorsTag() {
        AppTestSupport.signIn("13800000166");
        ViewGroup root = container("/live/live/mine/select/label", new Bundle());
        // Picks row 1 once all five tags are listed; the root's second child is then clicked to
        // save the choice.
        tapRow(list(root), 5, 1);
        root.getChildAt(1).performClick();
        AppTestSupport.waitFor(() -> UserManager.getUserInfo().getTags() != null
                && UserManager.getUserInfo().getTags().size() == 1);
        // Row 1 holds the tag whose id is 2, so that must be the single saved tag.
        assertEquals(2L, (long) UserManager.getUserInfo().getTags().get(0).getId());
        // the profile editor offers to change the saved tag, and the picker it opens has it ticked
        Bundle args = new Bundle();
        args.putInt("type", 1);
        ViewGroup editor = container("/live/live/mine/studio/or/editor", args);
        AppTestSupport.waitFor(() -> shows(editor, word(com.alvino.liveav.R.string.live_modify)));
        tapShown(editor, word(com.alvino.liveav.R.string.live_tag));
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentActivity page = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // The binding is read from the fragment's view so the view model's items can be checked
        // directly instead of through rendered rows.
        LabelFragBinding picker = DataBindingUtil.getBinding(page.getSupportFragmentManager().getFragments().get(0).getView());
        AppTestSupport.waitFor(() -> picker.getViewModel().items.size() == 5);
        // Only row 1 is ticked, matching the tag saved above.
        assertTrue(picker.getViewModel().items.get(1).selected.get());
        assertFalse(picker.getViewModel().items.get(0).selected.get());
    }

    @Test
    public void renamingTheRoomSavesTheNewName() {
        AppTestSupport.signIn("13800000167");
        Bundle args = new Bundle();
        args.putString("name", "旧名字");
        args.putInt("type", 0);
        ViewGroup root = container("/live/live/modify/nick/name", args);
        all(root, EditText.class).get(0).setText("新直播间");
        tapShown(root, word(com.alvino.liveav.R.string.live_modify_name_save));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog after saving is closed with its cancel button; the new name must still reach
        // the server.
        ShadowDialog.getLatestDialog().findViewById(me.alvino.mvvmhabit.R.id.tv_cancel).performClick();
        AppTestSupport.waitFor(() -> "新直播间".equals(ApiClient.getInstance().create(LiveRoomApiService.class)
                .onMineAnchor().blockingFirst().getResult().getRoomName()));
    }

    @Test
    public void anInviteCodeShowsTheInviterAndIsSentWithoutTheName() {
        UserInfoResponse inviter = AppTestSupport.signIn("13800000168");
        ViewGroup root = applicationForm(AppTestSupport.signIn("13800000169"));
        // The third EditText in tree order is the invite field.
        EditText invite = all(root, EditText.class).get(2);
        // The invite code is the inviter's id padded with zeros to six digits: id 42 gives 000042.
        String code = String.format("%06d", inviter.getId());
        invite.setText(code);
        // The form rewrites the field to the code with the inviter's nickname in parentheses, for
        // example 000042(nick).
        AppTestSupport.waitFor(() -> (code + "(" + inviter.getNickname() + ")").equals(invite.getText().toString()));
        all(root, Button.class).get(0).performClick();
        // The server record must hold the bare code, without the nickname the field shows.
        AppTestSupport.waitFor(() -> applied() != null && code.equals(applied().getInviteCode()));
    }

    @Test
    public void aNewAnchorHasNoPastLives() {
        AppTestSupport.signIn("13800000170");
        ViewGroup root = container("/live/live/record/list", new Bundle());
        LiveavLiveroomFragRecordListBinding records = DataBindingUtil.getBinding(root);
        AppTestSupport.waitFor(() -> records.multiStateView.getViewState() == 10003);
        // The state view stays visible, so the state it reached above is what the user sees.
        assertEquals(View.VISIBLE, records.multiStateView.getVisibility());
    }

    @Test
    public void aValidNameAndIdAreSentForRealNameCertification() {
        AppTestSupport.signIn("13800000171");
        Bundle args = new Bundle();
        args.putInt("type", 1);
        ViewGroup editor = container("/live/live/mine/studio/or/editor", args);
        // the profile editor's rows open what they name: the photo dialog, the name, tag and bio
        // pages, and the certification form
        String uncertified = word(com.alvino.liveav.R.string.live_go_certification);
        // The certification row shows its title followed directly by the not-yet-certified text,
        // in describe's bracketed format.
        AppTestSupport.waitFor(() -> ScreenPrinter.shows(editor, "[" + word(com.alvino.liveav.R.string.live_certification_title) + "] [" + uncertified + "]"));
        tapShown(editor, word(com.alvino.liveav.R.string.live_portrait));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogPhotoPictures && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        tapShown(editor, word(com.alvino.liveav.R.string.live_nickname));
        assertEquals("/live/live/modify/nick/name", openedRoute());
        tapShown(editor, word(com.alvino.liveav.R.string.live_tag));
        assertEquals("/live/live/mine/select/label", openedRoute());
        tapShown(editor, word(com.alvino.liveav.R.string.live_synopsis));
        assertEquals("/user/setting/modify/synopsis", openedRoute());
        tapShown(editor, word(com.alvino.liveav.R.string.live_certification_title));
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("/live/mine/certification/apply", intent.getStringExtra(ContainerActivity.FRAGMENT));
        FragmentActivity page = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        ViewGroup form = (ViewGroup) page.getSupportFragmentManager().getFragments().get(0).getView();
        List<EditText> fields = all(form, EditText.class);
        fields.get(0).setText("张三");
        fields.get(1).setText("11010519491231002X");
        // Every text view that reads the submit label is clicked, since it is found by its text
        // and not by id.
        for (TextView t : all(form, TextView.class)) {
            if ("提交审核".equals(String.valueOf(t.getText()))) {
                t.performClick();
            }
        }
        // A successful submission finishes the page, and a toast then confirms it.
        AppTestSupport.waitFor(page::isFinishing);
        assertEquals("已提交审核", ShadowToast.getTextOfLatestToast());
        // the profile editor now shows the user as certified
        ViewGroup again = container("/live/live/mine/studio/or/editor", args);
        AppTestSupport.waitFor(() -> shows(again, RuntimeEnvironment.getApplication().getString(com.alvino.liveav.R.string.live_already_certification)));
    }
}
