/*
 * Holds the GoodsCouponViewModel that a subclass binds to its layout. The subclass's setViewModel
 * stores it in the protected field, and getViewModel only reads that field back.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Views and variables of the layout that GoodsCouponBinding binds.
 */
public abstract class CouponBindingBase extends ViewDataBinding {

    @Bindable
    protected com.alvino.home.ui.viewmodel.GoodsCouponViewModel viewModel;

    protected CouponBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * getViewModel returns whatever was last stored in viewModel, so it is null before any set.
     */
    public abstract void setViewModel(@Nullable com.alvino.home.ui.viewmodel.GoodsCouponViewModel viewModel);

    @Nullable
    public com.alvino.home.ui.viewmodel.GoodsCouponViewModel getViewModel() {
        return viewModel;
    }
}
