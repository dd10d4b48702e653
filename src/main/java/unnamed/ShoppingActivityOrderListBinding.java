/*
 * Abstract data-binding class for the shopping_activity_order_list layout. It exposes the layout's
 * magic indicator, title bar and view pager as final fields and holds an OrderListActViewModel for
 * a generated subclass to set. bind and inflate come in pairs. The overload without a component
 * uses DataBindingUtil's default component and calls the deprecated overload. That overload passes
 * the layout id to the ViewDataBinding base and casts the result.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;
import com.alvino.shopping.R;
import com.alvino.shopping.ui.viewmodel.OrderListActViewModel;

public abstract class ShoppingActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the subclass's setViewModel. getViewModel may return null before a model is
   * set.
   */
  @Bindable
  protected OrderListActViewModel viewModel;

  /**
   * The views come from the subclass once it has mapped the layout. _localFieldCount sizes the
   * base class's table of tracked observables.
   */
  protected ShoppingActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable OrderListActViewModel viewModel);

  @Nullable
  public OrderListActViewModel getViewModel() {
    return viewModel;
  }

  public static ShoppingActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given must be the root of this layout, because the cast assumes the binding for
    // that layout id is of this type.
    return (ShoppingActivityOrderListBinding)bind(component, view, R.layout.shopping_activity_order_list);
  }

  @NonNull
  public static ShoppingActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root, and it is attached only if attachToRoot is true.
    return (ShoppingActivityOrderListBinding)inflateInternal(inflater, R.layout.shopping_activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated hierarchy is returned detached and without parent
    // layout params.
    return (ShoppingActivityOrderListBinding)inflateInternal(inflater, R.layout.shopping_activity_order_list, null, false, component);
  }
}
