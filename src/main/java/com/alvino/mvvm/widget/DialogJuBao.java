/*
 * Builds a bottom sheet dialog entirely in code: a white vertical column of a report row, an 8 dp
 * grey gap and a cancel row, pinned to the bottom of the screen at full width. Instances come only
 * from Builder.build, since the constructor is private. The listener is set after construction and
 * read only when report is tapped, so it can be set or replaced any time before the tap.
 */
package com.alvino.mvvm.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.mvvm.widget.dialog.DialogJuBaoListener;

/**
 * Bottom sheet with a "report" entry and a cancel entry. Choosing report closes the sheet and
 * calls {@link DialogJuBaoListener#report()}.
 */
public class DialogJuBao extends Dialog {

    private DialogJuBaoListener listener;

    private DialogJuBao(Context context) {
        super(context);
        // requestWindowFeature has to run before setContentView, which is why it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView report = item(context, "举报", density);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet starts closing before the listener runs; with no listener set, report
                // simply closes it.
                dismiss();
                if (listener != null) {
                    listener.report();
                }
            }
        });
        View line = new View(context);
        line.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = item(context, "取消", density);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(report);
        // The divider has no content, so these params give it its fixed 8 dp height; with default
        // params it would measure zero high.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (8 * density)));
        root.addView(cancel);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // The transparent background removes the default dialog frame so the white column
            // reaches the screen edges, and the layout call stretches the window to full width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Each row is full width and 50 dp tall with centred 16 sp text; at density 3 that is 150 px.
     */
    private static TextView item(Context context, String text, float density) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        return view;
    }

    public void setDialogJuBaoListener(DialogJuBaoListener listener) {
        this.listener = listener;
    }

    public static class Builder {

        /**
         * Builder holds no options; build only calls the private constructor.
         */
        public DialogJuBao build(Context context) {
            return new DialogJuBao(context);
        }
    }
}
