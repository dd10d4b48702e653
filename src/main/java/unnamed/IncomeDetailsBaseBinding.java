/*
 * Base data binding for the income details screen, holding its refresh layout, multi-state view,
 * title bar and list, plus the bindable view model. Every inflate overload ends in the
 * four-argument one, which asks ViewDataBinding.inflateInternal to build the layout's concrete
 * binding; the one- and three-argument forms supply DataBindingUtil's default component. The bind
 * overloads work the same way for an already inflated view. The concrete subclass supplies
 * setViewModel.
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
import com.alvino.user.ui.viewmodel.IncomeDetailsViewModel;

/**
 * Abstract binding for R.layout.user_act_income_details.
 */
public abstract class IncomeDetailsBaseBinding extends ViewDataBinding {
    @NonNull
    public final BGARefreshLayout refreshLayout;
    @NonNull
    public final SimpleMultiStateView stateView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until setViewModel runs; getViewModel reads only this field, so it reports whatever the
     * subclass's setViewModel stored here.
     */
    @Bindable
    protected IncomeDetailsViewModel viewModel;

    /**
     * The four views are stored as given, with no null check; localFieldCount is handed to
     * ViewDataBinding as the number of observables the subclass can register.
     */
    protected IncomeDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, BGARefreshLayout refreshLayout, SimpleMultiStateView stateView, TitleBar titleBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable IncomeDetailsViewModel viewModel);

    @Nullable
    public IncomeDetailsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static IncomeDetailsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomeDetailsBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root and false, the inflated view is not attached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncomeDetailsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a plain ViewDataBinding, and the cast holds only because this
        // layout's binding class extends this base.
        return (IncomeDetailsBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_act_income_details, root, attachToRoot, component);
    }

    public static IncomeDetailsBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncomeDetailsBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated user_act_income_details layout, because the
        // layout id is passed along to pick the binding.
        return (IncomeDetailsBaseBinding) bind(component, view, R.layout.user_act_income_details);
    }
}
