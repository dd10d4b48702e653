/*
 * Backs the profile screen: it exposes observable profile fields and counts for data binding, a
 * set of click commands, and single-shot UiEvents the view observes. Profile data comes from the
 * UserManager cache or from the repository's getUserInfo call and passes through setUI, which
 * either copies counts and avatar or resets them to logged-out defaults. The view must call
 * initData with its Activity first; that builds the permission helper and shows the cached user,
 * after which onResume and every LoginSuccessEvent reload from the server. Commands that need a
 * user send a visitor to the login route and otherwise navigate with ARouter or fire a UiEvents
 * value, while loginOut clears the cached user and resets the bound fields.
 */
package com.alvino.user.ui.viewmodel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseApplication;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.contact.ContactResponse;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.PermissionRequester;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.user.R;

import io.reactivex.disposables.Disposable;
import unnamed.Action1;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.schedulers.Schedulers;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.LoginSuccessEvent;
import unnamed.UserManager;
import unnamed.UserRepository;
import unnamed.UserRepositoryImpl;
import unnamed.UserService;

public class MeViewModel extends BaseViewModel<UserRepository> {
    private static final int P = 1;
    /**
     * 1 means no user is shown and 0 means one is, as set by setUI; it starts at 1 until initData
     * or a reload fills it.
     */
    public ObservableInt loginState = new ObservableInt(1);
    /**
     * Holds the shown profile or null; most commands test this field to decide whether to route to
     * login.
     */
    public ObservableField<UserInfoResponse> userInfo = new ObservableField<>();
    public ObservableInt goodsFavoriteCount = new ObservableInt(0);
    public ObservableInt addressCount = new ObservableInt(0);
    public ObservableInt messageCount = new ObservableInt(0);
    public ObservableInt couponCount = new ObservableInt(0);
    /**
     * Resource id of the default avatar; setUI never changes it, unlike headImage.
     */
    public ObservableInt defaultAvatarRes = new ObservableInt(R.mipmap.ic_default_oval);
    /**
     * An empty string, not null, stands for no head image; setUI restores it when no user is
     * given.
     */
    public ObservableField<String> headImage = new ObservableField<>("");
    public ObservableInt integral = new ObservableInt(0);
    /**
     * hasBanner, isVip and bannerImage are only written by loadUserInfo's success path, never by
     * setUI, so they keep their values after loginOut.
     */
    public ObservableBoolean hasBanner = new ObservableBoolean();
    public ObservableBoolean isVip = new ObservableBoolean();
    public ObservableField<String> bannerImage = new ObservableField<>();
    /**
     * Assigned only in initData and used by doChecking, so initData must run before the scan
     * command fires.
     */
    private PermissionRequester permissionHelper;
    /**
     * 订阅者
     */
    public Disposable subscription;
    /**
     * Single-shot events the view observes for things a binding field can't express, such as
     * opening dialogs or ending a refresh.
     */
    public UiEvents uiEvents = new UiEvents();

    public MeViewModel(@NonNull Application application) {
        // The repository is built from the shared API client's UserService and handed to the base
        // class, which exposes it as model.
        super(application, UserRepository.getInstance(UserRepositoryImpl.getInstance(ApiClient.getInstance().create(UserService.class))));
        // Any LoginSuccessEvent on the bus reloads the profile. Results are delivered on the
        // main thread because the handler ends up writing observable fields and live events.
        subscription = RxBus.getDefault().toObservable(LoginSuccessEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginSuccessEvent>() {
                    @Override
                    public void accept(LoginSuccessEvent o) throws Exception {
                        loadUserInfo();
                    }
                });

        // Hands the bus subscription to the base class alongside the network requests that
        // doOnSubscribe(this) registers.
        addSubscribe(subscription);
    }

