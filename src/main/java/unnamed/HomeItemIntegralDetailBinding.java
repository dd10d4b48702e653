/*
 * Abstract binding for the home_item_integral_detail layout that holds an
 * IntegralRecordItemViewModel in a bindable field. The static bind and inflate methods pass either
 * the default component from DataBindingUtil or a caller-given one to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type. A subclass supplies setViewModel, which is
 * where the field gets stored and the views refreshed.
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
import com.alvino.home.ui.viewmodel.IntegralRecordItemViewModel;

public abstract class HomeItemIntegralDetailBinding extends ViewDataBinding {
  @Bindable
  protected IntegralRecordItemViewModel viewModel;

  protected HomeItemIntegralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable IntegralRecordItemViewModel viewModel);

  @Nullable
  public IntegralRecordItemViewModel getViewModel() {
    // Returns whatever the subclass's setViewModel last stored, or null before any view model is
    // set.
    return viewModel;
  }

  public static HomeItemIntegralDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static HomeItemIntegralDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the data binding library which binding to create for the view; the cast
    // expects that binding to be this type.
    return (HomeItemIntegralDetailBinding)bind(bindingComponent, view, R.layout.home_item_integral_detail);
  }

  @NonNull
  public static HomeItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HomeItemIntegralDetailBinding)inflateInternal(inflater, R.layout.home_item_integral_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static HomeItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the inflated root gets no layout params from
    // a parent.
    return (HomeItemIntegralDetailBinding)inflateInternal(inflater, R.layout.home_item_integral_detail, null, false, bindingComponent);
  }
}
