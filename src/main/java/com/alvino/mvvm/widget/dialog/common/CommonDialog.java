/*
 * Builds a dialog from any layout, with every setting stored straight into one CommonDialog
 * instance by its Builder. When the base fragment inflates the layout, bindView wraps the root in
 * a BindViewHolder, wires clicks on the listed ids to the click listener and then hands the holder
 * to the bind listener. The width, background colour and animation the base class applies come
 * from the fields set here.
 */
package com.alvino.mvvm.widget.dialog.common;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alvino.mvvm.widget.dialog.common.base.BaseDialogFragment;
import com.alvino.mvvm.widget.dialog.common.base.BindViewHolder;
import com.alvino.mvvm.widget.dialog.common.listener.OnBindViewListener;
import com.alvino.mvvm.widget.dialog.common.listener.OnViewClickListener;

/**
 * Dialog built from any layout: the Builder names the layout, its size and look, the ids whose
 * clicks go to the OnViewClickListener, and an OnBindViewListener that fills the views.
 */
public class CommonDialog extends BaseDialogFragment {

    private FragmentManager fragmentManager;
    private int layoutRes;
    private int width;
    /**
     * Ids collected by addOnClickListener; null means no view gets a click handler.
     */
    private int[] ids;
    /**
     * A colour resource id, turned into a colour value only in getBackgroundColor.
     */
    private int backgroundColorId;
    private int dialogAnimationRes;
    private OnBindViewListener onBindViewListener;
    private OnViewClickListener onViewClickListener;

    @Override
    protected int getLayoutRes() {
        return layoutRes;
    }

    @Override
    protected void bindView(View view) {
        // The same holder serves the click callbacks and the bind listener, so views it has
        // already looked up are not searched for again.
        final BindViewHolder viewHolder = new BindViewHolder(view, this);
        if (ids != null && onViewClickListener != null) {
            for (int id : ids) {
                View child = viewHolder.getView(id);
                // An id missing from the layout is skipped rather than failing the whole bind.
                if (child == null) {
                    continue;
                }
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each click passes the holder, the tapped view and this dialog, so the
                        // listener can read other views or dismiss.
                        onViewClickListener.onViewClick(viewHolder, v, CommonDialog.this);
                    }
                });
            }
        }
        // Runs after the click wiring, so the bind listener can still replace a click handler set
        // above.
        if (onBindViewListener != null) {
            onBindViewListener.bindView(viewHolder);
        }
    }

    @Override
    protected int getDialogWidth() {
        return width;
    }

    @Override
    protected int getBackgroundColor() {
        // Zero or a detached fragment yields 0, which the base class shows as transparent.
        if (backgroundColorId == 0 || getContext() == null) {
            return 0;
        }
        return ContextCompat.getColor(getContext(), backgroundColorId);
    }

    @Override
    protected int getDialogAnimationRes() {
        return dialogAnimationRes;
    }

    public CommonDialog show() {
        // Uses the manager given to the Builder; the base show commits even after state is saved.
        show(fragmentManager);
        return this;
    }

    public static class Builder {

        /**
         * Every setter writes into this one instance and create returns it, so calling create
         * twice gives the same dialog.
         */
        private final CommonDialog dialog = new CommonDialog();

        public Builder(FragmentManager fragmentManager) {
            dialog.fragmentManager = fragmentManager;
        }

        public Builder setLayoutRes(int layoutRes) {
            dialog.layoutRes = layoutRes;
            return this;
        }

        public Builder setScreenWidthAspect(Context context, float widthAspect) {
            // Width is a share of the screen in pixels: a 1080-pixel-wide screen with widthAspect
            // 0.8 gives 864; without this call width stays 0 and the dialog wraps its content.
            dialog.width = (int) (getScreenWidth(context) * widthAspect);
            return this;
        }

        /** A colour resource id for the window background. */
        public Builder setBackgroundColorId(int backgroundColorId) {
            dialog.backgroundColorId = backgroundColorId;
            return this;
        }

        public Builder setDialogAnimationRes(int animationRes) {
            dialog.dialogAnimationRes = animationRes;
            return this;
        }

        /** Ids of the views whose clicks go to the OnViewClickListener. */
        public Builder addOnClickListener(int... ids) {
            // Replaces any ids given by an earlier call instead of adding to them.
            dialog.ids = ids;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener listener) {
            dialog.onBindViewListener = listener;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            dialog.onViewClickListener = listener;
            return this;
        }

        public CommonDialog create() {
            return dialog;
        }
    }
}
