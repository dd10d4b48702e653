/*
 * Holds typed references to the frag_video_user_search views, which are a BGARefreshLayout, a
 * RecyclerView and a SimpleMultiStateView, plus a bindable VideoSearchUserViewModel. The static
 * inflate and bind methods route through ViewDataBinding with R.layout.frag_video_user_search.
 * When no component is given, they fall back to DataBindingUtil's default component. The concrete
 * subclass implements setViewModel, and getViewModel returns whatever that subclass stored.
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
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchUserViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class FragVideoUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleMultiStateView stateView;

  /**
   * Written by the subclass's setViewModel; null until one is set.
   */
  @Bindable
  protected VideoSearchUserViewModel viewModel;

  /**
   * The views are stored exactly as passed, and _localFieldCount goes to ViewDataBinding, which
   * uses it to size its listener slots.
   */
  protected FragVideoUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGARefreshLayout refreshLayout, RecyclerView recyclerView, SimpleMultiStateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
  }

  @NonNull
  public static FragVideoUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form; attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragVideoUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragVideoUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragVideoUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragVideoUserSearchBinding>inflateInternal(inflater, R.layout.frag_video_user_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragVideoUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragVideoUserSearchBinding>inflateInternal(inflater, R.layout.frag_video_user_search, null, false, component);
  }

  @Deprecated
  public static FragVideoUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup builds for view, and the result is cast
    // to this type.
    return (FragVideoUserSearchBinding)bind(component, view, R.layout.frag_video_user_search);
  }

  @Nullable
  public VideoSearchUserViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The concrete binding decides what setting the view model triggers.
   */
  public abstract void setViewModel(@Nullable VideoSearchUserViewModel viewModel);
}
