/*
 * Backs the category tab. getCategoryData asks the home API for the categories under one parent id
 * and posts the list through ui.categoryListEvent for the view to observe, while searchCommand
 * opens the search screen. A reply of another type, or one with a null list, posts nothing, and
 * failures only show a toast.
 */
package com.alvino.main.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.home.HomeActivitiesCategoryResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.HomeApiProxy;
import unnamed.MallApiImpl;
import unnamed.ShopApi;
import unnamed.SingleLiveEvent;

/**
 * The category tab: the categories under a parent for the side tabs, and the search entry.
 */
public class CategoryParentViewModel extends BaseViewModel<HomeApiProxy> {

    /**
     * Groups the events that the view observes.
     */
    public class UiEvents {
        /**
         * 分类列表
         */
        public SingleLiveEvent<List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean>> categoryListEvent = new SingleLiveEvent<>();
    }

    public UiEvents ui = new UiEvents();

    //搜索
    public BindingCommand searchCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // The search screen is opened with the int extra type set to 0.
            ARouter.getInstance().build("/home/search").withInt("type", 0).navigation();
        }
    });

    public CategoryParentViewModel(@NonNull Application application) {
        // The model is the home API proxy, which wraps the mall implementation of the ShopApi
        // interface created by ApiClient.
        super(application, HomeApiProxy.getInstance(MallApiImpl.getInstance(ApiClient.getInstance().create(ShopApi.class))));
    }

    /**
     * 获取分类数据
     */
    @SuppressLint("CheckResult")
    public void getCategoryData(String id) {
        HashMap<String, String> params = new HashMap<>();
        // The parent id goes under the key categoryId, and a null id is put in as it is.
        params.put("categoryId", id);
        model.getHomeCategory(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object response) {
                        // An empty but non-null list is still posted.
                        if (response instanceof HomeActivitiesCategoryResponse
                                && ((HomeActivitiesCategoryResponse) response).getList() != null) {
                            ui.categoryListEvent.setValue(((HomeActivitiesCategoryResponse) response).getList());
                        }
                    }

                    @Override
                    public void printError(Object message) {
                        // A failure only shows its message as a toast, and no event is posted.
                        ToastUtils.showShort(message.toString());
                    }
                });
    }
}
