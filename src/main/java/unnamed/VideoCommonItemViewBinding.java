/*
 * Data-binding base for the video_common_item_view layout, exposing nine views as final fields:
 * cover image, round avatar, play icon, content and bottom containers, title, name and time texts,
 * and a cloud video player view. It has no view-model variable, so the class only locates views.
 * Every static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with this
 * layout id, using DataBindingUtil's default component when none is given.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.mvvm.widget.RoundImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class VideoCommonItemViewBinding extends ViewDataBinding {
  /**
   * All nine view references are final and assigned once in the constructor, so they cannot be
   * swapped after the binding is built.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TXCloudVideoView playerView;

  /**
   * Parameter order must match the field assignments below; swapping two views of the same type,
   * such as the three TextViews, would compile but point fields at the wrong views.
   */
  protected VideoCommonItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, RoundImageView avatar, ImageView playIcon,
      RelativeLayout contentLayout, RelativeLayout bottomLayout, TextView titleText,
      TextView nameText, TextView timeText, TXCloudVideoView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.avatar = avatar;
    this.playIcon = playIcon;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.playerView = playerView;
  }

  @NonNull
  public static VideoCommonItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters, leaving the caller to add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCommonItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCommonItemViewBinding>inflateInternal(inflater, R.layout.video_common_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCommonItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCommonItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view carries no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<VideoCommonItemViewBinding>inflateInternal(inflater, R.layout.video_common_item_view, null, false, component);
  }

  public static VideoCommonItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCommonItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view from video_common_item_view instead of inflating, keeping the view
    // hierarchy the caller already has.
    return (VideoCommonItemViewBinding)bind(component, view, R.layout.video_common_item_view);
  }
}
