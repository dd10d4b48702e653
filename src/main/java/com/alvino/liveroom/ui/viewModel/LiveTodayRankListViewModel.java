/*
 * Drives the in-room today ranking screen, where a gift-coin list and a cloud-coin list share one
 * bindable items list, one crown icon and one countdown text. listCoinRankingList and
 * listCloudRankingList each fetch through the model and show a dialog while subscribing; on a
 * typed response they start the countdown, rebuild items and publish the response and crown.
 * liveMine fills the grade text, icon and margin from the user's own entry. startTime picks its
 * timer singleton by timerType, not by which list was fetched, so timerType has to be set before a
 * fetch. onPause cancels both timers and onResume does not restart them, so the countdown only
 * runs again after the next fetch.
 */
package com.alvino.liveroom.ui.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveCloudRankingListResponse;
import com.alvino.mvvm.entity.liveroom.LiveCoinRankingListResponse;
import com.alvino.mvvm.entity.liveroom.LiveMineResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.BitmapSaver;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.CountDownCallback;
import unnamed.CloudRankCountDownTimerManager;
import unnamed.CountdownTimerManager;
import unnamed.LiveRoomApi3;
import unnamed.LiveRoomApiProxy2;
import unnamed.LiveRoomRepository2;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

/**
 * 功能/用途：房间内我的排行
 */
public class LiveTodayRankListViewModel extends BaseViewModel<LiveRoomApiProxy2> {

