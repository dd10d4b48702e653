/*
 * Binding for the task detail fragment layout. It holds only the task detail view model and no
 * view references, so its constructor just passes through to ViewDataBinding. Every bind and
 * inflate overload uses the layout liveav_liveroom_frag_task_details. Overloads without a
 * component fill in DataBindingUtil's default component and then delegate.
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

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTaskDetailViewModel;

/**
 * 任务详情
 */
public abstract class FragTaskDetailsBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setViewModel can assign it; it is null until that call.
     */
    @Bindable
    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    protected LiveTaskDetailViewModel viewModel;

    /**
     * Takes no view arguments because callers get no named views from this binding.
     */
    protected FragTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the model and applies it to the layout.
     */
    public abstract void setViewModel(@Nullable LiveTaskDetailViewModel liveTaskDetailViewModel);

    @Nullable
    public LiveTaskDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Shorthand for the overload that takes a component, using DataBindingUtil's default one.
     */
    public static FragTaskDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragTaskDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when the view was inflated from the task detail layout.
        return (FragTaskDetailsBinding) bind(bindingComponent, view, R.layout.liveav_liveroom_frag_task_details);
    }

    @NonNull
    public static FragTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which gives an unattached inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and false, so the layout is returned without a parent and without parent
        // layout params.
        return (FragTaskDetailsBinding) inflateInternal(inflater, R.layout.liveav_liveroom_frag_task_details, null, false, bindingComponent);
    }

    @NonNull
    public static FragTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root before the binding is
        // returned.
        return (FragTaskDetailsBinding) inflateInternal(inflater, R.layout.liveav_liveroom_frag_task_details, root, attachToRoot, bindingComponent);
    }

}
