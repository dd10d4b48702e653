/*
 * Callbacks that DialogCreateWarehouse fires for its create, close and recharge clicks.
 */
package com.alvino.mvvm.widget.dialog.cloud;

public interface CreateWarehouseCallBackListener {
    void onConfirm(long goodsId,int integral);

    void dimiss();

    void investMoney();
}
