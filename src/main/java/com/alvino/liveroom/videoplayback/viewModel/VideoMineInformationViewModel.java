/*
 * Backs a user's home page. It loads the profile for one anchor user and tracks whether the viewer
 * is that user, the follow status and the grade display, and it builds the three content tabs and
 * their titles. setAnchorUserId should run first, because addFragment, the follow and fans
 * commands and the bus-triggered reload all read anchorUserId. getUserHome fills homeInfo, and the
 * subscribe and fans commands do nothing until it has. The constructor listens on RxBus for three
 * message types, which reload the profile, update the live count, or hand a fragment to the view
 * through the events in events.
 */
package com.alvino.liveroom.videoplayback.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveSubscribeResponse;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.entity.video.VideoUserHomeResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.BitmapSaver;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.NotificationUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.CountHolder;
import unnamed.FragmentHolder;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SingleLiveEvent;
import unnamed.StickyEventMessage;
import io.reactivex.functions.Consumer;
import unnamed.UserManager;
import unnamed.UserStatus;
import unnamed.VideoApiProxy;
import unnamed.VideoRepositoryImpl;
import unnamed.VideoService;

public class VideoMineInformationViewModel extends BaseViewModel<VideoApiProxy> {
    /** 默认图片 **/
    public ObservableInt placeholderImage = new ObservableInt(R.mipmap.ic_default_goods_one);
    /** 用户主页信息 **/
    public ObservableField<VideoUserHomeResponse> homeInfo = new ObservableField<>();
    /** 直播数量**/
    public ObservableInt liveCount = new ObservableInt(0);
    /** 是否是本人**/
    public ObservableBoolean isSelf = new ObservableBoolean();
    /** 是否指定关注 **/
    public ObservableInt concernStatus = new ObservableInt(1);
    /** 主播用户ID**/
    public int anchorUserId;

    /**
     * getUserHome fills these from the home response: gradeText holds the grade number as a string
     * and gradeIcon a resource id looked up for that grade.
     */
    public ObservableBoolean isVip = new ObservableBoolean();
    public ObservableField<String> gradeText = new ObservableField<>("");
    /**
     * getUserHome overwrites this with a pixel size derived from the grade's digit count, so the
     * starting value only lasts until the first response arrives.
     */
    public ObservableInt gradeVisibility = new ObservableInt(8);
    public ObservableInt gradeIcon = new ObservableInt(0);

    public ObservableBoolean flagEnabled = new ObservableBoolean(false);

    /**
     * One-shot events the view observes; the holder is created with the ViewModel.
     */
    public InfoUiEvents events = new InfoUiEvents();

    /**
     * Filled by addTabLayoutTitle and returned by getItemsTitle, which yields null if it is called
     * before that.
     */
    private String[] tabTitleArray;
    /**
     * Id last passed to getUserHome; onLevelClick compares the signed-in user against this, not
     * against anchorUserId.
     */
    private int homeUserId;

