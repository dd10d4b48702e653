/*
 * Holds the four text views of the layout user_item_cumlative_detail and the view model that a
 * subclass binds into them. Every inflate overload ends in inflateInternal with that layout id,
 * and both bind overloads end in ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.CumulativeListItemViewModel;

/**
 * Abstract binding for R.layout.user_item_cumlative_detail, one profit record.
 */
public abstract class TradeRecordItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView afterMoneyText;
    @NonNull
    public final TextView buyTypeText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView moneyText;

    @Bindable
    protected CumulativeListItemViewModel mViewModel;

    /**
     * The views arrive already found in the layout, and _localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected TradeRecordItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView afterMoneyText, TextView buyTypeText, TextView createTimeText, TextView moneyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afterMoneyText = afterMoneyText;
        this.buyTypeText = buyTypeText;
        this.createTimeText = createTimeText;
        this.moneyText = moneyText;
    }

    /**
     * Abstract, so the concrete binding decides how storing mViewModel leads to a rebind.
     */
    public abstract void setViewModel(@Nullable CumulativeListItemViewModel mViewModel);

    @Nullable
    public CumulativeListItemViewModel getViewModel() {
        // Returns null before any view model has been set.
        return mViewModel;
    }

    @NonNull
    public static TradeRecordItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeRecordItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false, so the inflated
        // view is not added to any parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeRecordItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for this layout id is a subclass of this type.
        return (TradeRecordItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.user_item_cumlative_detail, root, attachToRoot, component);
    }

    public static TradeRecordItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeRecordItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by the same layout id that inflate uses, and applies the same cast.
        return (TradeRecordItemBindingBase) bind(component, view, R.layout.user_item_cumlative_detail);
    }
}
