/*
 * Builds a title bar from three text views and a one-pixel line inside a frame. The constructor
 * reads XML attributes, picks one of four styles by the bar_style number and lets explicit
 * colours, icons and line visibility override the style's values. Measuring fixes the height and
 * narrows the title so it stays centred between the side views. Clicks on the three views come
 * back to this class and are passed, by which view was clicked, to the listener's matching method.
 */
package com.alvino.mvvm.widget.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alvino.mvvm.widget.bar.style.TitleBarLightStyle;
import com.alvino.mvvm.widget.bar.style.TitleBarNightStyle;
import com.alvino.mvvm.widget.bar.style.TitleBarRippleStyle;
import com.alvino.mvvm.widget.bar.style.TitleBarTransparentStyle;

import me.alvino.mvvmhabit.R;

/**
 * Title bar: a left view (back icon and text), a centred title, a right view and a bottom line.
 * Clicks on the three views go to the {@link OnTitleBarListener}.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;

    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12 dp on each side gives the side views a wider touch area around their text and icon.
        int padding = dp(12);

        mLeftView = new TextView(context);
        mLeftView.setGravity(Gravity.CENTER_VERTICAL);
        mLeftView.setPadding(padding, 0, padding, 0);
        mLeftView.setCompoundDrawablePadding(dp(5));
        mLeftView.setSingleLine();
        mLeftView.setEllipsize(TextUtils.TruncateAt.END);
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.CENTER_VERTICAL);
        mRightView.setPadding(padding, 0, padding, 0);
        mRightView.setCompoundDrawablePadding(dp(5));
        mRightView.setSingleLine();
        mRightView.setEllipsize(TextUtils.TruncateAt.END);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        mLineView = new View(context);

        // The title is added first, so the side views, drawn later, sit above it where they
        // overlap.
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        // The 1 here is one pixel, not one dp, so the line stays a hairline on every density.
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        // Reads the TitleBar attributes from the XML tag; when there are no attrs, each getter
        // returns its given default.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        ITitleBarStyle style;
        // 1 is night, 2 is transparent and 3 is ripple; 0 and any other number give the light
        // style.
        switch (array.getInt(R.styleable.TitleBar_bar_style, 0)) {
            case 1:
                style = new TitleBarNightStyle(context);
                break;
            case 2:
                style = new TitleBarTransparentStyle(context);
                break;
            case 3:
                style = new TitleBarRippleStyle(context);
                break;
            default:
                style = new TitleBarLightStyle(context);
                break;
        }
        // A background set in XML is kept; the style's background is only a fallback.
        if (getBackground() == null) {
            setBackground(style.getBackground());
        }
        mLeftView.setBackground(style.getLeftBackground());
        mRightView.setBackground(style.getRightBackground());
        // Each colour attribute overrides the style's colour only when it is present.
        mLeftView.setTextColor(array.getColor(R.styleable.TitleBar_bar_left_color, style.getLeftColor()));
        mTitleView.setTextColor(array.getColor(R.styleable.TitleBar_bar_title_color, style.getTitleColor()));
        mRightView.setTextColor(array.getColor(R.styleable.TitleBar_bar_right_color, style.getRightColor()));
        mLineView.setBackground(style.getLineDrawable());
        mLineView.setVisibility(array.getBoolean(R.styleable.TitleBar_bar_line_visible, style.isLineVisible()) ? VISIBLE : GONE);

        // An explicit left icon wins. Otherwise the style's back icon is shown unless
        // bar_back_button is false, and that attribute defaults to true.
        if (array.hasValue(R.styleable.TitleBar_bar_left_icon)) {
            setLeftIcon(array.getDrawable(R.styleable.TitleBar_bar_left_icon));
        } else if (array.getBoolean(R.styleable.TitleBar_bar_back_button, true)) {
            setLeftIcon(style.getBackIcon());
        }
        if (array.hasValue(R.styleable.TitleBar_bar_right_icon)) {
            setRightIcon(array.getDrawable(R.styleable.TitleBar_bar_right_icon));
        }
        // Missing text attributes give null, which leaves the views empty.
        mLeftView.setText(array.getString(R.styleable.TitleBar_bar_left_title));
        mTitleView.setText(array.getString(R.styleable.TitleBar_bar_title));
        mRightView.setText(array.getString(R.styleable.TitleBar_bar_right_title));
        // The TypedArray must be recycled after the last read, and no attribute is read from it
        // afterwards.
        array.recycle();

        // All three views share this class as their listener; onClick tells them apart.
        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap_content or unspecified height becomes exactly 48 dp; an exact height from the
        // parent is kept.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The title stays centred and keeps clear of the wider side view.
        int side = Math.max(mLeftView.getMeasuredWidth(), mRightView.getMeasuredWidth());
        // The title width is capped at the whole width less twice the wider side. At 1080 px with
        // sides of 200 and 300, the cap is 480, so a 600 px title is remeasured to 480 and
        // ellipsized.
        int maxTitle = getMeasuredWidth() - 2 * side;
        // A cap of zero or less, when the side views fill the bar, leaves the title as it was
        // measured.
        if (maxTitle > 0 && mTitleView.getMeasuredWidth() > maxTitle) {
            mTitleView.measure(MeasureSpec.makeMeasureSpec(maxTitle, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mTitleView.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener, clicks are ignored.
        if (mListener == null) {
            return;
        }
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else if (v == mRightView) {
            mListener.onRightClick(v);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getString(id));
    }

    public TitleBar setTitle(CharSequence text) {
        mTitleView.setText(text);
        return this;
    }

    public TitleBar setIconLeft(int id) {
        // A resource id of 0 or less clears the icon.
        return setLeftIcon(id > 0 ? ContextCompat.getDrawable(getContext(), id) : null);
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        // The icon goes on the left at its own size, and any other compound drawable is removed.
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public TitleBar setRightIcon(int id) {
        return setRightIcon(id > 0 ? ContextCompat.getDrawable(getContext(), id) : null);
    }

    public TitleBar setRightIcon(Drawable drawable) {
        // The icon goes on the right; calling again replaces it.
        mRightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    /**
     * The views are returned directly, so callers can style them further.
     */
    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }
}
