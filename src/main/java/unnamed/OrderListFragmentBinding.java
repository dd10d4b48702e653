/*
 * Data binding base class for the shopping_view_pager_order_list layout. It exposes the layout's
 * refresh layout, state view and list as final fields, along with a bindable
 * OrderListFragmentViewModel. The static inflate and bind methods build instances through
 * ViewDataBinding, and the shorter overloads fill in DataBindingUtil's default component.
 * Subclasses supply setViewModel.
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

import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;
import com.alvino.shopping.R;
import com.alvino.shopping.ui.viewmodel.OrderListFragmentViewModel;

public abstract class OrderListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final SimpleMultiStateView stateView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OrderListFragmentViewModel viewModel;

  /**
   * The concrete subclass passes in views it has already found in the layout; _localFieldCount
   * sets how many observed fields ViewDataBinding tracks.
   */
  protected OrderListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGARefreshLayout refreshLayout, SimpleMultiStateView stateView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);

    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable OrderListFragmentViewModel viewModel);

  @Nullable
  public OrderListFragmentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (OrderListFragmentBinding)ViewDataBinding.<OrderListFragmentBinding>inflateInternal(inflater, R.layout.shopping_view_pager_order_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (OrderListFragmentBinding)ViewDataBinding.<OrderListFragmentBinding>inflateInternal(inflater, R.layout.shopping_view_pager_order_list, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from shopping_view_pager_order_list.
   */
  public static OrderListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (OrderListFragmentBinding)bind(bindingComponent, view, R.layout.shopping_view_pager_order_list);
  }
}
