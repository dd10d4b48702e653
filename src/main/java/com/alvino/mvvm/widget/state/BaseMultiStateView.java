package com.alvino.mvvm.widget.state;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame that shows one of several states: the content (its own children), loading, empty or
 * failed. A state's view is built the first time it is needed, and the {@link OnInflateListener}
 * is told so that it can wire the view's buttons.
 */
public abstract class BaseMultiStateView extends FrameLayout {

    public static final int STATE_CONTENT = 10001;
    public static final int STATE_LOADING = 10002;
    public static final int STATE_EMPTY = 10003;
    public static final int STATE_FAIL = 10004;
    public static final int STATE_NO_NET = 10005;

    public interface OnInflateListener {
        void onInflate(int viewState, View view);
    }

    private final SparseArray<View> stateViews = new SparseArray<>();
    private int viewState = STATE_CONTENT;
    private OnInflateListener onInflateListener;

    public BaseMultiStateView(Context context) {
        this(context, null);
    }

    public BaseMultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseMultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the view shown for a state other than the content, or null to show nothing.
     */
    protected abstract View createStateView(int viewState);

    public void setOnInflateListener(OnInflateListener listener) {
        onInflateListener = listener;
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int viewState) {
        this.viewState = viewState;
        View shown = null;
        if (viewState != STATE_CONTENT) {
            shown = stateViews.get(viewState);
            if (shown == null) {
                shown = createStateView(viewState);
                if (shown != null) {
                    stateViews.put(viewState, shown);
                    addView(shown, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    if (onInflateListener != null) {
                        onInflateListener.onInflate(viewState, shown);
                    }
                }
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStateView = stateViews.indexOfValue(child) >= 0;
            if (isStateView) {
                child.setVisibility(child == shown ? VISIBLE : GONE);
            } else {
                child.setVisibility(viewState == STATE_CONTENT ? VISIBLE : GONE);
            }
        }
    }

    protected View getStateView(int viewState) {
        return stateViews.get(viewState);
    }
}
