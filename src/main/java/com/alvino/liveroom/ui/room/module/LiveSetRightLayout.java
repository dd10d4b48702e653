/*
 * Shows the right-side live settings strip and forwards its beauty, camera-switch and mirror taps
 * to a LiveCameraListener set through setLiveRightListener. The mirror flag is kept here; it
 * starts true and flips on each tap. The icon and a toast are updated before the listener hears
 * the new value. Before a listener is set, taps only change the local mirror state and icon.
 */
package com.alvino.liveroom.ui.room.module;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvino.liveav.R;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.ToastUtils;

import unnamed.LiveCameraListener;

/**
 * 直播右侧设置布局
 */
public class LiveSetRightLayout extends RelativeLayout implements View.OnClickListener {
    private Activity activity;

    private ImageView mirrorIcon;
    private boolean mirrorOn = true;
    private LiveCameraListener liveRightListener;

    public LiveSetRightLayout(Context context) {
        super(context);
        initView();
    }

    public LiveSetRightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveSetRightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The context cast means this view must be created with an Activity context.
        inflate(activity = (Activity) getContext(), R.layout.live_layout_right_set, this);

        mirrorIcon = findViewById(R.id.iv_mirror);
        findViewById(R.id.beauty_btn_view).setOnClickListener(this);
        findViewById(R.id.camera_switch_view).setOnClickListener(this);
        findViewById(R.id.ll_mirror).setOnClickListener(this);

    }

    private void setBeauty() {
        if (liveRightListener != null) {
            liveRightListener.onBeauty();
        }

    }

    private void setCamera() {
        if (liveRightListener != null) {
            liveRightListener.onCameraSwitch();
        }
    }

    /**
     * Because mirrorOn starts true, the first tap shows the off icon and sends onMirror(false).
     * This flag is separate from the one in LiveRoomMoreLayout.
     */
    private void setMirrorFlag() {
        //点击一下 就改变状态
        mirrorOn = !mirrorOn;
        if (this.mirrorOn) {
            mirrorIcon.setImageResource(R.mipmap.ic_mirror_selected);
        } else {
            mirrorIcon.setImageResource(R.mipmap.ic_mirror);
        }
        ToastUtils.showShort(this.mirrorOn ? AppContextHolder.getContext().getString(R.string.live_mirror_open) : AppContextHolder.getContext().getString(R.string.live_mirror_close));

        if (liveRightListener != null) {
            liveRightListener.onMirror(this.mirrorOn);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids other than these three are ignored.
        int id = v.getId();
        if (id == R.id.ll_mirror) {
            setMirrorFlag();

        } else if (id == R.id.beauty_btn_view) {
            setBeauty();

        } else if (id == R.id.camera_switch_view) {
            setCamera();

        }
    }

    public void setLiveRightListener(LiveCameraListener listener) {
        this.liveRightListener = listener;
    }
}
