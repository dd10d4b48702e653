/*
 * Wraps the live_act_video_record layout, whose only referenced view is a UGCKitVideoRecord,
 * together with the VideoRecordViewModel bound to it. An instance comes from inflating that layout
 * or from bind on a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. getViewModel returns the stored
 * model, which is null until assigned.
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
import com.alvino.liveroom.shortvideo.UGCKitVideoRecord;
import com.alvino.liveroom.ui.viewModel.video.VideoRecordViewModel;

/**
 * Abstract: a subclass supplies setViewModel and the binding of the model to the record view.
 */
public abstract class LiveActVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final UGCKitVideoRecord videoRecordView;

  /**
   * Bindable marks this as a notifiable property; getViewModel returns it as stored.
   */
  @Bindable
  protected VideoRecordViewModel viewModel;

  /**
   * videoRecordView is stored as given and is the only view reference this binding keeps.
   */
  protected LiveActVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UGCKitVideoRecord videoRecordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoRecordView = videoRecordView;
  }

  public abstract void setViewModel(@Nullable VideoRecordViewModel viewModel);

  @Nullable
  public VideoRecordViewModel getViewModel() {
    return viewModel;
  }

  public static LiveActVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type succeeds only for a view inflated from live_act_video_record.
    return (LiveActVideoRecordBinding)bind(component, view, R.layout.live_act_video_record);
  }

  public static LiveActVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LiveActVideoRecordBinding)inflateInternal(inflater, R.layout.live_act_video_record, root, attachToRoot, component);
  }

  public static LiveActVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and not attached, so no parent layout params apply.
    return (LiveActVideoRecordBinding)inflateInternal(inflater, R.layout.live_act_video_record, null, false, component);
  }
}
