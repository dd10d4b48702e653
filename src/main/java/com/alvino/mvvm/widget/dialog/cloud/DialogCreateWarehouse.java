/*
 * Shows a full-screen, bottom-anchored panel where the user enters points to turn into a cloud
 * warehouse of matching size. The Builder carries a CloudWarehouseIntegralBean and a callback
 * listener. The constructor copies the bean's balance, ratio, image and goods id into observable
 * fields before initDialog inflates the data-bound layout, keeps the window immersive and wires
 * the views. Each text change recomputes cloudNum from the entered points, and the create click
 * checks that state before calling onConfirm; close and recharge dismiss the dialog and then
 * notify the listener.
 */
package com.alvino.mvvm.widget.dialog.cloud;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alvino.mvvm.entity.cloud.CloudWarehouseIntegralBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.GlideRoundedCornersTransform;
import com.alvino.mvvm.utils.ToastUtils;

import me.alvino.mvvmhabit.R;

import unnamed.DialogIntegralStorehouseBinding;

public class DialogCreateWarehouse extends Dialog {

    /**
     * Warehouse size per point entered; the constructor replaces the starting 1 with the bean's
     * ratio.
     */
    public ObservableInt replacementRatio = new ObservableInt(1);//兑换比例
    public ObservableInt integral = new ObservableInt();//用户总积分
    public ObservableInt inputIntegral = new ObservableInt();//输入积分
    /**
     * Stays 0 until the first text change, then holds inputIntegral times replacementRatio;
     * cancelText displays it.
     */
    public ObservableInt cloudNum = new ObservableInt(0);//云仓大小
    public ObservableField<String> image = new ObservableField<>();//图片
    public ObservableInt goodsDefaultResId = new ObservableInt(R.mipmap.ic_default_goods_one);//默认商品图
    public ObservableLong goodsId = new ObservableLong();//商品id
    /**
     * May be null: the create and recharge clicks then do nothing, while the close click still
     * dismisses.
     */
    public CreateWarehouseCallBackListener createWarehouseCallBackListener;

    DialogIntegralStorehouseBinding dialogIntegralStorehouseBinding;


    public static class Builder {
        public CloudWarehouseIntegralBean cloudWarehouseIntegralBean;
        public CreateWarehouseCallBackListener createWarehouseCallBackListener;

        public Builder(CloudWarehouseIntegralBean cloudWarehouseIntegralBean, CreateWarehouseCallBackListener createWarehouseCallBackListener) {
            this.cloudWarehouseIntegralBean = cloudWarehouseIntegralBean;
            this.createWarehouseCallBackListener = createWarehouseCallBackListener;
        }

        public DialogCreateWarehouse build(Context context) {
            return new DialogCreateWarehouse(context, this);
        }
    }

    /**
     * The bean must be non-null, and the fields have to be filled before initDialog, which reads
     * image and integral while building the views.
     */
    public DialogCreateWarehouse(Context context, Builder builder) {
        super(context);
        this.integral.set(builder.cloudWarehouseIntegralBean.getIntegral());//总积分
        this.replacementRatio.set(builder.cloudWarehouseIntegralBean.getWarehouseRatio());//积分兑换比例
        this.image.set(builder.cloudWarehouseIntegralBean.getImage());//图片
        this.createWarehouseCallBackListener = builder.createWarehouseCallBackListener;
        this.goodsId.set(builder.cloudWarehouseIntegralBean.getGoodsId());
        initDialog(context);
    }

    public void initDialog(Context context) {
        // Has to come before setContentView; Android refuses window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除标题
        dialogIntegralStorehouseBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_integral_storehouse, null, false);
        setContentView(dialogIntegralStorehouseBinding.getRoot()); // 设置布局
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A full-screen window anchored at the bottom; FLAG_FULLSCREEN hides the status bar while
        // the dialog shows.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.common_sku_dialog);
        // Whenever the system bars change visibility, the hiding flags are set again; API 19 and
        // later use IMMERSIVE_STICKY, older versions fall back to LOW_PROFILE.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions = Build.VERSION.SDK_INT >= 19 ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_default_goods_one);
        // The placeholder and the rounded-corner transform apply to the image URL loaded on the
        // next line.
        options.transform(new GlideRoundedCornersTransform(AppContextHolder.getContext(), 5, GlideRoundedCornersTransform.CornerType.ALL));
        Glide.with(AppContextHolder.getContext()).load(image.get()).apply(options).into(dialogIntegralStorehouseBinding.imageView);

        initData(dialogIntegralStorehouseBinding, context);
        // Initial texts: the balance, and cloudNum, which is still 0, so the size reads "0" until
        // the user types.
        dialogIntegralStorehouseBinding.subtitleText.setText("积分余额:" + integral.get());
        dialogIntegralStorehouseBinding.cancelText.setText(cloudNum.get() + "");
    }

    /**
     * Sets secondLayout's bottom margin to h pixels, which raises that block by h above the window
     * bottom; 0 removes the margin. Its layout params must be RelativeLayout.LayoutParams, or the
     * cast throws.
     */
    public void setSysKeyboardVisiable(int h) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialogIntegralStorehouseBinding.secondLayout.getLayoutParams();
        layoutParams.bottomMargin = h;
        dialogIntegralStorehouseBinding.secondLayout.setLayoutParams(layoutParams);
    }


    /**
     * Wires the close, create and recharge clicks and the input watcher; every handler reads the
     * observable fields at the moment its event fires.
     */
    private void initData(DialogIntegralStorehouseBinding dialogIntegralStorehouseBinding, Context context) {
        dialogIntegralStorehouseBinding.secondImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Dismisses even without a listener, then reports the close through dimiss().
                    dismiss();
                    if (createWarehouseCallBackListener != null) {
                        createWarehouseCallBackListener.dimiss();
                    }
            }
        });
        //输入积分
        dialogIntegralStorehouseBinding.clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty input counts as 0. Non-numeric text, or a value beyond Integer.MAX_VALUE,
                // also counts as 0.
                try {
                    inputIntegral.set(TextUtils.isEmpty(editable) ? 0 : Integer.parseInt(editable.toString()));
                } catch (NumberFormatException e) {
                    inputIntegral.set(0);
                }
                // For example, 50 points at ratio 3 give 150. The product is an int, so results
                // past Integer.MAX_VALUE wrap around.
                cloudNum.set(inputIntegral.get() * replacementRatio.get());//云仓大小=输入积分*兑换比例
                dialogIntegralStorehouseBinding.cancelText.setText(cloudNum.get() + "");
            }
        });
        //创建云仓
        dialogIntegralStorehouseBinding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (createWarehouseCallBackListener != null) {
                    //判断积分余额是否足够、云仓大小是否为0
                    if(integral.get()<inputIntegral.get()){
                        ToastUtils.showLong("当前积分余额不足");
                        return;
                    }
                    if (cloudNum.get() == 0) {
                        ToastUtils.showLong("云仓大小不能为0");
                        return;
                    }
                    // The dialog stays open here; closing it after creation is left to the
                    // listener.
                    createWarehouseCallBackListener.onConfirm(goodsId.get(),inputIntegral.get());
                }
            }
        });
        //去充值
        dialogIntegralStorehouseBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the recharge click does nothing, not even dismiss.
                if (createWarehouseCallBackListener != null) {
                       dismiss();
                       createWarehouseCallBackListener.investMoney();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Back uses Dialog's default cancel, which does not call the listener's dimiss().
        super.onBackPressed();
    }

}
