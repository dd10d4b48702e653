/*
 * Handles the positive button of the error dialog. After dismissing it, the handler reads the data
 * carried by the exception. When that data is an OrderPreResponse with a positive goods id, it
 * navigates through ARouter to the goods detail route with that id.
 */
package com.alvino.home.ui.viewmodel;

import android.content.DialogInterface;

import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.http.ApiException;

import com.alibaba.android.arouter.launcher.ARouter;

class GoodsDetailNavListener implements DialogInterface.OnClickListener {
    final  OrderPreCallback callback;
    final  ApiException apiException;

    GoodsDetailNavListener(OrderPreCallback callback, ApiException apiException) {
        this.callback = callback;
        this.apiException = apiException;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //点击确认按钮
        dialog.dismiss();
        Object obj = apiException.getData();
        if (obj instanceof OrderPreResponse) {
            OrderPreResponse orderPreResponse = (OrderPreResponse) obj;
            long goodsId = orderPreResponse.getGoodsId();
            // A zero or negative goods id skips navigation, so the click only closes the dialog.
            if (goodsId > 0) {
                ARouter.getInstance().build("/home/goodDetail")
                        .withLong("goodsId", goodsId)
                        .navigation();
            }
        }
    }
}
