/*
 * Binds the shopping_item_car_goods layout to a CarGoodsItemViewModel through Android data
 * binding. The convenience inflate and bind overloads pass DataBindingUtil's default component to
 * the deprecated overloads, which hand the layout id to ViewDataBinding. A concrete subclass must
 * implement setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.shopping.R;
import com.alvino.shopping.ui.viewmodel.CarGoodsItemViewModel;

public abstract class ShoppingItemCarGoodsBinding extends ViewDataBinding {
  @Bindable
  protected CarGoodsItemViewModel mViewModel;

  @Nullable
  public CarGoodsItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the component, root view and count of locally observed fields straight to
   * ViewDataBinding.
   */
  protected ShoppingItemCarGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model and makes the layout's expressions re-evaluate against it.
   */
  public abstract void setViewModel(@Nullable CarGoodsItemViewModel viewModel);

  @NonNull
  public static ShoppingItemCarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a caller never needs to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShoppingItemCarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShoppingItemCarGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingItemCarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the matching binding typed as
    // this class.
    return ViewDataBinding.<ShoppingItemCarGoodsBinding>inflateInternal(inflater, R.layout.shopping_item_car_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShoppingItemCarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned detached from any
    // parent.
    return ViewDataBinding.<ShoppingItemCarGoodsBinding>inflateInternal(inflater, R.layout.shopping_item_car_goods, null, false, component);
  }

  @Deprecated
  public static ShoppingItemCarGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by this layout's id, and its result is cast to this binding type.
    return (ShoppingItemCarGoodsBinding)bind(component, view, R.layout.shopping_item_car_goods);
  }
}
