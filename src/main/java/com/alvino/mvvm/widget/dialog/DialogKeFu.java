/*
 * Shows a full-screen contact sheet built from a ContactResponse: a header row with the working
 * hours, one row per phone number that opens the dialer when tapped, and a cancel row. The Builder
 * hands the response to the constructor, which stores it before calling initDialog so the row
 * builders can read it. initDialog sets up the window and the shared LayoutInflater, then adds the
 * phone rows and the cancel row into one container, so their on-screen order follows the call
 * order. Taps on the spacer view or on the cancel row dismiss the dialog.
 */
package com.alvino.mvvm.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvino.mvvm.entity.contact.ContactResponse;
import com.alvino.mvvm.utils.AppContextHolder;

import me.alvino.mvvmhabit.R;

public class DialogKeFu extends Dialog {

    /**
     * Must be non-null and hold a non-null phone list, because initPhoneItemView uses both without
     * checks.
     */
    public ContactResponse contactResponse;
    /**
     * Created in initDialog. Both row builders inflate with it, so calling either of them before
     * initDialog throws NullPointerException.
     */
    private LayoutInflater mLayoutInflater;

    public DialogKeFu(Context context, Builder builder) {
        super(context);
        this.contactResponse = builder.contactResponse;
        initDialog(context);
    }

    public static class Builder {

        public ContactResponse contactResponse;

        public Builder(ContactResponse contactResponse) {
            this.contactResponse = contactResponse;
        }

        public DialogKeFu build(Context context) {
            return new DialogKeFu(context, this);
        }
    }

    /**
     * 打开拨号界面
     *
     * @param telPhone 电话号码
     */
    private void call(String telPhone) {
        // ACTION_DIAL only opens the dialer with the number filled in and the user still places
        // the call, so no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telPhone));
        // Needed when the dialog's context is not an Activity, because starting an activity from
        // any other context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//解决out of context
        getContext().startActivity(
                intent);
    }

