/*
 * Builds a rounded alert dialog from a fluent Builder whose setters only record the title,
 * message, styles, button texts with their listeners and a radio-group flag; no view is touched
 * until create() inflates dialog_alert and applies them. create() hides whichever title, buttons
 * or message area were not supplied, routes button clicks to the stored DialogInterface listeners,
 * and sizes the window to 80% of the screen width. One Builder can make several dialogs, each with
 * its own radio selection, and the caller still has to show the returned dialog.
 */
package com.alvino.mvvm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ViewUtils;

import me.alvino.mvvmhabit.R;

/**
 * Adds nothing to Dialog beyond its two constructors; all setup happens in Builder.create().
 */
public class UIAlertView extends Dialog {

    public UIAlertView(Context context) {
        super(context);
    }

    public UIAlertView(Context context, int themeResId) {
        super(context, themeResId);
    }



    public static class Builder {
        /**
         * Written into the radio selection when rg_jin_membership or rg_yin_membership is checked,
         * and then passed to the confirm listener as its which argument.
         */
        private static final int JIN_PAI = 2;//开通类型：金牌
        private static final int YIN_PAI = 1;//开通类型：银牌
        private Context context;
        private String title;//标题
        private String message;//内容
        private float size = 16;//标题字体大小
        /**
         * A color resource id, not a color value; create() resolves it through
         * getResources().getColor.
         */
        private int titleColor = R.color.config_color_text_33;//标题字体颜色
        private Typeface type = Typeface.DEFAULT;//文字的字体,常规 粗体等
        private String confirm_btnText;//确认按钮
        private String cancel_btnText;//取消按钮
        private DialogInterface.OnClickListener confirm_btnClickListener;
        private DialogInterface.OnClickListener cancel_btnClickListener;
        /**
         * Shown only when no message is set, in place of what message_d holds.
         */
        private View contentView;
        private boolean isNeedRadioGroup = false;// 是否需要单选框
        /**
         * Starting selection copied into each created dialog; that copy changes when a radio
         * button is checked and is passed to the confirm listener when the radio group is shown.
         */
        private int openType = -1; // 单选框类型 -1：未选 1：选银牌 2：选金牌
        /**
         * When true the title stays hidden even if title text was set.
         */
        private boolean hintTitle = false;// 控制标题

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 隐藏标题
         */
        public Builder hintTitle(boolean hintTitle){
            this.hintTitle = hintTitle;
            return this;
        }

