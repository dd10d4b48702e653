package com.alvino.mvvm.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.alvino.host.AppTestSupport;
import com.alvino.mvvm.entity.liveroom.LiveShareInfoResponse;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.BaseResponse;
import com.alvino.mvvm.ui.CommonWebViewActivity;
import com.alvino.sign.ui.act.PhoneLoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import io.reactivex.Observable;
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

    interface Login {
        @FormUrlEncoded
        @POST("user/login/password")
        Observable<BaseResponse<Map<String, Object>>> login(@Field("mobile") String mobile, @Field("password") String password);
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Before
    public void signIn() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        if (AppTestSupport.server().store().userByMobile("13700000021") == null) {
            AppTestSupport.server().store().createUser("13700000021", "secret1");
        }
        ApiClient.getInstance().create(Login.class).login("13700000021", "secret1").blockingFirst();
        UserManager.saveUserInfo(new UserInfoResponse());
    }

    private Intent nextStarted() {
        AppTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void shareCodesOnTheClipboardAreRead() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText("【主播小王的直播间】长按复制此条消息，打开我有戏看TA直播##301##[我有戏口令]");
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class).setup().get();
        LiveShareInfoResponse[] shared = new LiveShareInfoResponse[1];
        page.viewModel.getUC().getOnShareEvent().observe(page, info -> shared[0] = info);
        page.viewModel.startPaste();
        AppTestSupport.waitFor(() -> shared[0] != null);
        assertEquals("坚果专场", shared[0].getRoomName());
        assertEquals("", page.viewModel.getPasteString());

        // "0元购": base64 user id # … # base64 goods id opens the bargain page.
        clipboard.setText("MTIz#0元购#MTAxMQ==");
        page.viewModel.startPaste();
        assertTrue(nextStarted().getStringExtra("loadUrl").endsWith("#/helpBargain?userId=123&goodsId=1011"));
    }

    @Test
    public void answerLoginRequiredOpensTheLoginScreen() {
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class).setup().get();
        AppTestSupport.server().store().revokeToken(ApiClient.getInstance().getCookieToken());
        page.viewModel.onOffNetworkInfo(null);
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
