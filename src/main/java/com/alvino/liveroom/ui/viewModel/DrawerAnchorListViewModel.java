/*
 * Each liveHome call loads the live-home data and turns its living list into grid item view models
 * for a drawer screen. The response handler clears the list first, so each call replaces the grid
 * rather than adding to it. It also stores the returned user signature in shared preferences under
 * live_userSig. Refresh completion is signalled through the nested event holder, and only on
 * success. Two commands close the screen or route to the user's own live page.
 */
package com.alvino.liveroom.ui.viewModel;

import io.reactivex.functions.Consumer;
import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveHomeResponse;
import com.alvino.mvvm.entity.liveroom.LivingListBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.LiveRoomApiService;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SingleLiveEvent;

/**
 * content：抽屉 主播列表 viewModel
 */
public class DrawerAnchorListViewModel extends BaseViewModel<LiveRoomApiSingleton> {


    /**
     * Number of grid columns the layout binds to; it starts at 2, and nothing in this class
     * changes it.
     */
    public ObservableInt spanCount = new ObservableInt(2);
    /**
     * 布局间距
     */
    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(10f));

    /**
     * 页面背景色
     */
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_transparent));

    /**
     * UI事件
     */
    public DrawerListEvents uiEvents = new DrawerListEvents();

    /**
     * 关闭
     */
    public ActionCommand closeCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 主播列表
     */
    public ObservableList<LivingItemViewModel> anchorItems = new ObservableArrayList<>();

    // 列表项绑定
    public ItemBinding<LivingItemViewModel> itemBinding = ItemBinding
            .of(BR.viewModel, R.layout.liveav_item_grid);

    /**
     * 我的直播
     */
    public ActionCommand openMyLiveCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            ARouter.getInstance().build("/live/live/me").navigation();
        }
    });

    public DrawerAnchorListViewModel(@NonNull Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
    }

    @SuppressLint("CheckResult")
    public void liveHome() {
        // The dialog is shown as soon as the request is subscribed, and both outcomes below close
        // it.
        model.onLiveHome()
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
                    public void onResult(Object data) {
                        dismissDialog();
                        // refreshDone is posted before the response type is checked, so the
                        // observer learns that the refresh ended even when the data is null or of
                        // another type.
                        uiEvents.refreshDone.setValue(true);
                        if (data != null && data instanceof LiveHomeResponse) {
                            LiveHomeResponse liveHomeResponse = (LiveHomeResponse) data;

                            liveHomeResponse.getAnchorList();
                            liveHomeResponse.getLivingList();
                            // Clearing before filling makes a second call replace the grid instead
                            // of appending a duplicate set of rooms.
                            anchorItems.clear();
                            // Rooms of the living list become rows of the grid, as the drawer's
                            // room list builds them; a list the server left out adds none.
                            if (liveHomeResponse.getLivingList() != null) {
                                for (LivingListBean bean : liveHomeResponse.getLivingList()) {
                                    // Each item gets this view model as its owner, 0 as its second
                                    // argument and null as its last; a living list of five rooms
                                    // yields five grid rows.
                                    anchorItems.add(new LivingItemViewModel(DrawerAnchorListViewModel.this, 0, bean, null));
                                }
                            }
                            // The user signature is saved under live_userSig each time a response
                            // of this type arrives.
                            SharedPrefsUtils.getInstance().put("live_userSig", liveHomeResponse.getUserSig());
                        }
                    }

                    @Override
                    public void printError(Object msg) {
                        // A failure shows the message if one is given and closes the dialog, but
                        // it does not post refreshDone, so an observer waiting on it hears
                        // nothing.
                        if (msg != null)
                            ToastUtils.showShort(msg.toString());
                        dismissDialog();
                    }
                });

    }


    /**
     * Holds one-shot events for the screen; within this view model only refreshDone is set, by
     * liveHome on success.
     */
    public class DrawerListEvents {
        //刷新完成
        public SingleLiveEvent<Boolean> refreshDone = new SingleLiveEvent<Boolean>();
        /**
         * 加载状态
         */
        public SingleLiveEvent<Integer> loadingState = new SingleLiveEvent<Integer>();
        /**
         * 空页面数据状态
         */
        public SingleLiveEvent<Integer> emptyState = new SingleLiveEvent<Integer>();

    }
}
