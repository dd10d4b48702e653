/*
 * Bottom-anchored full-screen dialog for picking one SKU, optionally a quantity, and confirming
 * through a callback. A Builder collects the SKU list, an optional cart item, listeners, button
 * text and the visibility of the quantity and postage rows; the constructor copies them and calls
 * initDialog. initDialog binds the views and calls setData, which selects the SKU matching the
 * cart item (else the first), fills price, points and stock, and renders each SKU as a tag. Tag
 * taps change the selection and redraw. Confirm checks quantity against stock and calls one
 * listener. setUpdateContent reloads an open dialog.
 */
package com.alvino.mvvm.widget.dialog.sku;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alvino.mvvm.entity.shopping.SkuBean;
import com.alvino.mvvm.entity.shopping.car.CarGoodsBean;
import com.alvino.mvvm.utils.GlideRoundedCornersTransform;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.widget.flowlayout.FlowLayout;
import com.alvino.mvvm.widget.flowlayout.TagAdapter;
import com.alvino.mvvm.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.alvino.mvvmhabit.R;

public class DialogSku extends Dialog {
    private ImageView ivGoodsImg,tvClose;
    private TextView tvGoodsPrice,tvPriceTitle,tvIntegral,tvIntegralTitle,tvAdd;
    private TextView tvSock;           //库存
    private TextView tvSkuContent;     //选中sku显示
    private TagFlowLayout tflLayout;      //待选择的sku集合
    private TextView tvQuantity;       //商品数量
    private TextView tvPostage;       //邮费
    private LayoutInflater mLayoutInflater;
    private TextView bottomViewBtn;

    private SkuBean mSkuBeanSelected;     //当前选择的SkuBeans

    /**
     * Starts from the Builder (0 unless setQuantity was called) and goes back to 1 on every
     * dismiss. The minus button stops at 1 and the plus button at stock.
     */
    private int quantity;//数量
    /**
     * Stock of the selected SKU, written by setData when a cart item matches and by the tag
     * adapter each time it draws the selected tag.
     */
    private int stock;//库存
    /**
     * After construction this is the Builder's own list object, and the tag adapter keeps the same
     * object, so setUpdateContent refills it in place instead of replacing it.
     */
    private List<SkuBean> skuBeanList = new ArrayList<>();//所有Sku集合
    private CarGoodsBean mCarGoodsBean;       //购物车选择Sku规格刷新

    private SkuCallBackListener mSkuCallBackListener;
    private SkuCallBackListener mCarSkuCallBackListener;

    private String bottomBtnContent;
    /**
     * View visibility constants such as View.VISIBLE or View.GONE, applied directly to
     * layout_number and layout_postage.
     */
    private int numVisibility,postageVisibility;
    private String postagePrice;


    public DialogSku(Context context, Builder builder) {
        super(context);
        // Keeps the Builder's list object itself rather than a copy, so a later setSkuBeans on the
        // same Builder changes this dialog's list too.
        this.skuBeanList=builder.skuBeans;
        this.mCarGoodsBean=builder.carGoodsBean;
        this.mSkuCallBackListener=builder.mSkuCallBackListener;
        this.mCarSkuCallBackListener=builder.mCarSkuCallBackListener;
        this.bottomBtnContent=builder.bottomBtnContent;
        this.numVisibility=builder.numVisibility;
        this.quantity=builder.quantity;
        this.postageVisibility=builder.postageVisibility;
        this.postagePrice=builder.postagePrice;
        // Runs last because setData, called from inside it, reads every field assigned above.
        initDialog(context);
    }

    public static class Builder{
        //控件所需
        List<SkuBean> skuBeans=new ArrayList<>();
        CarGoodsBean carGoodsBean;
        SkuCallBackListener mSkuCallBackListener;
        SkuCallBackListener mCarSkuCallBackListener;
        String bottomBtnContent;
        /**
         * Both rows start hidden; setQuantity and setPostage take a visibility constant to show
         * them.
         */
        int numVisibility=View.GONE;
        int quantity;
        int postageVisibility=View.GONE;
        String postagePrice;

