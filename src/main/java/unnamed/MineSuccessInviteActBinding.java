/*
 * Abstract data-binding base for the user_act_mine_success_invite layout. It keeps final
 * references to the layout's refresh layout, multi-state view, title bar and RecyclerView, plus
 * the bindable UserMineSuccessInviteViewModel. A generated subclass implements setViewModel and
 * performs the binding. All bind and inflate overloads funnel into ViewDataBinding helpers keyed
 * by that layout id, and the ones without a component argument fill in DataBindingUtil's default
 * component.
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

import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserMineSuccessInviteViewModel;

public abstract class MineSuccessInviteActBinding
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
     * Null until setViewModel runs in the subclass; getViewModel hands it back unchanged.
     */
    @Bindable
    protected UserMineSuccessInviteViewModel viewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    protected MineSuccessInviteActBinding(Object _bindingComponent, View _root, int _localFieldCount, BGARefreshLayout refreshLayout, SimpleMultiStateView stateView, TitleBar titleBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    public static MineSuccessInviteActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineSuccessInviteActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable UserMineSuccessInviteViewModel viewModel);

    @Nullable
    public UserMineSuccessInviteViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static MineSuccessInviteActBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from user_act_mine_success_invite; otherwise a
        // ClassCastException follows.
        return (MineSuccessInviteActBinding) bind(component, view, R.layout.user_act_mine_success_invite);
    }

    @Deprecated
    @NonNull
    public static MineSuccessInviteActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only supplies layout params for the
        // inflated view.
        return (MineSuccessInviteActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_act_mine_success_invite, root, attachToRoot, component);
    }

    @NonNull
    public static MineSuccessInviteActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineSuccessInviteActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view stays detached and its XML layout params are
        // not applied.
        return (MineSuccessInviteActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_act_mine_success_invite, null, false, component);
    }
}
