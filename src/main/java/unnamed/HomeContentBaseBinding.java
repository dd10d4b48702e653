/*
 * Base binding that keeps the refresh layout and RecyclerView of a home content screen, both
 * passed in by a subclass, plus a HomeContentViewModel variable that only the subclass's
 * setViewModel can set.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Views and variables of the layout that HomeContentBinding binds.
 */
public abstract class HomeContentBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    @Bindable
    protected com.alvino.home.ui.viewmodel.HomeContentViewModel viewModel;

    /**
     * refreshLayout must come before recyclerView, and both are stored as given.
     */
    protected HomeContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout refreshLayout, android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.alvino.home.ui.viewmodel.HomeContentViewModel viewModel);

    /**
     * Null until a view model has been set.
     */
    @Nullable
    public com.alvino.home.ui.viewmodel.HomeContentViewModel getViewModel() {
        return viewModel;
    }
}
