/*
 * Holds the refresh layout, state view and list of a link-mic list screen, together with the
 * LiveLinkMicListViewModel set on it. Subclasses pass the views into the constructor and implement
 * setViewModel. The static bind attaches a binding to a view already inflated from
 * fragment_link_mic_list, using the default binding component.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveLinkMicListViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

/**
 * Base binding for fragment_link_mic_list: the refreshable list of anchors or audience to link
 * with. LinkMicListBinding implements it.
 */
public abstract class FragmentLinkMicListBinding extends ViewDataBinding {
    /**
     * No getter is declared here, so only subclasses read it; it is null until one of them assigns
     * it.
     */
    @Bindable
    protected LiveLinkMicListViewModel viewModel;
    @NonNull
    public final BGARefreshLayout refreshLayout;
    @NonNull
    public final SimpleMultiStateView stateView;
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentLinkMicListBinding(Object bindingComponent, View root, int localFieldCount,
                                         BGARefreshLayout refreshLayout, SimpleMultiStateView stateView,
                                         RecyclerView recyclerView) {
        // The subclass's localFieldCount tells the superclass how many observable slots to track.
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable LiveLinkMicListViewModel viewModel);

    public static FragmentLinkMicListBinding bind(@NonNull View view) {
        // The layout id selects which binding is built for the view; the cast relies on the view
        // having come from that layout.
        return (FragmentLinkMicListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_link_mic_list);
    }
}
