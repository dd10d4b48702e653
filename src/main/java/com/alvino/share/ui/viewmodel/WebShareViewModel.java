/*
 * Backs the web page activity with a data repository and a pre-order request. The constructor
 * wires the repository over the API service and listens on the RxBus for an ActNameHolder named
 * "shareWeb", which finishes the screen. preOrder sends a pre-order for a goods id and shows a
 * progress dialog while it runs. On success it opens the order confirmation route with the
 * response; on failure it closes the dialog and shows the error as a toast.
 */
package com.alvino.share.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.alipay.PayWebPreOrderBean;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import unnamed.ActNameHolder;
import unnamed.DataRepository;
import unnamed.ApiService;
import unnamed.RxBus;
import unnamed.ShareRepository;

public class WebShareViewModel extends BaseViewModel<DataRepository> {

    public WebShareViewModel(Application application) {
        // The repository chain is DataRepository over ShareRepository over an API service created
        // by the shared ApiClient.
        super(application, DataRepository.getInstance(ShareRepository.getInstance(ApiClient.getInstance().create(ApiService.class))));
        //注册
        addSubscribe(RxBus.getDefault().toObservable(ActNameHolder.class).subscribe(new Consumer<ActNameHolder>() {
            @Override
            public void accept(ActNameHolder actNameHolder) throws Exception {
                // Every posted ActNameHolder reaches this consumer; only the exact name "shareWeb"
                // triggers finish.
                if (actNameHolder.getActName().equals("shareWeb")) {
                    finish();//结束本身
                }
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 购买
     */
    public void preOrder(final int goodsSkuId) {
        PayWebPreOrderBean preOrderBean = new PayWebPreOrderBean();
        // The SKU id is sent as the bean's goods id.
        preOrderBean.setGoodsId(goodsSkuId);
        model.preOrder(preOrderBean).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(WebShareViewModel.this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                dismissDialog();
                // Only an OrderPreResponse leads on to confirmation; any other or null result just
                // closes the dialog.
                if (o != null && (o instanceof OrderPreResponse)) {
                    OrderPreResponse response = (OrderPreResponse) o;
                    Bundle bundle = new Bundle();
                    // The confirm screen receives the response, a null submitRequest and the goods
                    // SKU id.
                    bundle.putSerializable("submitResponse", response);
                    bundle.putSerializable("submitRequest",null);
                    bundle.putSerializable("goodsSkuId",goodsSkuId);
                    startContainerActivity("/shopping/order/confirm",bundle);
                }
            }

            @Override
            public void printError(Object o) {
                dismissDialog();
                // A null error closes the dialog without a toast.
                if (o != null) {
                    ToastUtils.showLong(o.toString());
                }
            }
        });
    }
}
