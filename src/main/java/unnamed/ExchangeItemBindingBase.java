/*
 * Abstract binding that keeps two views and a bindable InvestMoneyItemViewModel. A subclass passes
 * the views through the constructor and implements setViewModel. getViewModel returns the stored
 * value, which is null before any set.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Views and variables of the layout that ExchangeItemBinding binds.
 */
public abstract class ExchangeItemBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.RelativeLayout itemLayout;

    /**
     * Protected so the subclass setter can store the model here.
     */
    @Bindable
    protected com.alvino.home.ui.viewmodel.InvestMoneyItemViewModel viewModel;

    /**
     * _localFieldCount is passed up to size the observable fields the binding watches.
     */
    protected ExchangeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llContent, android.widget.RelativeLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.itemLayout = itemLayout;
    }

    public abstract void setViewModel(@Nullable com.alvino.home.ui.viewmodel.InvestMoneyItemViewModel viewModel);

    @Nullable
    public com.alvino.home.ui.viewmodel.InvestMoneyItemViewModel getViewModel() {
        return viewModel;
    }
}
