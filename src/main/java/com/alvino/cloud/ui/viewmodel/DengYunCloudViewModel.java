/*
 * Backs a panel with three actions: close it, or open the integral page or the warehouse
 * management page through ARouter and then close. Each navigation starts the target screen before
 * calling finish, so the panel closes once the move has begun. title and applyInfo are bindable
 * fields that nothing in this class sets.
 */
package com.alvino.cloud.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.cloud.CloudWarehouseApplyResponse;
import com.alvino.mvvm.http.ApiClient;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.CloudApis;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.WarehouseApi;
import unnamed.WarehouseApiService;

public class DengYunCloudViewModel extends BaseViewModel<WarehouseApi> {

    /**
     * Starts as an empty string so that bound text views never receive null.
     */
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<CloudWarehouseApplyResponse> applyInfo = new ObservableField<>();

    public DengYunCloudViewModel(@NonNull Application application) {
        super(application, WarehouseApi.getInstance(CloudApis.getInstance(ApiClient.getInstance().create(WarehouseApiService.class))));

    }

    //积分事件
    public BindingCommand integralCommand = new BindingCommand(new ActionCallback() {
        // Opens the integral page and then closes this screen.
        @Override
        public void call() {
            ARouter.getInstance().build("/home/mine/integral")
                    .navigation();
            finish();
        }
    });

    //关闭按钮事件
    public BindingCommand closeCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    //管理仓套事件
    public BindingCommand warehouseCommand = new BindingCommand(new ActionCallback() {
        // Opens the warehouse management route and then closes this screen.
        @Override
        public void call() {
            ARouter.getInstance().build("/Could/mine/warehouse")
                    .navigation();
            finish();
        }
    });
}
