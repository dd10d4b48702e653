/*
 * Builds the bottom control bar of playback: the play/pause button, the elapsed and total time
 * labels, the seek bar, and buttons for chat, bag, gift, more and exit, each forwarded to a
 * LiveRoomActions listener. The playing flag is set by initData and setPlaying(boolean). The
 * toggle paths call the listener and swap the icon but leave the flag for the caller to update.
 * While the user drags the seek bar, startSeek is true; on release, the position goes to the
 * listener and trackingTouchTs records the time. The chat dialog is created on first use, cuts
 * messages to 50 characters, and closes when the soft keyboard hides.
 */
package com.alvino.liveroom.ui.room.module.backplay;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.widget.InputTextDialog;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.SoftKeyBoardWatcher;

import java.util.Locale;

import unnamed.ItemTouchListener;
import com.alvino.mvvm.utils.KeyboardUtils;
import unnamed.LiveRoomActions;

public class BackPlayBottomLayout extends RelativeLayout implements View.OnClickListener {
    private TextView goodsNumText;//背包未读数量
    private ImageView playStatusButton;//播放暂停按钮
    private TextView curTimeText;//当前播放时间
    private SeekBar progressBar;//播放进度条
    private TextView maxTimeText;//视频时长
    private Activity activity;
    /**
     * True after initData; only setPlaying(boolean) changes it, not the toggle paths.
     */
    private boolean playing;
    private ItemTouchListener layoutChangeListener;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; read through isStartSeek.
     */
    private boolean startSeek;
    /**
     * Wall-clock ms of the last seek release; it can also be set from outside through
     * setTrackingTouchTS.
     */
    private long trackingTouchTs;
    private LiveRoomActions bottomListener;
    /**
     * Created on the first chat tap and reused afterwards.
     */
    private InputTextDialog imDialog;