        /**
         * Set the dialog content display
         *
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setStyles(float size, Typeface type) {
            this.size = size;
            this.type = type;

            return this;
        }

        /**
         * The resource is resolved at once, through the context given to the Builder.
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitleColor(int colorId) {
            this.titleColor = colorId;

            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * When true, create() hides the message area, shows rg_radio, and the confirm listener
         * receives the selected type instead of BUTTON_POSITIVE.
         */
        public Builder setRadioGroupView(boolean needRadio) {
            this.isNeedRadioGroup = needRadio;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         *
         */
        public Builder setPositiveButton(int confirm_btnText,
                                         DialogInterface.OnClickListener listener) {
            this.confirm_btnText = (String) context
                    .getText(confirm_btnText);
            this.confirm_btnClickListener = listener;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         *
         */
        public Builder setPositiveButton(String confirm_btnText,
                                         DialogInterface.OnClickListener listener) {
            this.confirm_btnText = confirm_btnText;
            this.confirm_btnClickListener = listener;
            return this;
        }


        /**
         * Set the negative button resource and it's listener
         *
         */
        public Builder setNegativeButton(int cancel_btnText,
                                         DialogInterface.OnClickListener listener) {
            this.cancel_btnText = (String) context
                    .getText(cancel_btnText);
            this.cancel_btnClickListener = listener;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         *
         */
        public Builder setNegativeButton(String cancel_btnText,
                                         DialogInterface.OnClickListener listener) {
            this.cancel_btnText = cancel_btnText;
            this.cancel_btnClickListener = listener;
            return this;
        }

        /**
         * Inflates a fresh layout on every call. The click handlers read the listener fields and
         * isNeedRadioGroup from the Builder when a click happens, so changing those on the Builder
         * later also changes dialogs already created.
         */
        public UIAlertView create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final UIAlertView dialog = new UIAlertView(context, R.style.dialog_style);
            // One-element array so the anonymous check listener can update a value that the
            // confirm click reads later; a captured local must be effectively final.
            final int[] openType = {this.openType};
            View layout = inflater.inflate(R.layout.dialog_alert, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Touches outside the dialog do not close it, so the buttons or the back key are the
            // way out.
            dialog.setCanceledOnTouchOutside(false);
            // set the dialog title
            TextView title = ((TextView) layout.findViewById(R.id.title));
            LinearLayout mMessageD = layout.findViewById(R.id.message_d);
            TextView mMessage = layout.findViewById(R.id.message);
            Button mConfirm = layout.findViewById(R.id.confirm_btn);
            Button mCancel = layout.findViewById(R.id.cancel_btn);
            View mSecondLine = layout.findViewById(R.id.second_line);
            LinearLayout mRgRadio = layout.findViewById(R.id.rg_radio);
            RadioGroup mRgMembershipRg = layout.findViewById(R.id.rg_membership);

            // Lets a long message scroll inside its TextView.
            mMessage.setMovementMethod(new ScrollingMovementMethod());
            layout.setBackground(ViewUtils.getRoundRectDrawable(context, 10, 10, 10, 10));
            title.setTypeface(type);
            title.setTextColor(context.getResources().getColor(titleColor));

            if (this.title != null) {
                title.setText(this.title);
            } else {
                title.setVisibility(View.GONE);
            }

            // Checked after the null test, so it wins over a set title.
            if (hintTitle){
                title.setVisibility(View.GONE);
            }
            // set the confirm button
            if (!StringUtils.isEmpty(confirm_btnText)) {
                ((Button) layout.findViewById(R.id.confirm_btn))
                        .setText(confirm_btnText);
                ((Button) layout.findViewById(R.id.confirm_btn))
                        .setOnClickListener(new View.OnClickListener() {
                            // With a listener set, the dialog stays open unless that listener
                            // dismisses it; with none, the click just dismisses.
                            public void onClick(View v) {
                                if (confirm_btnClickListener != null) {
                                    if(isNeedRadioGroup){
                                        // The selection is -1 while nothing is checked, else
                                        // YIN_PAI 1 or JIN_PAI 2; -1 is also the value of
                                        // DialogInterface.BUTTON_POSITIVE.
                                        confirm_btnClickListener.onClick(dialog,openType[0]);
                                    }else {
                                        confirm_btnClickListener.onClick(dialog,
                                                DialogInterface.BUTTON_POSITIVE);
                                    }
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        });
            } else {
                // Text that StringUtils.isEmpty treats as empty hides the button, so no click
                // handler is attached to it.
                mConfirm.setVisibility(View.GONE);
            }
            // set the cancel button
            if (!StringUtils.isEmpty(cancel_btnText)) {
                ((Button) layout.findViewById(R.id.cancel_btn))
                        .setText(cancel_btnText);
                ((Button) layout.findViewById(R.id.cancel_btn))
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // Same rule as confirm: a set listener receives BUTTON_NEGATIVE
                                // and has to dismiss the dialog itself.
                                if (cancel_btnClickListener != null) {
                                    cancel_btnClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        });
            } else {
                mCancel.setVisibility(View.GONE);
            }

            // With only one button visible, the divider second_line is hidden and that button gets
            // its own rounded-rect background from ViewUtils.
            if (StringUtils.isEmpty(cancel_btnText) && !StringUtils.isEmpty(confirm_btnText)) {
                mConfirm.setBackground(ViewUtils.getRoundRectDrawable(context, 0, 0, 0, 5));
                mSecondLine.setVisibility(View.GONE);
            }

            if (StringUtils.isEmpty(confirm_btnText) && !StringUtils.isEmpty(cancel_btnText)) {
                mCancel.setBackground(ViewUtils.getRoundRectDrawable(context, 0, 0, 5, 0));
                mSecondLine.setVisibility(View.GONE);
            }

            // set the content message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(this.message);
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                LinearLayout mMessageD1 = layout.findViewById(R.id.message_d);
                // Clears message_d first, so contentView replaces the layout's own children there.
                // A View can have only one parent, so the same contentView cannot go into a second
                // dialog while the first still holds it.
                mMessageD1.removeAllViews();
                mMessageD1.addView(contentView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // The radio group takes the place of the whole message area, so a message or
            // contentView set alongside it is not visible.
            if (isNeedRadioGroup){
                mMessageD.setVisibility(View.GONE);
                mRgRadio.setVisibility(View.VISIBLE);
            }

            // Registered even when the group is hidden; ids other than the two options leave the
            // selection unchanged.
            mRgMembershipRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (i == R.id.rg_jin_membership) {
                        openType[0] = JIN_PAI;
                    } else if (i == R.id.rg_yin_membership) {
                        openType[0] = YIN_PAI;
                    }
                }
            });


            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // 80% of the screen width in pixels, truncated by the cast: a 1080 px screen gives 864
            // px. The height keeps the window's existing value.
            double width = context.getResources().getDisplayMetrics().widthPixels * 0.8;//对话框占屏幕的%
            lp.width = (int) width;
            dialogWindow.setAttributes(lp);
            return dialog;
        }
    }
}
