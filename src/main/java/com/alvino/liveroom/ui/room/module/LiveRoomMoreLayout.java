/*
 * Shows the live room's "more" panel and turns each tap into one action: messaging, sharing,
 * beauty, mirror, camera switch, ear monitoring or report. After the action the panel hides
 * itself. Camera-side actions go to a LiveCameraListener and room actions to a
 * BottomLayoutListener. Both are set from outside and checked for null on each use, so taps made
 * before they are set only change local state. The message entry opens one InputTextDialog that is
 * built once and reused. Text sent from it is cut to 50 characters and passed to the bottom
 * listener, and a soft-keyboard watcher closes the dialog when the keyboard hides.
 */
package com.alvino.liveroom.ui.room.module;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvino.liveav.R;
import com.alvino.liveroom.widget.InputTextDialog;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.SoftKeyBoardWatcher;
import com.alvino.mvvm.utils.ToastUtils;

import unnamed.BottomLayoutListener;
import unnamed.ItemTouchListener;
import unnamed.LiveCameraListener;

/**
 * 直播中 更多弹框 操作
 */
public class LiveRoomMoreLayout extends RelativeLayout implements View.OnClickListener {
    private Activity activity;

    private int screenHeight;
    private LiveCameraListener liveSetListener;
    private BottomLayoutListener bottomListener;
    private ItemTouchListener layoutChangeListener;

    private ImageView mirrorIcon;
    /**
     * Starts true, so the first mirror tap turns mirroring off and reports false to the listener.
     * The icon shown before any tap comes from the inflated layout, not from this flag.
     */
    private boolean mirrorOn = true;
    private ImageView earMonitorIcon;
    /**
     * Toggled by each ear-monitoring tap in the same way as mirrorOn, but it starts from false, so
     * the first tap reports true.
     */
    private boolean earMonitorOn = false;
    /**
     * Created on the first message tap and kept for the life of this view, so the settings applied
     * at creation are applied only once.
     */
    private InputTextDialog imDialog;

    @Override
    public void onClick(View v) {
        // Every handled id, including the empty branch for the bottom spacer, ends by hiding this
        // panel. A tap on the spacer therefore just closes the panel without any action.
        int id = v.getId();
        //消息
        if (id == R.id.layout_anchor_im) {
            onOpenIm();
            //分享
        } else if (id == R.id.layout_anchor_share) {
            onOpenShare();
            //美颜
        } else if (id == R.id.layout_anchor_beauty) {
            setBeauty();
            //镜像
        } else if (id == R.id.layout_anchor_mirror) {
            setMirrorStatus();
            //切换后摄像头
        } else if (id == R.id.layout_anchor_switch_camera) {
            setCamera();
            //耳返
        } else if (id == R.id.layout_anchor_earmonitoring) {
            setEarMonitorStatus();
            //占位藏布局
        } else if (id == R.id.view_space_bottom) {

        } else if (id == R.id.ll_player_more_jubao) {
            onOpenReport();


        }
        //点击弹框之后 就消失
        setVisibility(GONE);

    }

    /**
     * 输入框发送消息监听
     */
    private InputTextDialog.OnTextSendListener textSendListener = new InputTextDialog.OnTextSendListener() {
        @Override
        public void dismiss() {
        }

        // length counts UTF-16 chars, so a 60-character message is sent as its first 50 and
        // shorter ones pass unchanged. bottomListener is read at send time, so a listener set
        // after the dialog was built still receives messages.
        @Override
        public void onTextSend(String msg, int flag) {
            //消息内容判断不等于0
            //这里的值判断是字符串的不是byte[]
            if (msg.length() > 50) {
                msg = msg.substring(0, 50);
            }
            if (bottomListener != null) {
                bottomListener.onSendMsg(msg, flag);
            }
        }
    };


    public LiveRoomMoreLayout(Context context) {
        super(context);
        initView();
    }

    public LiveRoomMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveRoomMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The context is cast to Activity, so this view must be created with an Activity context.
        // The cast result is kept in activity for the window manager lookup and the keyboard
        // watcher.
        inflate(activity = (Activity) getContext(), R.layout.live_layout_anchor_more_set, this);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        screenHeight = wm.getDefaultDisplay().getHeight();

        mirrorIcon = findViewById(R.id.iv_anchor_more_mirror);
        earMonitorIcon = findViewById(R.id.iv_anchor_more_earmotion);

        findViewById(R.id.view_space_bottom).setOnClickListener(this);
        findViewById(R.id.layout_anchor_im).setOnClickListener(this);
        findViewById(R.id.layout_anchor_share).setOnClickListener(this);
        findViewById(R.id.layout_anchor_beauty).setOnClickListener(this);
        findViewById(R.id.layout_anchor_mirror).setOnClickListener(this);
        findViewById(R.id.ll_player_more_jubao).setOnClickListener(this);
        findViewById(R.id.layout_anchor_earmonitoring).setOnClickListener(this);
        findViewById(R.id.layout_anchor_switch_camera).setOnClickListener(this);


        // 软键盘

        SoftKeyBoardWatcher softKeyBoardWatcher = new SoftKeyBoardWatcher(activity);
        // Registers through the static setListener on the Activity. When the keyboard hides, an
        // open message dialog is dismissed so the input box does not stay on screen without its
        // keyboard; the show callback only logs.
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

