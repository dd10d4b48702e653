/*
 * Supplies the default picker row: a text view that shows one string. Rows are bound at size 16
 * with a configured color, then restyled by position, with the center row at 16 and dark and the
 * other rows at 14 and grey. Whenever a non-blank row becomes the center row, its trimmed text is
 * stored in centerData, so getCenterData returns the most recent centered value.
 */
package com.alvino.mvvm.widget.recyclerview.scrollpickerview;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alvino.mvvm.utils.AppContextHolder;

import me.alvino.mvvmhabit.R;

public class DefaultItemViewProvider implements IViewProvider<String> {

    private String centerData;


    public String getCenterData() {
        return centerData;
    }

    public void setCenterData(String centerData) {
        this.centerData = centerData;
    }

    @Override
    public int resLayout() {
        return R.layout.widget_scroll_picker_item;
    }

    @Override
    public void updateView(@NonNull View view, boolean isCenter) {
        final TextView textView = view.findViewById(R.id.tv_content);
        textView.setTextSize(isCenter ? 16 : 14);
        // Blank rows are skipped, so an empty centered row keeps the previous selection rather
        // than clearing it.
        if (isCenter && !TextUtils.isEmpty(textView.getText().toString().trim())) {
            setCenterData(textView.getText().toString().trim());
        }
        textView.setTextColor(Color.parseColor(isCenter ? "#333333" : "#777777"));
    }

    @Override
    public void onBindView(@NonNull View view, @Nullable String data) {
        final TextView textView = view.findViewById(R.id.tv_content);
        textView.setText(data);
        // The view's tag holds the untrimmed data, while centerData holds the trimmed text.
        view.setTag(data);
        // These bind-time values are replaced by updateView once the row's center state is known.
        textView.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_text_33));
        textView.setTextSize(16);
    }


}
