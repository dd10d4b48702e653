/*
 * Holds final references to the views of the anchor list layout and a bindable
 * DrawerAnchorListViewModel field. The views come in through the constructor and cannot be
 * replaced later. A subclass implements setViewModel. getViewModel returns the protected field,
 * which is null until something sets it.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.alvino.liveroom.ui.viewModel.DrawerAnchorListViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;

/**
 * Views of the anchor list: a refresh layout around a scroll view whose content holds the list.
 */
public abstract class AbstractDrawerAnchorListBinding extends ViewDataBinding {
    @NonNull
    public final BGARefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected DrawerAnchorListViewModel viewModel;

    protected AbstractDrawerAnchorListBinding(Object bindingComponent, View root, int localFieldCount,
            BGARefreshLayout refreshLayout, LinearLayout contentLayout, ScrollView scrollView, RecyclerView recyclerView) {
        // The base class receives the root view and the number of observed local fields before the
        // view references are stored.
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    /**
     * Accepts null, so the layout can be unbound from its model.
     */
    public abstract void setViewModel(@Nullable DrawerAnchorListViewModel viewModel);

    @Nullable
    public DrawerAnchorListViewModel getViewModel() {
        return viewModel;
    }
}
