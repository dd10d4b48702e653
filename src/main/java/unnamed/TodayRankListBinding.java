/*
 * Typed view binding for the liveav_today_rank_list_frag layout. It exposes an image, a
 * multi-state view, a title text and the rank list, together with a LiveTodayRankListViewModel.
 * Callers inflate the layout or bind a view already inflated from it. The overloads lacking a
 * component argument fill in DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads, so each route ends in one library call that receives this layout's id.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTodayRankListViewModel;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class TodayRankListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SimpleMultiStateView multiStateView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Protected bindable model slot: getViewModel reads it, and setViewModel is left to
     * subclasses.
     */
    @Bindable
    protected LiveTodayRankListViewModel viewModel;

    /**
     * Calls the ViewDataBinding constructor with the component, root and local field count before
     * keeping the four views. All four are final and never reassigned.
     */
    protected TodayRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView imageView, SimpleMultiStateView multiStateView,
                                   TextView titleText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.multiStateView = multiStateView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    public static TodayRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TodayRankListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here tells the library which binding to produce for the view before
        // the cast.
        return (TodayRankListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.liveav_today_rank_list_frag);
    }

    @NonNull
    public static TodayRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TodayRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root or only given its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TodayRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TodayRankListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.liveav_today_rank_list_frag, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TodayRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TodayRankListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.liveav_today_rank_list_frag, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable LiveTodayRankListViewModel viewModel);

    @Nullable
    public LiveTodayRankListViewModel getViewModel() {
        // Null until a model is set.
        return viewModel;
    }
}
