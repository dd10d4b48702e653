/*
 * Holds typed references to the views of the act_video_topic layout and the VideoTopicViewModel
 * that layout binds to. An instance comes either from an inflate overload, which inflates the
 * layout, or from bind, which wraps a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component on to the ones that take one.
 * setViewModel supplies the model the layout reads, and getViewModel returns the stored field,
 * which is null until assigned.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoTopicViewModel;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;

/**
 * Abstract because setViewModel has no body here, so a subclass must store the model and trigger
 * the rebinding.
 */
public abstract class ActVideoTopicBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CustomRoundAngleImageView coverImage;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final RecyclerView topicList;

  /**
   * Returned by getViewModel; the Bindable mark gives the property a field id that change
   * notifications use.
   */
  @Bindable
  protected VideoTopicViewModel viewModel;

  /**
   * The six views are stored exactly as passed, so each public field is only as present as its
   * argument. _localFieldCount goes to ViewDataBinding for the observable fields it tracks.
   */
  protected ActVideoTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGARefreshLayout refreshLayout, TextView titleView, CustomRoundAngleImageView coverImage,
      LinearLayout headerContainer, LinearLayout footerContainer, RecyclerView topicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.coverImage = coverImage;
    this.headerContainer = headerContainer;
    this.footerContainer = footerContainer;
    this.topicList = topicList;
  }

  public abstract void setViewModel(@Nullable VideoTopicViewModel viewModel);

  @Nullable
  public VideoTopicViewModel getViewModel() {
    return viewModel;
  }

  public static ActVideoTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVideoTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_video_topic, because the layout id decides
    // which binding the library returns.
    return (ActVideoTopicBinding)bind(component, view, R.layout.act_video_topic);
  }

  public static ActVideoTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVideoTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActVideoTopicBinding)inflateInternal(inflater, R.layout.act_video_topic, root, attachToRoot, component);
  }

  public static ActVideoTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVideoTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false returns the inflated root detached, without layout
    // params from any parent.
    return (ActVideoTopicBinding)inflateInternal(inflater, R.layout.act_video_topic, null, false, component);
  }
}
