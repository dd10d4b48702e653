/*
 * Abstract binding for the home_item_sort layout. It exposes no views, only a bindable
 * EventGoodsGroupItemViewModel that subclasses apply through setViewModel. The static bind and
 * inflate methods wrap an existing view or inflate the layout. Each short overload fills in
 * DataBindingUtil's default component before calling its deprecated counterpart.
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
import com.alvino.home.ui.viewmodel.EventGoodsGroupItemViewModel;

public abstract class HomeItemSortBinding extends ViewDataBinding {


    @Bindable
    protected EventGoodsGroupItemViewModel viewModel;

    /**
     * This binding keeps no view references, so only the base-class arguments are needed,
     * including the observable count.
     */
    protected HomeItemSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable EventGoodsGroupItemViewModel viewModel);

    public static HomeItemSortBinding bind(@NonNull View view) {
        // Wraps a view already inflated from home_item_sort.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeItemSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public @Nullable
    EventGoodsGroupItemViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static HomeItemSortBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HomeItemSortBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.home_item_sort);
    }

    @Deprecated
    @NonNull
    public static HomeItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return (HomeItemSortBinding) ViewDataBinding.<HomeItemSortBinding>inflateInternal(inflater, R.layout.home_item_sort, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HomeItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeItemSortBinding) ViewDataBinding.<HomeItemSortBinding>inflateInternal(inflater, R.layout.home_item_sort, root, attachToRoot, bindingComponent);
    }


}
