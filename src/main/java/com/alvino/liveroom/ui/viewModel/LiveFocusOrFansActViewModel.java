/*
 * Backs a two-tab screen, one tab for followed users and one for fans. addFragment builds one
 * fragment per tabTypes entry through an ARouter route, passing anchorUserId and the tab index as
 * "type". tabTitles begins with counts of 0, and liveMine replaces them with server counts and
 * then fires titleReady. addTabLayoutTitle copies tabTitles into the array returned by
 * getItemsTitle, so it must run after the counts arrive for the new titles to show. Each
 * AnchorApplyEvent calls liveMine again.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveMineResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.LiveRoomApiService;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.AnchorApplyEvent;

/**
 * 关注和粉丝activity的ViewModel
 */
public class LiveFocusOrFansActViewModel extends BaseViewModel<LiveRoomApiSingleton> {
    /**
     * Passed unchanged to every fragment built by addFragment; it stays 0 unless the view sets it
     * first.
     */
    public ObservableInt anchorUserId = new ObservableInt(0);
    /**
     * Null until addTabLayoutTitle runs; getItemsTitle returns whatever this holds.
     */
    private String[] titles;

    /**
     * 界面事件
     */
    public class TitleEvents {
        public SingleLiveEvent<Boolean> titleReady = new SingleLiveEvent<>();
    }

    public TitleEvents titleEvents = new TitleEvents();

    Disposable subscription;

    public LiveFocusOrFansActViewModel(@NonNull Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
        subscription = RxBus.getDefault().toObservable(AnchorApplyEvent.class)
                .subscribe(new Consumer<AnchorApplyEvent>() {
                    @Override
                    public void accept(AnchorApplyEvent event) throws Exception {
                        // Every AnchorApplyEvent, such as the one posted after a follow,
                        // re-fetches both counts.
                        liveMine();
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Only its size is read here; it fixes the number of fragments at two.
     */
    LinkedHashMap<Integer, Integer> tabTypes = new LinkedHashMap<Integer, Integer>() {{
        put(0, 0);
        put(1, 1);
    }};
    /**
     * Keys must run from 0 to size minus 1, because addTabLayoutTitle looks titles up by loop
     * index.
     */
    public LinkedHashMap<Integer, String> tabTitles = new LinkedHashMap<Integer, String>() {{
        put(0, AppContextHolder.getContext().getString(R.string.live_mine_focus_num, 0));
        put(1, AppContextHolder.getContext().getString(R.string.live_mine_fans_num, 0));
    }};

    /**
     * Creates a new fragment instance on every call. Tab index 0 is the followed tab and 1 is the
     * fans tab, matching the title keys.
     */
    public List<Fragment> addFragment() {
        List<Fragment> fragmentList = new ArrayList<>();
        int size = tabTypes.size();
        for (int i = 0; i < size; i++) {
            fragmentList.add((Fragment) ARouter.getInstance().build("/live/live/focus/or/fans")
                    .withInt("anchorUserId", anchorUserId.get())
                    .withInt("type", i)
                    .navigation());
        }
        return fragmentList;
    }

    /**
     * Builds a new array on each call; it does not follow later changes to tabTitles until it is
     * called again.
     */
    public void addTabLayoutTitle() {
        int size = tabTitles.size();
        titles = new String[size];
        for (int i = 0; i < size; i++) {
            titles[i] = tabTitles.get(i);
        }
    }

    public String[] getItemsTitle() {
        return titles;
    }

    /**
     * Fetches the logged-in user's counts. It rewrites both titles with subscribeCount and
     * fansCount and fires titleReady, but does not rebuild the titles array. On error, a non-null
     * message is shown as a toast.
     */
    public void liveMine() {
        model.onLiveMine()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object response) {
                        dismissDialog();
                        if (null != response && response instanceof LiveMineResponse) {
                            LiveMineResponse result = (LiveMineResponse) response;
                            tabTitles.put(0, AppContextHolder.getContext().getString(R.string.live_mine_focus_num, result.getSubscribeCount()));
                            tabTitles.put(1, AppContextHolder.getContext().getString(R.string.live_mine_fans_num, result.getFansCount()));
                            titleEvents.titleReady.setValue(true);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (null != error)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }
}
