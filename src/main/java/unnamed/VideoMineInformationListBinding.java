/*
 * Typed view binding for the frag_video_mine_information layout. It exposes a refresh container, a
 * list, a scroll view and a multi-state view, with a VideoMineInformationListViewModel as model.
 * It is created by the inflate overloads, which build the layout, or by bind, which wraps a view
 * already built from it. The component-free overloads pass DataBindingUtil's default component to
 * the deprecated ones, which call ViewDataBinding with this layout id and cast the result.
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
import android.widget.ScrollView;

import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoMineInformationListViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class VideoMineInformationListBinding extends ViewDataBinding {

    @NonNull
    public final BGARefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final SimpleMultiStateView multiStateView;
    /**
     * Readable through getViewModel; written by subclasses, since setViewModel is abstract.
     */
    @Bindable
    protected VideoMineInformationListViewModel viewModel;

    /**
     * The super call runs first, as Java requires, and registers the component, root and local
     * field count. The four views are then stored in parameter order.
     */
    protected VideoMineInformationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              BGARefreshLayout refreshLayout, RecyclerView recyclerView, ScrollView scrollView, SimpleMultiStateView multiStateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.multiStateView = multiStateView;
    }

    public static VideoMineInformationListBinding bind(@NonNull View view) {
        // The default component is null when none has been registered, and it is passed through
        // unchanged.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoMineInformationListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (VideoMineInformationListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.frag_video_mine_information);
    }

    @NonNull
    public static VideoMineInformationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest inflate form: no parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoMineInformationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoMineInformationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (VideoMineInformationListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_video_mine_information, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VideoMineInformationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All parent-taking inflation for this layout ends here.
        return (VideoMineInformationListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_video_mine_information, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable VideoMineInformationListViewModel viewModel);

    @Nullable
    public VideoMineInformationListViewModel getViewModel() {
        // Null before any model is set.
        return viewModel;
    }
}
