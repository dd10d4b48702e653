/*
 * Declares the views and view model of the per-status warehouse list page and inflates that layout
 * through data binding. A subclass supplies setViewModel and the binding logic.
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
import com.alvino.cloud.ui.viewmodel.CloudMineWarehouseListViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

/**
 * Base binding for the cloud_view_pager_warehouse_list layout: the warehouse orders of one status,
 * a refresh layout around the list and a state view for an empty list.
 */
public abstract class CloudMineWarehouseListBinding extends ViewDataBinding {

    @NonNull
    public final BGARefreshLayout refreshLayout;
    @NonNull
    public final SimpleMultiStateView stateView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel; it is null until a model is
     * set.
     */
    @Bindable
    protected CloudMineWarehouseListViewModel viewModel;

    /**
     * Takes views already found during inflation; the subclass picks which bindings array entry
     * fills each field.
     */
    protected CloudMineWarehouseListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BGARefreshLayout refreshLayout
            , SimpleMultiStateView stateView
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates with the default DataBindingComponent. The cast succeeds only when the binding
     * created for that layout extends this class.
     */
    @NonNull
    public static CloudMineWarehouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (CloudMineWarehouseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cloud_view_pager_warehouse_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CloudMineWarehouseListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the model and decide whether setting it triggers a rebind.
     */
    public abstract void setViewModel(@Nullable CloudMineWarehouseListViewModel viewModel);
}
