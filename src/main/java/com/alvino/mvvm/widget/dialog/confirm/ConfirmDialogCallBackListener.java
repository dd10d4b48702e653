/*
 * Two no-argument callbacks; DialogConfirm calls onLeftClick from its cancel button and
 * onRightClick from its confirm button.
 */
package com.alvino.mvvm.widget.dialog.confirm;

public interface ConfirmDialogCallBackListener {
    /**
     * 左边点击
     */
    void onLeftClick();

    /**
     * 右边点击
     */
    void onRightClick();


}
