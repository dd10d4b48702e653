/*
 * Wraps the fragment_mine_live_list layout for data binding against a LiveMineListViewModel and
 * exposes six of its views (a text view, banner, refresh layout, scroll view, multi-state view and
 * recycler view) as final fields. Every static factory ends in one of two paths on
 * ViewDataBinding: bind for a view that already exists, or inflateInternal to inflate the layout
 * first. The overloads that take no component use DataBindingUtil's default component. A model
 * then reaches the views only through the subclass's setViewModel.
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
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMineListViewModel;
import com.alvino.mvvm.widget.banner.Banner;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class FragmentMineLiveListBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected LiveMineListViewModel viewModel;

  /**
   * The view arguments are stored in the order they arrive, so a caller that passes them in a
   * different order leaves the fields pointing at the wrong widgets. _localFieldCount only passes
   * through to the base.
   */
  protected FragmentMineLiveListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, Banner banner, BGARefreshLayout refreshLayout,
      ScrollView scrollView, SimpleMultiStateView multiStateView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.banner = banner;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable LiveMineListViewModel viewModel);

  @Nullable
  public LiveMineListViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentMineLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view coming from fragment_mine_live_list, whose resource id is handed
   * to the base bind.
   */
  @Deprecated
  public static FragmentMineLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineLiveListBinding)bind(component, view, R.layout.fragment_mine_live_list);
  }

  /**
   * Following LayoutInflater rules, attachToRoot true adds the inflated view to root. When it is
   * false, root, if given, only supplies layout parameters.
   */
  @NonNull
  public static FragmentMineLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineLiveListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_live_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMineLiveListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_live_list, null, false, component);
  }
}
