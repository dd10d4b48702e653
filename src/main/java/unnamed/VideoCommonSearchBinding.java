/*
 * Abstract data-binding base for the frag_video_common_search layout. It holds the refresh layout,
 * the search result RecyclerView subclass and the multi-state view, plus a bindable
 * VideoSearchCommonViewModel that a subclass sets through setViewModel. Overloads without a
 * component forward to the deprecated ones using DataBindingUtil's default component. Those
 * inflate or bind R.layout.frag_video_common_search and cast the result.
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
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchCommonViewModel;
import com.alvino.liveroom.widget.recycleview.VideoSearchCommonRecycleView;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class VideoCommonSearchBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final VideoSearchCommonRecycleView recycleView;

  @NonNull
  public final SimpleMultiStateView stateView;

  /**
   * Holds whatever the subclass's setViewModel last stored; getViewModel returns null until then.
   */
  @Bindable
  protected VideoSearchCommonViewModel mViewModel;

  protected VideoCommonSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGARefreshLayout refreshLayout, VideoSearchCommonRecycleView recycleView,
      SimpleMultiStateView stateView) {
    // _localFieldCount sizes the base class's listener slots for observables the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recycleView = recycleView;
    this.stateView = stateView;
  }

  public abstract void setViewModel(@Nullable VideoSearchCommonViewModel viewModel);

  @Nullable
  public VideoSearchCommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (VideoCommonSearchBinding)ViewDataBinding.<VideoCommonSearchBinding>inflateInternal(inflater, R.layout.frag_video_common_search, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static VideoCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return (VideoCommonSearchBinding)ViewDataBinding.<VideoCommonSearchBinding>inflateInternal(inflater, R.layout.frag_video_common_search, null, false, _bindingComponent);
  }

  public static VideoCommonSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCommonSearchBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an already inflated view through the data-binding mapper for this layout id.
    return (VideoCommonSearchBinding)bind(_bindingComponent, view, R.layout.frag_video_common_search);
  }
}
