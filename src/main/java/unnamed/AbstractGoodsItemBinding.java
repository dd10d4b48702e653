/*
 * Holds final references to a goods item's views: price, name and brief text views, a text view
 * named homeTextview8 and a rounded image. It also holds a bindable HomeGoodsPriceItemViewModel. A
 * subclass implements setViewModel. getViewModel returns the protected field, which is null until
 * it is set.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Views and variables of the layout that GoodsItemBinding binds.
 */
public abstract class AbstractGoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final android.widget.TextView homeTextview8;
    @NonNull
    public final com.alvino.mvvm.widget.CustomRoundAngleImageView imageView;
    @NonNull
    public final android.widget.TextView goodsNameView;
    @NonNull
    public final android.widget.TextView goodsBriefView;

    @Bindable
    protected com.alvino.home.ui.viewmodel.HomeGoodsPriceItemViewModel viewModel;

    /**
     * After the three base arguments, the five views come in a fixed order, so a subclass must
     * pass them in that same order.
     */
    protected AbstractGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView priceView, android.widget.TextView homeTextview8, com.alvino.mvvm.widget.CustomRoundAngleImageView imageView, android.widget.TextView goodsNameView, android.widget.TextView goodsBriefView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceView = priceView;
        this.homeTextview8 = homeTextview8;
        this.imageView = imageView;
        this.goodsNameView = goodsNameView;
        this.goodsBriefView = goodsBriefView;
    }

    /**
     * Accepts null, which leaves the item without a model.
     */
    public abstract void setViewModel(@Nullable com.alvino.home.ui.viewmodel.HomeGoodsPriceItemViewModel viewModel);

    @Nullable
    public com.alvino.home.ui.viewmodel.HomeGoodsPriceItemViewModel getViewModel() {
        return viewModel;
    }
}
