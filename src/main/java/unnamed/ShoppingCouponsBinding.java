/*
 * Data-binding base for the coupon list screen layout. It exposes the magic indicator, title bar
 * and view pager together with the bindable coupon view model. Its static inflate and bind
 * factories go through ViewDataBinding with the default component unless one is passed, and a
 * concrete subclass implements setViewModel.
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
import com.alvino.shopping.ui.viewmodel.ShoppingCouponsActViewModel;

public abstract class ShoppingCouponsBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @Bindable
  protected ShoppingCouponsActViewModel viewModel;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are passed in the order indicator, title bar, view pager and stored unchanged.
   */
  protected ShoppingCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete binding; getViewModel returns null until it has been called.
   */
  public abstract void setViewModel(@Nullable ShoppingCouponsActViewModel viewModel);

  @Nullable
  public ShoppingCouponsActViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ShoppingCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShoppingCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the overload that passes a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the layout is added to root; when false, root only supplies layout
    // parameters.
    return (ShoppingCouponsBinding)ViewDataBinding.<ShoppingCouponsBinding>inflateInternal(inflater, R.layout.shopping_activity_coupons_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ShoppingCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false means the caller must add the returned root view itself.
    return (ShoppingCouponsBinding)ViewDataBinding.<ShoppingCouponsBinding>inflateInternal(inflater, R.layout.shopping_activity_coupons_list, null, false, bindingComponent);
  }

  public static ShoppingCouponsBinding bind(@NonNull View view) {
    // Binds an existing view from the coupon list layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCouponsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from shopping_activity_coupons_list, because that layout id is what the
    // base class binds against.
    return (ShoppingCouponsBinding)bind(bindingComponent, view, R.layout.shopping_activity_coupons_list);
  }
}
