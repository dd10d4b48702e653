/*
 * Backs the personal-center screen by copying a user record into observable fields bound to the
 * layout, and by exposing commands that open other screens through path-based routing. Network
 * calls on the repository (home data, logout, shopping service) pass through the RxUtils scheduler
 * and exception transformers into HttpObserver callbacks. Those callbacks update the fields, the
 * UserManager cache and the one-shot UiEvents. Most commands first check for a user and open the
 * login route when there is none. initData must run before qrScanCommand, because doChecking uses
 * the permission requester it creates; onResume and every login event reload the user.
 */
package com.alvino.user.ui.viewmodel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseApplication;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.contact.ContactResponse;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.entity.user.UserMenuBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.PermissionRequester;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.user.BR;
import com.alvino.user.R;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.Action1;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.jetbrains.annotations.NotNull;
import unnamed.LoginSuccessEvent;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.schedulers.Schedulers;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.UserManager;
import unnamed.UserRepository;
import unnamed.UserRepositoryImpl;
import unnamed.UserService;

/**
 * model is the UserRepository handed to the superclass constructor, built over a UserService proxy
 * from the shared ApiClient.
 */
public class MeNewViewModel extends BaseViewModel<UserRepository> {
    /**
     * Passed to requestPermissions in doChecking; whatever receives the permission result must use
     * the same code.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * 1 means no user is shown and 0 means setUI received a user; the initial 1 matches the
     * logged-out state.
     */
    public ObservableInt userState = new ObservableInt(1);
    /**
     * Set only through setUI; many commands treat null here as "not logged in".
     */
    public ObservableField<UserInfoResponse> userInfo = new ObservableField<>();

    public Disposable subscription;

    /**
     * Filled from the goods-favorite count of the response in setUI, and reset to 0 when logged
     * out.
     */
    public ObservableInt favoriteCount = new ObservableInt(0); //我的收藏
    public ObservableInt addressCount = new ObservableInt(0);  //我的地址

    public ObservableInt messageCount = new ObservableInt(0);  //消息数量

    public ObservableInt couponCount = new ObservableInt(0); //优惠券数量
    /**
     * Placeholder avatar resource; nothing in this class changes it.
     */
    public ObservableInt defaultAvatarRes = new ObservableInt(R.mipmap.ic_default_oval);
    public ObservableField<String> headImageUrl = new ObservableField<>("");
    public ObservableInt integral = new ObservableInt(0);

    /**
     * Set true in loadUserInfo only when the response carries at least one banner.
     */
    public ObservableBoolean hasBanner = new ObservableBoolean();
    public ObservableBoolean isVip = new ObservableBoolean();
    public ObservableBoolean isCourseShow = new ObservableBoolean();

    public ObservableField<String> bannerImageUrl = new ObservableField<>();

    /**
     * Holds the personal-center string while a user is shown, and is empty otherwise.
     */
    public ObservableField<String> titleText = new ObservableField<>("");

    /**
     * Each count text gets a leading space, so a logged-out screen shows " 0".
     */
    public ObservableField<String> subscribeCountText = new ObservableField<>();
    public ObservableField<String> fansCountText = new ObservableField<>();

