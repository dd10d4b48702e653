/*
 * Data-binding base for the order list item layout. It holds the layout's views and the bindable
 * order view model, and its static inflate and bind factories build or attach a binding through
 * ViewDataBinding, using the default binding component unless one is given. A concrete subclass
 * supplies setViewModel.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.shopping.R;
import com.alvino.shopping.ui.viewmodel.OrderItemViewModel;

public abstract class OrderItemBinding extends ViewDataBinding {
  @Bindable
  protected OrderItemViewModel viewModel;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView priceText;

  /**
   * The parameters come in a different order from the field declarations: count text, order
   * layout, item list, content layout, action layout, then price text. Callers must follow this
   * order, since same-typed views swapped would compile.
   */
  protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, LinearLayout orderLayout, RecyclerView itemList,
      LinearLayout contentLayout, LinearLayout actionLayout, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.orderLayout = orderLayout;
    this.itemList = itemList;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.priceText = priceText;
  }

  /**
   * Implemented by the concrete binding; until it is called, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable OrderItemViewModel viewModel);

  @Nullable
  public OrderItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return (OrderItemBinding)ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, R.layout.shopping_view_item_order_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned binding's root view is detached.
    return (OrderItemBinding)ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, R.layout.shopping_view_item_order_list, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from the order item layout, using the default binding component.
   */
  public static OrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from shopping_view_item_order_list, since that layout id is what the base
    // class binds against.
    return (OrderItemBinding)bind(bindingComponent, view, R.layout.shopping_view_item_order_list);
  }
}
