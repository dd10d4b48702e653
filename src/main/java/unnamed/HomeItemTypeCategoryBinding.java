/*
 * Gives typed entry points for binding or inflating the home_item_type_category layout through
 * Android data binding. The non-deprecated bind and inflate overloads pass DataBindingUtil's
 * default component on to the deprecated ones. Those call ViewDataBinding's bind or
 * inflateInternal with this layout id and cast the result. The inflate overload without a root
 * inflates with a null parent and does not attach. The view model sits in a @Bindable field here,
 * and a concrete subclass stores and applies it through setViewModel.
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

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeCategoryColumItemViewModel;

public abstract class HomeItemTypeCategoryBinding extends ViewDataBinding {
    public static HomeItemTypeCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeItemTypeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeItemTypeCategoryBinding)bind(component, view, R.layout.home_item_type_category);
    }
    @NonNull
    public static HomeItemTypeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeItemTypeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeItemTypeCategoryBinding)inflateInternal(inflater, R.layout.home_item_type_category, root, attachToRoot, component);
    }
    @NonNull
    public static HomeItemTypeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeItemTypeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeItemTypeCategoryBinding)inflateInternal(inflater, R.layout.home_item_type_category, null, false, component);
    }
    public abstract void setViewModel(@Nullable HomeCategoryColumItemViewModel viewModel);
    @Nullable
    public HomeCategoryColumItemViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Protected so the concrete subclass can write it in setViewModel; getViewModel returns null
     * until a model has been set.
     */
    @Bindable
    protected HomeCategoryColumItemViewModel viewModel;
    protected HomeItemTypeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
