/*
 * Abstract binding of a backpack gift cell that exposes twelve views as final fields and keeps the
 * bindable cell view model. The generated subclass finds the views, passes them to the constructor
 * and implements setViewModel. getViewModel only returns the stored field, which stays null until
 * a model is set.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveroom.ui.viewModel.LiveGiftBackpackItemViewModel;
import com.alvino.mvvm.widget.bar.CustomCircleProgressBar;

/**
 * Base binding of one backpack gift cell: picture, name, price, count, send button and combo ring.
 * GiftInfoBinding implements it.
 */
public abstract class GiftInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final CustomCircleProgressBar ccpbProress;
    @NonNull
    public final ImageView ivGiftImg;
    @NonNull
    public final LinearLayout llGiftBottom;
    @NonNull
    public final RelativeLayout rlGiftBatter;
    @NonNull
    public final RelativeLayout rlGiftInfo;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvGiftCount;
    @NonNull
    public final TextView tvGiftGold;
    @NonNull
    public final TextView tvGiftName;
    @NonNull
    public final TextView tvGiftTypeAct;
    /**
     * Declared as an ImageView despite its text-view prefix, so TextView calls do not apply to it.
     */
    @NonNull
    public final ImageView tvGiftTypeContinuous;
    @NonNull
    public final TextView tvSend;

    @Bindable
    protected LiveGiftBackpackItemViewModel viewModel;

    /**
     * Several parameters share a type (five TextView, three RelativeLayout, two ImageView), so a
     * subclass that swaps two of them still compiles but wires the wrong views; keep the argument
     * order aligned with the field names.
     */
    protected GiftInfoBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  CustomCircleProgressBar ccpbProress, ImageView ivGiftImg, LinearLayout llGiftBottom,
                                  RelativeLayout rlGiftBatter, RelativeLayout rlGiftInfo, RelativeLayout rootLayout,
                                  TextView tvGiftCount, TextView tvGiftGold, TextView tvGiftName, TextView tvGiftTypeAct,
                                  ImageView tvGiftTypeContinuous, TextView tvSend) {
        super(bindingComponent, root, localFieldCount);
        this.ccpbProress = ccpbProress;
        this.ivGiftImg = ivGiftImg;
        this.llGiftBottom = llGiftBottom;
        this.rlGiftBatter = rlGiftBatter;
        this.rlGiftInfo = rlGiftInfo;
        this.rootLayout = rootLayout;
        this.tvGiftCount = tvGiftCount;
        this.tvGiftGold = tvGiftGold;
        this.tvGiftName = tvGiftName;
        this.tvGiftTypeAct = tvGiftTypeAct;
        this.tvGiftTypeContinuous = tvGiftTypeContinuous;
        this.tvSend = tvSend;
    }

    public abstract void setViewModel(@Nullable LiveGiftBackpackItemViewModel viewModel);

    @Nullable
    public LiveGiftBackpackItemViewModel getViewModel() {
        return viewModel;
    }
}
