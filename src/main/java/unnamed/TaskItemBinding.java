/*
 * Connects the R.layout.liveav_item_task layout with a LiveTaskGroupItemViewModel and exposes its
 * RecyclerView as recyclerView. The static factories work in two layers: the overloads without a
 * component fetch DataBindingUtil.getDefaultComponent(), and the @Deprecated overloads that accept
 * a component give the layout id to ViewDataBinding's inflateInternal or bind. Assigning the view
 * model is abstract here, and reading it returns the @Bindable mViewModel field.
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
import com.alvino.liveroom.ui.viewModel.LiveTaskGroupItemViewModel;

public abstract class TaskItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected LiveTaskGroupItemViewModel mViewModel;

  /**
   * Only recyclerView is stored here; the component, root view and local field count belong to
   * ViewDataBinding.
   */
  protected TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable LiveTaskGroupItemViewModel viewModel);

  @Nullable
  public LiveTaskGroupItemViewModel getViewModel() {
    // Null whenever mViewModel has not been assigned.
    return mViewModel;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged, together with this layout id.
    return ViewDataBinding.<TaskItemBinding>inflateInternal(inflater, R.layout.liveav_item_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskItemBinding>inflateInternal(inflater, R.layout.liveav_item_task, null, false, component);
  }

  @Deprecated
  public static TaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this view and layout id is cast to TaskItemBinding.
    return (TaskItemBinding)bind(component, view, R.layout.liveav_item_task);
  }
}
