/*
 * Connects the payment result layout to a DengYunAliPayViewModel. The static inflate and bind
 * calls create a binding or attach one through the default binding component. The constructor
 * receives the three views a subclass has already looked up, and getViewModel reads back whatever
 * the subclass stored.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvino.alipay.R;
import com.alvino.alipay.ui.viewmodel.DengYunAliPayViewModel;

/**
 * Base binding for the shopping_fragment_pay_result layout (the payment result page). A subclass
 * fills the view fields and implements setViewModel.
 */
public abstract class BaseBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setViewModel assigns it. getViewModel returns it unchanged, so
     * callers must handle null.
     */
    @Bindable
    protected DengYunAliPayViewModel viewModel;
    @NonNull
    public final ImageView backImageView;
    @NonNull
    public final ImageView payIcon;
    @NonNull
    public final RelativeLayout searchTop;

    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backImageView
            , ImageView payIcon
            , RelativeLayout searchTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = backImageView;
        this.payIcon = payIcon;
        this.searchTop = searchTop;
    }

    @NonNull
    public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id decides which binding is built, and the result is cast to BaseBinding.
        // When attachToRoot is true, the inflated view is added to root.
        return (BaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shopping_fragment_pay_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BaseBinding bind(@NonNull View view) {
        // The view must come from a shopping_fragment_pay_result layout, because the binding is
        // looked up under that layout id before the cast.
        return (BaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.shopping_fragment_pay_result);
    }

    @Nullable
    public DengYunAliPayViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations must assign viewModel and request a rebind, since getViewModel reads only
     * the field.
     */
    public abstract void setViewModel(@Nullable DengYunAliPayViewModel viewModel);
}
