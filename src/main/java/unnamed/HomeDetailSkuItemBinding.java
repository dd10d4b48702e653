/*
 * Abstract binding for the home_detail_sku_item layout. It holds one bindable view model, and a
 * subclass must implement setViewModel to store it and refresh the views. Each static bind and
 * inflate overload ends in one of two base-class calls, bind(component, view, layoutId) or
 * inflateInternal. The overloads without a component fill in DataBindingUtil's default component.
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

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeGoodsPropertyItemViewModel;

public abstract class HomeDetailSkuItemBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass's setViewModel can write it. getViewModel returns whatever was
   * last stored, which is null before the first set.
   */
  @Bindable
  protected HomeGoodsPropertyItemViewModel viewModel;

  protected HomeDetailSkuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HomeGoodsPropertyItemViewModel viewModel);

  @Nullable
  public HomeGoodsPropertyItemViewModel getViewModel() {
    return viewModel;
  }

  public static HomeDetailSkuItemBinding bind(@NonNull View view) {
    // Uses the app-wide default component, so custom binding adapters registered there apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDetailSkuItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from the home_detail_sku_item layout.
    return (HomeDetailSkuItemBinding) bind(bindingComponent, view, R.layout.home_detail_sku_item);
  }

  @NonNull
  public static HomeDetailSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeDetailSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached view, and no parent layout params
    // are applied.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static HomeDetailSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides the parent and attachment, while the component stays the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeDetailSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads end here, inflating this fixed layout and casting the result to this
    // binding type.
    return (HomeDetailSkuItemBinding) inflateInternal(inflater, R.layout.home_detail_sku_item, root, attachToRoot, bindingComponent);
  }
}
