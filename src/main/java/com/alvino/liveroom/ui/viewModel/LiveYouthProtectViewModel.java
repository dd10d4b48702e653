/*
 * Turns a tap into a one-shot event: switchCommand reads protectStatus and posts a code to
 * statusHolder.status for the view to observe. Nothing in this class writes protectStatus, so the
 * view sets it.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.http.ApiClient;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.ApiServiceProxy;
import unnamed.LiveApiService;
import unnamed.SingleLiveEvent;
import unnamed.YouthProtectDataSource;

public class LiveYouthProtectViewModel extends BaseViewModel<ApiServiceProxy> {

    //开关状态
    public ObservableInt protectStatus = new ObservableInt();

    public StatusHolder statusHolder = new StatusHolder();

    public LiveYouthProtectViewModel(@NonNull Application application) {
        super(application, ApiServiceProxy.getInstance(YouthProtectDataSource.getInstance(ApiClient.getInstance().create(LiveApiService.class))));
    }

    //切换开关状态命令
    public ActionCommand switchCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // A protectStatus of 0 posts 1, and any other value, such as 1 or 2, posts 3. It
            // starts at 0, so the first tap posts 1 unless protectStatus was set first.
            statusHolder.status.setValue((protectStatus.get() == 0) ? 1 : 3);
        }
    });

    //绑定数据状态持有类
    public class StatusHolder {
        public SingleLiveEvent<Integer> status = new SingleLiveEvent<>();

    }

}
