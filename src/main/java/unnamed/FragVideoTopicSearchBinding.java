/*
 * Connects the frag_video_topic_search layout to a VideoSearchTopicViewModel through Android data
 * binding and exposes its refresh layout, recycler view and multi-state view as final fields.
 * Callers get an instance from a static bind or inflate factory. Each factory without a component
 * argument fills in DataBindingUtil's default component and passes the work to a component-taking
 * overload, which ends in the ViewDataBinding base. The caller then hands a model to setViewModel,
 * which the concrete subclass implements.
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

import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchTopicViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class FragVideoTopicSearchBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @Bindable
  protected VideoSearchTopicViewModel viewModel;

  /**
   * _localFieldCount goes straight to the base class, which tracks that many observable fields.
   * The three views are stored here once and cannot be reassigned because the fields are final.
   */
  protected FragVideoTopicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGARefreshLayout refreshLayout, RecyclerView recyclerView,
      SimpleMultiStateView multiStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.multiStateView = multiStateView;
  }

  public abstract void setViewModel(@Nullable VideoSearchTopicViewModel viewModel);

  @Nullable
  public VideoSearchTopicViewModel getViewModel() {
    return viewModel;
  }

  public static FragVideoTopicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id to ViewDataBinding.bind and casts the result. The cast
   * assumes the view was inflated from frag_video_topic_search.
   */
  @Deprecated
  public static FragVideoTopicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragVideoTopicSearchBinding)bind(component, view, R.layout.frag_video_topic_search);
  }

  @NonNull
  public static FragVideoTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Having no parent, the layout is inflated detached: the overload it reaches passes a null root
   * and attachToRoot false.
   */
  @NonNull
  public static FragVideoTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragVideoTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragVideoTopicSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_video_topic_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragVideoTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragVideoTopicSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_video_topic_search, null, false, component);
  }
}
