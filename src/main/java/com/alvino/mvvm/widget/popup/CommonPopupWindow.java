/*
 * Builds a focusable PopupWindow from either a layout resource or a ready view, with a set size
 * and outside-touch behaviour. The Builder only records settings. create picks or inflates the
 * content, constructs the window, and applies a transparent background and the outside-touch flag.
 * It then lets the ViewInterface wire up child views before returning the window.
 */
package com.alvino.mvvm.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window put together with a {@link Builder}: its layout, size, outside-touch dismissal,
 * and a {@link ViewInterface} that wires the layout's views.
 */
public class CommonPopupWindow extends PopupWindow {

    /**
     * Wires the views of the popup's layout once it is inflated.
     */
    public interface ViewInterface {
        /**
         * Receives the content view and the layout id it came from. The id is 0 when a ready view
         * was given.
         */
        void getChildView(View view, int layoutResId);
    }

    private CommonPopupWindow(View contentView, int width, int height) {
        // Passing true makes the window focusable, so it takes focus while shown.
        super(contentView, width, height, true);
    }

    public static class Builder {

        private final Context context;
        private int layoutResId;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean outsideTouchable = true;
        private ViewInterface viewInterface;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            // The two setView overloads clear each other, so the last call decides the content.
            this.layoutResId = layoutResId;
            this.view = null;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            this.layoutResId = 0;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.viewInterface = listener;
            return this;
        }

        public CommonPopupWindow create() {
            // A given view is used as is. Otherwise the layout is inflated with no parent, so its
            // root's layout params are not applied.
            View content = view != null ? view : LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow window = new CommonPopupWindow(content, width, height);
            // A transparent background shows only the content's own drawing around it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(outsideTouchable);
            if (viewInterface != null) {
                viewInterface.getChildView(content, layoutResId);
            }
            return window;
        }
    }
}
