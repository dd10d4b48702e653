/*
 * Receives the outcome of a pre-order request made from the goods detail view model. On success,
 * it puts the response, the original submit request and the view model's live record id and status
 * into a Bundle, then opens the order confirmation route. On an ApiException with code 10007, it
 * shows a two-button dialog whose listeners read this callback's fields to act on the same order.
 * Errors that are not ApiException appear as a short toast.
 */
package com.alvino.home.ui.viewmodel;

import android.os.Bundle;

import com.alvino.mvvm.base.AppManager;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitRequest;
import com.alvino.mvvm.http.ApiDisposableObserver;
import com.alvino.mvvm.http.ApiException;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.dialog.UIAlertView;

class OrderPreCallback  extends ApiDisposableObserver {
    final GoodsDetailViewModel viewModel;
    final OrderSubmitRequest request;
    final long goodsSkuId;
    final int quantity;

    OrderPreCallback(GoodsDetailViewModel viewModel, OrderSubmitRequest request, long goodsSkuId, int quantity) {
        this.viewModel = viewModel;
        this.request = request;
        this.goodsSkuId = goodsSkuId;
        this.quantity = quantity;
    }

    @Override
    public void onResult(Object results) {
        // The loading dialog closes before any check, so it goes away even when the result is null
        // or of another type and nothing else happens.
        viewModel.dismissDialog();
        if (results != null) {
            if (results instanceof OrderPreResponse) {
                OrderPreResponse orderPreResponse = (OrderPreResponse) results;
                Bundle bundle = new Bundle();
                bundle.putSerializable("submitResponse", orderPreResponse);
                bundle.putSerializable("submitRequest", request);
                bundle.putInt("liveRecordId", viewModel.liveRecordId.get());
                bundle.putInt("liveRecordStatus", viewModel.liveRecordStatus.get());
                viewModel.startContainerActivity("/shopping/order/confirm", bundle);
            }
        }
    }

    @Override
    public void printError(Object error) {
        viewModel.dismissDialog();
        if (error instanceof ApiException) {
            ApiException apiException = (ApiException) error;
            // Only code 10007 produces a dialog; an ApiException with any other code ends silently
            // once the loading dialog closes.
            if (apiException.getCode() == 10007) {
                UIAlertView.Builder builder = new UIAlertView.Builder(AppManager.getAppManager().currentActivity())
                        .setTitle("提示")
                        .setMessage(apiException.getMessage())
                        .setNegativeButton("全额购买", new FullPriceClickListener(this))
                        .setPositiveButton("优惠购买", new GoodsDetailNavListener(this, apiException));
                builder.create().show();
            }
        } else {
            ToastUtils.showShort(error.toString());
        }
    }
}
