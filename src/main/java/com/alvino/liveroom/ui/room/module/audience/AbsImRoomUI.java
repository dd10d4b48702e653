/*
 * Abstract base for the audience IM room view: inflates the shared room layout and runs a
 * repeating IM re-login timer. After checkLogin is called, loginRunnable logs in through
 * LiveImManager every minute and reschedules itself. It keeps doing so until clearLoginRunnable
 * removes it from this view's message queue.
 */
package com.alvino.liveroom.ui.room.module.audience;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvino.liveav.R;
import com.alvino.liveroom.widget.ImRecycleView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import unnamed.LiveImManager;
import unnamed.RoomCallback;

public abstract class AbsImRoomUI extends RelativeLayout implements RoomCallback {


    private ImRecycleView imRecycleView;
    private TXCloudVideoView videoView;

    private ImageView topImageView, bottomImageView;

    private Activity activity;

    public AbsImRoomUI(Context context) {
        super(context);
        initView();
    }

    public AbsImRoomUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AbsImRoomUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        activity = (Activity) getContext();
        RelativeLayout.inflate(activity, R.layout.live_layout_im_room_abs, this);


    }

    // 重新登录IM，并在一分钟后再次检查
    private Runnable loginRunnable = new Runnable() {
        @Override
        public void run() {
            LiveImManager.getInstance().imLoginIn();
            // Rescheduling from inside run keeps the login retry going once a minute until it is
            // cancelled.
            checkLogin();
        }
    };

    public void checkLogin() {
        // The delay is 60 × 1000 ms, which is one minute. Each call queues another pending run;
        // removeCallbacks drops all of them.
        postDelayed(loginRunnable, 60 * 1000);
    }

    public void clearLoginRunnable() {
        removeCallbacks(loginRunnable);
    }


}
