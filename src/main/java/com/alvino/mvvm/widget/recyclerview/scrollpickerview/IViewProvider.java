/*
 * Supplies a picker's row layout, binds a value of type T to an inflated row, and restyles rows as
 * they enter or leave center.
 */
package com.alvino.mvvm.widget.recyclerview.scrollpickerview;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public interface IViewProvider<T> {


    @LayoutRes
    int resLayout();

    void updateView(@NonNull View view, boolean isCenter);

    void onBindView(@NonNull View view, @Nullable T data);
}
