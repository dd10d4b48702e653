/*
 * Backs the sales center screen with two requests that write the same three display strings.
 * getSalesCenter loads the full summary, keeps it in salesCenter, and takes the amount, order
 * count and invite count from its statistics. onTabSelect asks for the statistics of one period
 * and overwrites only those three strings, leaving salesCenter untouched. Whichever response
 * arrives last decides what is shown. Both requests show the loading dialog on subscribe, dismiss
 * it on result or error, and toast the error text.
 */
package com.alvino.user.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.user.sales.SalesCenterResponse;
import com.alvino.mvvm.entity.user.sales.SalesEmployeesResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.SalesApiService;
import unnamed.SalesRepositoryImpl;
import unnamed.SalesDataModel;

public class SalesCenterViewModel extends BaseViewModel<SalesDataModel> {
    /**
     * Holds the whole summary so layouts can bind to its other parts; only getSalesCenter sets it.
     */
    public ObservableField<SalesCenterResponse> salesCenter = new ObservableField<>();
    /**
     * Formatted by NumberUtils.formatPrice from the raw amount, in both request paths.
     */
    public ObservableField<String> amount = new ObservableField<>();
    public ObservableField<String> orderCount = new ObservableField<>();
    public ObservableField<String> inviteCount = new ObservableField<>();

    public BindingCommand closeCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public SalesCenterViewModel(@NonNull Application application) {
        // The model is built from the API interface, through the repository implementation, into
        // the data model singleton.
        super(application, SalesDataModel.getInstance(SalesRepositoryImpl.getInstance(ApiClient.getInstance().create(SalesApiService.class))));
    }

    public void getSalesCenter() {
        model.getSalesCenter().compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换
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
                        // Results of any other type are ignored once the dialog has closed.
                        if (response != null && response instanceof SalesCenterResponse) {
                            SalesCenterResponse responseBean = (SalesCenterResponse) response;
                            salesCenter.set(responseBean);
                            // Reads back through salesCenter right after setting it, so the three
                            // strings match the stored summary.
                            amount.set(NumberUtils.formatPrice(salesCenter.get().getSalesStatistics().getAmount()));
                            orderCount.set(salesCenter.get().getSalesStatistics().getOrderCount() + "");
                            inviteCount.set(salesCenter.get().getSalesStatistics().getInviteCount() + "");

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
     * 切换查询数据
     *
     * @param type 选项卡下标（2 按 7 天查询，3 及以上按 30 天查询）
     */
    public void onTabSelect(int type) {
        Map<String, Integer> smsRequest = new HashMap<>();
        // Indexes below 2 are sent unchanged, index 2 becomes 7, and any index of 3 or more
        // becomes 30. For example, tab 1 sends type 1, tab 2 sends 7 and tab 4 sends 30.
        if (type >= 2) {
            type = type == 2 ? 7 : 30;
        }
        smsRequest.put("type", type);
        model.getSalesStatistics(smsRequest)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换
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
                        // The period request answers with a different response type from the
                        // summary call, so this check differs from getSalesCenter.
                        if (response != null && response instanceof SalesEmployeesResponse) {
                            SalesEmployeesResponse responseBean = (SalesEmployeesResponse) response;
                            // Uses the same formatting as getSalesCenter, so switching tabs does
                            // not change how the numbers look.
                            amount.set(NumberUtils.formatPrice(responseBean.getAmount()));
                            orderCount.set(responseBean.getOrderCount() + "");
                            inviteCount.set(responseBean.getInviteCount() + "");

                        }

                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }
}
