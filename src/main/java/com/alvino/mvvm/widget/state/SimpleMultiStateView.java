/*
 * Supplies the state views that BaseMultiStateView builds on first use, all created in code. The
 * loading view holds only a centred spinner. Every other state gets a hidden icon, a text and a
 * bordered retry button. The three-argument setViewState first shows the state through the base
 * class, then finds the icon and text by id and fills them; that is why each created view carries
 * fixed ids.
 */
package com.alvino.mvvm.widget.state;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.alvino.mvvmhabit.R;

/**
 * The plain state views: a spinner while loading; an icon, a text and a retry button
 * (id tv_retry_btn) when empty or failed. {@link #setViewState(int, int, String)} sets the icon
 * and text of the state shown.
 */
public class SimpleMultiStateView extends BaseMultiStateView {

    public SimpleMultiStateView(Context context) {
        super(context);
    }

    public SimpleMultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleMultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Converts dp to pixels and rounds to the nearest one, for example 15 dp at density 1.5 gives
     * 22.5 plus 0.5, which is 23.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected View createStateView(int viewState) {
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Clickable, so the state view takes touches itself rather than passing them to views
        // beneath it.
        layout.setClickable(true);
        // The loading view has no icon or text ids, so the three-argument setViewState changes
        // nothing in it.
        if (viewState == STATE_LOADING) {
            layout.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dp(40), dp(40)));
            return layout;
        }
        ImageView icon = new ImageView(context);
        icon.setId(R.id.widget_state_icon);
        // Stays hidden until setViewState gives a non-zero icon resource.
        icon.setVisibility(GONE);
        layout.addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView text = new TextView(context);
        text.setId(R.id.widget_state_text);
        text.setTextColor(0xFF999999);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER);
        // The empty state gets the empty-data text; failure, no-network and any other state get
        // the load-failed text.
        text.setText(viewState == STATE_EMPTY ? "暂无数据" : "加载失败");
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(12);
        layout.addView(text, textParams);

        TextView retry = new TextView(context);
        // The id lets an OnInflateListener find the button and attach its retry action.
        retry.setId(R.id.tv_retry_btn);
        retry.setText("重新加载");
        retry.setTextColor(0xFF666666);
        retry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        retry.setGravity(Gravity.CENTER);
        retry.setPadding(dp(20), dp(6), dp(20), dp(6));
        // Draws a rounded 1 dp grey outline as the button background.
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(dp(15));
        border.setStroke(dp(1), 0xFFCCCCCC);
        retry.setBackground(border);
        LinearLayout.LayoutParams retryParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        retryParams.topMargin = dp(16);
        layout.addView(retry, retryParams);
        return layout;
    }

    /**
     * Shows the state and, for an empty or failed state, puts the given icon and text in it.
     */
    public void setViewState(int viewState, int iconRes, String text) {
        setViewState(viewState);
        View stateView = getStateView(viewState);
        // Null for the content state, or when createStateView gave no view for this state.
        if (stateView == null) {
            return;
        }
        ImageView icon = stateView.findViewById(R.id.widget_state_icon);
        if (icon != null) {
            // A zero resource hides the icon instead of showing an empty image.
            if (iconRes != 0) {
                icon.setImageResource(iconRes);
                icon.setVisibility(VISIBLE);
            } else {
                icon.setVisibility(GONE);
            }
        }
        TextView textView = stateView.findViewById(R.id.widget_state_text);
        // A null text keeps whatever the view already shows.
        if (textView != null && text != null) {
            textView.setText(text);
        }
    }
}
