/*
 * Ties the R.layout.liveav_liveroom_frag_tasg layout to a LiveTaskViewModel and exposes the
 * RecyclerView found there as taskList. Each overload without a component argument looks up
 * DataBindingUtil.getDefaultComponent() and delegates to the @Deprecated overload taking one. That
 * overload passes the layout id to ViewDataBinding for inflating or binding. setViewModel is left
 * to a concrete subclass, while getViewModel just reads the @Bindable mViewModel field.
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
import com.alvino.liveroom.ui.viewModel.LiveTaskViewModel;

public abstract class LiveTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView taskList;

  @Bindable
  protected LiveTaskViewModel mViewModel;

  /**
   * Keeps the RecyclerView handed in by the caller; the other three arguments are forwarded to
   * ViewDataBinding as given.
   */
  protected LiveTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView taskList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskList = taskList;
  }

  public abstract void setViewModel(@Nullable LiveTaskViewModel viewModel);

  @Nullable
  public LiveTaskViewModel getViewModel() {
    // Returns null while no view model has been stored in mViewModel.
    return mViewModel;
  }

  @NonNull
  public static LiveTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LiveTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveTaskBinding>inflateInternal(inflater, R.layout.liveav_liveroom_frag_tasg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root unattached.
    return ViewDataBinding.<LiveTaskBinding>inflateInternal(inflater, R.layout.liveav_liveroom_frag_tasg, null, false, component);
  }

  @Deprecated
  public static LiveTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveTaskBinding)bind(component, view, R.layout.liveav_liveroom_frag_tasg);
  }
}
