/*
 * Abstract binding whose subclass stores the RedPackageItemViewModel, with static factories to
 * create it. Each inflate and bind overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() on to the deprecated four-argument inflate or two-argument
 * bind. Those two do the work with R.layout.item_pg_task.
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
import com.alvino.user.ui.viewmodel.RedPackageItemViewModel;

/**
 * Abstract binding for R.layout.item_pg_task, one red-packet task.
 */
public abstract class ItemPgTaskBinding extends ViewDataBinding {

    @Bindable
    protected RedPackageItemViewModel viewModel;

    protected ItemPgTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable RedPackageItemViewModel viewModel);

    @Nullable
    public RedPackageItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemPgTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. The one-argument form below
        // passes null and false, so its view is left detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPgTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPgTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding. The cast expects that
        // binding to be this class or a subclass.
        return (ItemPgTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pg_task, root, attachToRoot, component);
    }

    public static ItemPgTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPgTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the inherited bind which binding to build for the already inflated
        // view.
        return (ItemPgTaskBinding) bind(component, view, R.layout.item_pg_task);
    }
}
