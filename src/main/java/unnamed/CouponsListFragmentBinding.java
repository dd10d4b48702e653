/*
 * Abstract data-binding class for the shopping_view_pager_coupons_list layout. It exposes that
 * layout's refresh layout, state view and recycler view as final fields and holds a bindable view
 * model that a concrete subclass sets. Each static bind or inflate overload without a component
 * passes DataBindingUtil's default component to the matching deprecated overload. That overload
 * hands the layout id to the ViewDataBinding base and casts the binding it returns.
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
import com.alvino.shopping.ui.viewmodel.CouponsListFragmentViewModel;

public abstract class CouponsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final SimpleMultiStateView stateView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the subclass's setViewModel writes this field and getViewModel reads it. It stays null
   * until a model is set.
   */
  @Bindable
  protected CouponsListFragmentViewModel viewModel;

  /**
   * The subclass passes in the views after it has mapped the layout. _localFieldCount tells the
   * base how many observable slots it may track.
   */
  protected CouponsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGARefreshLayout refreshLayout, SimpleMultiStateView stateView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CouponsListFragmentViewModel viewModel);

  @Nullable
  public CouponsListFragmentViewModel getViewModel() {
    return viewModel;
  }

  public static CouponsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponsListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout. The cast relies on the binding made
    // for that layout id being of this type.
    return (CouponsListFragmentBinding)bind(component, view, R.layout.shopping_view_pager_coupons_list);
  }

  @NonNull
  public static CouponsListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponsListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated with root as its parent and is attached to it only when attachToRoot
    // is true.
    return (CouponsListFragmentBinding)inflateInternal(inflater, R.layout.shopping_view_pager_coupons_list, root, attachToRoot, component);
  }

  @NonNull
  public static CouponsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponsListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new view is left detached and gets no
    // layout params from a parent.
    return (CouponsListFragmentBinding)inflateInternal(inflater, R.layout.shopping_view_pager_coupons_list, null, false, component);
  }
}