    public ObservableInt titleBarHeight = new ObservableInt(DensityUtils.dp2px(0.0F));
    /**
     * Resolved once, at construction, from the application context resources.
     */
    public ObservableInt transparentColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_transparent));


    /**
     * Each ItemBinding binds an item to the layout variable BR.viewModel of its row layout; the
     * three lists are rebuilt together by initView.
     */
    public ObservableList<MeMenuItemViewModel> firstMenuItems = new ObservableArrayList<>();
    public ItemBinding<MeMenuItemViewModel> firstItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.user_item_me_all); //第一个菜单项

    public ObservableList<MeMenuItemViewModel> secondMenuItems = new ObservableArrayList<>();

    public ObservableList<MeMenuItemViewModel> thirdMenuItems = new ObservableArrayList<>();
    public ItemBinding<MeMenuItemViewModel> menuItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.user_item_me_menu);

    /**
     * Null until initData runs; doChecking dereferences it.
     */
    private PermissionRequester permissionHelper;
    public UiEvents uiEvents = new UiEvents();

    /**
     * Builds the repository chain, then subscribes to login events on the RxBus, registered with
     * addSubscribe so the subscription belongs to this view model.
     */
    public MeNewViewModel(@NonNull @NotNull Application application) {
        super(application, UserRepository.getInstance(UserRepositoryImpl.getInstance(
                ApiClient.getInstance().create(UserService.class))));

        // observeOn the main thread so the field updates and showDialog inside loadUserInfo run on
        // the UI thread.
        addSubscribe(RxBus.getDefault().toObservable(LoginSuccessEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginSuccessEvent>() {
                    @Override
                    public void accept(LoginSuccessEvent event) throws Exception {
                        loadUserInfo();
                    }
                }));
    }

    /**
     * 登录
     */
    public ActionCommand loginCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Only acts when no user is shown: it opens login, and it does nothing when someone is
            // already logged in.
            if (userInfo.get() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            }
        }
    });

    /**
     * 编辑视频
     */
    public ActionCommand editVideoCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (userInfo.get() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            // The id comes from the UserManager cache and is narrowed to int, so values above
            // Integer.MAX_VALUE would wrap.
            ARouter.getInstance().build("/video/video/video/playback/edit/mine")
                    .withInt("userId", (int) UserManager.getUserInfo().getUserId())
                    .navigation();
        }
    });

    /**
     * 二维码扫描
     */
    public ActionCommand qrScanCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // This command checks the UserManager cache rather than the userInfo field; both are
            // filled from the same response by loadUserInfo.
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            // At this point a cached user exists, so doChecking can read isAnchor from it.
            doChecking();
        }
    });


    /**
     * 红包
     */
    public ActionCommand redPackageCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            ARouter.getInstance().build("/user/red/package").navigation();
        }
    });

    /**
     * 成为会员
     */
    public ActionCommand becomeMemberCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            // Opens the member page only when at least one banner exists, using the first banner's
            // link; with no banners the tap does nothing.
            if (UserManager.getUserInfo().getBanners() != null &&
                    UserManager.getUserInfo().getBanners().size() > 0) {
                ARouter.getInstance().build("/share/share/ShareWebViewAct")
                        .withString("titleContent", AppContextHolder.getContext().getString(R.string.user_become_member))
                        .withString("loadUrl", ((UserInfoResponse.BannersDean) UserManager.getUserInfo().getBanners().get(0)).getLink())
                        .navigation();
            }
        }
    });


    /**
     * 我的录播
     */
    public ActionCommand myVideosCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (userInfo.get() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            // getId here rather than getUserId: loadUserInfo copies userId into id before caching,
            // so after a successful load this matches editVideoCommand.
            ARouter.getInstance().build("/video/video/video/playback/edit/mine")
                    .withInt("userId", (int) UserManager.getUserInfo().getId())
                    .navigation();
        }
    });

    public ActionCommand verifyCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (userInfo.get() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            // The logged-in case is signalled through settingEvent, which the view observes.
            uiEvents.settingEvent.setValue(true);
        }
    });

    /**
     * 我的订单
     */
    public ActionCommand<Integer> orderListCommand = new ActionCommand<>(new Action1<Integer>() {
        // position is unboxed by withInt, so a null position throws before navigation.
        @Override
        public void call(Integer position) {
            if (userInfo.get() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            ARouter.getInstance().build("/shopping/orderListActivity")
                    .withInt("selectedPosition", position)
                    .navigation();
        }
    });

    /**
     * 我的邀请(邀请奖励)
     */
    public ActionCommand inviteCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (userInfo.get() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            String baseUrl;
            // A missing preference defaults to true and selects the release host; false selects
            // the test host. The invitation route is then appended to that base.
            if (SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true)) {
                baseUrl = "http://h5.shop.example/";
            } else   //测试环境
            {
                baseUrl = "http://devh5.shop.example/";
            }
            ARouter.getInstance().build("/share/share/ShareWebViewAct")
                    .withString("titleContent", AppContextHolder.getContext().getString(R.string.user_invite_prize))
                    .withString("loadUrl", baseUrl + "#/invitation")
                    .navigation();
        }
    });

    /**
     * 关于
     */
    public ActionCommand aboutCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            String baseUrl;
            if (SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true)) {
                baseUrl = "http://h5.shop.example/";
            } else   //测试环境
            {
                baseUrl = "http://devh5.shop.example/";
            }
            // The about page goes to the common web view route, not the share one, and passes the
            // app version name as a query parameter.
            ARouter.getInstance().build("/mvvmbase/common/webViewAct")
                    .withString("titleContent", AppContextHolder.getContext().getString(R.string.user_command_about))
                    .withString("loadUrl", baseUrl + "#/about?version=" + SettingViewModel.getVersionName())
                    .navigation();
        }
    });

    /**
     * 优惠券
     */
    public ActionCommand couponCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Coupons open without any login check.
            ARouter.getInstance().build("/coupons/ShoppingCouponsActivity").navigation();
        }
    });

    /**
     * 我的积分
     */
    public ActionCommand integralCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (userInfo.get() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            ARouter.getInstance().build("/home/mine/integral").navigation();
        }
    });

    /**
     * The Context must really be an Activity or the cast throws. After creating the camera,
     * phone-state and storage permission requester, the fields are filled at once from the cached
     * user, without waiting for the network.
     */
    public void initData(Context activity) {
        permissionHelper = new PermissionRequester((Activity) activity,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        setUI(UserManager.getUserInfo());
    }

    private void doChecking() {
        // When checkPermissions reports all granted, the scanner opens with the anchor flag.
        // Otherwise only the request is made, and the scanner is not opened from here.
        if (permissionHelper.checkPermissions()) {
            UserInfoResponse response = UserManager.getUserInfo();
            ARouter.getInstance().build("/user/zxing")
                    .withBoolean("isAnchor", response.isAnchor())
                    .navigation();
        } else {
            permissionHelper.requestPermissions(PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Fetches customer-service contact data with a progress dialog. A ContactResponse result is
     * published on uiEvents.contactInfo for the view; a failure hides the dialog and shows the
     * error text as a toast.
     */
    private void getStaffContactInfo() {
        model.onShoppingService()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        // instanceof is already false for null, so any other result type is
                        // dropped silently once the dialog closes.
                        if (o != null && o instanceof ContactResponse) {
                            ContactResponse response = (ContactResponse) o;
                            uiEvents.contactInfo.setValue(response);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    /**
     * Opens the course-order web page with the given tab and title. For example, index 2 builds
     * the base host followed by "#/courseOrderList?index=2".
     */
    public void allCommand(int index, String title) {
        if (userInfo.get() == null) {
            ARouter.getInstance().build("/sign/Login").navigation();
            return;
        }
        String baseUrl;
        if (SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true)) {
            baseUrl = "http://h5.shop.example/";
        } else   //测试环境
        {
            baseUrl = "http://devh5.shop.example/";
        }
        ARouter.getInstance().build("/share/share/ShareWebViewAct")
                .withString("titleContent", title)
                .withString("loadUrl", baseUrl + "#/courseOrderList?index=" + index)
                .navigation();
    }

    public void collectionCommand() {
        if (userInfo.get() == null) {
            ARouter.getInstance().build("/sign/Login").navigation();
            return;
        }
        // Uses the base class container launcher instead of direct routing.
        startContainerActivity("/user/collection");
    }

    /**
     * Replaces the three menu lists with fresh item view models, each given this view model as
     * parent; a null argument list throws in its loop.
     */
    public void initView(List<UserMenuBean> items1, List<UserMenuBean> items2, List<UserMenuBean> items3) {
        if (firstMenuItems != null && firstMenuItems.size() > 0) {
            firstMenuItems.clear();
        }
        if (secondMenuItems != null && secondMenuItems.size() > 0) {
            secondMenuItems.clear();
        }

        if (thirdMenuItems != null && thirdMenuItems.size() > 0) {
            thirdMenuItems.clear();
        }
        // New items carry no red-packet tag until the next setUI call, which scans thirdMenuItems.
        for (UserMenuBean item : items1) {
            MeMenuItemViewModel viewModel = new MeMenuItemViewModel(this, item);
            firstMenuItems.add(viewModel);
        }
        for (UserMenuBean item : items2) {
            MeMenuItemViewModel viewModel = new MeMenuItemViewModel(this, item);
            secondMenuItems.add(viewModel);
        }
        for (UserMenuBean item : items3) {
            MeMenuItemViewModel viewModel = new MeMenuItemViewModel(this, item);
            thirdMenuItems.add(viewModel);
        }

    }

    /**
     * 获取用户信息
     */
    @SuppressLint("CheckResult")
    public void loadUserInfo() {
        // With no cached user, no request is sent; loadingFinished still fires so any refresh
        // indicator stops.
        if (UserManager.getUserInfo() == null) {
            uiEvents.loadingFinished.setValue(true);
            return;
        }
        model.getUserHomeData()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        // Fires before the type check, so every completed request ends the loading
                        // state whatever it returned.
                        uiEvents.loadingFinished.setValue(true);
                        if (o != null && o instanceof UserInfoResponse) {
                            UserInfoResponse response = (UserInfoResponse) o;
                            // Copies userId into id before the response is shown and cached, so
                            // code reading getId sees the same value.
                            response.setId(response.getUserId());
                            setUI(response);
                            // The cache is written after setUI, so the cached copy includes the id
                            // set above.
                            UserManager.saveUserInfo(response);
                            isVip.set(response.isVip());
                            if (response.getBanners() != null && response.getBanners().size() > 0) {
                                hasBanner.set(true);
                                // The banner image is taken from the first banner only.
                                bannerImageUrl.set(((UserInfoResponse.BannersDean) response.getBanners().get(0)).getImage());
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        // Errors also end the loading state, then show the error text as a toast.
                        uiEvents.loadingFinished.setValue(true);
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    /**
     * 退出登录
     */
    @SuppressLint("CheckResult")
    public void loginOut() {
        // On success, clears the push alias, the cached user and stored preferences, posts an
        // empty UserInfoResponse on the RxBus for other listeners, then resets the screen from the
        // cache.
        model.onLoginOut()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        // The id has to be read before saveUserInfo(null) below clears the cached
                        // user.
                        final int id = (int) UserManager.getUserInfo().getUserId();//删除推结标签
                        BaseApplication.getInstance().deleteAlias(id);
                        UserManager.saveUserInfo(null);
                        UserManager.clearSpData();
                        RxBus.getDefault().post(new UserInfoResponse());
                        // Passes whatever the cache now returns; when that is null, setUI takes
                        // its logged-out branch.
                        setUI(UserManager.getUserInfo());
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    public void msgClickCommand() {
        if (userInfo.get() == null) {
            ARouter.getInstance().build("/sign/Login").navigation();
            return;
        }
        Bundle bundle = new Bundle();
        // Asks the message screen to show a back button.
        bundle.putBoolean("isShowBack", true);
        startContainerActivity("/msg/msg/Msg", bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen ends any pending loading state, so a refresh indicator does not stay
        // visible.
        uiEvents.loadingFinished.setValue(true);
    }

    /**
     * 刷新
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the user every time the screen returns to the foreground.
        loadUserInfo();
    }

    public void phoneClickCommand() {
        // Contact info needs no login, unlike most other actions here.
        getStaffContactInfo();
    }

    public void receivedAddressCommand() {
        if (userInfo.get() == null) {
            ARouter.getInstance().build("/sign/Login").navigation();
            return;
        }
        // isResultData false opens the address list for browsing, not for picking a result.
        ARouter.getInstance().build("/user/address").withBoolean("isResultData", false).navigation();
    }

    public void salesCommand() {
        if (userInfo.get() == null) {
            ARouter.getInstance().build("/sign/Login").navigation();
            return;
        }
        ARouter.getInstance().build("/user/sales/center").navigation();
    }

    /**
     * Pushes a user record into every bound field, or resets them to the logged-out state when
     * given null.
     */
    public void setUI(UserInfoResponse response) {
        if (response != null) {

            this.userInfo.set(response);

            // 数量
            this.favoriteCount.set(response.getGoodsFavoriteCount());
            this.addressCount.set(response.getAddressCount());
            this.messageCount.set(response.getMessageCount());

            // 头像显示
            this.headImageUrl.set(response.getHeadImage());
            this.couponCount.set(response.getCouponCount());
            this.integral.set(response.getIntegral());
            // 显示状态
            this.userState.set(0);

            // 关注量/粉丝
            this.subscribeCountText.set(" " + response.getSubscribeCount());
            this.fansCountText.set(" " + response.getFansCount());

            // 标题
            String title_all = AppContextHolder.getContext().getResources().getString(R.string.user_personal_center);
            this.titleText.set(title_all);

            isCourseShow.set(response.isCourseShow());

            // Red-packet rows are found by comparing each title with the localized red-packet
            // string. Tag 1 means shown and 2 means hidden; rows with other titles keep their
            // tags.
            if (thirdMenuItems != null && thirdMenuItems.size() > 0) {
                for (MeMenuItemViewModel item : thirdMenuItems) {
                    if (item.title.get().equals(AppContextHolder.getContext().getResources().getString(R.string.user_me_redpacket))) {
                        if (userInfo.get().isRedPacketShow()) {
                            item.setTag(1);
                        } else {
                            item.setTag(2);
                        }
                    }
                }
            }

        } else {
            // Resets counts, texts and the user to logged-out values. isVip, hasBanner,
            // bannerImageUrl and isCourseShow keep their last values in this branch.
            this.integral.set(0);
            this.userInfo.set(null);
            this.userState.set(1);
            this.favoriteCount.set(0);
            this.addressCount.set(0);
            this.couponCount.set(0);
            this.messageCount.set(0);
            this.headImageUrl.set("");
            this.titleText.set("");
            this.subscribeCountText.set(" 0");
            this.fansCountText.set(" 0");

            if (thirdMenuItems != null && thirdMenuItems.size() > 0) {
                for (MeMenuItemViewModel item : thirdMenuItems) {
                    if (item.title.get().equals(AppContextHolder.getContext().getResources().getString(R.string.user_me_redpacket))) {
                        // With no user, the red-packet row always gets tag 2.
                        item.setTag(2);
                    }
                }
            }
        }
    }

    /**
     * One-shot events for the view: load done, contact info ready, refresh and settings
     * requests.
     */
    public class UiEvents {
        /**
         * Set true at the end of every loadUserInfo path and on pause.
         */
        public SingleLiveEvent<Boolean> loadingFinished = new SingleLiveEvent<>();
        /**
         * Carries the ContactResponse from getStaffContactInfo to the view.
         */
        public SingleLiveEvent<ContactResponse> contactInfo = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> verifyEvent = new SingleLiveEvent<>();
        /**
         * Posted by verifyCommand when a user is present.
         */
        public SingleLiveEvent<Boolean> settingEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> logoutEvent = new SingleLiveEvent<>();
    }

}