    public ObservableInt dividerPadding = new ObservableInt(DensityUtils.dp2px(0f));
    /**
     * Resolved from resources when the view model is constructed, so AppContextHolder must already
     * hold a context at that point.
     */
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    //占位图
    public ObservableInt placeholderIcon = new ObservableInt(R.mipmap.ic_default_oval);
    //观察者模式的集合
    public ObservableList<LiveTodayRankItem> items = new ObservableArrayList<>();
    //key 相当于BR 的id
    public ItemBinding<LiveTodayRankItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.liveav_item_today_rank);
    //倒计时显示UI
    public ObservableField<String> countDown = new ObservableField<>();
    //UI观察者管理
    public RankListEvents events = new RankListEvents();
    private boolean enabled = true;
    //我今日排行信息
    public ObservableField<LiveCoinRankingListResponse> coinRankingResponse = new ObservableField<>();
    public ObservableField<LiveCloudRankingListResponse> cloudRankingResponse = new ObservableField<>();
    //查看我的排名信息
    public ObservableField<LiveMineResponse> mineInfo = new ObservableField<>();
    //默认间隔px
    public ObservableInt gradeMargin = new ObservableInt(8);
    //展示留在头像上的等级
    public ObservableField<String> gradeText = new ObservableField<>("1");
    //展示留在头像上的等级图标
    public ObservableInt gradeIcon = new ObservableInt();
    //展示头部前三皇冠图标
    public ObservableInt crownIcon = new ObservableInt(R.mipmap.ic_default_goods_one);
    //判断是礼物币倒计时区分云币倒计时
    public ObservableInt timerType = new ObservableInt();//0:礼物币倒计时  1:云币倒计时

    public LiveTodayRankListViewModel(@NonNull Application application) {
        // Wraps an API created from LiveRoomApi3 in the repository and proxy returned by their
        // getInstance calls; the same chain is built in each view model of this package.
        super(application, LiveRoomApiProxy2.getInstance(LiveRoomRepository2.getInstance(ApiClient.getInstance().create(LiveRoomApi3.class))));
    }

    /**
     * Replaces whatever is shown, including cloud rows, with one item per coin bean. The cloud
     * slot is null and the list index is the position, so five beans give positions 0 to 4.
     */
    private void addItems(List<LiveCoinRankingListResponse.CoinRankingBean> coinRankingBeans) {
        items.clear();
        for (int i = 0; i < coinRankingBeans.size(); i++) {
            LiveTodayRankItem commodityItemViewModel = new LiveTodayRankItem(this, coinRankingBeans.get(i), null, i);
            items.add(commodityItemViewModel);

        }
        LogUtils.i("查看数量=================" + items.size());
    }
    /**
     * Mirror of addItems: the coin slot is null and the cloud bean fills the other slot, again
     * clearing the shared items list first.
     */
    private void addCloudItems(List<LiveCloudRankingListResponse.CloudRankingBean> cloudRankingBeans) {
        items.clear();
        for (int i = 0; i < cloudRankingBeans.size(); i++) {
            LiveTodayRankItem commodityItemViewModel = new LiveTodayRankItem(this, null, cloudRankingBeans.get(i), i);
            items.add(commodityItemViewModel);
        }
    }
    /**
     * 获取礼物币排行列表
     */
    public void listCoinRankingList() {

        // Network work is scheduled and its errors are converted before subscribing.
        // doOnSubscribe(this) hands the Disposable to this view model, which is a
        // Consumer<Disposable>, and the dialog then opens.
        model.listCoinRankingList().compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())                     // 网络错误的异常转换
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
                        // Closed before the null check, so the dialog also goes away when the
                        // result is null.
                        dismissDialog();

                        if (o == null) {

                            return;
                        }
                        // Results of any other type are ignored and leave the screen unchanged.
                        // The countdown starts before the rows are rebuilt, and the response is
                        // stored last.
                        if (o instanceof LiveCoinRankingListResponse) {
                            LiveCoinRankingListResponse coinRankingListResponse = (LiveCoinRankingListResponse) o;
                            List<LiveCoinRankingListResponse.CoinRankingBean> coinRankingList = coinRankingListResponse.getCoinRanking();
                            startTime(coinRankingListResponse.getCountDown());
                            addItems(coinRankingList);
                            coinRankingResponse.set(coinRankingListResponse);
                            // getGetOnTheList picks the crown: 1, 2 and 3 map to crown_1, crown_2
                            // and crown_3, and any other value, for example 0 or 4, falls back to
                            // ic_default_goods_one.
                            crownIcon.set(coinRankingResponse.get().getGetOnTheList() == 1 ? R.mipmap.crown_1 : coinRankingResponse.get().getGetOnTheList() == 2 ? R.mipmap.crown_2 : coinRankingResponse.get().getGetOnTheList() == 3 ? R.mipmap.crown_3 : R.mipmap.ic_default_goods_one);

                        }

                    }

                    @Override
                    public void printError(Object error) {
                        // On failure only the dialog and a toast change, so the previous list,
                        // crown and countdown stay on screen.
                        dismissDialog();
                        if (error != null) {
                            ToastUtils.showShort(error.toString());

                        }

                    }


                });


    }
    @SuppressLint("CheckResult")
    public void listCloudRankingList() {

        // Same flow as listCoinRankingList, but it fills cloudRankingResponse and cloud rows. The
        // countdown started here still depends on timerType, not on this method.
        model.listCloudRankingList().compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())                     // 网络错误的异常转换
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

                        if (o == null) {

                            return;
                        }
                        if (o instanceof LiveCloudRankingListResponse) {
                            LiveCloudRankingListResponse cloudRankingListResponse = (LiveCloudRankingListResponse) o;
                            List<LiveCloudRankingListResponse.CloudRankingBean> cloudRankingList = cloudRankingListResponse.getCloudRanking();
                            startTime(cloudRankingListResponse.getCountDown());
                            addCloudItems(cloudRankingList);
                            cloudRankingResponse.set(cloudRankingListResponse);
                            crownIcon.set(cloudRankingResponse.get().getGetOnTheList() == 1 ? R.mipmap.crown_1 : cloudRankingResponse.get().getGetOnTheList() == 2 ? R.mipmap.crown_2 : cloudRankingResponse.get().getGetOnTheList() == 3 ? R.mipmap.crown_3 : R.mipmap.ic_default_goods_one);

                        }

                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (error != null) {
                            ToastUtils.showShort(error.toString());

                        }

                    }


                });


    }
    /**
     * 查看我的房间内信息
     */
    @SuppressLint("CheckResult")
    public void liveMine() {

        model.onLiveMine().compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())                     // 网络错误的异常转换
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

                        if (o == null) {

                            return;
                        }
                        if (o instanceof LiveMineResponse) {
                            LiveMineResponse mineResponse = (LiveMineResponse) o;
                            // The margin shrinks for grades of two or more characters. Grade 5
                            // gives "5" and 10dp; grade 12 gives "12" and 8dp.
                            gradeMargin.set(DensityUtils.dp2px((mineResponse.getGrade() + "").length() >= 2 ? 8f : 10f));
                            gradeText.set(mineResponse.getGrade() + "");
                            // The icon resource comes from BitmapSaver.getResId for the numeric
                            // grade. gradeText keeps the grade as a string for display.
                            gradeIcon.set(BitmapSaver.getResId(mineResponse.getGrade()));
                            // The derived grade fields are set before mineInfo, so a binding
                            // reacting to mineInfo already sees them.
                            mineInfo.set(mineResponse);

                        }

                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (error != null) {
                            ToastUtils.showShort(error.toString());

                        }

                    }


                });


    }

    @Override
    public void onDestroy() {
        //ViewModel销毁
        super.onDestroy();
        LogUtils.i("onDestroy====g张三================");
    }

    /**
     * Groups the one-shot events the view observes. Of these, only userInfoEvent is fired in this
     * class, through onOpenUserInfo.
     */
    public class RankListEvents {
        public SingleLiveEvent<Boolean> showEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> dismissEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> tipEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> userInfoEvent = new SingleLiveEvent<>();

    }

    /**
     * Passes the tapped user id to whatever observes userInfoEvent.
     */
    public void onOpenUserInfo(String userId) {
        events.userInfoEvent.setValue(userId);
    }

    @Override
    public void onPause() {
        //页面暂停，销毁倒计时
        super.onPause();
        // Both managers are cancelled because either one may be running, depending on the
        // timerType in effect when the last fetch finished.
        CountdownTimerManager.getInstance().cancelTimer();
        CloudRankCountDownTimerManager.getInstance().cancelTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 倒计时
     *
     * @param time 倒计时时长（毫秒）
     */
    public void startTime(long time) {
        // The time argument is the remaining duration in milliseconds, and ticks come every 1000
        // ms. Each tick writes the formatted remaining time into countDown; when the countdown
        // finishes, the no-change notice replaces it.
        LogUtils.i("查看毫秒熟知========" + time);
        // timerType 0 uses CountdownTimerManager. Any other value uses CloudRankCountDownTimerManager,
        // which is a different singleton.
        if (timerType.get() == 0) {
            //礼物币倒计时
            CountdownTimerManager.getInstance().setEndTimeAndStartTime(time, 1000, new CountDownCallback() {
                @Override
                public void onFinish() {
                    // The finished text comes from resources, so countDown stops showing a time.
                    countDown.set(AppContextHolder.getContext().getResources().getString(R.string.live_act_end_rank_no_change));
                }

                @Override
                public void onTick(long time) {
                    countDown.set(DateUtils.formatTime(time));
                    LogUtils.i("查看倒计时时间========11111111111========" + DateUtils.formatTime(time));
                    LogUtils.i("查看倒计时时间========33333333333========" + time);
                }
            });
            CountdownTimerManager.getInstance().startTimer();

        } else {
            //云币倒计时
            CloudRankCountDownTimerManager.getInstance().setEndTimeAndStartTime(time, 1000L, new CountDownCallback() {
                @Override
                public void onFinish() {
                    countDown.set(AppContextHolder.getContext().getResources().getString(R.string.live_act_end_rank_no_change));
                }

                @Override
                public void onTick(long time) {
                    countDown.set(DateUtils.formatTime(time));
                }
            });
            CloudRankCountDownTimerManager.getInstance().startTimer();

        }


    }

}
