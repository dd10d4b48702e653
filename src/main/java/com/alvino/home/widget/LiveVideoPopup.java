/*
 * A popup window offering two choices from a data-binding layout: tapping the first row calls
 * goLive and tapping the second calls goVideo on the LiveVideoSelectListener kept in a field.
 * Size, outside-touch closing and transparent background are set as in DetailMorePopup.
 */
package com.alvino.home.widget;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.alvino.home.R;
import com.alvino.mvvm.utils.AppContextHolder;

import unnamed.PopSelectVoideLiveBinding;

public class LiveVideoPopup extends PopupWindow {
    /**
     * Package-private and read at click time, so assigning it after construction changes who
     * receives later taps.
     */
    LiveVideoSelectListener listener;
    public LiveVideoPopup(Activity context, LiveVideoSelectListener listener) {
        super(context);
        this.listener=listener;
        setHeight((int) AppContextHolder.getContext().getResources().getDimension(R.dimen.dp_117));
        setWidth((int) AppContextHolder.getContext().getResources().getDimension(R.dimen.dp_125));

        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        PopSelectVoideLiveBinding popBinding= DataBindingUtil.inflate(context.getLayoutInflater(),R.layout.pop_select_voide_live,null,false);
        setContentView(popBinding.getRoot());
        popBinding.firstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener the tap does nothing, and the popup stays open in both
                // branches.
                if(LiveVideoPopup.this.listener!=null) {
                    LiveVideoPopup.this.listener.goLive();
                }
            }
        });

        popBinding.secondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(LiveVideoPopup.this.listener!=null) {
                    LiveVideoPopup.this.listener.goVideo();
                }

            }
        });


    }
}
