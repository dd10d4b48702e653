/*
 * Abstract binding for the act_video_publisher layout, holding its UGCKitVideoPublish view and a
 * bindable VideoPushViewModel. Static inflate and bind methods create or attach it through the
 * data binding runtime. The forms without a component use DataBindingUtil's default component.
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
import com.alvino.liveroom.shortvideo.UGCKitVideoPublish;
import com.alvino.liveroom.ui.viewModel.video.VideoPushViewModel;

public abstract class VideoPublisherBinding extends ViewDataBinding {
  // views
  @NonNull
  public final UGCKitVideoPublish videoPublish;
  // variables
  @Bindable
  protected VideoPushViewModel mViewModel;

  /**
   * Subclasses pass the view already found in the layout, and this constructor stores it as
   * videoPublish.
   */
  protected VideoPublisherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UGCKitVideoPublish videoPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPublish = videoPublish;
  }

  /**
   * Subclasses store the view model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable VideoPushViewModel viewModel);

  @Nullable
  public VideoPushViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates act_video_publisher into root, attaching only when attachToRoot is true, and casts
    // the result to this type.
    return (VideoPublisherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_video_publisher, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPublisherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent and never attaches.
    return (VideoPublisherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_video_publisher, null, false, bindingComponent);
  }

  public static VideoPublisherBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPublisherBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // Binds to an already inflated view by checking it against the act_video_publisher layout id.
    return (VideoPublisherBinding)bind(bindingComponent, root, R.layout.act_video_publisher);
  }
}
