/*
 * Data-binding adapters that let a layout give a RecyclerView an item decoration through
 * lineManager and an item animator through itemAnimator.
 */
package com.alvino.mvvm.binding.viewadapter.recyclerview;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

/**
 * Binding adapters of RecyclerView.
 */
public class RecyclerViewBindingAdapter {

    /**
     * Adds the decoration the factory builds for this RecyclerView.
     */
    @BindingAdapter("lineManager")
    public static void setLineManager(RecyclerView recyclerView, ItemDecorations.Factory lineManagerFactory) {
        // A null factory adds nothing, so the attribute may stay unbound.
        if (lineManagerFactory != null) {
            recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
        }
    }

    @BindingAdapter("itemAnimator")
    public static void setItemAnimator(RecyclerView recyclerView, RecyclerView.ItemAnimator animator) {
        // Passing null turns item animations off.
        recyclerView.setItemAnimator(animator);
    }
}
