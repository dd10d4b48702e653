/*
 * Abstract data-binding class for the video_topic_item layout. It exposes a single rounded image
 * view, which the subclass constructor passes in. It also holds a bindable item view model, which
 * the concrete subclass stores through the abstract setViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. When the caller gives no component, the
 * default DataBindingUtil component is filled in. bind attaches a binding to a view already
 * inflated from this layout.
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
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchTopicItemViewModel;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;

public abstract class VideoTopicItemBinding extends ViewDataBinding {

  @NonNull
  public final CustomRoundAngleImageView roundImage;

  /**
   * Assigned by the subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected VideoSearchTopicItemViewModel viewModel;

  protected VideoTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRoundAngleImageView roundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImage = roundImage;
  }

  public abstract void setViewModel(@Nullable VideoSearchTopicItemViewModel viewModel);

  @Nullable
  public VideoSearchTopicItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static VideoTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates video_topic_item under root, attaching it only when attachToRoot is true. The
    // result is cast to this binding class.
    return ViewDataBinding.<VideoTopicItemBinding>inflateInternal(inflater, R.layout.video_topic_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false to the same inflation.
    return ViewDataBinding.<VideoTopicItemBinding>inflateInternal(inflater, R.layout.video_topic_item, null, false, component);
  }

  public static VideoTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view for video_topic_item with the given component.
    return (VideoTopicItemBinding)bind(component, view, R.layout.video_topic_item);
  }
}
