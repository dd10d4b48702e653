/*
 * Backs the launch screen: it fetches the launch advert into advertImage, opens the advert's link
 * when it is tapped, and can log the user out on the server. A tap does nothing until homeAdvert
 * has delivered an advert with a non-empty link. loginOut clears the stored user both on success
 * and on error, so the local state ends logged out in either case.
 */
package com.alvino.main.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.main.SplashActImageResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.ApiService;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.RxUtils;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.UserManager;

/**
 * 启动页：开屏广告，以及覆盖安装后的一次性退出登录
 */
public class SplashViewModel extends BaseViewModel<BaseModel> {

    /**
     * The launch advert; the layout shows its image.
     */
    public ObservableField<SplashActImageResponse> advertImage = new ObservableField<>();

    /**
     * Created once in the constructor; both the advert and logout requests go through it rather
     * than through model.
     */
    private final ApiService api;

    public SplashViewModel(@NonNull Application application) {
        // No repository is passed, so this view model's requests use api instead.
        super(application);
        api = ApiClient.getInstance().create(ApiService.class);
    }

    /**
     * A tap on the advert opens its link: linkType 1 is an H5 page, 2 a page of the app.
     */
    public BindingCommand skipCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Still null when homeAdvert has not answered yet or its request failed.
            SplashActImageResponse advert = advertImage.get();
            if (advert == null || TextUtils.isEmpty(advert.getLink())) {
                return;
            }
            // Any other linkType, for example 0 or 3, opens nothing.
            if (advert.getLinkType() == 1) {
                // The web view route receives the link under loadUrl.
                ARouter.getInstance().build("/mvvmbase/common/webViewAct").withString("loadUrl", advert.getLink()).navigation();
            } else if (advert.getLinkType() == 2) {
                // For type 2 the link itself is the route path given to ARouter.
                ARouter.getInstance().build(advert.getLink()).navigation();
            }
        }
    });

    /**
     * 获取开屏广告
     */
    public void homeAdvert() {
        api.homeAdvert()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object object) {
                        if (object instanceof SplashActImageResponse) {
                            // A result of another type leaves the previous advert in place.
                            advertImage.set((SplashActImageResponse) object);
                        }
                    }

                    @Override
                    public void printError(Object object) {
                    }
                });
    }

    /**
     * 退出登录：the stored user is cleared whatever the server answers.
     */
    public void loginOut() {
        api.onLoginOut()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object object) {
                        clearUser();
                    }

                    @Override
                    public void printError(Object object) {
                        clearUser();
                    }
                });
    }

    /**
     * Stores null as the user info and then calls clearSpData; both outcomes of loginOut share
     * this.
     */
    private static void clearUser() {
        UserManager.saveUserInfo(null);
        UserManager.clearSpData();
    }
}
