/*
 * Data-binding base for the liveav_item_report_cause_data layout, which maps no named views and
 * keeps only a bindable report-cause item as its model. The static inflate and bind methods all
 * end in ViewDataBinding's inflateInternal or bind with this layout id, filling in
 * DataBindingUtil's default component when none is passed. A concrete subclass implements
 * setViewModel.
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

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveReportCauseItem;

public abstract class LiveReportCauseDataBinding extends ViewDataBinding {
  /**
   * Null until setViewModel in the subclass assigns it; getViewModel returns the stored value
   * unchanged.
   */
  @Bindable
  protected LiveReportCauseItem mViewModel;

  /**
   * Takes only component, root and field count because the layout exposes no view fields.
   */
  protected LiveReportCauseDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LiveReportCauseItem viewModel);

  @Nullable
  public LiveReportCauseItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveReportCauseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies layout parameters only and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveReportCauseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveReportCauseDataBinding>inflateInternal(inflater, R.layout.liveav_item_report_cause_data, root, attachToRoot, component);
  }

  @NonNull
  public static LiveReportCauseDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveReportCauseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view has no parent layout parameters.
    return ViewDataBinding.<LiveReportCauseDataBinding>inflateInternal(inflater, R.layout.liveav_item_report_cause_data, null, false, component);
  }

  public static LiveReportCauseDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveReportCauseDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view previously inflated from this layout instead of inflating a new one.
    return (LiveReportCauseDataBinding)bind(component, view, R.layout.liveav_item_report_cause_data);
  }
}
