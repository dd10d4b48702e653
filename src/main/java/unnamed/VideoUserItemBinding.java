/*
 * Declares the binding for the video_user_item layout, holding the avatar and name views plus a
 * bindable VideoSearchUserItemViewModel stored in the field playbackViewModel. Each static inflate
 * or bind overload ends in ViewDataBinding's inflateInternal or bind with the video_user_item id
 * and casts the result to this type. Overloads without a component use DataBindingUtil's default
 * one. setViewModel is abstract; getViewModel reads the field directly and returns null until it
 * is assigned.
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
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchUserItemViewModel;
import com.alvino.mvvm.widget.NoDoubleClickTextView;
import com.alvino.mvvm.widget.RoundImageView;

public abstract class VideoUserItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final NoDoubleClickTextView userName;

  @Bindable
  protected VideoSearchUserItemViewModel playbackViewModel;

  /**
   * The two views arrive already found in the layout and are fixed for the binding's lifetime.
   */
  protected VideoUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView userAvatar, NoDoubleClickTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  /**
   * Left to a subclass, which must store the value in playbackViewModel for getViewModel to return
   * it.
   */
  public abstract void setViewModel(@Nullable VideoSearchUserItemViewModel playbackViewModel);

  @Nullable
  public VideoSearchUserItemViewModel getViewModel() {
    return playbackViewModel;
  }

  @NonNull
  public static VideoUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; with false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoUserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return (VideoUserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_user_item, null, false, component);
  }

  public static VideoUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoUserItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views already inflated from video_user_item rather than inflating new ones.
    return (VideoUserItemBinding)bind(component, view, R.layout.video_user_item);
  }
}
