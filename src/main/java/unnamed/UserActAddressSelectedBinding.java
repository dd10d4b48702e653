/*
 * Declares the binding for the user_act_address_selected layout: it exposes the layout's
 * MagicIndicator and ViewPager and holds a bindable UserAddressSelectedViewModel that a subclass
 * sets through setViewModel. The inflate and bind methods without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call the
 * ViewDataBinding helpers with this layout's resource id.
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

import com.alvino.mvvm.widget.magicindicator.MagicIndicator;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserAddressSelectedViewModel;

public abstract class UserActAddressSelectedBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected UserAddressSelectedViewModel viewModel;

  /**
   * The views arrive already found by the subclass constructor; _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected UserActAddressSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Nullable
  public UserAddressSelectedViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable UserAddressSelectedViewModel viewModel);

  @NonNull
  public static UserActAddressSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActAddressSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserActAddressSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActAddressSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActAddressSelectedBinding>inflateInternal(inflater, R.layout.user_act_address_selected, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActAddressSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller attaches the returned root view
    // itself.
    return ViewDataBinding.<UserActAddressSelectedBinding>inflateInternal(inflater, R.layout.user_act_address_selected, null, false, component);
  }

  @Deprecated
  public static UserActAddressSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type for the caller.
    return (UserActAddressSelectedBinding)bind(component, view, R.layout.user_act_address_selected);
  }
}
