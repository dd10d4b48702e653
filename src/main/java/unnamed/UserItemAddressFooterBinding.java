/*
 * Data-binding class for the user_item_address_footer layout. It exposes no child views, only an
 * AddressItemViewModel slot, so the caller reaches the layout through the binding's root view.
 * Each static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * this layout's id, and the result is cast to this type. The default binding component is used
 * when none is given. A concrete subclass supplies setViewModel and the binding logic.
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

import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.AddressItemViewModel;

public abstract class UserItemAddressFooterBinding extends ViewDataBinding
{

  /**
   * Null until an implementation of setViewModel stores a model; getViewModel returns whatever was
   * stored.
   */
  @Bindable
  protected AddressItemViewModel viewModel;

  /**
   * No views are passed, because the layout has no child views exposed as fields.
   */
  protected UserItemAddressFooterBinding (
      Object bindingComponent, View root, int localFieldCount )
  {
    super( bindingComponent, root, localFieldCount );
  }

  public static UserItemAddressFooterBinding bind (@NonNull View view )
  {
    // The view must come from user_item_address_footer, or the cast in the overload below fails.
    return bind( view, DataBindingUtil.getDefaultComponent() );
  }

  @NonNull
  public static UserItemAddressFooterBinding inflate (
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot )
  {
    return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
  }

  public abstract void setViewModel (@Nullable AddressItemViewModel viewModel );

  @Nullable
  public AddressItemViewModel getViewModel ()
  {
    return viewModel;
  }

  @Deprecated
  public static UserItemAddressFooterBinding bind (@NonNull View view,
      @Nullable Object bindingComponent )
  {
    // The layout id lets the data-binding runtime choose the concrete binding class for this view.
    return (UserItemAddressFooterBinding) bind( bindingComponent, view,
        R.layout.user_item_address_footer );
  }

  @Deprecated
  @NonNull
  public static UserItemAddressFooterBinding inflate (
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent )
  {
    // With attachToRoot false, root only supplies layout parameters and the footer stays detached.
    return (UserItemAddressFooterBinding)
        inflateInternal( inflater, R.layout.user_item_address_footer, root, attachToRoot,
            bindingComponent );
  }

  @NonNull
  public static UserItemAddressFooterBinding inflate (@NonNull LayoutInflater inflater )
  {
    // Inflates with no parent by way of the component-taking overload.
    return inflate( inflater, DataBindingUtil.getDefaultComponent() );
  }

  @Deprecated
  @NonNull
  public static UserItemAddressFooterBinding inflate (
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent )
  {
    // The footer is returned unattached, so the caller must add it to a parent itself.
    return (UserItemAddressFooterBinding)
        inflateInternal( inflater, R.layout.user_item_address_footer, null, false,
            bindingComponent );
  }
}
