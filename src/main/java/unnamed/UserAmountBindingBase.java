/*
 * Inflates or attaches the item_pg layout and exposes its SignDayItemViewModel to a concrete
 * subclass that writes it into the views. Callers get an instance from inflate or bind, and each
 * shorter overload fills in DataBindingUtil's default component before delegating to the form that
 * takes one. That form casts the library's result to this type. setViewModel is left to the
 * subclass, which stores the model in the viewModel field that getViewModel returns.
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
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.SignDayItemViewModel;

/**
 * Abstract binding for R.layout.item_pg, one day of the red-packet sign-in row.
 */
public abstract class UserAmountBindingBase extends ViewDataBinding {

    @Bindable
    protected SignDayItemViewModel viewModel;

    protected UserAmountBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SignDayItemViewModel viewModel);

    @Nullable
    public SignDayItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static UserAmountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserAmountBindingBase inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the view is inflated unattached, and the layout params on the
        // layout's root element are not applied.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserAmountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserAmountBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_pg, root, attachToRoot, component);
    }

    public static UserAmountBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserAmountBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (UserAmountBindingBase) bind(component, view, R.layout.item_pg);
    }
}
