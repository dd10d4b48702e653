/*
 * A bottom toolbar for the anchor side of a live room. It inflates its icons in every constructor
 * and turns each tap into a call on a BottomLayoutListener. Taps on gift, pk, mic, goods and more
 * reach the listener only when one is set. The exit icon instead opens a confirm dialog whose text
 * depends on the PkLinkMicManager mic status, and only the dialog's right button reaches onExit.
 * Callers push state in through setBagsNum, setMicUnread, showPk, updateGrade and updateMicStatus,
 * which only redraw icons, text and the badge.
 */
package com.alvino.liveroom.ui.room.module;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.badgeview.BadgeView;
import com.alvino.mvvm.widget.dialog.confirm.ConfirmDialogCallBackListener;
import com.alvino.mvvm.widget.dialog.confirm.DialogConfirm;

import unnamed.PkLinkMicManager;
import unnamed.BottomLayoutListener;

public class LiveAnchorBottomLayout extends RelativeLayout implements View.OnClickListener {

    /**
     * Filled in initView by casting the view's context, so building this view with a context that
     * is not an Activity throws ClassCastException.
     */
    private Activity activity;
    private BottomLayoutListener listener;

    private ImageView pkIcon;
    private ImageView micIcon;
    /**
     * Bound to micIcon in initView. setMicUnread sets its number.
     */
    private BadgeView micBadge;
    private TextView bagsNumText;

    /**
     * Holds the most recent dialog so its button callbacks can dismiss it. Each showDialog call
     * replaces it with a new instance.
     */
    private DialogConfirm confirmDialog;
    private int grade = 1;

    public LiveAnchorBottomLayout(Context context) {
        super(context);
        initView();
    }

    public LiveAnchorBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveAnchorBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    // 屏幕宽度
    public static int getScreenWidth(Context context) {
        // showDialog uses this pixel width to size the confirm dialog.
        Resources resources = context.getResources(); // 获得res资源对象
        DisplayMetrics dm = resources.getDisplayMetrics(); // 获得屏幕参数：主要是分辨率，像素等。
        return dm.widthPixels;
    }

    private void initView() {
        // Passing this as the root attaches the inflated children to this view, and the
        // findViewById calls below depend on that. The assignment inside the argument also stores
        // the activity.
        inflate(activity = (Activity) getContext(), R.layout.live_layout_anchor_bottom_set, this);
        pkIcon = (ImageView) findViewById(R.id.iv_anchor_pk_icon);
        micIcon = (ImageView) findViewById(R.id.iv_anchor_mic_icon);
        bagsNumText = findViewById(R.id.tv_bags_num);


        pkIcon.setOnClickListener(this);
        micIcon.setOnClickListener(this);
        findViewById(R.id.layout_goods).setOnClickListener(this);



        findViewById(R.id.iv_gift_icon).setOnClickListener(this);
        findViewById(R.id.iv_more_icon).setOnClickListener(this);

        findViewById(R.id.iv_exit_icon).setOnClickListener(this);

        // Created after micIcon is found, because bindTarget needs the target view to exist.
        micBadge = new BadgeView(getContext());
        micBadge.bindTarget(micIcon);
    }

