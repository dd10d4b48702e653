package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.shopping.R;
import com.alvino.shopping.ui.viewmodel.PreGoodsItemViewModel;

/**
  * <p>Description:确认订单子项 Item View 部分
  */
  public abstract class ShoppingItemChildConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView label;
  @Bindable
  protected PreGoodsItemViewModel viewModel;

  protected ShoppingItemChildConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView icon, LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.label = label;
  }
  

  /**
   * Binds an already inflated view using the default binding component.
   *
   * @param view The view to bind.
   */
  public static ShoppingItemChildConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  

  /**
   * Inflates and binds a view.
   *
   * @param inflater The LayoutInflater object.
   * @param parent The view group.
   * @param attachToParent {@code true} to attach the inflated view to the parent; {@code false}
   *                       otherwise.
   */
  @NonNull
  public static ShoppingItemChildConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  

  /**
   * Inflates and binds a view without a parent.
   *
   * @param inflater The LayoutInflater object.
   */
  @NonNull
  public static ShoppingItemChildConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  

  @Nullable
  public PreGoodsItemViewModel getViewModel() {
    return viewModel;
  }
  

  public abstract void setViewModel(@Nullable PreGoodsItemViewModel viewModel);
  /**
   * Binds an already inflated view.
   *
   * @param component An instance of Bindable Component to associate with the binding
   * @param view The view to bind.
   * @return The binding.
   */
  @Deprecated
  public static ShoppingItemChildConfirmOrderBinding bind(@NonNull View view,  @Nullable Object component) {
    return (ShoppingItemChildConfirmOrderBinding)bind(component, view, R.layout.shopping_item_child_confirm_order);
  }
  

  /**
   * Inflates and binds a view with the given binding component.
   * 
   * @param inflater The LayoutInflater object.
   * @param parent The view group.
   * @param attachToParent {@code true} to attach the inflated view to the parent; {@code false}
   *                       otherwise.
   * @param component An instance of Bindable Component to associate with the binding
   * @return The binding.
   */
  @NonNull
  @Deprecated
  public static ShoppingItemChildConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ShoppingItemChildConfirmOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shopping_item_child_confirm_order, parent, attachToParent, component);
  }
  

  /**
   * Inflates and binds a view without a parent, with the given binding component.
   * 
   * @param inflater The LayoutInflater object.
   * @param component An instance of Bindable Component to associate with the binding
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ShoppingItemChildConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShoppingItemChildConfirmOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shopping_item_child_confirm_order,
                null, false, component);
  }
  


}
