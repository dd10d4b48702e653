/*
 * Declares the data-binding class for the item_grid_health layout, holding one bindable
 * HealthItemViewModel that subclasses apply through setViewModel. All inflate overloads go through
 * inflateInternal with that layout id, and the one- and three-argument forms fill in
 * DataBindingUtil's default component. bind wraps a view that is already inflated instead of
 * inflating a new one.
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

import com.alvino.health.R;
import com.alvino.health.ui.viewmodel.HealthItemViewModel;

public abstract class ItemGridHealthBinding extends ViewDataBinding {

  @NonNull
  public static ItemGridHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemGridHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemGridHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated view is detached, and layout params from
    // a parent are not applied.
    return (ItemGridHealthBinding)inflateInternal(inflater, R.layout.item_grid_health, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ItemGridHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemGridHealthBinding)inflateInternal(inflater, R.layout.item_grid_health, root, attachToRoot, bindingComponent);
  }
  public static ItemGridHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemGridHealthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from item_grid_health, since the layout id passed here selects which
    // binding is created.
    return (ItemGridHealthBinding)bind(bindingComponent, view, R.layout.item_grid_health);
  }
  @Nullable
  public HealthItemViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Subclasses store the model in mViewModel and schedule a rebind. This class only declares the
   * setter.
   */
  public abstract void setViewModel(@Nullable HealthItemViewModel viewModel);

  protected ItemGridHealthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @Bindable
  protected HealthItemViewModel mViewModel;
}
