package com.alvino.liveroom.centre;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvino.host.AppTestSupport;
import com.alvino.liveroom.ui.act.LiveMeActivity;
import com.alvino.mvvm.entity.login.LoginRequest;
import com.alvino.mvvm.entity.login.SendVerficationRequest;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.http.ApiClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;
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
}
