/*
 * Click callback that receives the BindViewHolder, the clicked View and a CommonDialog instance
 * together in one call.
 */
package com.alvino.mvvm.widget.dialog.common.listener;

import android.view.View;

import com.alvino.mvvm.widget.dialog.common.CommonDialog;
import com.alvino.mvvm.widget.dialog.common.base.BindViewHolder;

public interface OnViewClickListener {

    void onViewClick(BindViewHolder viewHolder, View v, CommonDialog baseNiceDialog);
}
