/*
 * Feeds a ScrollPickerView and also answers its layout questions through IPickerViewOperation. The
 * builder fills the fields, and build() pads the data with null rows. Rows are inflated from the
 * view provider's layout, and each row is bound and restyled through that provider. The view reads
 * the visible row count, the selected offset and the line colour from here to size itself and find
 * the centre row.
 */
package com.alvino.mvvm.widget.recyclerview.scrollpickerview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a {@link ScrollPickerView}: the data rows with empty rows before and after them, so
 * that the first and the last row can reach the selected position.
 */
public class ScrollPickerAdapter<T> extends RecyclerView.Adapter<ScrollPickerAdapter.ScrollPickerAdapterHolder>
        implements IPickerViewOperation {

    /**
     * After build() this list holds the padding nulls as well as the data, so getItemCount
     * includes them.
     */
    private final List<T> mDataList = new ArrayList<>();
    private final Context mContext;
    private IViewProvider<T> mViewProvider;
    /**
     * Zero-based row slot, counted from the top of the visible window, where the selected row
     * sits.
     */
    private int mSelectedItemOffset = 1;
    private int mVisibleItemNumber = 3;
    /**
     * Transparent by default, so the picker's lines stay invisible unless setDivideLineColor is
     * called.
     */
    private int mLineColor = Color.TRANSPARENT;

    /**
     * Private, so adapters are made only through ScrollPickerAdapterBuilder.
     */
    private ScrollPickerAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ScrollPickerAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row, padding or data, uses the same layout, and only one view type is used.
        View view = LayoutInflater.from(mContext).inflate(mViewProvider.resLayout(), parent, false);
        return new ScrollPickerAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScrollPickerAdapterHolder holder, int position) {
        // Padding rows pass null as the item, so the provider's onBindView must accept null.
        mViewProvider.onBindView(holder.itemView, mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getVisibleItemNumber() {
        return mVisibleItemNumber;
    }

    @Override
    public int getSelectedItemOffset() {
        return mSelectedItemOffset;
    }

    @Override
    public void updateView(View itemView, boolean isCenter) {
        // Called by ScrollPickerView on every scroll and layout, for each visible row, with
        // whether that row is in the selected slot.
        mViewProvider.updateView(itemView, isCenter);
    }

    @Override
    public int getLineColor() {
        return mLineColor;
    }

    static class ScrollPickerAdapterHolder extends RecyclerView.ViewHolder {
        ScrollPickerAdapterHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Writes the adapter's fields directly. setItemViewProvider must be called before the adapter
     * is attached, or creating rows fails.
     */
    public static class ScrollPickerAdapterBuilder<T> {

        private final ScrollPickerAdapter<T> mAdapter;

        public ScrollPickerAdapterBuilder(Context context) {
            mAdapter = new ScrollPickerAdapter<>(context);
        }

        /**
         * Replaces any earlier data by copying the list's items. Call it before build(), because
         * build() pads whatever the list holds at that moment.
         */
        public ScrollPickerAdapterBuilder<T> setDataList(List<T> list) {
            mAdapter.mDataList.clear();
            mAdapter.mDataList.addAll(list);
            return this;
        }

        public ScrollPickerAdapterBuilder<T> selectedItemOffset(int offset) {
            mAdapter.mSelectedItemOffset = offset;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> visibleItemNumber(int num) {
            mAdapter.mVisibleItemNumber = num;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setDivideLineColor(String color) {
            // Takes a colour string in the form Color.parseColor accepts; an unrecognised string
            // makes it throw IllegalArgumentException.
            mAdapter.mLineColor = Color.parseColor(color);
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setItemViewProvider(IViewProvider<T> viewProvider) {
            mAdapter.mViewProvider = viewProvider;
            return this;
        }

        public ScrollPickerAdapter<T> build() {
            // Empty rows let the first data row sit at the selected offset, and the last one too.
            for (int i = 0; i < mAdapter.mSelectedItemOffset; i++) {
                // Nulls are inserted at the front, one per slot above the selection. For example,
                // with offset 1, visible 3 and data [a, b, c], the list becomes [null, a, b, c,
                // null], so both a and c can scroll into slot 1.
                mAdapter.mDataList.add(0, null);
            }
            // Fills the slots below the selection: visible − offset − 1 of them, which is 3 − 1 −
            // 1 = 1 in the example. If the count is zero or negative, nothing is added. Each call
            // to build() pads again.
            for (int i = 0; i < mAdapter.mVisibleItemNumber - mAdapter.mSelectedItemOffset - 1; i++) {
                mAdapter.mDataList.add(null);
            }
            return mAdapter;
        }
    }
}