        /**
         * Copies the elements of the given list into the Builder's own list instead of keeping the
         * caller's list object. carGoodsBean may be null, which means there is no cart item to
         * match.
         */
        public Builder(List<SkuBean> skuBean, CarGoodsBean carGoodsBean){
            if (skuBeans==null){
                skuBeans=new ArrayList<>();
            }
            this.skuBeans.clear();
            this.skuBeans.addAll(skuBean);
            this.carGoodsBean=carGoodsBean;
        }
        /**
         * show is a visibility constant for layout_postage; price is formatted by NumberUtils only
         * when the row is VISIBLE.
         */
        public Builder setPostage(int show,String price){
            this.postageVisibility=show;
            this.postagePrice=price;
            return this;
        }

        /**
         * show controls layout_number; quantity is the starting count shown in tv_quantity while
         * that row is visible.
         */
        public Builder setQuantity(int show,int quantity){
            this.numVisibility=show;
            this.quantity=quantity;
            return this;
        }

        /**
         * Each call makes a new dialog, and every dialog built from this Builder shares its SKU
         * list object.
         */
        public DialogSku build(Context context){
            return new DialogSku(context,Builder.this);
        }

        public Builder setSkuBeans(List<SkuBean> skuBeans){
            if (this.skuBeans==null){
                this.skuBeans=new ArrayList<>();
            }
            this.skuBeans.clear();
            this.skuBeans.addAll(skuBeans);

            return this;

        }

        public Builder setCarGoodsBean(CarGoodsBean carGoodsBean){
            this.carGoodsBean=carGoodsBean;
            return this;
        }

        public Builder setmCarSkuCallBackListener(SkuCallBackListener callBackListener){
            this.mCarSkuCallBackListener=callBackListener;
            return this;
        }

        public Builder setSkuListener(SkuCallBackListener callBackListener){
            this.mSkuCallBackListener=callBackListener;
            return this;
        }

        public Builder setBtnContent(String content){
            this.bottomBtnContent=content;
            return this;
        }
    }

