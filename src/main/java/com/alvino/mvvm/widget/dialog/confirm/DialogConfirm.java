/*
 * Builds a centered confirmation dialog whose texts, colors, backgrounds, visibilities, card size
 * and listener are collected by the nested Builder. Builder.build passes itself to the
 * constructor, which copies every setting into fields and then calls initDialog. initDialog
 * inflates the layout, stretches the window over the whole screen and applies only the settings
 * that differ from the layout's own defaults. The cancel and confirm buttons forward to the
 * listener without closing the dialog, and a tap handled by the root view dismisses it. After
 * construction, setTitle and setUpdateContent replace the shown title and content text.
 */
package com.alvino.mvvm.widget.dialog.confirm;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;

import me.alvino.mvvmhabit.R;

/**
 * 通用弹框
 */

public class DialogConfirm extends Dialog {

    /**
     * Receives onLeftClick from the cancel button and onRightClick from the confirm button; when
     * null, taps on both buttons do nothing.
     */
    private ConfirmDialogCallBackListener dialogCallBackListener;

    /**
     * 根布局宽
     */
    private int parentWidth;

    /**
     * 根布局高
     */
    private int parentHeight;

    /**
     * 根布局背景色id
     */
    private int backgroundDrawableId;

    /**
     * 布局context
     */
    private Context mContext;

    /**
     * 标题
     */
    private String titleWords;

    /**
     * 标题颜色
     */
    private int titleColorId;

    /**
     * 标题是否可见
     */
    private int titleVisibility;


    /**
     * 提示内容
     */
    private String contentWords;

    /**
     * 提示内容颜色
     */
    private int contentColorId;


    /**
     * 取消键提示文字
     */
    private String cancelWords;

    /**
     * 取消键提示文字颜色
     */
    private int cancelColorId;

    /**
     * 取消键是否可见
     */
    private int cancelVisibility;

    /**
     * 取消键背景id
     */
    private int cancelBackgroundId;

    /**
     * 确定按钮文字
     */
    private String confirmWords;

    /**
     * 确定按钮文字颜色
     */
    private int confirmColorId;

    /**
     * 确定按钮是否可见
     */
    private int confirmVisibility;

    /**
     * 确定按钮背景id
     */
    private int confirmBackgroundId;


    /**
     * Looked up in initDialog and null until it runs, which is why setTitle and setUpdateContent
     * check them before use.
     */
    private TextView mTvTitle, mTvContent, mTvCancel, mTvConfirm;
    /**
     * The dialog_line view, hidden together with the cancel button when cancelVisibility is GONE.
     */
    private View bottomLine;


    /**
     * Every Builder value is copied before initDialog runs, because initDialog reads these fields.
     * The builder's context is stored first but then overwritten, so both the Dialog and mContext
     * end up using the context argument.
     */
    public DialogConfirm(Context context, Builder builder) {
        super(context);
        mContext = builder.context;
        backgroundDrawableId = builder.backgroundDrawableId;
        parentHeight = builder.parentHeight;
        parentWidth = builder.parentWidth;
        titleWords = builder.titleWords;
        titleColorId = builder.titleColorId;
        titleVisibility = builder.titleVisibility;
        contentWords = builder.contentWords;
        contentColorId = builder.contentColorId;
        cancelWords = builder.cancelWords;
        cancelColorId = builder.cancelColorId;
        cancelVisibility = builder.cancelVisibility;
        cancelBackgroundId = builder.cancelBackgroundId;
        confirmWords = builder.confirmWords;
        confirmColorId = builder.confirmColorId;
        confirmVisibility = builder.confirmVisibility;
        confirmBackgroundId = builder.confirmBackgroundId;
        dialogCallBackListener = builder.dialogCallBackListener;
        initDialog(context);
    }

    /**
     * Expects the constructor to have filled the fields. A zero resource id, an empty text or a
     * visibility other than GONE leaves whatever the layout itself defines.
     */
    public void initDialog(Context context) {
        this.mContext = context;
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_common_dialog);
        // Removes the default dialog window background, so only the layout's own views are drawn.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The window fills the screen, so the root view spans the area around the card and can
        // receive the taps that dismiss the dialog below.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.common_confirm);

