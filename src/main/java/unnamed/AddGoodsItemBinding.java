/*
 * Binds the R.layout.liveav_item_add_goods view tree to a LiveAddGoodsItemViewModel and exposes
 * its titleText view. The static inflate and bind entry points that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking overloads, which hand
 * the layout id to ViewDataBinding. A concrete subclass supplies setViewModel, and getViewModel
 * reads the view model back from mViewModel.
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

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveAddGoodsItemViewModel;

public abstract class AddGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  protected LiveAddGoodsItemViewModel mViewModel;

  /**
   * Stores the titleText view it is given; the component, root and _localFieldCount go unchanged
   * to ViewDataBinding.
   */
  protected AddGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable LiveAddGoodsItemViewModel viewModel);

  @Nullable
  public LiveAddGoodsItemViewModel getViewModel() {
    // Null until mViewModel is assigned, since the field starts unset.
    return mViewModel;
  }

  @NonNull
  public static AddGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AddGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddGoodsItemBinding>inflateInternal(inflater, R.layout.liveav_item_add_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is left detached.
    return ViewDataBinding.<AddGoodsItemBinding>inflateInternal(inflater, R.layout.liveav_item_add_goods, null, false, component);
  }

  @Deprecated
  public static AddGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this view and layout id to this type.
    return (AddGoodsItemBinding)bind(component, view, R.layout.liveav_item_add_goods);
  }
}
