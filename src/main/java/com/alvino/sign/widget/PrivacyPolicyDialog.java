/*
 * A modal privacy dialog. The confirm button calls the caller's `ConfirmListener` and closes the
 * dialog, while the decline button only shows a toast. The alert text carries two orange,
 * non-underlined clickable spans that open the agreement route with different page addresses and
 * titles. Outside touches are ignored and non-repeated Back events are consumed, so the dialog
 * closes only through confirming or through an explicit dismiss.
 */
package com.alvino.sign.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.sign.R;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Desc 弹框
 */
public class PrivacyPolicyDialog extends Dialog {

    private ConfirmListener confirmListener;

    public PrivacyPolicyDialog(Context context, ConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
        // `initDialog` runs inside the constructor, so the layout, listeners and spans exist
        // before `showDialog` is called.
        initDialog(context);
    }

    public void dimissDialog() {
        dismiss();
    }

    public void initDialog(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.view_pricy_dialog);
        TextView tv_content = (TextView) findViewById(R.id.tv_content);
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the confirm button does nothing, and the dialog does not
                // even dismiss.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_no_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decline button leaves the dialog open. `context` here is the constructor
                // argument, captured by the listener.
                ToastUtils.showShort(context.getString(R.string.txt_dialog_privacy_no_alert));
            }
        });
        TextView tv_alert = (TextView) findViewById(R.id.tv_alert);


        // The string must contain a 《 followed by at least nine characters and a 》 with at least
        // eight characters before it, because both span ranges are computed from those characters.
        String content = AppContextHolder.getContext().getString(R.string.txt_dialog_privacy_title_category);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/sign/userAgreement")
                        .withString("fileUrl", "https://h5.vendor.example/#/agree1")
                        .withString("titleName", AppContextHolder.getContext().getString(R.string.sign_user_agreement))
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The first link covers the nine characters starting at the first 《. For example, with 《
        // at index 4, the span runs from 4 up to but not including 13.
        builder.setSpan(clickableSpan, content.indexOf("《"), content.indexOf("《") + 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_alert.setText(builder);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#FF7700"));
        builder.setSpan(colorSpan1, content.indexOf("《"), content.indexOf("《") + 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // `LinkMovementMethod` replaces the scrolling method so that taps on the clickable spans
        // are delivered to their `onClick`.
        tv_alert.setMovementMethod(LinkMovementMethod.getInstance());
        tv_alert.setText(builder);


        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/sign/userAgreement")
                        .withString("fileUrl", "https://h5.vendor.example/#/agree2")
                        .withString("titleName", AppContextHolder.getContext().getString(R.string.sign_user_yin_si))
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The second link covers the nine characters ending with the last 》, inclusive. For
        // example, with 》 at index 30, the span runs from 22 up to but not including 31.
        builder.setSpan(clickableSpan2, content.lastIndexOf("》") - 8, content.lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_alert.setText(builder);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#FF7700"));
        builder.setSpan(colorSpan2, content.lastIndexOf("》") - 8, content.lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_alert.setMovementMethod(LinkMovementMethod.getInstance());
        tv_alert.setText(builder);

        // A transparent window background lets the layout draw its own shape. The window is then
        // centred, sized to its content and given the `ADDialogStyle` animation.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.ADDialogStyle);
        this.setCanceledOnTouchOutside(false);
        // Together with `setCanceledOnTouchOutside(false)`, this keeps the dialog from being
        // closed without an explicit choice.
        this.setOnKeyListener(keyListener);

    }

    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returns true to consume Back events whose repeat count is zero. Repeated Back events
            // and all other keys fall through to default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };

    public interface ConfirmListener {
        void onConfirm();
    }

    public void showDialog() {
        this.show();
    }
}