    /**
     * 根据账号身份比较没通讯控件
     *
     * @param claY
     * @param audienceY 是否是 观众
     */
    public void initViewByRole(boolean claY, boolean audienceY) {


        // audienceY first sets the camera, beauty, message, share and child2 entries. The later
        // calls on claY then set camera, message, beauty and child2 again, so those four end up
        // following claY alone. Share follows audienceY, and report is hidden when claY is true.
        // Example: with claY false and audienceY false, share and report stay visible and the
        // other four are hidden.
        boolean clazY = audienceY;


        //摄像镜头 美颜 通讯 分享 管理员
        findViewById(R.id.layout_anchor_switch_camera).setVisibility(clazY ? View.GONE : View.VISIBLE);
        findViewById(R.id.layout_anchor_beauty).setVisibility(clazY ? View.GONE : View.VISIBLE);
        findViewById(R.id.layout_anchor_im).setVisibility(clazY ? View.GONE : View.VISIBLE);
        // 分享要不要隐藏
        findViewById(R.id.layout_anchor_share).setVisibility(clazY ? View.GONE : View.VISIBLE);
        //管理员
        findViewById(R.id.layout_anchor_more_child2).setVisibility(clazY ? View.GONE :
                View.VISIBLE);

        //隐藏举报
        findViewById(R.id.ll_player_more_jubao).setVisibility(claY ? View.GONE : View.VISIBLE);


        //摄像头默认不显示 主播显示
        findViewById(R.id.layout_anchor_switch_camera).setVisibility(claY ? View.VISIBLE : View.GONE);


        //通讯
        findViewById(R.id.layout_anchor_im).setVisibility(claY ? View.VISIBLE : View.GONE);

        //美颜
        findViewById(R.id.layout_anchor_beauty).setVisibility(claY ? View.VISIBLE : View.GONE);

        //设置管理员
        findViewById(R.id.layout_anchor_more_child2).setVisibility(claY ? View.VISIBLE : View.GONE);


    }

    private void onOpenIm() {
        // The listeners and window settings are applied only at this first creation, so a
        // layoutChangeListener set after the first message tap is not passed to the dialog. Width
        // is set to the full display width, and SOFT_INPUT_STATE_VISIBLE asks for the keyboard
        // when the dialog shows.
        if (imDialog == null) {
            imDialog = new InputTextDialog(getContext(), R.style.dialog_center, true);
            imDialog.setmOnTextSendListener(textSendListener);
            imDialog.setLiveLayoutChangeListener(layoutChangeListener);
            Display d = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = imDialog.getWindow().getAttributes();
            params.width = d.getWidth();
            imDialog.getWindow().setAttributes(params);
            imDialog.setCancelable(true);
            imDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // Avoids calling show on a dialog that is already visible when the entry is tapped again.
        if (!imDialog.isShowing()) {
            imDialog.show();
        }
    }

    /**
     * 打开举报
     */
    private void onOpenReport() {
        if (bottomListener != null) {
            bottomListener.onReport();
        }
    }

    /**
     * 分享
     */
    private void onOpenShare() {
        if (bottomListener != null) {
            bottomListener.share();
        }
    }

    /**
     * 开启美颜
     */
    private void setBeauty() {
        if (liveSetListener != null) {
            liveSetListener.onBeauty();
        }

    }

    /**
     * 主播 前后摄像头 切换
     */
    private void setCamera() {
        if (liveSetListener != null) {
            liveSetListener.onCameraSwitch();
        }
    }

    /**
     * 耳返功能
     */
    private void setEarMonitorStatus() {
        // Flips the flag, then updates the icon, shows a toast and notifies the listener with the
        // new value, in that order. With no listener set, only the icon and the toast change.
        earMonitorOn = !earMonitorOn;
        if (this.earMonitorOn) {
            earMonitorIcon.setImageResource(R.mipmap.ic_mirror_selected);
        } else {
            earMonitorIcon.setImageResource(R.mipmap.ic_mirror);
        }
        ToastUtils.showShort(this.earMonitorOn ? AppContextHolder.getContext().getString(R.string.live_earmontor_open) : AppContextHolder.getContext().getString(R.string.live_earmonitor_close));
        if (liveSetListener != null) {
            liveSetListener.onEarMonitoring(this.earMonitorOn);
        }
    }


    /**
     * Same flip, icon, toast and notify sequence as ear monitoring, but using mirrorOn. Because
     * the flag starts true, the first tap sends onMirror(false).
     */
    private void setMirrorStatus() {
        //点击一下 就改变状态
        mirrorOn = !mirrorOn;
        if (this.mirrorOn) {
            mirrorIcon.setImageResource(R.mipmap.ic_mirror_selected);
        } else {
            mirrorIcon.setImageResource(R.mipmap.ic_mirror);
        }
        ToastUtils.showShort(this.mirrorOn ? AppContextHolder.getContext().getString(R.string.live_mirror_open) : AppContextHolder.getContext().getString(R.string.live_mirror_close));
        if (liveSetListener != null) {
            liveSetListener.onMirror(this.mirrorOn);
        }

    }

    public void setLiveRoomSetListener(LiveCameraListener liveSetListener) {
        this.liveSetListener = liveSetListener;
    }

    public void setLiveRoomBottomLayoutListener(BottomLayoutListener listener) {
        this.bottomListener = listener;
    }

    /**
     * 设置 输入框页面 切换监听
     *
     * @param layoutChangeListener
     */
    public void setLayoutChangeListener(ItemTouchListener layoutChangeListener) {
        this.layoutChangeListener = layoutChangeListener;
    }

    /**
     * Returns the listener as last set, which may differ from the one the dialog received when it
     * was built.
     */
    public ItemTouchListener getLayoutChangeListener() {
        return this.layoutChangeListener;
    }


    /**
     * hintShare and showShare change only the share entry. A later initViewByRole call sets that
     * entry again from audienceY.
     */
    public void hintShare() {
        findViewById(R.id.layout_anchor_share).setVisibility(GONE);
    }

    public void showShare() {
        findViewById(R.id.layout_anchor_share).setVisibility(VISIBLE);
    }
}
