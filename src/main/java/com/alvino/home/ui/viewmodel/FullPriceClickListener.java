/*
 * Dismisses the dialog and repeats the pre-order through the callback's view model with the same
 * SKU id and quantity, this time passing true as the third argument.
 */
package com.alvino.home.ui.viewmodel;

import android.content.DialogInterface;

class FullPriceClickListener implements DialogInterface.OnClickListener {
    final  OrderPreCallback callback;

    FullPriceClickListener(OrderPreCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.viewModel.onOrderPre(callback.goodsSkuId, callback.quantity, true);
    }
}
