/*
 * Values and hooks a scroll picker exposes: visible item count, selected-item offset, center-row
 * styling, and line color.
 */
package com.alvino.mvvm.widget.recyclerview.scrollpickerview;

import android.view.View;

public interface IPickerViewOperation {

    int getVisibleItemNumber();

    int getSelectedItemOffset();

    void updateView(View view, boolean isCenter);

    int getLineColor();
}
