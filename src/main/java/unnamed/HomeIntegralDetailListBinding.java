/*
 * Abstract binding for the home_integral_detail_list layout. It exposes a refresh container, a
 * multi-state view and a RecyclerView as final fields, plus one bindable view model. The subclass
 * passes the three views to the constructor and implements setViewModel. Each static bind and
 * inflate overload ends in one of two base-class calls, bind(component, view, layoutId) or
 * inflateInternal. The overloads without a component use DataBindingUtil's default component.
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

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeMineDetailIntegralListViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class HomeIntegralDetailListBinding extends ViewDataBinding {
  /**
   * Public and final: set once in the constructor and read directly by callers, with no lookup.
   */
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel. It is null until a model is set.
   */
  @Bindable
  protected HomeMineDetailIntegralListViewModel viewModel;

  /**
   * The three views must come in this order, since each parameter is stored in the matching field
   * with no type or id check beyond the declared types.
   */
  protected HomeIntegralDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGARefreshLayout refreshLayout, SimpleMultiStateView multiStateView,
      RecyclerView recyclerView) {
    // The base class receives the root view and the count of observable local fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable HomeMineDetailIntegralListViewModel viewModel);

  @Nullable
  public HomeMineDetailIntegralListViewModel getViewModel() {
    return viewModel;
  }

  public static HomeIntegralDetailListBinding bind(@NonNull View view) {
    // Fills in the default component and passes on to the overload that casts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeIntegralDetailListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from home_integral_detail_list.
    return (HomeIntegralDetailListBinding) bind(bindingComponent, view, R.layout.home_integral_detail_list);
  }

  @NonNull
  public static HomeIntegralDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeIntegralDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the result is a detached view with no parent layout
    // params.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static HomeIntegralDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeIntegralDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here with the fixed layout id, so this type always inflates the same
    // layout.
    return (HomeIntegralDetailListBinding) inflateInternal(inflater, R.layout.home_integral_detail_list, root, attachToRoot, bindingComponent);
  }
}
