package com.alvino.user;

import com.alvino.mvvm.entity.login.LoginRequest;
import com.alvino.mvvm.entity.login.SendVerficationRequest;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.http.ApiClient;

import stub.server.StubServer;
import unnamed.UserApi;
import unnamed.UserManager;

/** Signs a user in through the app's own sign calls (code login) and keeps the user as the app does. */
final class UserSession {

    private UserSession() {
    }

    static UserInfoResponse signIn(String mobile) {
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
}
