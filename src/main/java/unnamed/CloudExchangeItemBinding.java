/*
 * Wraps the inflated home_item_cloud_exchange layout for data binding, exposing its image view and
 * a view called rootView, and holding a HomeCloudGoodsItemViewModel. The short bind and inflate
 * overloads fill in DataBindingUtil's default binding component and hand off to the deprecated
 * overloads. Those overloads call the ViewDataBinding base with this layout's resource id and cast
 * the result. A concrete subclass must implement setViewModel to push the model into the views.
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
import com.alvino.home.ui.viewmodel.HomeCloudGoodsItemViewModel;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;

public abstract class CloudExchangeItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomRoundAngleImageView image;

  @NonNull
  public final View rootView;

  /**
   * Returned as is by getViewModel; it may be null, as the getter's annotation allows.
   */
  @Bindable
  protected HomeCloudGoodsItemViewModel viewModel;

  protected CloudExchangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRoundAngleImageView image, View rootView) {
    // _localFieldCount goes to the ViewDataBinding base unchanged; the two views arrive already
    // found in the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rootView = rootView;
  }

  public static CloudExchangeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public HomeCloudGoodsItemViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable HomeCloudGoodsItemViewModel viewModel);

  @Deprecated
  public static CloudExchangeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind returns a plain ViewDataBinding, so the cast is needed; passing this layout id
    // ties the view to home_item_cloud_exchange.
    return (CloudExchangeItemBinding)bind(bindingComponent, view, R.layout.home_item_cloud_exchange);
  }

  @Deprecated
  @NonNull
  public static CloudExchangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CloudExchangeItemBinding)inflateInternal(inflater, R.layout.home_item_cloud_exchange, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CloudExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null root with attachToRoot false leaves the new view without a parent, so the
    // caller must attach it itself.
    return (CloudExchangeItemBinding)inflateInternal(inflater, R.layout.home_item_cloud_exchange, null, false, bindingComponent);
  }
}
