/*
 * Holds typed references to three image views from the video item layout: a corner-rounded image,
 * a round image and a plain ImageView. It also holds a bindable VideoSearchItemViewModel. Factory
 * overloads without a component argument supply DataBindingUtil's default component and call the
 * deprecated overloads. Those overloads give this layout's id to ViewDataBinding to inflate or
 * bind the views. The abstract class is completed by a subclass, which stores the views through
 * the protected constructor and implements setViewModel.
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
import android.widget.ImageView;

import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchItemViewModel;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;
import com.alvino.mvvm.widget.RoundImageView;

public abstract class VideoItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomRoundAngleImageView angleImageView;

  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected VideoSearchItemViewModel viewModel;

  /**
   * Only a subclass calls this constructor. The first three arguments go to ViewDataBinding, and
   * each image view is kept unchanged in its final field.
   */
  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRoundAngleImageView angleImageView, RoundImageView roundImageView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleImageView = angleImageView;
    this.roundImageView = roundImageView;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable VideoSearchItemViewModel viewModel);

  @Nullable
  public VideoSearchItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: when true the views join root, and a non-null
    // root supplies layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root view where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VideoItemBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one. The view must come from this item
    // layout for the lookup by layout id to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id every inflate path in this class uses; bind below repeats it.
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, R.layout.video_video_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload above with a null root and attachToRoot set to false.
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, R.layout.video_video_item, null, false, bindingComponent);
  }

  @Deprecated
  public static VideoItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library returns a ViewDataBinding, so the result is cast to this class.
    return (VideoItemBinding)bind(bindingComponent, view, R.layout.video_video_item);
  }
}