    /**
     * Called once from initDialog and again from setUpdateContent, so it has to cope with running
     * more than once. That is why the tag adapter is created only on the first run.
     */
    private void setData(){
        if (mCarGoodsBean != null){
            RequestOptions requestOptions=new RequestOptions();
            RequestOptions options=requestOptions.placeholder(R.mipmap.ic_default_goods_one);
            options=options.transform(new GlideRoundedCornersTransform(AppContextHolder.getContext(),5, GlideRoundedCornersTransform.CornerType.ALL));

            Glide.with(AppContextHolder.getContext()).load(mCarGoodsBean.getImage()).apply(options).into(ivGoodsImg);

            tvSkuContent.setText(AppContextHolder.getContext().getString(R.string.sign_sku_selected,mCarGoodsBean.getSpecValues()));
        }

        if (numVisibility==View.VISIBLE){
            tvQuantity.setText(""+quantity);
        }

        if (postageVisibility==View.VISIBLE){
            tvPostage.setText(NumberUtils.getSpannableString(NumberUtils.formatPrice(postagePrice)));
        }

        if (skuBeanList!=null&&skuBeanList.size()>0){

            if (mCarGoodsBean != null){
                // Every SKU is checked with no early exit, so if several share the cart item's
                // goodsSkuId, the last of them becomes the selection and sets stock.
                for (SkuBean skuBean:skuBeanList){
                    if (skuBean.getId() == mCarGoodsBean.getGoodsSkuId()){

                        tvSock.setText(AppContextHolder.getContext().getString(R.string.sign_sku_stock,skuBean.getStock()));
                        stock=skuBean.getStock();
                        mSkuBeanSelected = skuBean;
                    }
                }
                // Falls back to the first SKU when none matches. stock is then not set here; it is
                // filled in when the adapter draws the selected tag.
                if (mSkuBeanSelected == null){
                    mSkuBeanSelected = skuBeanList.get(0);
                }
                // Price views hide when salesPrice is empty and points views hide when integral is
                // 0. tvAdd shows only when both are present: salesPrice "9.9" with integral 0
                // shows the price and hides both points views and tvAdd.
                tvGoodsPrice.setVisibility( TextUtils.isEmpty(mSkuBeanSelected.getSalesPrice()) ? View.GONE : View.VISIBLE );
                tvPriceTitle.setVisibility( TextUtils.isEmpty(mSkuBeanSelected.getSalesPrice()) ? View.GONE : View.VISIBLE );

                tvIntegral.setVisibility( mSkuBeanSelected.getIntegral() != 0 ? View.VISIBLE : View.GONE );
                tvIntegralTitle.setVisibility( mSkuBeanSelected.getIntegral() != 0 ? View.VISIBLE : View.GONE );
                tvAdd.setVisibility( TextUtils.isEmpty(mSkuBeanSelected.getSalesPrice()) || mSkuBeanSelected.getIntegral() == 0 ? View.GONE : View.VISIBLE );

                if (!TextUtils.isEmpty(mSkuBeanSelected.getSalesPrice())){
                    SpannableString ss=NumberUtils.getSpannableString(NumberUtils.formatPrice(mSkuBeanSelected.getSalesPrice()));
                    tvGoodsPrice.setText(ss);
                }
                tvIntegral.setText(""+mSkuBeanSelected.getIntegral());
            }
            // Without a cart item there is nothing to match, so the first SKU is selected.
            if (mSkuBeanSelected == null){
                mSkuBeanSelected = skuBeanList.get(0);
            }

            // The adapter is built once around skuBeanList. Later runs find the list already
            // refilled in place, so notifying the existing adapter is enough to draw the new
            // entries.
            if(tflLayout.getAdapter() == null){
                tflLayout.setAdapter(new TagAdapter<SkuBean>(skuBeanList) {
                    @Override
                    public View getView(FlowLayout parent, int position, SkuBean skuBean) {
                        TextView mTextView = (TextView) mLayoutInflater.inflate(R.layout.sku_flow_tv,
                                tflLayout, false);

                        // Drawing the selected tag also rewrites the price, spec text, stock text
                        // and the stock field. Switching SKUs therefore refreshes the header
                        // through this redraw, not in the click handler.
                        if (mSkuBeanSelected.getId() == skuBean.getId()){
                            mTextView.setBackgroundResource(R.drawable.rect_green_flow_selected_5);
                            mTextView.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.default_text_orange));

                            SpannableString ss=NumberUtils.getSpannableString(NumberUtils.formatPrice(skuBean.getSalesPrice()));
                            tvGoodsPrice.setText(ss);
                            tvSkuContent.setText(AppContextHolder.getContext().getString(R.string.sign_sku_selected,skuBean.getSpecValues()));
                            tvSock.setText(AppContextHolder.getContext().getString(R.string.sign_sku_stock,skuBean.getStock()));
                            stock=skuBean.getStock();
                        }else {
                            mTextView.setBackgroundResource(R.drawable.rect_gray_flow_5);
                            mTextView.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.default_text_gray));
                        }
                        mTextView.setText(skuBean.getSpecValues());
                        return mTextView;
                    }
                });
            }else {
                tflLayout.getAdapter().notifyDataChanged();
            }

        }

    }

    @Override
    public void dismiss() {
        // quantity is set back to 1 after super.dismiss(), so a dialog shown again starts at one
        // item whatever setQuantity supplied.
        super.dismiss();
        quantity=1;
        tvQuantity.setText(""+quantity);
    }

    public void initDialog(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_goods_sku);
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams;
        Window window=getWindow();
        layoutParams=window.getAttributes();
        // BOTTOM anchors the window to the lower edge; the remaining setup makes it full-screen
        // with a transparent background and hidden bars.
        layoutParams.gravity= Gravity.BOTTOM;
        layoutParams.width=WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height=WindowManager.LayoutParams.MATCH_PARENT;
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.common_sku_dialog);
        // Writes the hiding flags back on every system UI visibility change, so bars revealed by a
        // swipe hide again. IMMERSIVE_STICKY exists only from KitKat on, so older versions get
        // LOW_PROFILE instead.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int decorViewUIVisibility;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                    decorViewUIVisibility=View.SYSTEM_UI_FLAG_LAYOUT_STABLE//防止系统栏隐藏时内容区域大小发生变化
                            |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION //防止系统导航栏隐藏时内容区域大小发生变化
                            |View.SYSTEM_UI_FLAG_FULLSCREEN//隐藏状态栏
                            |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN//内容延伸到状态栏下方
                            |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION//隐藏导航栏
                            |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;//粘性
                }else {
                    decorViewUIVisibility= View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN
                            |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            |View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                getWindow().getDecorView().setSystemUiVisibility(decorViewUIVisibility);
            }
        });
        mLayoutInflater=LayoutInflater.from(context);
        View spaceView=findViewById(R.id.space_view);
        ivGoodsImg=findViewById(R.id.iv_goods_img);
        tvGoodsPrice=findViewById(R.id.tv_goods_price);
        tvSock=findViewById(R.id.tv_stock);
        tvSkuContent=findViewById(R.id.tv_sku_content);
        tflLayout=findViewById(R.id.tfl_content);
        tvQuantity=findViewById(R.id.tv_quantity);
        tvPostage=findViewById(R.id.tv_postage_price);
        bottomViewBtn=findViewById(R.id.tv_btn_confirm);
        tvPriceTitle=findViewById(R.id.tv_price_title);
        tvIntegral=findViewById(R.id.tv_integral);
        tvIntegralTitle=findViewById(R.id.tv_integral_title);
        tvAdd=findViewById(R.id.tv_add);
        tvClose=findViewById(R.id.tv_close);
        LinearLayout linearLayout=findViewById(R.id.layout_number);
        // Visibility comes straight from the Builder, so these rows stay hidden unless setQuantity
        // or setPostage made them visible.
        linearLayout.setVisibility(numVisibility);
        LinearLayout postageLayout=findViewById(R.id.layout_postage);
        postageLayout.setVisibility(postageVisibility);

        if (!TextUtils.isEmpty(bottomBtnContent)){
            bottomViewBtn.setText(bottomBtnContent);
        }

        // Must follow every findViewById above, since setData writes to those views. The listeners
        // below rely on the selection it makes here.
        setData();

        tflLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Tapping the current SKU changes nothing and returns false. Any other SKU becomes
                // the selection, and notifyDataChanged redraws every tag, whose getView updates
                // price and stock.
                SkuBean skuBean = skuBeanList.get(position);
                if(skuBean.getId() == mSkuBeanSelected.getId()){
                    return false;
                }else{
                    mSkuBeanSelected = skuBean;
                    tflLayout.getAdapter().notifyDataChanged();
                    return true;
                }
            }
        });


        findViewById(R.id.iv_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 1, showing a toast instead of going lower.
                if (quantity==1){
                    ToastUtils.showLong(AppContextHolder.getContext().getResources().getString(R.string.shop_order_select_reduce_type));
                    return;
                }
                quantity=quantity-1;
                tvQuantity.setText(""+quantity);
            }
        });
        findViewById(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps at the selected SKU's stock: with stock 3 and quantity 3 the tap is
                // ignored, and with stock 0 the count cannot rise.
                if (quantity>=stock){
                    return;
                }
                quantity=quantity+1;
                tvQuantity.setText(""+quantity);
            }
        });
        bottomViewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again here because switching SKUs does not lower quantity. Picking 5 of
                // a SKU with stock 8 and then switching to one with stock 2 leaves quantity at 5,
                // which this rejects.
                if (quantity >mSkuBeanSelected.getStock()){
                    ToastUtils.showLong("超过库存");
                    return;
                }
                // The cart listener is tried first and leaves the dialog open. The plain listener
                // closes the dialog after its call. Without a cart item the id passed is 0.
                long carId = mCarGoodsBean != null ? mCarGoodsBean.getId() : 0;
                if(mCarSkuCallBackListener != null && mSkuBeanSelected != null){
                    mCarSkuCallBackListener.onConfirm(carId, mSkuBeanSelected, quantity, postagePrice);
                }else if (mSkuCallBackListener != null && mSkuBeanSelected != null){
                    mSkuCallBackListener.onConfirm(carId, mSkuBeanSelected, quantity, postagePrice);
                    dismiss();
                }
            }
        });
        spaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Empty or null content keeps the current label.
     */
    public void setBtnContent(String content){
        if (!TextUtils.isEmpty(content)){
            bottomViewBtn.setText(content);
        }
    }

    /**
     * Refills the shared list in place so the existing adapter sees the new SKUs, then reruns
     * setData. The previous selection stays unless a SKU matches the new cart item, because
     * setData only applies its fallback when nothing is selected.
     */
    public void setUpdateContent(List<SkuBean> mData,CarGoodsBean mGoodsBeans){
        if (skuBeanList==null){
            skuBeanList=new ArrayList<>();
        }
        skuBeanList.clear();
        skuBeanList.addAll(mData);
        mCarGoodsBean=mGoodsBeans;
        setData();
    }

}
