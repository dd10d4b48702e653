/*
 * Associates the R.layout.video_history_item layout with a VideoSearchHistoryItemViewModel; it
 * exposes no child view fields, so the view model is the only data it holds. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overloads,
 * which pass the layout id to ViewDataBinding's inflateInternal or bind. setViewModel is abstract
 * for a concrete subclass to provide, and getViewModel reads the @Bindable mViewModel field.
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
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchHistoryItemViewModel;

public abstract class VideoHistoryItemBinding extends ViewDataBinding {
  @Bindable
  protected VideoSearchHistoryItemViewModel mViewModel;

  /**
   * No child views are captured, so only the component, root and local field count are passed to
   * ViewDataBinding.
   */
  protected VideoHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VideoSearchHistoryItemViewModel viewModel);

  @Nullable
  public VideoSearchHistoryItemViewModel getViewModel() {
    // Returns null until mViewModel has been assigned.
    return mViewModel;
  }

  @NonNull
  public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VideoHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoHistoryItemBinding>inflateInternal(inflater, R.layout.video_history_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, passing null and attachToRoot false.
    return ViewDataBinding.<VideoHistoryItemBinding>inflateInternal(inflater, R.layout.video_history_item, null, false, component);
  }

  @Deprecated
  public static VideoHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for the view and this layout id.
    return (VideoHistoryItemBinding)bind(component, view, R.layout.video_history_item);
  }
}
