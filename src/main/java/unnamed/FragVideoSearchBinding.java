/*
 * Gives typed access to the refresh layout, list and multi-state view of frag_video_video_search
 * and carries the VideoSearchViewModel the layout binds to. An instance comes from an inflate
 * overload or from bind on a view already inflated from that layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which do the work.
 * getViewModel returns the stored field, which is null until assigned.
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

import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

/**
 * Abstract: a subclass implements setViewModel and the binding of the model to the views.
 */
public abstract class FragVideoSearchBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SimpleMultiStateView stateView;

  /**
   * Bindable gives this property a field id for change notifications; getViewModel reads it
   * directly.
   */
  @Bindable
  protected VideoSearchViewModel viewModel;

  protected FragVideoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGARefreshLayout refreshLayout, RecyclerView listView, SimpleMultiStateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.stateView = stateView;
  }

  public abstract void setViewModel(@Nullable VideoSearchViewModel viewModel);

  @Nullable
  public VideoSearchViewModel getViewModel() {
    return viewModel;
  }

  public static FragVideoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragVideoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout the view came from, or the cast to this type
    // fails.
    return (FragVideoSearchBinding)bind(component, view, R.layout.frag_video_video_search);
  }

  public static FragVideoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragVideoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // params.
    return (FragVideoSearchBinding)inflateInternal(inflater, R.layout.frag_video_video_search, root, attachToRoot, component);
  }

  public static FragVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragVideoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and gets no parent layout params.
    return (FragVideoSearchBinding)inflateInternal(inflater, R.layout.frag_video_video_search, null, false, component);
  }
}
