/*
 * Shows the host's avatar, name and VIP badge in an inflated strip, and passes taps on the close
 * control to a registered BottomLayoutListener. Each constructor runs initView, which inflates the
 * layout into this view and caches the child views that updateSowingInfo and updateVIP change
 * later. Both update methods return early while the hosting activity is finishing. The listener is
 * optional; with none set, the close tap does nothing.
 */
package com.alvino.liveroom.ui.room.module;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvino.liveav.R;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.widget.RoundImageView;

import unnamed.BottomLayoutListener;

public class LiveSowingLayout extends RelativeLayout {


    private Activity activity;

    private RoundImageView sowingImage;
    private TextView nameText;

    private ImageView vipIcon;
    private BottomLayoutListener bottomLayoutListener;

    public LiveSowingLayout(Context context) {
        super(context);
        initView();
    }

    public LiveSowingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveSowingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The context must be an Activity; any other Context makes this cast throw when the view
        // is constructed.
        activity = (Activity) getContext();
        RelativeLayout.inflate(activity, R.layout.layout_out_live, this);
        sowingImage = findViewById(R.id.riv_sowing_img);
        vipIcon = findViewById(R.id.head_vip);
        nameText = findViewById(R.id.tv_sowing_name);
        findViewById(R.id.iv_live_out_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so setting it after inflation still
                // takes effect.
                if (bottomLayoutListener != null) {
                    bottomLayoutListener.onExit();
                }
            }
        });
    }


    public BottomLayoutListener getBottomLayoutListener() {
        return bottomLayoutListener;
    }

    public void setBottomLayoutListener(BottomLayoutListener bottomLayoutListener) {
        this.bottomLayoutListener = bottomLayoutListener;
    }



    /**
     * 更新个人直播间信息
     *
     * @param imgUrl 头像地址
     */
    public void updateSowingInfo(String imgUrl, String name, boolean isVip) {
        // This is the same Activity cast as in initView; returning here keeps Glide from loading
        // into a view whose activity is finishing.
        if (getContext() == null || ((Activity) getContext()).isFinishing())
            return;
        Glide.with(getContext()).load(imgUrl).into(sowingImage);
        // A null or empty name clears the label instead of showing stale text.
        nameText.setText(StringUtils.isEmpty(name) ? "" : name);
        if (isVip) {
            vipIcon.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space, so the name does not shift when VIP status
            // changes.
            vipIcon.setVisibility(INVISIBLE);
        }
    }


    /**
     * 更新VIP
     *
     * @param isVip 是否VIP
     */
    public void updateVIP(boolean isVip) {
        // Only the badge changes here; the avatar and name keep what updateSowingInfo last set.
        if (getContext() == null || ((Activity) getContext()).isFinishing())
            return;
        if (isVip) {
            vipIcon.setVisibility(VISIBLE);
        } else {
            vipIcon.setVisibility(INVISIBLE);
        }
    }


}
