/*
 * Base binding for the user_fragment_cumulativte_list layout, exposing its refresh layout, state
 * view and recycler view plus a bindable UserMineCumulativeListViewModel. The non-deprecated
 * inflate and bind entries supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those overloads inflate or bind against the layout id and cast the result
 * to this type. A concrete subclass provides setViewModel and passes the three views from its
 * bindings array into the constructor.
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

import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserMineCumulativeListViewModel;

public abstract class UserCumulativeListBinding extends ViewDataBinding {
    @NonNull
    public static UserCumulativeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserCumulativeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserCumulativeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserCumulativeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserCumulativeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_cumulativte_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UserCumulativeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and not attached, so the caller must add getRoot()
        // to a container.
        return (UserCumulativeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_cumulativte_list, null, false, component);
    }

    @Deprecated
    public static UserCumulativeListBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserCumulativeListBinding)bind(component, view, R.layout.user_fragment_cumulativte_list);
    }

    /**
     * _localFieldCount tells the base class how many observables the subclass tracks; the three
     * views are assigned once and never change.
     */
    protected UserCumulativeListBinding(Object _bindingComponent, View _root, int _localFieldCount, BGARefreshLayout refreshLayout, SimpleMultiStateView stateView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns null until a view model is set.
     */
    @Nullable
    public UserMineCumulativeListViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable UserMineCumulativeListViewModel viewModel);

    @Bindable
    protected UserMineCumulativeListViewModel viewModel;
    @NonNull
    public final BGARefreshLayout refreshLayout;
    @NonNull
    public final SimpleMultiStateView stateView;
    @NonNull
    public final RecyclerView recyclerView;
}
