/*
 * Holds a GoodsCouponItemViewModel for a coupon item layout and has no view fields. A subclass
 * stores the model through setViewModel, and getViewModel returns it.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Views and variables of the layout that CouponItemBinding binds.
 */
public abstract class BaseCouponItemBinding extends ViewDataBinding {

    /**
     * Null until setViewModel assigns it, and returned unchanged by getViewModel.
     */
    @Bindable
    protected com.alvino.home.ui.viewmodel.GoodsCouponItemViewModel mViewModel;

    protected BaseCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.alvino.home.ui.viewmodel.GoodsCouponItemViewModel viewModel);

    @Nullable
    public com.alvino.home.ui.viewmodel.GoodsCouponItemViewModel getViewModel() {
        return mViewModel;
    }
}
