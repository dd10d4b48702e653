package com.alvino.home;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.login.LoginRequest;
import com.alvino.mvvm.entity.login.SendVerficationRequest;
import com.alvino.mvvm.http.ApiClient;

import java.util.List;
import java.util.Map;

import stub.server.Store;
import stub.server.StubServer;
import unnamed.UserApi;
import unnamed.UserManager;

/** Signs a buyer in through the app's own login calls; reads what the server now holds. */
final class Buyer {
    private Buyer() {
    }

    static Store.User signIn(String mobile) {
        UserApi api = ApiClient.getInstance().create(UserApi.class);
        SendVerficationRequest send = new SendVerficationRequest();
        send.setMobile(mobile);
        send.setType(1);
        api.onSendVerificationCode(send).blockingFirst();
        LoginRequest login = new LoginRequest();
        login.setMobile(mobile);
        login.setVerificationCode(StubServer.lastSmsCode(mobile));
        api.onVerificationCodeLogin(login).blockingFirst();
        UserManager.saveUserInfo(api.onGetUserInfo().blockingFirst().getResult());
        return StubServer.current().store().userByMobile(mobile);
    }

    static List<Map<String, Object>> list(Store.User u, String key) {
        return StubServer.current().store().list(u, key);
    }

    /** What a screen registers on its view model before it asks for data. */
    static <T extends BaseViewModel> T shown(T vm) {
        vm.getUC().getShowDialogEvent();
        vm.getUC().getDismissDialogEvent();
        vm.getUC().getStartContainerActivityEvent();
        return vm;
    }
}
