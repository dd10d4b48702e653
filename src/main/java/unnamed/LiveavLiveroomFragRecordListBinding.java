/*
 * Binds the liveav_liveroom_frag_record_list layout to a LiveRecordViewModel and exposes seven
 * views as final fields: a refresh layout, image view, linear layout, multi-state view, two text
 * views (one named countText) and a recycler view. Every static bind and inflate overload without
 * a component fills in DataBindingUtil's default component and delegates to an overload that
 * reaches ViewDataBinding with this layout's resource id. The caller then attaches a model via the
 * subclass's setViewModel.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRecordViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class LiveavLiveroomFragRecordListBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SimpleMultiStateView multiStateView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected LiveRecordViewModel viewModel;

  /**
   * Arguments are assigned to fields by position. textView and countText are both TextView, so
   * swapping them would compile yet bind the wrong widgets. _localFieldCount goes straight to the
   * base.
   */
  protected LiveavLiveroomFragRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BGARefreshLayout refreshLayout, ImageView imageView,
      LinearLayout layout, SimpleMultiStateView multiStateView, TextView textView,
      TextView countText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.imageView = imageView;
    this.layout = layout;
    this.multiStateView = multiStateView;
    this.textView = textView;
    this.countText = countText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable LiveRecordViewModel viewModel);

  @Nullable
  public LiveRecordViewModel getViewModel() {
    return viewModel;
  }

  public static LiveavLiveroomFragRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to the base bind and casts the result, which holds only for a view
   * built from liveav_liveroom_frag_record_list.
   */
  @Deprecated
  public static LiveavLiveroomFragRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LiveavLiveroomFragRecordListBinding)bind(component, view, R.layout.liveav_liveroom_frag_record_list);
  }

  /**
   * If attachToRoot is true the view is added to root. If it is false, root only lends layout
   * parameters and the view is returned unattached.
   */
  @NonNull
  public static LiveavLiveroomFragRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveavLiveroomFragRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveavLiveroomFragRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveavLiveroomFragRecordListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.liveav_liveroom_frag_record_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveavLiveroomFragRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LiveavLiveroomFragRecordListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.liveav_liveroom_frag_record_list, null, false, component);
  }
}
