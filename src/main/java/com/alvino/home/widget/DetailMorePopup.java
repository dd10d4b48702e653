/*
 * A small popup window whose two rows, inflated from a data-binding layout, forward taps to the
 * optional OperationListener given at construction: onService for the service row and onReport for
 * the report row. It has a fixed size, closes on outside touches and has a transparent background.
 */
package com.alvino.home.widget;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.alvino.home.R;
import com.alvino.mvvm.utils.AppContextHolder;

import unnamed.AbstractLiveServiceBinding;

public class DetailMorePopup extends PopupWindow {

    public DetailMorePopup(Activity context, OperationListener listener) {
        super(context);

        // Size is read through the application context, not the passed Activity, and the float
        // dimension is truncated to whole pixels.
        setHeight((int) AppContextHolder.getContext().getResources().getDimension(R.dimen.dp_117));
        setWidth((int) AppContextHolder.getContext().getResources().getDimension(R.dimen.dp_125));

        setOutsideTouchable(true);
        setFocusable(true);
        // Fully transparent, so only the inflated layout is visible around the rows.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        AbstractLiveServiceBinding popBinding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.pop_deail_more, null, false);
        setContentView(popBinding.getRoot());
        popBinding.serviceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener turns taps into no-ops, and the popup never dismisses itself on
                // a tap.
                if (listener != null) {
                    listener.onService();
                }

            }
        });

        popBinding.reportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onReport();
                }
            }
        });


    }

    /**
     * Callbacks for the popup's two rows, one method per row.
     */
    public interface OperationListener {
        void onService();

        void onReport();
    }
}
