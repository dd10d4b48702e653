/*
 * Data-binding class for the item_address_area layout. It exposes its single TextView and holds an
 * AddressAreaItemViewModel. All static bind and inflate overloads end in ViewDataBinding's bind or
 * inflateInternal with this layout's id, and the result is cast to this type. The overloads
 * without a component use the default binding component. The concrete subclass implements
 * setViewModel and performs the actual binding.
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
import android.widget.TextView;

import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.AddressAreaItemViewModel;

public abstract class ItemAddressAreaBinding extends ViewDataBinding
{

  @NonNull
  public final TextView textView;
  /**
   * Null until an implementation of setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected AddressAreaItemViewModel viewModel;

  /**
   * localFieldCount goes to the base class so it can track that many observable fields.
   */
  protected ItemAddressAreaBinding (Object bindingComponent, View root,
      int localFieldCount, TextView textView )
  {
    super( bindingComponent, root, localFieldCount );
    this.textView = textView;
  }

  public static ItemAddressAreaBinding bind (@NonNull View view )
  {
    // Binding an existing view needs that view to have been inflated from item_address_area, or
    // the cast below fails.
    return bind( view, DataBindingUtil.getDefaultComponent() );
  }

  @NonNull
  public static ItemAddressAreaBinding inflate (
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot )
  {
    return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
  }

  public abstract void setViewModel (
      @Nullable AddressAreaItemViewModel viewModel );

  @Nullable
  public AddressAreaItemViewModel getViewModel ()
  {
    return viewModel;
  }

  @Deprecated
  public static ItemAddressAreaBinding bind (@NonNull View view,
      @Nullable Object bindingComponent )
  {
    // The layout id lets the data-binding runtime pick the concrete binding class for the view.
    return (ItemAddressAreaBinding) bind( bindingComponent, view,
        R.layout.item_address_area );
  }

  @Deprecated
  @NonNull
  public static ItemAddressAreaBinding inflate (
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent )
  {
    // With attachToRoot true, the inflated item is added to root immediately. With false, root
    // only supplies layout parameters, which is the usual case for list items.
    return (ItemAddressAreaBinding)
        inflateInternal( inflater, R.layout.item_address_area, root, attachToRoot,
            bindingComponent );
  }

  @NonNull
  public static ItemAddressAreaBinding inflate (@NonNull LayoutInflater inflater )
  {
    // Delegates to the component-taking overload, which inflates without a parent.
    return inflate( inflater, DataBindingUtil.getDefaultComponent() );
  }

  @Deprecated
  @NonNull
  public static ItemAddressAreaBinding inflate (
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent )
  {
    // The new view is not attached, so an adapter or caller must add it to a parent itself.
    return (ItemAddressAreaBinding)
        inflateInternal( inflater, R.layout.item_address_area, null, false,
            bindingComponent );
  }
}