    /**
     * With a user loaded the tap does nothing; only a visitor is routed to login.
     */
    public ActionCommand onLoginClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (userInfo.get() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            }
        }
    });

    public ActionCommand onVideoClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (userInfo.get() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                // The id is read from the UserManager cache, not from the userInfo field, and
                // narrowed to int for the route extra.
                ARouter.getInstance().build("/video/video/video/playback/edit/mine")
                        .withInt("userId", (int) UserManager.getUserInfo().getId()).navigation();
            }

        }
    });

    public ActionCommand onScanClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Unlike the commands that test userInfo, this one and the next two check the
            // UserManager cache directly.
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                doChecking();
            }

        }
    });

    public ActionCommand onRedPackageClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                ARouter.getInstance().build("/user/red/package").navigation();
            }

        }
    });

    public ActionCommand onBecomeMemberClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                // Navigation needs at least one banner in the cached profile; the first banner's
                // link becomes the page URL, and with no banners the tap does nothing.
                if (UserManager.getUserInfo().getBanners() != null && UserManager.getUserInfo().getBanners().size() > 0) {
                    ARouter.getInstance().build("/share/share/ShareWebViewAct")
                            .withString("titleContent", AppContextHolder.getContext().getString(R.string.user_become_member))
                            .withString("loadUrl", UserManager.getUserInfo().getBanners().get(0).getLink())
                            .navigation();
                }

            }

        }
    });


    public ActionCommand onMyVideoClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (userInfo.get() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                // Opens the same playback route with the same userId extra as onVideoClick.
                ARouter.getInstance().build("/video/video/video/playback/edit/mine")
                        .withInt("userId", (int) UserManager.getUserInfo().getId()).navigation();
            }
        }
    });


    public ActionCommand onCollectionClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (userInfo.get() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                startContainerActivity("/user/collection");
            }

        }
    });

    public ActionCommand onShareDialogClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (userInfo.get() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                // The view reacts to this single-shot event by showing the share dialog.
                uiEvents.shareDialogVisible.setValue(true);
            }

        }
    });

    public ActionCommand onAddressClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (userInfo.get() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                ARouter.getInstance().build("/user/address")
                        .withBoolean("isResultData", false)
                        .navigation();
            }

        }
    });

    public ActionCommand onSalesCenterClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (userInfo.get() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                ARouter.getInstance().build("/user/sales/center").navigation();
            }

        }
    });

    public ActionCommand onMessageClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (userInfo.get() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                // isShowBack true travels in the bundle through the container activity to the
                // message page.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowBack", true);
                startContainerActivity("/msg/msg/Msg", bundle);
            }

        }
    });

    public ActionCommand<Integer> onOrderClick = new ActionCommand(new Action1<Integer>() {
        @Override
        public void call(Integer position) {
            if (userInfo.get() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                // The Integer supplied by the binding is forwarded unchanged as selectedPosition.
                ARouter.getInstance().build("/shopping/orderListActivity").withInt("selectedPosition", position).navigation();
            }
        }
    });

    public class UiEvents {
        public SingleLiveEvent<Boolean> finishRefresh = new SingleLiveEvent<>();
        public SingleLiveEvent<ContactResponse> contactInfo = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishDialog = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> shareDialogVisible = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> settingEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> logoutEvent = new SingleLiveEvent<>();
    }

    /**
     * Needs no login; the view decides what the setting event opens.
     */
    public ActionCommand onSettingClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            uiEvents.settingEvent.setValue(true);
        }
    });

    /**
     * Needs no login; the request below shows a dialog and reports through contactInfo.
     */
    public ActionCommand onStaffContactClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            getStaffContactInfo();
        }
    });

    public ActionCommand onInviteClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (userInfo.get() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                /*邀请分享页面*/
                boolean isRelease = SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true);
                // The common_dev_release preference picks the release host or the dev host,
                // defaulting to release when the key is absent; the invitation route is appended
                // as a hash fragment.
                String baseUrl = isRelease ? "http://h5.shop.example/" : "http://dev-h5.shop.example/";
                ARouter.getInstance().build("/share/share/ShareWebViewAct")
                        .withString("titleContent", AppContextHolder.getContext().getString(R.string.user_invite_prize))
                        .withString("loadUrl", baseUrl + "#/invitation")
                        .navigation();


            }

        }
    });

    public ActionCommand onAboutClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            boolean isRelease = SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true);
            // Same host choice as onInviteClick; the current version name is appended as a version
            // query parameter after the about fragment.
            String baseUrl = isRelease ? "http://h5.shop.example/" : "http://dev-h5.shop.example/";
            /*关于我们页面*/
            ARouter.getInstance().build("/mvvmbase/common/webViewAct")
                    .withString("titleContent", AppContextHolder.getContext().getString(R.string.user_command_about))
                    .withString("loadUrl", baseUrl + "#/about" + "?version=" + SettingViewModel.getVersionName())
                    .navigation();
        }
    });

    public ActionCommand onCouponsClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Opens coupons with no login check, unlike most commands here.
            ARouter.getInstance().build("/coupons/ShoppingCouponsActivity").navigation();
        }
    });

    public ActionCommand onIntegralClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (userInfo.get() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                ARouter.getInstance().build("/home/mine/integral").navigation();
            }

        }
    });

    /**
     * Opens the scanner once permissions are granted, passing the cached user's anchor flag;
     * requires a cached user, which onScanClick checks first.
     */
    private void doChecking() {
        // When the check fails, the permissions listed in initData are requested and the scan is
        // not retried here; the user must tap again.
        if (permissionHelper.checkPermissions()) {
            /*扫码*/
            UserInfoResponse userInfo = UserManager.getUserInfo();
            ARouter.getInstance().build("/user/zxing")
                    .withBoolean("isAnchor", userInfo.isAnchor())
                    .navigation();


        } else {
            /*权限申请*/
            permissionHelper.requestPermissions(1);
        }
    }

    /**
     * Fetches staff contact details behind a loading dialog and hands them to the view through the
     * contactInfo event.
     */
    private void getStaffContactInfo() {
        model.onShoppingService()
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {

                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // Any other result type is dropped after the dialog closes, so the view
                        // gets no contactInfo event.
                        if (result != null && result instanceof ContactResponse) {
                            ContactResponse data = (ContactResponse) result;
                            uiEvents.contactInfo.setValue(data);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }

                });
    }

    public void initData(Context context) {
        // The context is cast to Activity, so callers must pass an Activity; the three permissions
        // listed here are what doChecking later checks and requests.
        permissionHelper = new PermissionRequester((Activity) context, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        /**
         * 加载缓存的用户登录信息
         */
        UserInfoResponse userInfoResponse = UserManager.getUserInfo();
        // Shows the cached user at once, or logged-out defaults when there is none, before any
        // network reload.
        setUI(userInfoResponse);
    }

    @SuppressLint("CheckResult")
    public void loadUserInfo() {
        // Without a cached user there is nothing to reload, but finishRefresh still fires so the
        // view's refresh can end.
        if (UserManager.getUserInfo() == null) {
            uiEvents.finishRefresh.setValue(true);
            return;
        }

        model.getUserInfo()
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // finishRefresh fires on success and on error alike, before the result
                        // type is checked.
                        uiEvents.finishRefresh.setValue(true);
                        if (result != null && result instanceof UserInfoResponse) {
                            UserInfoResponse userInfoResponse = (UserInfoResponse) result;
                            setUI(userInfoResponse);
                            // The fresh profile replaces the cache, so commands that read
                            // UserManager see the same data as the bound fields.
                            UserManager.saveUserInfo(userInfoResponse);
                            isVip.set(userInfoResponse.isVip());
                            // hasBanner and bannerImage change only when banners exist; a null or
                            // empty list keeps whatever an earlier load set.
                            if (userInfoResponse.getBanners() != null && userInfoResponse.getBanners().size() > 0) {
                                hasBanner.set(true);
                                bannerImage.set(userInfoResponse.getBanners().get(0).getImage());

                            }

                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        uiEvents.finishRefresh.setValue(true);
                        ToastUtils.showShort(error.toString());
                    }

                });
    }

    @SuppressLint("CheckResult")
    public void loginOut() {
        model.onLoginOut()
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // 删除设置的alias
                        int userId = (int) UserManager.getUserInfo().getId();
                        BaseApplication.getInstance().deleteAlias(userId);

                        //退出登录清空用户信息
                        UserManager.saveUserInfo(null);
                        // After clearing, setUI receives whatever UserManager now returns, and a
                        // null there resets every bound field to logged-out defaults. The blank
                        // UserInfoResponse posted on the bus is not a LoginSuccessEvent, so this
                        // ViewModel's own subscription does not reload.
                        UserManager.clearSpData();
                        /**
                         * 发消息
                         */
                        RxBus.getDefault().post(new UserInfoResponse());
                        // 刷新页面
                        setUI(UserManager.getUserInfo());
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }

                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Fires finishRefresh so a refresh still showing is ended when the screen is paused.
        uiEvents.finishRefresh.setValue(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads the profile, which shows the loading dialog each time
        // a user is cached.
        loadUserInfo();
    }

    /**
     * Copies a profile into the bound fields, or resets them to zeros, an empty head image and
     * loginState 1 when given null.
     */
    public void setUI(UserInfoResponse userInfoResponse) {
        if (userInfoResponse != null) {
            userInfo.set(userInfoResponse);
            goodsFavoriteCount.set(userInfoResponse.getGoodsFavoriteCount());
            addressCount.set(userInfoResponse.getAddressCount());
            messageCount.set(userInfoResponse.getMessageCount());
            headImage.set(userInfoResponse.getHeadImage());
            couponCount.set(userInfoResponse.getCouponCount());
            integral.set(userInfoResponse.getIntegral());
            loginState.set(0);
        } else {
            integral.set(0);
            userInfo.set(null);
            loginState.set(1);
            goodsFavoriteCount.set(0);
            addressCount.set(0);
            couponCount.set(0);
            messageCount.set(0);
            headImage.set("");
        }
    }

}