    /**
     * Appends the cancel row at the end of the container. With the values from initDialog it is
     * 45dp tall, with 10dp above it (5dp × 2) and 20dp below it (5dp × 4).
     */
    public void initCloseView(LinearLayout ll_add, int space, float itemSpace, int singleH, int doubleH, int fontHexadecimal) { //取消
        final LinearLayout.LayoutParams 线 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        线.gravity = Gravity.CENTER;
        线.leftMargin = space;
        线.rightMargin = space;
        线.topMargin = singleH * 2;
        线.bottomMargin = singleH * 4;
        线.height = doubleH;
        // Inflated with a null parent, so the layout's own root parameters are ignored and the
        // LayoutParams passed to addView set the size.
        TextView view = (TextView) mLayoutInflater.inflate(R.layout.dialog_item_ke_fu, null);
        view.setText(mLayoutInflater.getContext().getResources().getString(R.string.common_cancel));
        view.setTextColor(fontHexadecimal);
        ll_add.addView(view, 线);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void initDialog(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ke_fu);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setAttributes(params);
        //设置dialog动画
        window.setWindowAnimations(R.style.common_sku_dialog);
        // Reapplies the hide flags on every system UI change so the bars stay hidden: sticky
        // immersive mode on API 19 and up, low-profile below that.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions;
                if (Build.VERSION.SDK_INT >= 19) {
                    uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                } else {
                    uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });
        // Has to be set before the two row builders below, which inflate their rows with it.
        mLayoutInflater = LayoutInflater.from(context);
        View view_space = findViewById(R.id.space_view);
        LinearLayout ll_add = findViewById(R.id.ll_add);
        final float w19 = context.getResources().getDimension(R.dimen.dp_19);
        final float w5 = context.getResources().getDimension(R.dimen.dp_5);
        final int h5 = (int) context.getResources().getDimension(R.dimen.dp_5);
        final int h45 = (int) context.getResources().getDimension(R.dimen.dp_45);
        final int fontHexadecimal = context.getResources().getColor(R.color.config_color_bg_blue);
        // The phone rows are added first and the cancel row last, so swapping these calls would
        // swap their order in ll_add.
        initPhoneItemView(ll_add, (int) w19, w5, h5, h45, fontHexadecimal);
        initCloseView(ll_add, (int) w19, w5, h5, h45, fontHexadecimal);
        view_space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Builds the header and phone rows. Every text row shares one LayoutParams object and every
     * divider shares another. For two numbers the container gets header, divider, phone 0,
     * divider, phone 1. The last number gets no divider and a bottom-rounded background to pair
     * with the top-rounded header, and an empty list leaves only the header and its divider.
     */
    public void initPhoneItemView(LinearLayout ll_add, int space, float itemSpace, int singleH, int doubleH, int fontHexadecimal) {
        final LinearLayout.LayoutParams 文字布局params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final LinearLayout.LayoutParams 线布局params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        文字布局params.gravity = Gravity.CENTER;
        文字布局params.leftMargin = (int) (space);
        文字布局params.rightMargin = (int) (space);
        文字布局params.topMargin = 0;
        文字布局params.height = doubleH;
        线布局params.gravity = Gravity.CENTER;
        线布局params.leftMargin = (int) (space);
        线布局params.rightMargin = (int) (space);
        线布局params.topMargin = 0;
        // A raw pixel value rather than a dimension resource, so the divider is one physical pixel
        // tall on every screen density.
        线布局params.height = (int) (1);
        TextView view = (TextView) mLayoutInflater.inflate(R.layout.dialog_item_ke_fu, null);
        View line = mLayoutInflater.inflate(R.layout.dialog_item_ke_fu_line, null);
        view.setText(contactResponse.getWorkTime());

        final int font = getContext().getResources().getColor(R.color.default_text_gray);
        view.setTextColor(font);
        view.setBackgroundResource(R.drawable.corners_solid_white_10_topleft_topright);
        final int hx = AppContextHolder.getContext().getResources().getColor(R.color.line);
        line.setBackgroundColor(hx);
        ll_add.addView(view, 文字布局params);
        ll_add.addView(line, 线布局params);
        for (int i = 0; i < contactResponse.getPhoneList().size(); i++) {
            TextView 文字 = (TextView) mLayoutInflater.inflate(R.layout.dialog_item_ke_fu, null);
            View 线 = mLayoutInflater.inflate(R.layout.dialog_item_ke_fu_line, null);
            文字.setText(contactResponse.getPhoneList().get(i));
            文字.setTextColor(fontHexadecimal);
            // A final copy of the loop index for the anonymous listener, which can only capture
            // effectively final locals; the number is read from the list again at tap time.
            final int finalI = i;
            文字.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    call(contactResponse.getPhoneList().get(finalI));
                }
            });
            ll_add.addView(文字, 文字布局params);
            if (i == (contactResponse.getPhoneList().size() - 1)) {
                文字.setBackgroundResource(R.drawable.corners_solid_white_10_bottomleft_bottomright);
            } else {
                文字.setBackgroundResource(R.color.white);
                线.setBackgroundColor(hx);
                ll_add.addView(线, 线布局params);
            }
        }
    }

    /**
     * Applies ImmersionBar styling to the host screen. The context must be an Activity or the cast
     * throws ClassCastException, and subclasses can change the colours through the two methods
     * below.
     */
    protected void initStatus(boolean isDark, Context context) {
        ImmersionBar.with((Activity) context)
                .statusBarDarkFont(isDark)   //状态栏字体是深色，不写默认为亮色
                .keyboardEnable(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarColor(setStatusBarColor())     //状态栏颜色，不写默认透明色
                .navigationBarColor(setNavigationBarColor())    //导航栏颜色
                .init();
    }

    /**
     * 状态栏颜色
     */
    protected int setStatusBarColor() {
        return R.color.config_color_transparent;
    }


    /**
     * 导航栏颜色
     */
    protected int setNavigationBarColor() {
        return R.color.white;
    }
}
