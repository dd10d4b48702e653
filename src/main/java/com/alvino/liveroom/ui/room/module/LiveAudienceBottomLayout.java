/*
 * A bottom toolbar for the audience side of a live room. It turns taps into BottomLayoutListener
 * calls, gates the link-mic button by grade and runtime permissions, and opens a text input dialog
 * for chat. A mic tap goes on only at grade 10 or above. It then checks camera, audio, phone-state
 * and storage permissions through PermissionRequester before calling onMic. The chat dialog is
 * built on first use and reused. Text sent from it is cut to 50 characters before reaching
 * onSendMsg.
 */
package com.alvino.liveroom.ui.room.module;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.widget.InputTextDialog;
import com.alvino.mvvm.utils.PermissionRequester;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.AppContextHolder;

import unnamed.ItemTouchListener;
import unnamed.LinkMicPkManager;
import com.alvino.mvvm.utils.KeyboardUtils;
import unnamed.BottomLayoutListener;

public class LiveAudienceBottomLayout extends RelativeLayout implements View.OnClickListener {

    /**
     * Request code handed along with the permission request.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    private Activity activity;
    private PermissionRequester permissionHelper;
    private BottomLayoutListener listener;
    private InputTextDialog imDialog;

    private ImageView micIcon;
    private TextView bagsNumText;
    /**
     * Passed to the input dialog only when the dialog is first created, so it must be set before
     * the first chat tap.
     */
    private ItemTouchListener layoutChangeListener;
    /**
     * Starting at 1 keeps the mic tap blocked until updateGrade supplies 10 or more.
     */
    private int grade = 1;

    public LiveAudienceBottomLayout(Context context) {
        super(context);
        initView();
    }

    public LiveAudienceBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveAudienceBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    // 屏幕宽度
    public static int getScreenWidth(Context context) {
        Resources resources = context.getResources(); // 获得res资源对象
        DisplayMetrics dm = resources.getDisplayMetrics(); // 获得屏幕参数：主要是分辨率，像素等。
        return dm.widthPixels;
    }

    private void doChecking() {
        // When permissions are missing this only requests them and does not call onMic. Callers
        // reach this only after a non-null listener check.
        if (permissionHelper.checkPermissions()) {
            listener.onMic();
        } else {
            permissionHelper.requestPermissions(PERMISSION_REQUEST_CODE);
        }
    }

    private void initView() {
        activity = (Activity) getContext();
        inflate(activity, R.layout.live_layout_audience_bottom_set, this);
        permissionHelper = new PermissionRequester(activity, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        micIcon = (ImageView) findViewById(R.id.iv_audience_link_mic);
        bagsNumText = findViewById(R.id.tv_goods_num);
        micIcon.setOnClickListener(this);
        findViewById(R.id.live_gift).setOnClickListener(this);
        findViewById(R.id.iv_msg_btn).setOnClickListener(this);
        findViewById(R.id.rl_goods_one).setOnClickListener(this);
        findViewById(R.id.iv_audience_exit).setOnClickListener(this);
        findViewById(R.id.ic_live_audience_more).setOnClickListener(this);

    }

    /**
     * 打开IM聊天
     */
    private void onOpenIm() {
        if (imDialog == null) {
            // Built once. Listeners and window settings below are applied at creation and not
            // refreshed later.
            imDialog = new InputTextDialog(getContext(), R.style.dialog_center, true);
            imDialog.setmOnTextSendListener(textSendListener);
            imDialog.setLiveLayoutChangeListener(layoutChangeListener);
            Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = imDialog.getWindow().getAttributes();
            // Stretches the dialog window to the full display width.
            lp.width = display.getWidth(); // 设置宽度
            imDialog.getWindow().setAttributes(lp);
            imDialog.setCancelable(true);
            // Asks for the soft keyboard to show when the dialog window takes focus.
            imDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        if (!imDialog.isShowing()) {
            imDialog.show();
        }
    }

    public ItemTouchListener getLayoutChangeListener() {
        return layoutChangeListener;
    }

    @Override
    public void onClick(View v) {
        // Two separate if chains cover the six ids, and each id matches at most one branch. The
        // chat branch needs a listener even though onOpenIm does not call it.
        if (v.getId() == R.id.iv_msg_btn) {
            if (listener != null) {
                onOpenIm();
            }
        } else if (v.getId() == R.id.rl_goods_one) {
            if (listener != null) {
                listener.onBags();
            }
        } else if (v.getId() == R.id.live_gift) {
            if (listener != null) {
                listener.onGift();
            }
        }

        if (v.getId() == R.id.iv_audience_link_mic) {
            // The grade check runs before the listener check, so the toast appears even when no
            // listener is set.
            if (grade < 10) {
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.live_mic_grade_info));
                return;
            }
            if (listener != null) {
                doChecking();
            }
        } else if (v.getId() == R.id.ic_live_audience_more) {
            if (listener != null) {
                listener.onMore();
            }
        } else if (v.getId() == R.id.iv_audience_exit) {
            if (listener != null) {
                listener.onExit();
            }
        }
    }

    public void setBagsNum(int num) {
        // Zero hides the count. Any other value is shown as text.
        bagsNumText.setVisibility(num == 0 ? GONE : VISIBLE);
        bagsNumText.setText(String.valueOf(num));
    }


    public void setLayoutChangeListener(ItemTouchListener layoutChangeListener) {
        this.layoutChangeListener = layoutChangeListener;
    }

    public void setLiveBottomLayoutListener(BottomLayoutListener listener) {
        this.listener = listener;
    }

    public void updateGrade(int grade) {
        this.grade = grade;
        // Grade 9 shows ic_mic_lock and grade 10 shows ic_room_link_mic.
        micIcon.setImageResource(grade < 10 ? R.mipmap.ic_mic_lock : R.mipmap.ic_room_link_mic);
    }

    public void updateMicStatus(boolean isOnMicStatus) {
        // The out icon shows only when LinkMicPkManager reports a nonzero status and the caller
        // passes true.
        micIcon.setImageResource(LinkMicPkManager.getInstance().getMicStatus() != 0 && isOnMicStatus ? R.mipmap.ic_room_link_mic_out : R.mipmap.ic_room_link_mic);
    }

    /**
     * 发送消息
     */
    private InputTextDialog.OnTextSendListener textSendListener = new InputTextDialog.OnTextSendListener() {

        @Override
        public void onTextSend(String msg, int grade) {
            // A 60-character message is sent as its first 50 characters.
            if (msg.length() > 50) {
                msg = msg.substring(0, 50);
            }
            if (listener != null) {
                listener.onSendMsg(msg, grade);
            }
            // The keyboard call runs after every send, with or without a listener.
            KeyboardUtils.showKeyboard(false, activity);
        }

        @Override
        public void dismiss() {
        }
    };

}