        RelativeLayout rootView = findViewById(R.id.view_search_filter_dialog_root);
        LinearLayout linearLayout = findViewById(R.id.dialog_root);
        mTvTitle = findViewById(R.id.dialog_title);
        mTvContent = findViewById(R.id.dialog_content);
        bottomLine = findViewById(R.id.dialog_line);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);

        //子项部局大小
        linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(parentWidth, parentHeight));

        //子项背景色
        if (backgroundDrawableId != 0) {
            // Zero means no background was chosen, so the layout's background stays.
            linearLayout.setBackgroundResource(backgroundDrawableId);
        }

        //标题
        if (!TextUtils.isEmpty(titleWords)) {
            mTvTitle.setText(titleWords);
        }

        //标题颜色
        if (titleColorId != 0) {
            // The color id is resolved through the application context from AppContextHolder, not
            // through the dialog's context.
            mTvTitle.setTextColor(AppContextHolder.getContext().getResources().getColor(titleColorId));
        }

        //标题是否可见
        if (titleVisibility == View.GONE) {
            // Only GONE is applied. VISIBLE or INVISIBLE from the builder leaves the title as laid
            // out, so setTitleVisible(View.INVISIBLE) has no effect.
            mTvTitle.setVisibility(titleVisibility);
        }

        //内容
        if (!TextUtils.isEmpty(contentWords)) {
            mTvContent.setText(contentWords);
        }

        //内容颜色
        if (contentColorId != 0) {
            mTvContent.setTextColor(AppContextHolder.getContext().getResources().getColor(contentColorId));
        }

        //取消键提示文字
        if (!TextUtils.isEmpty(cancelWords)) {
            mTvCancel.setText(cancelWords);
        }


        //取消键提示文字颜色
        if (cancelColorId != 0) {
            mTvCancel.setTextColor(AppContextHolder.getContext().getResources().getColor(cancelColorId));
        }

        //取消键是否可见
        if (cancelVisibility == View.GONE) {
            mTvCancel.setVisibility(cancelVisibility);
            // The divider is hidden along with the cancel button, so a confirm-only dialog shows
            // no lone line.
            bottomLine.setVisibility(cancelVisibility);
        }

        //取消键背景
        if (cancelBackgroundId != 0) {
            mTvCancel.setBackgroundResource(cancelBackgroundId);
        }

        //确定键提示文字
        if (!TextUtils.isEmpty(confirmWords)) {
            mTvConfirm.setText(confirmWords);
        }


        //确定键提示文字颜色
        if (confirmColorId != 0) {
            mTvConfirm.setTextColor(AppContextHolder.getContext().getResources().getColor(confirmColorId));
        }

        //确定键背景
        if (confirmBackgroundId != 0) {
            mTvConfirm.setBackgroundResource(confirmBackgroundId);
        }

        //确定键提示是否可见
        if (confirmVisibility == View.GONE) {
            // As with the title, only GONE is acted on, and dialog_line is not touched in this
            // branch.
            mTvConfirm.setVisibility(confirmVisibility);
            mTvConfirm.setVisibility(confirmVisibility);
        }


        // 父布局点击
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without calling the listener.
                dismiss();
            }
        });

        //取消按钮点击监听
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogCallBackListener != null) {
                    // The dialog stays open after this callback; the listener has to dismiss it if
                    // it should close.
                    dialogCallBackListener.onLeftClick();
                }
            }
        });

        //确定按钮点击监听
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogCallBackListener != null) {
                    // Same as cancel: the dialog is not dismissed here.
                    dialogCallBackListener.onRightClick();
                }
            }
        });
    }

    /**
     * Overloads Dialog.setTitle for String arguments. It updates both the stored field and the
     * view, and does nothing while mTvTitle is still null.
     */
    public void setTitle(String title) {
        if (mTvTitle != null) {
            this.titleWords = title;
            mTvTitle.setText(titleWords);
        }
    }


    /**
     * Replaces the content text after construction; it is ignored while mTvContent is null.
     */
    public void setUpdateContent(String message) {
        if (mTvContent != null) {
            this.contentWords = message;
            mTvContent.setText(contentWords);
        }
    }


    /**
     * Chained setters each return this. The title and context are fixed by the constructor, and
     * there is no title setter.
     */
    public static class Builder {

        private ConfirmDialogCallBackListener dialogCallBackListener;

        /**
         * Copied into the dialog, but initDialog then replaces it with the context passed to
         * build.
         */
        private Context context;

        /**
         * 根布局背景色id
         */
        private int backgroundDrawableId;

        /**
         * 弹框父布局高
         */
        private int parentHeight = DensityUtils.dp2px(90.0F);

        /**
         * 弹框父布局宽
         */
        private int parentWidth = DensityUtils.dp2px(200.0F);

        /**
         * 标题
         */
        private String titleWords;

        /**
         * 标题颜色
         */
        private int titleColorId;

        /**
         * 标题是否可见
         */
        private int titleVisibility = View.VISIBLE;

        /**
         * 提示内容
         */
        private String contentWords;

        /**
         * 提示内容颜色
         */
        private int contentColorId;


        /**
         * 取消键提示文字
         */
        private String cancelWords;

        /**
         * 取消键提示文字颜色
         */
        private int cancelColorId;

        /**
         * 取消键是否可见
         */
        private int cancelVisibility = View.VISIBLE;

        /**
         * 取消键背景id
         */
        private int cancelBackgroundId = 0;

        /**
         * 确定按钮文字
         */
        private String confirmWords;

        /**
         * 确定按钮文字颜色
         */
        private int confirmColorId;

        /**
         * 确定按钮是否可见
         */
        private int confirmVisibility = View.VISIBLE;

        /**
         * 确定按钮背景id
         */
        private int confirmBackgroundId = 0;


        /**
         * A null or empty title here keeps the title text from the layout.
         */
        public Builder(String titleWords, Context context) {
            this.titleWords = titleWords;
            this.context = context;
        }

        /**
         * The argument becomes the Dialog's context. The dialog is fully inflated and wired on
         * return, so the caller only has to show it.
         */
        public DialogConfirm build(Context mContext) {
            return new DialogConfirm(mContext, this);
        }


        /**
         * 设置父布局背景id
         *
         * @param backgroundDrawableId
         * @return
         */
        public Builder setParentBgResId(int backgroundDrawableId) {
            // Takes a drawable or color resource id; 0 keeps the layout background.
            this.backgroundDrawableId = backgroundDrawableId;
            return this;
        }


        /**
         * 设置父布局高
         */
        public Builder setParentHeight(int parentHeight) {
            // Pixel value used directly as the card's RelativeLayout height; the default is 90dp
            // passed through DensityUtils.dp2px. The LayoutParams constants MATCH_PARENT and
            // WRAP_CONTENT are also accepted as they are.
            this.parentHeight = parentHeight;
            return this;
        }


        /**
         * 设置父布局宽
         */
        public Builder setParentWidth(int parentWidth) {
            // Pixel value used as the card width; the default is 200dp passed through
            // DensityUtils.dp2px.
            this.parentWidth = parentWidth;
            return this;
        }


        /**
         * 设置标题颜色
         */
        public Builder setTitleColor(int titleColorId) {
            // Expects a color resource id, not a color value, because it is passed to
            // Resources.getColor.
            this.titleColorId = titleColorId;
            return this;
        }


        /**
         * 设置标题是否可见
         */
        public Builder setTitleVisible(int titleVisibility) {
            // Only View.GONE changes anything.
            this.titleVisibility = titleVisibility;
            return this;
        }

        /**
         * 设置提示内容
         */
        public Builder setContent(String contentWords) {
            this.contentWords = contentWords;
            return this;
        }

        /**
         * 设置提示内容颜色
         */
        public Builder setContentColor(int contentColorId) {
            // Color resource id, resolved with Resources.getColor; 0 keeps the layout color.
            this.contentColorId = contentColorId;
            return this;
        }


        /**
         * 设置取消键提示文字
         */
        public Builder setCancelWord(String cancelWords) {
            this.cancelWords = cancelWords;
            return this;
        }


        /**
         * 设置取消键提示文字颜色
         */
        public Builder setCancelColor(int cancelColorId) {
            // Color resource id, not a packed color value.
            this.cancelColorId = cancelColorId;
            return this;
        }

        /**
         * 设置取消键是否可见
         */
        public Builder setCancelVisibility(int cancelVisibility) {
            // Only View.GONE has an effect, and it also hides dialog_line.
            this.cancelVisibility = cancelVisibility;
            return this;
        }

        /**
         * 设置取消键背景id
         */
        public Builder setCancelBackgroundId(int cancelBackgroundId) {
            this.cancelBackgroundId = cancelBackgroundId;
            return this;
        }


        /**
         * 设置确定 按钮文字
         */
        public Builder setConfirmWords(String confirmWords) {
            this.confirmWords = confirmWords;
            return this;
        }

        /**
         * 设置确定 按钮提示文字颜色
         */
        public Builder setConfirmColor(int confirmColorId) {
            // Color resource id resolved with Resources.getColor.
            this.confirmColorId = confirmColorId;
            return this;
        }


        /**
         * 设置确定 按钮是否可见
         */
        public Builder setSureVisibility(int confirmVisibility) {
            // Only View.GONE has an effect.
            this.confirmVisibility = confirmVisibility;
            return this;
        }


        /**
         * 设置确定 背景id
         */
        public Builder setConfirmBackgroundId(int confirmBackgroundId) {
            this.confirmBackgroundId = confirmBackgroundId;
            return this;
        }

        /**
         * 设置 回调监听
         */
        public Builder setCommPopupListener(ConfirmDialogCallBackListener dialogCallBackListener) {
            // Optional; without it both buttons do nothing when tapped.
            this.dialogCallBackListener = dialogCallBackListener;
            return this;
        }

    }


}
