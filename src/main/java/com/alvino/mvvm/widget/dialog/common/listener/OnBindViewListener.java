/*
 * Callback that receives a BindViewHolder, so the implementer can bind or fill views through it.
 */
package com.alvino.mvvm.widget.dialog.common.listener;

import com.alvino.mvvm.widget.dialog.common.base.BindViewHolder;

public interface OnBindViewListener {

    void bindView(BindViewHolder viewHolder);
}