    public BackPlayBottomLayout(Context context) {
        super(context);
        initView();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public BackPlayBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BackPlayBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The cast requires an Activity context, and the same activity is used for inflation and
        // keyboard watching.
        activity = (Activity) getContext();
        inflate(activity, R.layout.layout_back_play_bottom, this);

        goodsNumText = (TextView) findViewById(R.id.tv_goods_num);
        playStatusButton = (ImageView) findViewById(R.id.iv_play_status);
        curTimeText = (TextView) findViewById(R.id.iv_cur_time);
        progressBar = (SeekBar) findViewById(R.id.sb_video_progress);
        maxTimeText = (TextView) findViewById(R.id.iv_max_time);
        playStatusButton.setOnClickListener(this);
        findViewById(R.id.live_gift).setOnClickListener(this);
        findViewById(R.id.iv_msg_btn).setOnClickListener(this);
        findViewById(R.id.rl_goods_one).setOnClickListener(this);
        findViewById(R.id.iv_play_exit).setOnClickListener(this);
        findViewById(R.id.ic_play_more).setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (curTimeText != null) {
                    // Progress is treated as seconds: 3725 gives 3725/3600 = 1, 125/60 = 2 and
                    // 125%60 = 5, shown as 01:02:05; hours are not capped, so 100 hours prints
                    // three digits.
                    curTimeText.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", progress / 3600, (progress % 3600) / 60,
                            (progress % 3600) % 60));
                }
                if (maxTimeText != null) {
                    // The total label is rebuilt from the bar's max on every change, so it follows
                    // whatever max was last set.
                    maxTimeText.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", seekBar.getMax() / 3600, (seekBar
                            .getMax() % 3600) / 60, (seekBar.getMax() % 3600) % 60));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                startSeek = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (bottomListener != null) {
                    // The new position reaches the listener only on release, not during the drag.
                    bottomListener.progressChange(seekBar.getProgress());
                }
                trackingTouchTs = System.currentTimeMillis();
                startSeek = false;
            }
        });
        new SoftKeyBoardWatcher(activity);
        // When the keyboard hides, an open chat dialog is dismissed along with it.
        SoftKeyBoardWatcher.setListener(activity, new SoftKeyBoardWatcher.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                LogUtils.i("位置变更：：软键盘隐藏了");
                if (imDialog != null && imDialog.isShowing()) {
                    imDialog.dismiss();
                }
            }

            @Override
            public void keyBoardShow(int height) {
                LogUtils.i("位置变更：：软键盘显示了");
            }
        });

    }


    @Override
    public void onClick(View view) {
        // Every branch except play/pause is a single call to bottomListener; with no listener set,
        // taps do nothing.
        int id = view.getId();
        if (id == R.id.iv_msg_btn) {
            if (bottomListener != null) {
                onOpenIm();
            }
        } else if (id == R.id.rl_goods_one) {
            if (bottomListener != null) {
                bottomListener.onBags();
            }
        } else if (id == R.id.live_gift) {
            if (bottomListener != null) {
                bottomListener.onGift();
            }
        } else if (id == R.id.ic_play_more) {
            if (bottomListener != null) {
                bottomListener.onMore();
            }
        } else if (id == R.id.iv_play_exit) {
            if (bottomListener != null) {
                bottomListener.onExit();
            }
        } else if (id == R.id.iv_play_status) {
            if (bottomListener != null) {
                // Toggles by the current flag but does not flip it: with playing true, a tap
                // pauses and shows the play icon, and playing stays true until setPlaying(false)
                // is called.
                if (playing) {//正在播放中，立即暂停
                    bottomListener.pauseVideo();
                    playStatusButton.setImageResource(R.mipmap.ic_video_play);
                } else {//暂停中，继续播放
                    bottomListener.playVideo();
                    playStatusButton.setImageResource(R.mipmap.ic_video_pause);
                }
            }
        }
    }

    /**
     * Resets to the playing state: badge hidden, pause icon, both labels at zero, bar at 0.
     */
    public void initData() {
        setBagsNum(0);
        playStatusButton.setImageResource(R.mipmap.ic_video_pause);
        playing = true;
        curTimeText.setText("00:00:00");
        maxTimeText.setText("00:00:00");
        progressBar.setProgress(0);
    }

    public void setBagsNum(int num) {
        // Zero hides the badge; any other value, negatives included, shows it.
        goodsNumText.setVisibility(num == 0 ? GONE : VISIBLE);
        goodsNumText.setText(String.valueOf(num));
    }

    public ItemTouchListener getLayoutChangeListener() {
        return layoutChangeListener;
    }

    public void setLayoutChangeListener(ItemTouchListener listener) {
        layoutChangeListener = listener;
    }

    public void setLiveBottomLayoutListener(LiveRoomActions listener) {
        bottomListener = listener;
    }

    public void hintImRoomView() {
        // Hides the bag and gift entries.
        findViewById(R.id.rl_goods_one).setVisibility(GONE);
        findViewById(R.id.live_gift).setVisibility(GONE);
    }

    private InputTextDialog.OnTextSendListener textSendListener = new InputTextDialog.OnTextSendListener() {
        @Override
        public void onTextSend(String msg, int type) {
            //发送聊天内容判断
            if (msg.length() > 50) {
                // A 60-character message keeps characters 0 to 49.
                msg = msg.substring(0, 50);

            }
            if (bottomListener != null) {
                bottomListener.onSendMsg(msg, type);

            }
            // The keyboard is hidden even when no listener received the message.
            KeyboardUtils.showKeyboard(false, activity);
        }

        @Override
        public void dismiss() {
        }
    };


    /**
     * 打开输入框
     */
    private void onOpenIm() {
        // The dialog and its window parameters are set up only once; later taps just show it again
        // if it is hidden.
        if (imDialog == null) {
            imDialog = new InputTextDialog(getContext(), R.style.dialog_center, true);
            imDialog.setmOnTextSendListener(textSendListener);
            // The listener is captured when the dialog is created, so later
            // setLayoutChangeListener calls do not reach an existing dialog.
            imDialog.setLiveLayoutChangeListener(layoutChangeListener);
            Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = imDialog.getWindow().getAttributes();
            // Makes the dialog as wide as the default display.
            lp.width = display.getWidth();
            imDialog.getWindow().setAttributes(lp);
            imDialog.setCancelable(true);
            // Asks for the soft keyboard to be shown together with the dialog window.
            imDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        if (!imDialog.isShowing()) {
            imDialog.show();
        }
    }


    /**
     * time drives the elapsed label while nowProgress drives the bar, so the two values can
     * differ; all are seconds, as the label format assumes.
     */
    public void updateVideoTime(int time, int nowProgress, int maxDuration) {
        // For example, time 3725 shows 01:02:05.
        curTimeText.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", time / 3600, (time % 3600) / 60, time % 60));
        maxTimeText.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", maxDuration / 3600, (maxDuration % 3600) / 60, maxDuration %
                60));
        // setMax runs before setProgress, so the progress is clamped against the new max.
        progressBar.setMax(maxDuration);
        // If this changes the bar's value, onProgressChanged fires and rewrites both labels from
        // nowProgress and the new max.
        progressBar.setProgress(nowProgress);
    }

    public boolean isStartSeek() {
        return startSeek;
    }

    public void setTrackingTouchTS(long ts) {
        trackingTouchTs = ts;
    }

    public long getTrackingTouchTS() {
        return trackingTouchTs;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Same toggle as the play button, reached by a tap on the over layout; it also leaves the flag
     * unchanged.
     */
    public void setPlaying() {
        LiveRoomActions listener = bottomListener;
        if (listener != null) {
            if (playing) {//正在播放中，立即暂停
                listener.pauseVideo();
                playStatusButton.setImageResource(R.mipmap.ic_video_play);
            } else {//暂停中，继续播放
                listener.playVideo();
                playStatusButton.setImageResource(R.mipmap.ic_video_pause);
            }
        }
    }


    /**
     * Updates the state from the player side without calling the listener: true shows the pause
     * icon and false the play icon. The flag is stored even if the button is null.
     */
    public void setPlaying(boolean playing) {
        if (playStatusButton != null) {
            // 图标按新的播放状态设置
            playStatusButton.setImageResource(playing ? R.mipmap.ic_video_pause :
                    R.mipmap.ic_video_play);
        }
        this.playing = playing;

    }


}
