// Stand-in for the LiteAV beauty panel module (com.tencent.liteav.demo.beauty), not the module itself.
package com.tencent.liteav.demo.beauty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A panel of sliders for the beauty, whitening and ruddiness levels (0 to 9). Each change goes to
 * the kit given in setProxy and is kept in the panel's BeautyParams.
 */
public class BeautyPanel extends LinearLayout {

    private static final int MAX_LEVEL = 9;

    private IBeautyKit mBeautyKit;
    private BeautyParams mBeautyParams = new BeautyParams();
    private final SeekBar mBeautyBar;
    private final SeekBar mWhiteBar;
    private final SeekBar mRuddyBar;

    public BeautyPanel(Context context) {
        this(context, null);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub builds only three sliders; the module's panel also offers beauty styles,
        // filters and face-shape items, which IBeautyKit has setters for.
        setOrientation(VERTICAL);
        mBeautyBar = addSlider(context, "美颜", level -> {
            mBeautyParams.mBeautyLevel = level;
            if (mBeautyKit != null) {
                mBeautyKit.setBeautyLevel(level);
            }
        });
        mWhiteBar = addSlider(context, "美白", level -> {
            mBeautyParams.mWhiteLevel = level;
            if (mBeautyKit != null) {
                mBeautyKit.setWhitenessLevel(level);
            }
        });
        mRuddyBar = addSlider(context, "红润", level -> {
            mBeautyParams.mRuddyLevel = level;
            if (mBeautyKit != null) {
                mBeautyKit.setRuddyLevel(level);
            }
        });
        showParams();
    }

    private interface LevelListener {
        void onLevel(int level);
    }

    private SeekBar addSlider(Context context, String title, final LevelListener listener) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        TextView label = new TextView(context);
        label.setText(title);
        row.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        SeekBar bar = new SeekBar(context);
        bar.setMax(MAX_LEVEL);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    listener.onLevel(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        row.addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return bar;
    }

    /** The kit the sliders drive; the given settings are applied to it at once. */
    public void setProxy(IBeautyKit beautyKit, BeautyParams beautyParams) {
        mBeautyKit = beautyKit;
        if (beautyParams != null) {
            mBeautyParams = beautyParams;
        }
        applyParams();
    }

    /** Shows saved settings on the sliders and applies them to the kit. */
    public void initBeautyRecord(BeautyParams beautyParams) {
        if (beautyParams != null) {
            mBeautyParams = beautyParams;
        }
        showParams();
        applyParams();
    }

    public BeautyParams getBeautyParams() {
        return mBeautyParams;
    }

    private void showParams() {
        mBeautyBar.setProgress(mBeautyParams.mBeautyLevel);
        mWhiteBar.setProgress(mBeautyParams.mWhiteLevel);
        mRuddyBar.setProgress(mBeautyParams.mRuddyLevel);
    }

    private void applyParams() {
        if (mBeautyKit == null) {
            return;
        }
        mBeautyKit.setBeautyStyle(mBeautyParams.mBeautyStyle);
        mBeautyKit.setBeautyLevel(mBeautyParams.mBeautyLevel);
        mBeautyKit.setWhitenessLevel(mBeautyParams.mWhiteLevel);
        mBeautyKit.setRuddyLevel(mBeautyParams.mRuddyLevel);
        mBeautyKit.setFilterStrength(mBeautyParams.mFilterStrength);
    }
}
