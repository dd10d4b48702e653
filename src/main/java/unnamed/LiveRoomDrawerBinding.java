/*
 * Base data binding for the room drawer layout, holding the drawer's views and its view model.
 * inflate and bind are the only entry points, and both go through the library's default binding
 * component. The generated subclass supplies the views to the constructor and implements
 * setViewModel, which fills the field that getViewModel reads.
 */
package unnamed;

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

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveDrawerModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;

/**
 * Binding of liveav_liveroom_drawer, the drawer of rooms beside a live room: a refreshable,
 * scrollable grid bound to a LiveDrawerModel.
 */
public abstract class LiveRoomDrawerBinding extends ViewDataBinding {
    @NonNull
    public final BGARefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ScrollView scrollableView;

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    protected LiveDrawerModel viewModel;

    /**
     * localFieldCount sets how many observable slots the base binding tracks; the four views come
     * already looked up by the subclass.
     */
    protected LiveRoomDrawerBinding(Object bindingComponent, View root, int localFieldCount,
            BGARefreshLayout refreshLayout, LinearLayout contentLayout, ScrollView scrollableView,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.scrollableView = scrollableView;
        this.recyclerView = recyclerView;
    }

    /**
     * Subclasses must store the model in viewModel, or getViewModel keeps returning null.
     */
    public abstract void setViewModel(@Nullable LiveDrawerModel viewModel);

    @Nullable
    public LiveDrawerModel getViewModel() {
        // Null until a model has been set.
        return viewModel;
    }

    @NonNull
    public static LiveRoomDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated drawer is added to root; with false root only
        // supplies layout parameters.
        return ViewDataBinding.<LiveRoomDrawerBinding>inflateInternal(inflater, R.layout.liveav_liveroom_drawer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LiveRoomDrawerBinding bind(@NonNull View view) {
        // Uses the same layout id as inflate, so a view inflated elsewhere from that layout can be
        // wrapped after the fact.
        return (LiveRoomDrawerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.liveav_liveroom_drawer);
    }
}
