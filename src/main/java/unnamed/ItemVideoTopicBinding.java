/*
 * Data-binding base for the item_video_topic layout, holding a final reference to its topic image
 * and a bindable view-model field. Each static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with this layout id; the overloads without a component pass
 * DataBindingUtil's default one. A concrete subclass supplies setViewModel and passes the inflated
 * image view to the constructor.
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
import com.alvino.liveroom.videoplayback.viewModel.VideoTopicItemViewModel;

public abstract class ItemVideoTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topicImage;

  /**
   * Null until the subclass's setViewModel assigns it; getViewModel simply returns the current
   * value.
   */
  @Bindable
  protected VideoTopicItemViewModel mViewModel;

  protected ItemVideoTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topicImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicImage = topicImage;
  }

  public abstract void setViewModel(@Nullable VideoTopicItemViewModel viewModel);

  @Nullable
  public VideoTopicItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVideoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTopicBinding>inflateInternal(inflater, R.layout.item_video_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<ItemVideoTopicBinding>inflateInternal(inflater, R.layout.item_video_topic, null, false, component);
  }

  public static ItemVideoTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_video_topic instead of inflating a new one.
    return (ItemVideoTopicBinding)bind(component, view, R.layout.item_video_topic);
  }
}
