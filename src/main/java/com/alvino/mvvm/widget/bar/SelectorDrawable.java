/*
 * Builds a StateListDrawable from up to four drawables set through a builder, adding them in a
 * fixed order.
 */
package com.alvino.mvvm.widget.bar;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * A state list drawable put together with a builder: pressed, focused, selected and default.
 */
public class SelectorDrawable extends StateListDrawable {

    public static class Builder {

        private Drawable mDefault;
        private Drawable mFocused;
        private Drawable mPressed;
        private Drawable mSelected;

        public Builder setDefault(Drawable drawable) {
            mDefault = drawable;
            return this;
        }

        public Builder setFocused(Drawable drawable) {
            mFocused = drawable;
            return this;
        }

        public Builder setPressed(Drawable drawable) {
            mPressed = drawable;
            return this;
        }

        public Builder setSelected(Drawable drawable) {
            mSelected = drawable;
            return this;
        }

        /**
         * Entries are matched first to last, so pressed wins over focused, which wins over
         * selected. The default uses an empty state set that matches anything, so it must be added
         * last. A null drawable adds no entry, and builder() makes a new drawable on each call.
         */
        public SelectorDrawable builder() {
            SelectorDrawable selector = new SelectorDrawable();
            if (mPressed != null) {
                selector.addState(new int[]{android.R.attr.state_pressed}, mPressed);
            }
            if (mFocused != null) {
                selector.addState(new int[]{android.R.attr.state_focused}, mFocused);
            }
            if (mSelected != null) {
                selector.addState(new int[]{android.R.attr.state_selected}, mSelected);
            }
            if (mDefault != null) {
                selector.addState(new int[]{}, mDefault);
            }
            return selector;
        }
    }
}
