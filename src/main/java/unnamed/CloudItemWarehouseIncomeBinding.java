package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.cloud.R;
import com.alvino.cloud.ui.viewmodel.CloudWarehouseIncomeItemViewModel;

/**
 * Abstract binding for the cloud_item_warehouse_income layout. The generated subclass implements
 * setViewModel and the actual bindings.
 */
public abstract class CloudItemWarehouseIncomeBinding extends ViewDataBinding {
    @Bindable
    protected CloudWarehouseIncomeItemViewModel viewModel;
    protected CloudItemWarehouseIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static CloudItemWarehouseIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the DataBindingComponent set as the app-wide default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing incompatibility with
     * ViewDataBindings that don't use a DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static CloudItemWarehouseIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params apply to the
        // root.
        return ViewDataBinding.<CloudItemWarehouseIncomeBinding>inflateInternal(inflater, R.layout.cloud_item_warehouse_income, null, false, component);
    }
    @NonNull
    public static CloudItemWarehouseIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing incompatibility with
     * ViewDataBindings that don't use a DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static CloudItemWarehouseIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the new view is added to root as part of inflation.
        return ViewDataBinding.<CloudItemWarehouseIncomeBinding>inflateInternal(inflater, R.layout.cloud_item_warehouse_income, root, attachToRoot, component);
    }
    public static CloudItemWarehouseIncomeBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing incompatibility with
     * ViewDataBindings that don't use a DataBindingComponent.
     */
    @Deprecated
    public static CloudItemWarehouseIncomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from this layout, otherwise there is no binding of
        // this type to return.
        return (CloudItemWarehouseIncomeBinding)bind(component, view, R.layout.cloud_item_warehouse_income);    }
    /**
     * The subclass stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CloudWarehouseIncomeItemViewModel viewModel);
    @Nullable
    public CloudWarehouseIncomeItemViewModel getViewModel() {
        // Stays null until setViewModel is called.
        return viewModel;
    }
}
