/*
 * Drives a CommonWebViewActivity's view model against the shared test server that AppTestSupport
 * provides. Before each test, a user is created in the server's store if it is missing and signed
 * in with a password login, so later requests from the same ApiClient carry a session. The first
 * test feeds several clipboard texts through startPaste and checks the dialog or activity start
 * that each one produces. The second test revokes the session token and expects the view model to
 * send the user to the phone login screen. Results come back asynchronously, so every check waits
 * through AppTestSupport.waitFor.
 */
package com.alvino.mvvm.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alvino.host.AppTestSupport;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.BaseResponse;
import com.alvino.mvvm.ui.CommonWebViewActivity;
import com.alvino.mvvm.widget.dialog.live.DialogLiveType;
import com.alvino.mvvm.widget.dialog.live.DialogVideoType;
import com.alvino.sign.ui.act.PhoneLoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import io.reactivex.Observable;
import me.alvino.mvvmhabit.R;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import unnamed.UserManager;

/**
 * What every screen's view model does: the clipboard share-code check (MainActivity runs it on
 * resume) and an answer "login required".
 */
@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {

    /**
     * Minimal Retrofit login call. It is built from the same ApiClient the view model uses, so the
     * session cookie of its answer is held where later requests will send it.
     */
    interface Login {
        @FormUrlEncoded
        @POST("user/login/password")
        Observable<BaseResponse<Map<String, Object>>> login(@Field("mobile") String mobile, @Field("password") String password);
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        // Runs once before any test, so the server and the store that signIn reads already exist.
        AppTestSupport.server();
    }

    @Before
    public void signIn() throws Exception {
        // Sets the router's private static context to the test application through reflection, so
        // navigation started by the view model can start activities on it.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // The store lives across tests, so the user is created only when the store has no record
        // for this mobile number.
        if (AppTestSupport.server().store().userByMobile("13700000021") == null) {
            AppTestSupport.server().store().createUser("13700000021", "secret1");
        }
        // blockingFirst holds the test until the login has answered, so the cookie is in place
        // before any view model call.
        ApiClient.getInstance().create(Login.class).login("13700000021", "secret1").blockingFirst();
        // Also stores a blank user record locally, next to the server session.
        UserManager.saveUserInfo(new UserInfoResponse());
    }

    /**
     * Polls until an activity start is queued on the application, then removes and returns it, so
     * successive calls see successive starts in order.
     */
    private Intent nextStarted() {
        AppTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void shareCodesOnTheClipboardAreRead() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText("【主播小王的直播间】长按复制此条消息，打开我有戏看TA直播##301##[我有戏口令]");
        // setup() takes the activity through create, start and resume before its view model is
        // used.
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class).setup().get();
        page.viewModel.startPaste();
        // the room's card, whose button enters the room
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogLiveType);
        Dialog room = ShadowDialog.getLatestDialog();
        assertEquals("坚果专场", ((TextView) room.findViewById(R.id.dialog_content)).getText().toString());
        // Once the card shows, the view model's stored paste string is empty.
        assertEquals("", page.viewModel.getPasteString());
        assertEquals(app.getString(R.string.share_live_enter), ((TextView) room.findViewById(R.id.tv_commit)).getText().toString());
        room.findViewById(R.id.tv_commit).performClick();
        // The enter button starts an activity whose serialized "roomInfo" extra carries room 301.
        assertEquals("301", ((RoomInfo) nextStarted().getSerializableExtra("roomInfo")).getLiveRecordId());

        // a room not on air yet: its card says so; a code that only contains a room's id names none
        clipboard.setText("【主播小李的直播间】长按复制此条消息，打开我有戏看TA直播##302##[我有戏口令]");
        page.viewModel.startPaste();
        // The new card must be a different dialog from the first one; otherwise the wait would
        // succeed at once on the old card.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogLiveType && ShadowDialog.getLatestDialog() != room);
        Dialog coming = ShadowDialog.getLatestDialog();
        assertEquals("直播未开始", ((TextView) coming.findViewById(R.id.dialog_content)).getText().toString());
        // The "live now" marker is hidden for a room that is not on air.
        assertEquals(View.GONE, coming.findViewById(R.id.tv_live_going).getVisibility());
        coming.findViewById(R.id.tv_commit).performClick();
        clipboard.setText("【主播小王的直播间】长按复制此条消息，打开我有戏看TA直播##3011##[我有戏口令]");
        page.viewModel.startPaste();
        // No card is expected for this code; the wait polls the latest toast until it shows the
        // "not found" text.
        AppTestSupport.waitFor(() -> "分享内容不存在或已失效".equals(ShadowToast.getTextOfLatestToast()));

        // a video's code: the video's card, which plays it
        clipboard.setText("$402$复制前往【我有戏】");
        page.viewModel.startPaste();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogVideoType);
        Dialog video = ShadowDialog.getLatestDialog();
        assertEquals("洗衣小窍门", ((TextView) video.findViewById(R.id.dialog_content)).getText().toString());
        // For a video, the whole card root is clickable, not a separate button.
        video.findViewById(R.id.dialog_root).performClick();
        assertEquals("402", nextStarted().getStringExtra("videoId"));

        // "0元购": base64 user id # … # base64 goods id opens the bargain page.
        clipboard.setText("MTIz#0元购#MTAxMQ==");
        page.viewModel.startPaste();
        // A bargain code opens the web page directly, with no card. The two ids are read from the
        // text and appear as query values in the fragment of loadUrl.
        assertTrue(nextStarted().getStringExtra("loadUrl").endsWith("#/helpBargain?userId=123&goodsId=1011"));
    }

    @Test
    public void answerLoginRequiredOpensTheLoginScreen() {
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class).setup().get();
        // Revokes the current cookie token on the server, so the next request from this client is
        // answered as login required.
        AppTestSupport.server().store().revokeToken(ApiClient.getInstance().getCookieToken());
        // Passing null to the network-info handler makes the view model issue a request. The
        // assertion expects its login-required answer to start PhoneLoginActivity.
        page.viewModel.onOffNetworkInfo(null);
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
