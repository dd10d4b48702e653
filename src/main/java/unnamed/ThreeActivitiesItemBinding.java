/*
 * Binding for the home_item_child_three_activities layout that keeps no view fields, only a
 * bindable HomeActivityGoodsItemViewModel. Static inflate and bind methods create it from that
 * fixed layout, filling in the default component when it is omitted.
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
import com.alvino.home.ui.viewmodel.HomeActivityGoodsItemViewModel;

public abstract class ThreeActivitiesItemBinding extends ViewDataBinding {

    @Bindable
    protected HomeActivityGoodsItemViewModel mViewModel;

    /**
     * No view references are kept, so only the component, root and local field count are
     * forwarded.
     */
    protected ThreeActivitiesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A subclass provides the setter; null is permitted.
     */
    public abstract void setViewModel(@Nullable HomeActivityGoodsItemViewModel viewModel);

    @Nullable
    public HomeActivityGoodsItemViewModel getViewModel() {
        // Returns the stored view model, which may be null.
        return mViewModel;
    }

    @NonNull
    public static ThreeActivitiesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThreeActivitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThreeActivitiesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent and nothing attached.
        return ViewDataBinding.<ThreeActivitiesItemBinding>inflateInternal(inflater, R.layout.home_item_child_three_activities, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ThreeActivitiesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ThreeActivitiesItemBinding>inflateInternal(inflater, R.layout.home_item_child_three_activities, root, attachToRoot, component);
    }

    /**
     * Binds a view previously inflated from home_item_child_three_activities, casting the result
     * to this type.
     */
    public static ThreeActivitiesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThreeActivitiesItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ThreeActivitiesItemBinding)bind(component, view, R.layout.home_item_child_three_activities);
    }
}