    public VideoMineInformationViewModel(@NonNull Application application) {
        super(application, VideoApiProxy.getInstance(VideoRepositoryImpl.getInstance(ApiClient.getInstance().create(VideoService
                .class))));
        // A sticky message reloads the profile for the current anchorUserId. If it arrives before
        // setAnchorUserId runs, the request goes out with the int default 0.
        addSubscribe(RxBus.getDefault().toObservable(StickyEventMessage.class).subscribe(new Consumer<StickyEventMessage>() {
            @Override
            public void accept(StickyEventMessage stickyEventMessage) throws Exception {
                getUserHome(anchorUserId);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
        // Keeps liveCount and liveCountEvent in step: the event carries the value just stored,
        // e.g. a holder with count 3 sets liveCount to 3 and emits 3.
        addSubscribe(RxBus.getDefault().toObservable(CountHolder.class).subscribe(new Consumer<CountHolder>() {
            @Override
            public void accept(CountHolder holder) throws Exception {
                liveCount.set(holder.getCount());
                events.liveCountEvent.setValue(liveCount.get());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
        //定位子项tab
        addSubscribe(RxBus.getDefault().toObservable(FragmentHolder.class).subscribe(new Consumer<FragmentHolder>() {
            @Override
            public void accept(FragmentHolder holder) throws Exception {
                // The fragment is handed to the view unchanged; this ViewModel keeps no reference
                // to it.
                events.fragment.setValue(holder.getFragment());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Also derives isSelf, which is true only when a user is signed in and their id equals the
     * given one, so a signed-out viewer always sees the page as someone else's.
     */
    public void setAnchorUserId(int anchorUserId) {
        this.anchorUserId = anchorUserId;
        UserInfoResponse userInfoResponse = UserManager.getUserInfo();
        isSelf.set(userInfoResponse != null && anchorUserId == userInfoResponse.getId());
    }

    /**
     * Builds one fragment per entry in tabPositions, for i = 0, 1, 2. Index 1 uses the live list
     * route with anchorUserId as a string and fromType 1. Indexes 0 and 2 use the video route with
     * type 0 and type 1 (2 maps to 1) and the id as an int. Each route must resolve to a Fragment,
     * or the cast throws.
     */
    public List<Fragment> addFragment() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabPositions.size(); i++) {
            if (i == 1) {
                Fragment fragment = (Fragment) ARouter.getInstance().build("/live/live/mine/live/list")
                        .withInt("type", i)
                        .withString("anchorUserId", anchorUserId + "")
                        .withInt("fromType", 1)
                        .navigation();
                fragments.add(fragment);
            } else {
                Fragment fragment = (Fragment) ARouter.getInstance().build("/video/video/mine/information")
                        .withInt("type", i == 2 ? 1 : i)
                        .withInt("userId", anchorUserId)
                        .navigation();
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    /**
     * Copies tabTitles into the array by key i, so keys must run from 0 to size-1 with no gaps, as
     * they do here.
     */
    public void addTabLayoutTitle() {
        tabTitleArray = new String[tabTitles.size()];
        for (int i = 0; i < tabTitles.size(); i++) {
            tabTitleArray[i] = tabTitles.get(i);
        }
    }

    /**
     * Only its size is read, by addFragment, to decide how many tabs to build.
     */
    LinkedHashMap<Integer, Integer> tabPositions = new LinkedHashMap<Integer, Integer>() {
        {
            put(0, 0);    //作品
            put(1, 1);    // 直播列表
            put(2, 2);    //直播回放
        }
    };

    /**
     * Each title is formatted from string resources with a count of 0 when the ViewModel is
     * constructed; nothing in this class updates them later.
     */
    public LinkedHashMap<Integer, String> tabTitles = new LinkedHashMap<Integer, String>() {
        {
            put(0, AppContextHolder.getContext().getString(R.string.voide_mine_works_num, 0));    //作品
            put(1, AppContextHolder.getContext().getString(R.string.voide_mine_live, 0));   //直播列表
            put(2, AppContextHolder.getContext().getString(R.string.voide_mine_live_num, 0));    //直播回放
        }
    };

    public String[] getItemsTitle() {
        return tabTitleArray;
    }

    /** 直播等级点击**/
    public ActionCommand onLevelClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            UserInfoResponse userInfoResponse = UserManager.getUserInfo();
            // Opens the level page only when the signed-in user owns the page last loaded.
            // Visitors and signed-out users get no reaction.
            if (userInfoResponse != null && userInfoResponse.getId() == homeUserId) {
                ARouter.getInstance().build("/user/level").navigation();
            }
        }
    });

    /** 返回**/
    public ActionCommand onBackClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    /** 滚动到顶部**/
    public ActionCommand onSwitchClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            events.scrollToTop.setValue(true);
        }
    });

    /** 订阅和粉丝**/
    public ActionCommand onSubscribeFansClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Does nothing until a home response has arrived.
            // Position 0 selects the subscription tab.
            if (homeInfo.get() == null) {
                return;
            }
            // Same route as onFansClick, differing only in selectedPosition. The counts and
            // nickname come from the last loaded home response.
            ARouter.getInstance().build("/live/live/focus/fans")
                    .withInt("selectedPosition", 0)
                    .withInt("subscribeCount", homeInfo.get().getConcernNumber())
                    .withInt("fansCount", homeInfo.get().getFansNumber())
                    .withInt("anchorUserId", anchorUserId)
                    .withString("nickName", homeInfo.get().getNickname())
                    .navigation();

        }
    });

    /** 粉丝**/
    public ActionCommand onFansClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Opens the same page at position 1; like the subscribe command, it waits for
            // homeInfo.
            if (homeInfo.get() == null) {
                return;
            }
            ARouter.getInstance().build("/live/live/focus/fans")
                    .withInt("selectedPosition", 1)
                    .withInt("subscribeCount", homeInfo.get().getConcernNumber())
                    .withInt("fansCount", homeInfo.get().getFansNumber())
                    .withInt("anchorUserId", anchorUserId)
                    .withString("nickName", homeInfo.get().getNickname())
                    .navigation();
        }
    });

    /** 编辑或关注**/
    public ActionCommand onFollowOrEditClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            //主页关注
            if (!isSelf.get()) {
                // Visitors toggle the follow state through onLiveSubscribe, and the server's
                // response decides the new state.
                onLiveSubscribe(anchorUserId);
            } else {
                // isSelf already requires a signed-in user, so this branch matters only if the
                // user signed out after setAnchorUserId ran.
                if (UserManager.getUserInfo() == null) {
                    ARouter.getInstance().build("/sign/Login").navigation();
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    // Opens the studio/editor container with type 1 in its bundle.
                    startContainerActivity("/live/live/mine/studio/or/editor", bundle);
                }
            }

        }
    });


    public class InfoUiEvents {
        /** 信息加载**/
        public SingleLiveEvent<Boolean> infoLoaded = new SingleLiveEvent<>();
        /** 滚动到顶部**/
        public SingleLiveEvent<Boolean> scrollToTop = new SingleLiveEvent<>();
        /** 设置当前Fragment**/
        public SingleLiveEvent<Fragment> fragment = new SingleLiveEvent<>();
        /** 更新直播列表数量**/
        public SingleLiveEvent<Integer> liveCountEvent = new SingleLiveEvent<>();
    }

    /**
     * 关注和取消
     */
    @SuppressLint("CheckResult")
    public void onLiveSubscribe(int attentionUserId) {
        // The status the server returns replaces concernStatus, so the UI shows the server's
        // result rather than a local toggle.
        model.onLiveSubscribe(attentionUserId).compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())                  //网络错误的过滤转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        // Any other result type is ignored, leaving concernStatus unchanged.
                        if (o == null || !(o instanceof LiveSubscribeResponse)) {
                            return;
                        }
                        LiveSubscribeResponse response = (LiveSubscribeResponse) o;
                        concernStatus.set(response.getStatus());
                        // Status 1 counts as followed. If notifications are off, the user is sent
                        // to the settings screen; otherwise a success toast shows. Other statuses
                        // only update state.
                        if (response.getStatus() == 1) {
                            if (!NotificationUtils.isNotificationEnabled()) {
                                NotificationUtils.gotoSet();
                            } else {
                                ToastUtils.showShort("关注成功");
                            }
                        }

                        // Posted with postSticky for every status, carrying anchorUserId (not the
                        // method's parameter) and the new status to other listeners.
                        RxBus.getDefault().postSticky(new UserStatus(anchorUserId, response.getStatus()));
                    }

                    @Override
                    public void printError(Object error) {
                        // Null errors are ignored rather than shown.
                        if (error == null) {
                            return;
                        }
                        ToastUtils.showLong(error.toString());
                    }
                });

    }

    /** 获取主播相关信息**/
    @SuppressLint("CheckResult")
    public void getUserHome(int anchorId) {
        // Recorded before the request, so onLevelClick compares against the page being loaded even
        // if no response arrives.
        homeUserId = anchorId;
        // The id is sent as a string under anchorUserId.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("anchorUserId", anchorId + "");
        model.getUserHome(maps).compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())                  //网络错误的过滤转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                if (o == null) {
                    return;
                }
                if (o instanceof VideoUserHomeResponse) {
                    VideoUserHomeResponse result = (VideoUserHomeResponse) o;
                    // homeInfo is set before infoLoaded fires, so an observer reacting to the
                    // event already sees the new data.
                    homeInfo.set(result);
                    events.infoLoaded.setValue(true);
                    isVip.set(result.isVip());
                    // concernStatus is written here from the response's concern flag and in
                    // onLiveSubscribe from the follow response; whichever arrives last wins.
                    concernStatus.set(result.getConcernFlag());
                    gradeText.set(result.getGrade() + "");
                    gradeIcon.set(BitmapSaver.getResId(result.getGrade()));
                    int dp;
                    // The digit count picks the size: grade 12 gives "12", length 2, so 5 dp;
                    // grade 7 gives length 1, so 7 dp. dp2px converts it to pixels before it is
                    // stored.
                    if ((result.getGrade() + "").length() >= 2) {
                        dp = 5;
                    } else {
                        dp = 7;
                    }
                    gradeVisibility.set(DensityUtils.dp2px(dp));
                    // Stores the response's user signature in shared preferences under
                    // live_userSig, overwriting it on each load.
                    SharedPrefsUtils.getInstance().put("live_userSig", result.getUserSig());
                }
            }

            @Override
            public void printError(Object error) {
                ToastUtils.showShort(error.toString());
            }
        });
    }
}
