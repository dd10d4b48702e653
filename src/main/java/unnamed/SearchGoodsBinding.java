/*
 * Typed handle for the home_fragment_search_goods layout. It exposes a BGARefreshLayout, a
 * LinearLayout container, a ScrollView, a SimpleMultiStateView and a RecyclerView as final fields
 * and carries a HomeGoodsViewModel for binding expressions. Instances come from bind on an already
 * inflated view or from inflate. Each overload without a component fetches DataBindingUtil's
 * default component and forwards it to the matching deprecated overload, which passes the fixed
 * layout resource to ViewDataBinding and casts the result. A subclass implements setViewModel, and
 * getViewModel returns the stored model, or null if none is stored.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeGoodsViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class SearchGoodsBinding extends ViewDataBinding {

    @Bindable
    protected HomeGoodsViewModel mViewModel;

    @NonNull
    public final BGARefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final SimpleMultiStateView multiStateView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields a subclass can
     * register. The five views are kept in final fields, so they cannot be replaced after
     * construction.
     */
    protected SearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, BGARefreshLayout refreshLayout, LinearLayout containerLayout, ScrollView scrollView, SimpleMultiStateView multiStateView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
        this.multiStateView = multiStateView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable HomeGoodsViewModel viewModel);

    @Nullable
    public HomeGoodsViewModel getViewModel() {
        return mViewModel;
    }

    public static SearchGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchGoodsBinding)bind(component, view, R.layout.home_fragment_search_goods);
    }

    @NonNull
    public static SearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is also added to root; with false, root only
        // supplies its layout parameters.
        return (SearchGoodsBinding)inflateInternal(inflater, R.layout.home_fragment_search_goods, root, attachToRoot, component);
    }

    @NonNull
    public static SearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the layout root comes back unattached.
        return (SearchGoodsBinding)inflateInternal(inflater, R.layout.home_fragment_search_goods, null, false, component);
    }
}
