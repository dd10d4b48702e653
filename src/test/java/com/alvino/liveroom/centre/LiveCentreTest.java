package com.alvino.liveroom.centre;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvino.host.AppTestSupport;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.act.LiveMeActivity;
import com.alvino.liveroom.ui.act.LiveSetYouthPsdActivity;
import com.alvino.mvvm.entity.login.LoginRequest;
import com.alvino.mvvm.entity.login.SendVerficationRequest;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.widget.passwordlayout.PassWordLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

import stub.server.StubServer;
import unnamed.LiveApiService;
import unnamed.UserApi;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class LiveCentreTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    private static UserInfoResponse signIn(String mobile) {
        UserApi api = ApiClient.getInstance().create(UserApi.class);
        SendVerficationRequest send = new SendVerficationRequest();
        send.setMobile(mobile);
        send.setType(2);
        api.onSendVerificationCode(send).blockingFirst();
        LoginRequest login = new LoginRequest();
        login.setMobile(mobile);
        login.setVerificationCode(StubServer.lastSmsCode(mobile));
        api.onVerificationCodeLogin(login).blockingFirst();
        UserInfoResponse info = api.onGetUserInfo().blockingFirst().getResult();
        UserManager.saveUserInfo(info);
        return info;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void liveCentreShowsTheSignedInUsersName() {
        UserInfoResponse me = signIn("13800000031");
        LiveMeActivity activity = Robolectric.buildActivity(LiveMeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> shows(root, me.getNickname()));
        assertTrue(shows(root, me.getNickname()));
    }

    private static void type(PassWordLayout layout, String digits) {
        InputConnection input = layout.onCreateInputConnection(new EditorInfo());
        for (char d : digits.toCharArray()) {
            input.commitText(String.valueOf(d), 1);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void settingTheYouthPasswordTwiceSwitchesYouthModeOn() {
        signIn("13800000032");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveSetYouthPsdActivity.class).putExtra("type", 1);
        LiveSetYouthPsdActivity activity = Robolectric.buildActivity(LiveSetYouthPsdActivity.class, intent).setup().get();
        PassWordLayout password = activity.findViewById(R.id.password_layout);
        type(password, "1234");
        type(password, "1234");
        LiveApiService api = ApiClient.getInstance().create(LiveApiService.class);
        AppTestSupport.waitFor(() -> api.teenagerModeInfo(new HashMap<>()).blockingFirst().getResult().isOnoff());
    }
}
