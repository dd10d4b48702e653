/*
 * Data-binding holder for the home_item_activities layout, exposing its RecyclerView and
 * empty-state TextView plus a bindable item view model whose setter a concrete subclass supplies.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind R.layout.home_item_activities and cast the result to
 * this type.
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
import android.widget.TextView;

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeActivityItemViewModel;

public abstract class HomeActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * Written only by subclass code through setViewModel and read back by getViewModel; null until a
   * model is set.
   */
  @Bindable
  protected com.alvino.home.ui.viewmodel.HomeActivityItemViewModel viewModel;

  protected HomeActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView emptyText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete binding will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable HomeActivityItemViewModel viewModel);

  @Nullable
  public HomeActivityItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HomeActivitiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_activities, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HomeActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (HomeActivitiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_activities, null, false, bindingComponent);
  }

  @Deprecated
  public static HomeActivitiesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Assumes view is the root of an already inflated home_item_activities layout.
    return (HomeActivitiesBinding)bind(bindingComponent, view, R.layout.home_item_activities);
  }
}
