/*
 * Abstract base binding for the cloud warehouse order item layout. It holds the image, the
 * container and three text views from that layout, plus the bindable view model. A subclass
 * supplies setViewModel and the update logic. Every static inflate and bind method ends in
 * inflateInternal or bind with the cloud_item_warehouse layout, and the default binding component
 * is filled in when the caller gives none.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.cloud.R;
import com.alvino.cloud.ui.viewmodel.CloudWarehouseOrderItemViewModel;
import com.alvino.mvvm.widget.imageview.WidthAndHeightEtcImage;

public abstract class CloudItemWarehouseBinding extends ViewDataBinding {
  @NonNull
  public final WidthAndHeightEtcImage image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView countView;

  @Bindable
  protected CloudWarehouseOrderItemViewModel viewModel;

  protected CloudItemWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidthAndHeightEtcImage image, LinearLayout container, TextView titleView, TextView priceView,
      TextView countView) {
    // _localFieldCount is the number of observable slots the subclass registers. The view
    // references come from the mapped layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.titleView = titleView;
    this.priceView = priceView;
    this.countView = countView;
  }

  public abstract void setViewModel(@Nullable CloudWarehouseOrderItemViewModel viewModel);

  @Nullable
  public CloudWarehouseOrderItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CloudItemWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudItemWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cloud_item_warehouse into root and attaches the result only when attachToRoot is
    // true.
    return ViewDataBinding.<CloudItemWarehouseBinding>inflateInternal(inflater, R.layout.cloud_item_warehouse, root, attachToRoot, component);
  }

  @NonNull
  public static CloudItemWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudItemWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<CloudItemWarehouseBinding>inflateInternal(inflater, R.layout.cloud_item_warehouse, null, false, component);
  }

  public static CloudItemWarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudItemWarehouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a cloud_item_warehouse layout.
    return (CloudItemWarehouseBinding)bind(component, view, R.layout.cloud_item_warehouse);
  }
}
