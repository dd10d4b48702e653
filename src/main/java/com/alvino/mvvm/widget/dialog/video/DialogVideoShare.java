/*
 * Shows a full-width share sheet for one video and sends each choice to a
 * DialogVideoShareListener. The first option depends on ownership. If the given userId equals the
 * cached current user's id, it shows a delete label and icon and calls deleteVideo; otherwise it
 * shows the other label and calls report. The copy and save rows call copyLink and savePhoto. Each
 * listener-backed row dismisses before calling out, and the close text and the root layout only
 * dismiss.
 */
package com.alvino.mvvm.widget.dialog.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.mvvm.utils.ContextUtils;

import me.alvino.mvvmhabit.R;

import unnamed.UserInfoCache;

public class DialogVideoShare extends Dialog {
    private int userId;
    public DialogVideoShareListener mDialogVideoShareListener;

    /**
     * Holds no state and only forwards its arguments to the constructor.
     */
    public static class Builder {
        public DialogVideoShare build(int userId, Context context, DialogVideoShareListener dialogVideoShareListener) {
            return new DialogVideoShare(userId, context, dialogVideoShareListener);
        }
    }

    public DialogVideoShare(int userId, Context context, DialogVideoShareListener dialogVideoShareListener) {
        super(context);
        initDialog(userId, context, dialogVideoShareListener);
    }

    private void initDialog(int userId, Context context, DialogVideoShareListener dialogVideoShareListener) {
        this.mDialogVideoShareListener = dialogVideoShareListener;
        // The feature request has to come before setContentView, because the window rejects
        // feature requests once content has been set.
        requestWindowFeature(1);
        setContentView(R.layout.share_video_dialog);
        getWindow().getDecorView().setSystemUiVisibility(2);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 is MATCH_PARENT for both width and height. setAttributes at the end pushes the edited
        // gravity and size back to the window in one call.
        attributes.gravity = 80;
        attributes.width = -1;
        attributes.height = -1;
        window.setType(1000);
        window.setFlags(1024, 1024);
        window.setLayout(-1, -1);
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.common_sku_dialog);
        // Each time the system reports a change in system UI visibility, the dialog sets its own
        // flags again. It uses one flag set from API 19 on and another below, so the system's
        // change does not last.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                DialogVideoShare.this.getWindow().getDecorView().setSystemUiVisibility(Build.VERSION.SDK_INT >= 19 ? 5894 : 1799);
            }
        });
        // These lookups run after setContentView and expect every id in share_video_dialog; a
        // missing id would make the click registration below fail with a null pointer.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_report);
        ImageView imageView = (ImageView) findViewById(R.id.iv_report);
        TextView textView = (TextView) findViewById(R.id.tv_report);
        LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.ll_copy);
        LinearLayout linearLayout3 = (LinearLayout) findViewById(R.id.ll_save);
        TextView textView2 = (TextView) findViewById(R.id.tv_close);
        LinearLayout linearLayout4 = (LinearLayout) findViewById(R.id.parent_root);
        initShare(context);
        // The ownership test uses the constructor's userId parameter, which the anonymous
        // listeners capture. The click handler repeats the test instead of storing this result.
        if (userId == UserInfoCache.getUserInfo().getId()) {
            textView.setText(ContextUtils.getContext().getResources().getString(R.string.common_delete));
            imageView.setImageDrawable(ContextUtils.getContext().getResources().getDrawable(R.mipmap.video_icon_delete));
        } else {
            textView.setText(ContextUtils.getContext().getResources().getString(R.string.voide_share_delete));
            imageView.setImageDrawable(ContextUtils.getContext().getResources().getDrawable(R.mipmap.act_voide_report));
        }
        linearLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // With a null listener, this row and the copy and save rows do nothing, not even
                // dismiss. Only the close text and the root layout dismiss in every case.
                if (DialogVideoShare.this.mDialogVideoShareListener != null) {
                    // Dismissing first means the listener's work, such as opening a report screen,
                    // starts with the sheet already closing.
                    DialogVideoShare.this.dismiss();
                    if (userId == UserInfoCache.getUserInfo().getId()) {
                        DialogVideoShare.this.mDialogVideoShareListener.deleteVideo();
                    } else {
                        DialogVideoShare.this.mDialogVideoShareListener.report();
                    }
                }
            }
        });
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (DialogVideoShare.this.mDialogVideoShareListener != null) {
                    DialogVideoShare.this.dismiss();
                    DialogVideoShare.this.mDialogVideoShareListener.copyLink();
                }
            }
        });
        linearLayout3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (DialogVideoShare.this.mDialogVideoShareListener != null) {
                    DialogVideoShare.this.dismiss();
                    DialogVideoShare.this.mDialogVideoShareListener.savePhoto();
                }
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DialogVideoShare.this.dismiss();
            }
        });
        // A tap on the root layout, outside the option rows, closes the sheet.
        linearLayout4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DialogVideoShare.this.dismiss();
            }
        });
    }

    private void initShare(Context context) {
    }
}
