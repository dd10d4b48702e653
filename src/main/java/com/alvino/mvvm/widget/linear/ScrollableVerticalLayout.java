package com.alvino.mvvm.widget.linear;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same scrolling header layout, used where a single vertical page sits under the header.
 */
public class ScrollableVerticalLayout extends ScrollableLayout {

    public ScrollableVerticalLayout(Context context) {
        super(context);
    }

    public ScrollableVerticalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
