/*
 * Backs the order screen's tabs. Two index-keyed maps give each tab its status filter and its
 * title. addFragment builds one routed order-list fragment per tab, and addTabLayoutTitle fills
 * the matching title array. The maps must stay the same size and in the same order, because
 * fragment i and title i both come from key i. Separately, the constructor subscribes to
 * RefreshEvent on the RxBus, and each event fetches contact info through the shared
 * ShoppingServiceProxy and posts it to events.contactLiveData.
 */
package com.alvino.shopping.ui.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.contact.ContactResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.shopping.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RefreshEvent;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.schedulers.Schedulers;
import unnamed.ShoppingOrderApi;
import unnamed.ShoppingRepository;
import unnamed.ShoppingServiceProxy;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

public class OrderListActViewModel extends BaseViewModel<ShoppingServiceProxy> {

    public OrderListActViewModel.ContactEvents events = new OrderListActViewModel.ContactEvents();

    /**
     * tab 下标对应的订单状态码，-1 表示不按状态筛选
     */
    LinkedHashMap<Integer, Integer> statusCodes = new LinkedHashMap<Integer, Integer>(){
        {
            put(0, -1);
            put(1, 1);
            put(2, 2);
            put(3, 3);
            put(4, 5);
        }
    };
    /**
     * Index 4 takes the status-5 string so that it lines up with statusCodes.
     */
    LinkedHashMap<Integer, String> statusTitles = new LinkedHashMap<Integer, String>(){
        {
            put(0, AppContextHolder.getContext().getString(R.string.shop_order_status_0));
            put(1, AppContextHolder.getContext().getString(R.string.shop_order_status_1));
            put(2, AppContextHolder.getContext().getString(R.string.shop_order_status_2));
            put(3, AppContextHolder.getContext().getString(R.string.shop_order_status_3));
            put(4, AppContextHolder.getContext().getString(R.string.shop_order_status_5));
        }
    };

    /**
     * 标题
     */
    private String[] itemsTitle;

    public OrderListActViewModel(@NonNull Application application) {
        // The proxy is built over a ShoppingRepository wrapping the ShoppingOrderApi created by
        // ApiClient; OrderListFragmentViewModel builds its proxy the same way.
        super(application, ShoppingServiceProxy.getInstance(ShoppingRepository.getInstance(ApiClient.getInstance().create(ShoppingOrderApi.class))));
        // 注册RxBus
        addSubscribe(disposable = RxBus.getDefault().toObservable(RefreshEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RefreshEvent>() {
                    @Override
                    public void accept(RefreshEvent event) throws Exception {
                        // Runs on the main thread because of observeOn. Each posted RefreshEvent,
                        // such as one from an order row's refreshCommand, starts a new request.
                        getStaffContactInfo();
                    }
                }));
    }

    /**
     * Holds the same bus subscription that addSubscribe receives. It has no initializer, so the
     * value assigned in the constructor stands.
     */
    Disposable disposable;

    /**
     * The dialog is shown on subscribe and hidden on both result and error. Only a non-null
     * ContactResponse is forwarded; any other result is dropped without notice.
     */
    private void getStaffContactInfo() {
        model.onShoppingService().compose(RxUtils.schedulersTransformer())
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
                    public void onResult(Object response) {
                        dismissDialog();
                        if (response != null) {
                            if (response instanceof ContactResponse) {
                                ContactResponse resp = (ContactResponse) response;
                                events.contactLiveData.setValue(resp);
                            }
                        }
                    }

                    @Override
                    public void printError(Object errorMsg) {
                        dismissDialog();
                        ToastUtils.showShort(errorMsg.toString());
                    }
                });
    }


    /**
     * Keys must run from 0 to size minus 1 with no gaps, because a missing key returns null, which
     * fails when unboxed for withInt. Fragment order matches the title order from
     * addTabLayoutTitle.
     */
    public List<Fragment> addFragment() {
        List<Fragment> addList = new ArrayList<>();
        int num = statusCodes.size();
        for (int i = 0; i < num; i++) {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/shopping/fragment/order/list").withInt("orderStatus", statusCodes.get(i)).navigation();
            addList.add(fragment);
        }
        return addList;
    }

    /**
     * tabLayout数据
     */
    public void addTabLayoutTitle() {
        int num = statusTitles.size();
        itemsTitle = new String[num];
        for (int i = 0; i < num; i++) {
            itemsTitle[i] = statusTitles.get(i);
        }
    }

    public String[] getItemsTitle() {
        return itemsTitle;
    }

    public void setItemsTitle(String[] itemsTitle) {
        this.itemsTitle = itemsTitle;
    }

    /**
     * Holds the events the view observes; contactLiveData is set only by getStaffContactInfo.
     */
    public class ContactEvents {

        // 联系人和电话
        public SingleLiveEvent<ContactResponse> contactLiveData = new SingleLiveEvent<>();
    }

}
