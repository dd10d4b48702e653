/*
 * Data-binding wrapper for the liveav_item_record layout. It exposes one LinearLayout and holds a
 * LiveRecordItem as its model. The bind factories attach to a view that already exists, and the
 * inflate factories create the layout first. Both kinds fall back to DataBindingUtil's default
 * component and finish in ViewDataBinding.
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

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRecordItem;

public abstract class LiveavItemRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @Bindable
  protected LiveRecordItem viewModel;

  protected LiveavItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  public abstract void setViewModel(@Nullable LiveRecordItem viewModel);

  @Nullable
  public LiveRecordItem getViewModel() {
    return viewModel;
  }

  public static LiveavItemRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls the base bind with liveav_item_record's id and casts the result to this type. The cast
   * only fits a view from that layout.
   */
  @Deprecated
  public static LiveavItemRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveavItemRecordBinding)bind(component, view, R.layout.liveav_item_record);
  }

  @NonNull
  public static LiveavItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveavItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveavItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveavItemRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.liveav_item_record, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, so the inflated layout comes back with no parent.
   */
  @Deprecated
  @NonNull
  public static LiveavItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LiveavItemRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.liveav_item_record, null, false, component);
  }
}
