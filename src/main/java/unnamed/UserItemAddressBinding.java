/*
 * Holds typed references to the six TextViews of the user_item_address layout (name, phone,
 * address, default, edit and delete) and the AddressItemViewModel bound to it. Callers obtain a
 * binding by inflating the layout or by binding a view that already exists. Each path passes
 * through ViewDataBinding with DataBindingUtil's default component unless one is supplied.
 * getViewModel reads the bindable field, while the concrete subclass implements setViewModel.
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
import com.alvino.user.ui.viewmodel.AddressItemViewModel;

public abstract class UserItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView defaultView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView deleteView;

  @Bindable
  protected AddressItemViewModel viewModel;

  /**
   * Keeps each TextView found in the inflated item view in a final field; the component, root and
   * field count go to the superclass.
   */
  protected UserItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView phoneView, TextView addressView, TextView defaultView,
      TextView editView, TextView deleteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.addressView = addressView;
    this.defaultView = defaultView;
    this.editView = editView;
    this.deleteView = deleteView;
  }

  public abstract void setViewModel(@Nullable AddressItemViewModel viewModel);

  @Nullable
  public AddressItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Supplies the default component and forwards to the four-argument inflate.
   */
  @NonNull
  public static UserItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Because the layout id is fixed, the binding always matches user_item_address; with a
    // non-null root, attachToRoot decides whether the item view is added to it.
    return ViewDataBinding.<UserItemAddressBinding>inflateInternal(inflater, R.layout.user_item_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and no attachment, so no parent layout parameters are
    // applied.
    return ViewDataBinding.<UserItemAddressBinding>inflateInternal(inflater, R.layout.user_item_address, null, false, component);
  }

  public static UserItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against user_item_address and casts the result to this type.
    return (UserItemAddressBinding)bind(component, view, R.layout.user_item_address);
  }
}