    /**
     * 显示下线提示
     *
     * @param description 提示内容
     */
    private void showDialog(String description) {
        // A new dialog is built on every call. It is 80% of the screen width wide and 60% of that
        // high: on a 1080 px screen that is 864 px by (int) 518.4 = 518 px.
        confirmDialog = new DialogConfirm.Builder(AppContextHolder.getContext().getString(R.string.common_hint), activity)
                .setContent(description)
                .setTitleColor(R.color.default_text_orange)
                .setCancelColor(R.color.default_text_gray)
                .setConfirmColor(R.color.config_color_white)
                .setConfirmBackgroundId(R.drawable.corners_green_bottom_radius_10_right)
                .setCancelBackgroundId(R.drawable.corners_gray_bottom_radius_10_left)
                .setCancelWord(AppContextHolder.getContext().getString(R.string.common_cancel))
                .setConfirmWords(AppContextHolder.getContext().getString(R.string.common_confirm))
                .setParentWidth((int) (getScreenWidth(activity) * 0.8))
                .setParentHeight((int) ((getScreenWidth(activity) * 0.8) * 0.6))
                .setCommPopupListener(new ConfirmDialogCallBackListener() {

                    @Override
                    public void onLeftClick() {
                        // The left button only closes the dialog.
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        // The dialog is closed before the listener is told, and without a listener
                        // confirming does nothing more.
                        confirmDialog.dismiss();
                        if (listener != null) {
                            listener.onExit();
                        }
                    }
                })
                .build(activity);
        // The dialog was just built, so this check only guards the show call on that new instance.
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatch by view id. Every branch except exit needs a listener, so taps are ignored
        // until setLiveBottomLayoutListener has been called.
        if (v.getId() == R.id.iv_gift_icon) {
            if (listener != null) {
                listener.onGift();
            }
        } else if (v.getId() == R.id.iv_anchor_pk_icon) {
            if (listener != null) {
                listener.onPk();
            }
        } else if (v.getId() == R.id.iv_anchor_mic_icon) {
            if (listener != null) {
                listener.onMic();
                // The badge is cleared only when a listener handled the tap.
                setMicUnread(0);
            }
        } else if (v.getId() == R.id.layout_goods) {
            if (listener != null) {
                listener.onBags();
            }
        } else if (v.getId() == R.id.iv_more_icon) {
            if (listener != null) {
                listener.onMore();
            }
        } else if (v.getId() == R.id.iv_exit_icon) {
            // Exit skips the listener check, so the dialog still appears when no listener is set.
            onCommandExit();
        }
    }

    /**
     * Public, so the same confirmation can be started from outside this view. content_3 is the
     * default text, a mic status of 5 switches it to content_7 and 6 switches it to content_8. The
     * manager is queried once for each comparison.
     */
    public void onCommandExit() {
        String description = AppContextHolder.getContext().getString(R.string.live_dialog_content_3);
        if (PkLinkMicManager.getInstance().getMicStatus() == 5) {
            description = AppContextHolder.getContext().getString(R.string.live_dialog_content_7);
        } else if (PkLinkMicManager.getInstance().getMicStatus() == 6) {
            description = AppContextHolder.getContext().getString(R.string.live_dialog_content_8);
        }
        showDialog(description);
    }


    public void setBagsNum(int num) {
        // Zero hides the count. Any other value, negatives included, is shown as text.
        bagsNumText.setVisibility(num == 0 ? GONE : VISIBLE);
        bagsNumText.setText(String.valueOf(num));
    }

    public void setLiveBottomLayoutListener(BottomLayoutListener listener) {
        this.listener = listener;
    }

    public void setMicUnread(int num) {
        // Nonzero counts are mapped to -1, so the badge never receives the real number. For
        // example, 3 becomes -1 and 0 stays 0.
        micBadge.setBadgeNumber(num == 0 ? 0 : -1);
    }

    public void showPk(boolean isShow) {
        pkIcon.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void updateGrade(int grade) {
        // The stored grade is not used here, and the mic icon is reset to the plain mic whatever
        // the grade.
        this.grade = grade;
        micIcon.setImageResource(R.mipmap.ic_room_link_mic);
    }

    public void updateMicStatus() {
        // Any nonzero mic status swaps in the pk out icon.
        pkIcon.setImageResource(PkLinkMicManager.getInstance().getMicStatus() == 0 ? R.mipmap.ic_room_link_pk : R.mipmap.ic_room_link_pk_out);
      if(PkLinkMicManager.getInstance().getMicStatus() == 0){
          micIcon.setImageResource(R.mipmap.ic_room_link_mic);
      }else{
          // With a nonzero status, role 3 keeps the plain mic icon and every other role gets the
          // out icon.
          micIcon.setImageResource(PkLinkMicManager.getInstance().getMicRole() == 3 ? R.mipmap.ic_room_link_mic : R.mipmap.ic_room_link_mic_out);
      }
    }

}
