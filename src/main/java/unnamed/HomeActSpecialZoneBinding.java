/*
 * Base binding for the special zone screen that keeps final references to six views handed in by a
 * subclass, plus a SpecialZoneViewModel variable. Only the subclass can set the view model,
 * through the abstract setViewModel, and getViewModel returns it.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alvino.home.ui.viewmodel.SpecialZoneViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of the special zone (home_act_special_zone): the title over its fading background, the
 * zone picture, and the refreshable goods list inside a scroll view.
 */
public abstract class HomeActSpecialZoneBinding extends ViewDataBinding {
    @NonNull
    public final View titleBackground;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected SpecialZoneViewModel viewModel;

    /**
     * Views are assigned by position, so a subclass must pass them in this order. _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    protected HomeActSpecialZoneBinding(Object _bindingComponent, View _root, int _localFieldCount, View titleBackground,
                                        TitleBar titleBar, SmartRefreshLayout refreshLayout, ScrollView scrollView,
                                        ImageView backgroundImage, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBackground = titleBackground;
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.backgroundImage = backgroundImage;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SpecialZoneViewModel viewModel);

    /**
     * Returns null until a subclass has stored a view model in viewModel.
     */
    @Nullable
    public SpecialZoneViewModel getViewModel() {
        return viewModel;
    }
}
