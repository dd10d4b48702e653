/*
 * Binds the liveav_item_child_task layout to a LiveTaskItemViewModel. It keeps no child view
 * fields, so callers reach the views only through getRoot() and the bound model. Instances come
 * from the static bind and inflate methods, which pass the layout id to ViewDataBinding. The
 * overloads without a component argument use DataBindingUtil's default component.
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
import com.alvino.liveroom.ui.viewModel.LiveTaskItemViewModel;

public abstract class ChildTaskItemBinding extends ViewDataBinding {
  @Bindable
  protected LiveTaskItemViewModel viewModel;

  /**
   * No view references are stored; only the root and local field count go to ViewDataBinding.
   */
  protected ChildTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ChildTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildTaskItemBinding)bind(component, view, R.layout.liveav_item_child_task);
  }

  @NonNull
  public static ChildTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChildTaskItemBinding)inflateInternal(inflater, R.layout.liveav_item_child_task, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ChildTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ChildTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChildTaskItemBinding)inflateInternal(inflater, R.layout.liveav_item_child_task, null, false, component);
  }

  @Nullable
  public LiveTaskItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so how the model reaches the views lies with the concrete subclass; getViewModel
   * returns null until a model is stored.
   */
  public abstract void setViewModel(@Nullable LiveTaskItemViewModel viewModel);
}
