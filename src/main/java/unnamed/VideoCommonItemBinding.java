/*
 * Data-binding wrapper for the video_common_item layout. It holds one VideoItem widget and a
 * VideoSearchCommonItemViewModel slot. The static bind and inflate factories supply
 * DataBindingUtil's default component when none is given, then resolve through ViewDataBinding
 * using this layout's resource id.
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
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchCommonItemViewModel;
import com.alvino.liveroom.widget.item.VideoItem;

public abstract class VideoCommonItemBinding extends ViewDataBinding {
  @NonNull
  public final VideoItem videoItem;

  @Bindable
  protected VideoSearchCommonItemViewModel viewModel;

  protected VideoCommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoItem videoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoItem = videoItem;
  }

  public abstract void setViewModel(@Nullable VideoSearchCommonItemViewModel viewModel);

  @Nullable
  public VideoSearchCommonItemViewModel getViewModel() {
    return viewModel;
  }

  public static VideoCommonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls the base bind with video_common_item's id and casts the result. The cast assumes the
   * view came from that layout.
   */
  @Deprecated
  public static VideoCommonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoCommonItemBinding)bind(component, view, R.layout.video_common_item);
  }

  @NonNull
  public static VideoCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoCommonItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.video_common_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller receives a detached view.
   */
  @Deprecated
  @NonNull
  public static VideoCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VideoCommonItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.video_common_item, null, false, component);
  }
}
