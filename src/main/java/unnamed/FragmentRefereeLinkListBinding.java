/*
 * Holds typed references to the fragment_referee_link_list views: a refresh layout, a plain
 * empty-state View, a SimpleMultiStateView and a RecyclerView. It also holds a bindable
 * LiveRefereeLinkViewModel. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_referee_link_list, and DataBindingUtil's default component is used when none
 * is supplied. setViewModel is left to the concrete subclass.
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
import com.alvino.liveroom.ui.viewModel.LiveRefereeLinkViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class FragmentRefereeLinkListBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout refreshLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final SimpleMultiStateView stateView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set by the subclass's setViewModel; null until then.
   */
  @Bindable
  protected LiveRefereeLinkViewModel viewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observer slots, and the four views
   * are kept in final fields.
   */
  protected FragmentRefereeLinkListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BGARefreshLayout refreshLayout, View emptyView,
      SimpleMultiStateView stateView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.stateView = stateView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRefereeLinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRefereeLinkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRefereeLinkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefereeLinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefereeLinkListBinding>inflateInternal(inflater, R.layout.fragment_referee_link_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRefereeLinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefereeLinkListBinding>inflateInternal(inflater, R.layout.fragment_referee_link_list, null, false, component);
  }

  @Deprecated
  public static FragmentRefereeLinkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to create for view, and the
    // result is cast to this type.
    return (FragmentRefereeLinkListBinding)bind(component, view, R.layout.fragment_referee_link_list);
  }

  @Nullable
  public LiveRefereeLinkViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so the concrete binding controls whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable LiveRefereeLinkViewModel viewModel);
}
