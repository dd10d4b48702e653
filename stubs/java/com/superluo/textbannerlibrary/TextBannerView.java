// Stand-in for TextBannerView (com.superluo.textbannerlibrary), not the library itself.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of one-line texts one at a time, moving to the next every few seconds while
 * attached to a window.
 */
public class TextBannerView extends RelativeLayout {

    private static final long INTERVAL_MS = 3000;

    private final TextView mText;
    private final List<String> mDatas = new ArrayList<>();
    private int mPosition;
    private boolean mRunning;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (!mRunning || mDatas.isEmpty()) {
                return;
            }
            mPosition = (mPosition + 1) % mDatas.size();
            // Sets the next text at once; the library's banner moves between texts with an
            // animation.
            mText.setText(mDatas.get(mPosition));
            postDelayed(this, INTERVAL_MS);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mText = new TextView(context);
        mText.setSingleLine(true);
        mText.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        addView(mText, params);
    }

    public void setDatas(List<String> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mPosition = 0;
        mText.setText(mDatas.isEmpty() ? "" : mDatas.get(0));
        if (isAttachedToWindow()) {
            startViewAnimator();
        }
    }

    public String getCurrentText() {
        return mText.getText().toString();
    }

    public void startViewAnimator() {
        removeCallbacks(mNext);
        mRunning = mDatas.size() > 1;
        if (mRunning) {
            postDelayed(mNext, INTERVAL_MS);
        }
    }

    public void stopViewAnimator() {
        mRunning = false;
        removeCallbacks(mNext);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startViewAnimator();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopViewAnimator();
        super.onDetachedFromWindow();
    }
}
