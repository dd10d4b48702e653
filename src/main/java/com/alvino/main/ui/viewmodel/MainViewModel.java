/*
 * Backs the main screen: it passes tab requests from RxBus on to the screen, and sends three
 * requests through the repository for version info, channel activation and the home activity
 * dialog. Each request uses the same scheduler and exception transformers and hands its Disposable
 * to this view model through doOnSubscribe. Each request ends in a MainObserver, which raises
 * logoutErrorEvent on a LogoutException. Only the dialog request reads its result. It stores the
 * result in actDialog and then fires showActDialogEvent, so the screen observes the events in ui
 * while the layout reads the observable fields.
 */
package com.alvino.main.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.bus.event.home.TabChangeEvent;
import com.alvino.mvvm.entity.home.HomeActivitiesDialogDataBean;
import com.alvino.mvvm.entity.liveroom.LiveMineResponse;
import com.alvino.mvvm.entity.main.MainActDialogResponse;
import com.alvino.mvvm.entity.main.MessageStatistics;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.http.LogoutException;
import com.alvino.mvvm.utils.RxUtils;

import java.util.HashMap;

import unnamed.MainRepository;
import unnamed.MainApiService;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;

/**
 * 首页：版本检查、渠道激活、活动弹框
 */
public class MainViewModel extends BaseViewModel<MainRepository> {

    /**
     * Groups the events the main screen observes, each carrying its value to the observers; for
     * example, tabSelectEvent carries the index of the tab to select.
     */
    public class UiEvents {
        public SingleLiveEvent<Integer> tabSelectEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<MessageStatistics> messageStatisticsEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<HomeActivitiesDialogDataBean> activityDialogEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<LiveMineResponse> liveOrVideoEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> showActDialogEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> logoutErrorEvent = new SingleLiveEvent<>();
    }

    /**
     * Public so the screen can reach the events as viewModel.ui.
     */
    public UiEvents ui = new UiEvents();

    /**
     * Whether the home guide still covers the screen; the activity dialog waits until it is gone.
     */
    public ObservableBoolean guideBacVisible = new ObservableBoolean(true);

    /**
     * The home activity dialog that DialogAct11 shows.
     */
    public ObservableField<MainActDialogResponse> actDialog = new ObservableField<>();

    public MainViewModel(@NonNull Application application) {
        // The repository wraps a MainApiService that ApiClient creates, and the request methods
        // reach it as model.
        super(application, MainRepository.getInstance(ApiClient.getInstance().create(MainApiService.class)));
        // A screen inside the main screen (the cart's empty state) asks for a tab on RxBus.
        addSubscribe(RxBus.getDefault().toObservable(TabChangeEvent.class)
                .subscribe(event -> ui.tabSelectEvent.setValue(event.getIndex())));
    }

    /**
     * 获取版本更新信息
     */
    public void updateNewestApp(Activity activity) {
        // Version info goes to a plain MainObserver, so only a logout error from this call has a
        // visible effect.
        model.getVersionInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new MainObserver());
    }

    /**
     * 渠道激活
     */
    public void onUpChannelActive() {
        // The request body has a single entry: channel set to android.
        HashMap<String, String> map = new HashMap<>();
        map.put("channel", "android");
        model.onChanelActive(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new MainObserver());
    }

    /**
     * 首页对话框：the dialog shows once its data has come.
     */
    @Override
    public void isShowActDialog() {
        // Each call fetches the dialog data again, so calling twice can fire the event twice.
        model.homeWindows()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new MainObserver() {
                    @Override
                    public void onResult(Object object) {
                        // A result of any other type leaves both actDialog and the event
                        // untouched. actDialog is set before the event, so an observer that reacts
                        // to true already finds the new data there.
                        if (object instanceof MainActDialogResponse) {
                            actDialog.set((MainActDialogResponse) object);
                            ui.showActDialogEvent.setValue(true);
                        }
                    }
                });
    }

    /**
     * A closed account answers any call with a logout error, which shows its dialog.
     */
    private class MainObserver extends HttpObserver {
        /**
         * Results are dropped here; the observer in isShowActDialog overrides this to use its
         * result.
         */
        @Override
        public void onResult(Object object) {
        }

        @Override
        public void printError(Object object) {
            // Errors of any other type are not reported to the screen.
            if (object instanceof LogoutException) {
                ui.logoutErrorEvent.setValue(true);
            }
        }
    }
}
