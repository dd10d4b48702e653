/*
 * Binding for the layout shopping_act_pay_over. It declares no view fields and no variables, so it
 * only exposes what ViewDataBinding itself provides. Each public entry point supplies
 * DataBindingUtil.getDefaultComponent() and hands off to an @Deprecated overload, which calls bind
 * or inflateInternal with that layout id and casts the result to this type.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.shopping.R;

public abstract class PayOverActBinding extends ViewDataBinding {

  /**
   * Forwards the three arguments unchanged; with no fields to fill there is nothing else to store.
   */
  protected PayOverActBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static PayOverActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayOverActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload so the layout id appears only in the
    // component-taking methods.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayOverActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayOverActBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayOverActBinding)bind(component, view, R.layout.shopping_act_pay_over);
  }

  @Deprecated
  @NonNull
  public static PayOverActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PayOverActBinding)inflateInternal(inflater, R.layout.shopping_act_pay_over, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayOverActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false: the root is
    // returned unattached.
    return (PayOverActBinding)inflateInternal(inflater, R.layout.shopping_act_pay_over, null, false, component);
  }
}
