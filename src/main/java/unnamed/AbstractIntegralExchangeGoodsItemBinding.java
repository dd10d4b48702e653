/*
 * Holds final references to an exchange goods item's views: two text views named homeTextview5 and
 * homeTextview8, name and tag text views, and a rounded image. It also holds a bindable
 * GoodsItemViewModel stored in mViewModel. A subclass implements setViewModel. getViewModel
 * returns that field, which is null until it is set.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Views and variables of the layout that GoodsIntegralExchangeItemBindingImpl binds.
 */
public abstract class AbstractIntegralExchangeGoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView homeTextview5;
    @NonNull
    public final android.widget.TextView homeTextview8;
    @NonNull
    public final com.alvino.mvvm.widget.CustomRoundAngleImageView ivGoodsTwoImg;
    @NonNull
    public final android.widget.TextView tvGoodsName;
    @NonNull
    public final android.widget.TextView tvGoodsTag;

    @Bindable
    protected com.alvino.cloud.ui.viewmodel.GoodsItemViewModel mViewModel;

    /**
     * After the three base arguments, the five views come in a fixed order, so a subclass must
     * pass them in that same order.
     */
    protected AbstractIntegralExchangeGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView homeTextview5, android.widget.TextView homeTextview8, com.alvino.mvvm.widget.CustomRoundAngleImageView ivGoodsTwoImg, android.widget.TextView tvGoodsName, android.widget.TextView tvGoodsTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTextview5 = homeTextview5;
        this.homeTextview8 = homeTextview8;
        this.ivGoodsTwoImg = ivGoodsTwoImg;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsTag = tvGoodsTag;
    }

    /**
     * Accepts null, which leaves the item without a model.
     */
    public abstract void setViewModel(@Nullable com.alvino.cloud.ui.viewmodel.GoodsItemViewModel viewModel);

    @Nullable
    public com.alvino.cloud.ui.viewmodel.GoodsItemViewModel getViewModel() {
        return mViewModel;
    }
}
