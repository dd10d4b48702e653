/*
 * Abstract base for the generated binding of layout cloud_item_exchange. It exposes a rounded
 * image view and a divider, and holds a GoodsItemViewModel that subclasses set through
 * setViewModel. The static inflate and bind methods create or attach the binding. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated variants.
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

import com.alvino.cloud.R;
import com.alvino.cloud.ui.viewmodel.GoodsItemViewModel;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;

public abstract class ItemExchangeBinding extends ViewDataBinding {
  @NonNull
  public final CustomRoundAngleImageView imageView;

  @NonNull
  public final View divider;

  @Bindable
  protected GoodsItemViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed
   * straight to ViewDataBinding.
   */
  protected ItemExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRoundAngleImageView imageView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable GoodsItemViewModel viewModel);

  @Nullable
  public GoodsItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal creates the binding class generated for this layout
    // id.
    return (ItemExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cloud_item_exchange, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent with attachToRoot false inflates a detached view tree.
    return (ItemExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cloud_item_exchange, null, false, bindingComponent);
  }

  public static ItemExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to an already-inflated view, which must come from cloud_item_exchange for the cast to
    // hold.
    return (ItemExchangeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.cloud_item_exchange);
  }
}
