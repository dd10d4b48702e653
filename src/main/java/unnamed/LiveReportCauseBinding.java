/*
 * Data-binding base for the liveav_liveroom_frag_report_cause layout, holding a final reference to
 * its RecyclerView and a bindable view model. Every static factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout id; overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass implements setViewModel and passes the
 * list view to the constructor.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveReportCauseViewModel;

public abstract class LiveReportCauseBinding extends ViewDataBinding {
  /**
   * Fixed once by the constructor, so the same RecyclerView instance is used for the binding's
   * whole life.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until the subclass's setViewModel runs; getViewModel just reads it.
   */
  @Bindable
  protected LiveReportCauseViewModel mViewModel;

  protected LiveReportCauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable LiveReportCauseViewModel viewModel);

  @Nullable
  public LiveReportCauseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveReportCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only lends layout parameters and the caller is responsible
    // for adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveReportCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveReportCauseBinding>inflateInternal(inflater, R.layout.liveav_liveroom_frag_report_cause, root, attachToRoot, component);
  }

  @NonNull
  public static LiveReportCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveReportCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout parameters are applied and the view is left
    // detached.
    return ViewDataBinding.<LiveReportCauseBinding>inflateInternal(inflater, R.layout.liveav_liveroom_frag_report_cause, null, false, component);
  }

  public static LiveReportCauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveReportCauseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Takes a view already built from this layout and binds it, without inflating anything.
    return (LiveReportCauseBinding)bind(component, view, R.layout.liveav_liveroom_frag_report_cause);
  }
}
