/*
 * Abstract data-binding base for the cloud_conversion_warehouse_list layout. It exposes the
 * layout's refresh layout, multi-state view, title bar and RecyclerView as final fields and holds
 * a bindable CloudWarehouseConversionListViewModel. A generated subclass implements setViewModel
 * and the binding itself. The static bind and inflate overloads route through ViewDataBinding
 * helpers with this layout id, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.cloud.R;
import com.alvino.cloud.ui.viewmodel.CloudWarehouseConversionListViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class CloudConversionWarehouseListBinding
        extends ViewDataBinding {
    @NonNull

    public final BGARefreshLayout refreshLayout;
    @NonNull

    public final SimpleMultiStateView stateView;
    @NonNull

    public final TitleBar titleBar;
    @NonNull

    public final RecyclerView recyclerView;
    /**
     * Stays null until the subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected CloudWarehouseConversionListViewModel viewModel;

    /**
     * The four view references are captured once here from the inflated hierarchy. Being final,
     * they cannot be swapped later.
     */
    protected CloudConversionWarehouseListBinding(Object _bindingComponent, View _root, int _localFieldCount, BGARefreshLayout refreshLayout, SimpleMultiStateView stateView, TitleBar titleBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    public static CloudConversionWarehouseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CloudConversionWarehouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable CloudWarehouseConversionListViewModel viewModel);

    @Nullable
    public CloudWarehouseConversionListViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static CloudConversionWarehouseListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from cloud_conversion_warehouse_list.
        // A view of another layout gives a ClassCastException here.
        return (CloudConversionWarehouseListBinding) bind(component, view, R.layout.cloud_conversion_warehouse_list);
    }

    @Deprecated
    @NonNull
    public static CloudConversionWarehouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot carry LayoutInflater's usual meaning: root supplies layout params,
        // and when attachToRoot is true the inflated view is also added to it.
        return (CloudConversionWarehouseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cloud_conversion_warehouse_list, root, attachToRoot, component);
    }

    @NonNull
    public static CloudConversionWarehouseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CloudConversionWarehouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent, so the inflated root is left detached.
        return (CloudConversionWarehouseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cloud_conversion_warehouse_list, null, false, component);
    }
}
