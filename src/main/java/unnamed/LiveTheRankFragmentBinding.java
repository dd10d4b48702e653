/*
 * Typed data binding for the rank fragment layout, holding a LiveTheListRankViewModel. It exposes
 * top and bottom linear layouts, a RecyclerView and a multi-state view. Instances come from the
 * static inflate methods, which inflate R.layout.liveav_fragment_live_the_rank, or from bind on an
 * existing view of that layout. Overloads without a component use DataBindingUtil's default one.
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

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTheListRankViewModel;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class LiveTheRankFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  /**
   * getViewModel reads this field back unchanged; writing it is left to the concrete subclass's
   * setViewModel.
   */
  @Bindable
  protected LiveTheListRankViewModel mViewModel;

  /**
   * The base class receives the component, root and local field count; the four child views are
   * then stored once in final fields.
   */
  protected LiveTheRankFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, LinearLayout topLayout, RecyclerView recyclerView,
      SimpleMultiStateView multiStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.recyclerView = recyclerView;
    this.multiStateView = multiStateView;
  }

  public abstract void setViewModel(@Nullable LiveTheListRankViewModel viewModel);

  @Nullable
  public LiveTheListRankViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The three-argument form forwards to the four-argument one with the default component, so root
   * and attachToRoot pass through as given.
   */
  @NonNull
  public static LiveTheRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attach off, which yields a detached root view.
   */
  @NonNull
  public static LiveTheRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveTheRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveTheRankFragmentBinding>inflateInternal(inflater, R.layout.liveav_fragment_live_the_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveTheRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveTheRankFragmentBinding>inflateInternal(inflater, R.layout.liveav_fragment_live_the_rank, null, false, component);
  }

  /**
   * For views already inflated from the rank fragment layout.
   */
  public static LiveTheRankFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveTheRankFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveTheRankFragmentBinding)bind(component, view, R.layout.liveav_fragment_live_the_rank);
  }
}
