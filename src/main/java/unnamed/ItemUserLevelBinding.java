/*
 * Declares the binding type for the item_user_level layout. Callers inflate or bind a view through
 * the static factories, then hand a PrivilegeItemViewModel to setViewModel, which a subclass
 * implements to refresh the views. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. Only those component-taking
 * overloads name the layout resource. The view model field is protected and @Bindable, so the
 * subclass can store it and getViewModel can return it. This type exposes no views.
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
import com.alvino.user.ui.viewmodel.PrivilegeItemViewModel;

public abstract class ItemUserLevelBinding extends ViewDataBinding {
    @NonNull
    public static ItemUserLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUserLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_level, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemUserLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view stands alone, and the
        // caller must add it to a container itself.
        return (ItemUserLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_level, null, false, component);
    }

    @Deprecated
    public static ItemUserLevelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUserLevelBinding)bind(component, view, R.layout.item_user_level);
    }

    protected ItemUserLevelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public PrivilegeItemViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable PrivilegeItemViewModel viewModel);

    @Bindable
    protected PrivilegeItemViewModel viewModel;
}
