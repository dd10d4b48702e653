/*
 * Binds the R.layout.liveav_liveroom_act_top_up_record_list layout to a LiveTopUpRecordViewModel
 * and exposes seven views from it: a BGARefreshLayout, a SimpleMultiStateView, a RecyclerView for
 * the records, two TextViews, an ImageView and a LinearLayout. Overloads without a component
 * obtain DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated overloads, which
 * give the layout id to ViewDataBinding. A concrete subclass implements setViewModel, and
 * getViewModel returns the @Bindable mViewModel field.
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
import com.alvino.liveroom.ui.viewModel.LiveTopUpRecordViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class TopUpRecordListBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SimpleMultiStateView stateView;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final RecyclerView recordList;

  @Bindable
  protected LiveTopUpRecordViewModel mViewModel;

  /**
   * Takes the seven child views in a fixed order after the three ViewDataBinding arguments.
   * Swapping the two TextView arguments would still compile but would leave recordText and
   * amountText pointing at each other's views.
   */
  protected TopUpRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGARefreshLayout refreshLayout, ImageView imageView, LinearLayout linearLayout,
      SimpleMultiStateView stateView, TextView recordText, TextView amountText,
      RecyclerView recordList) {
    // The superclass call must come first, as Java requires, before the final view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.stateView = stateView;
    this.recordText = recordText;
    this.amountText = amountText;
    this.recordList = recordList;
  }

  public abstract void setViewModel(@Nullable LiveTopUpRecordViewModel viewModel);

  @Nullable
  public LiveTopUpRecordViewModel getViewModel() {
    // Null until mViewModel is set.
    return mViewModel;
  }

  @NonNull
  public static TopUpRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopUpRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TopUpRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopUpRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the top-up record list layout under the given root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<TopUpRecordListBinding>inflateInternal(inflater, R.layout.liveav_liveroom_act_top_up_record_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TopUpRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopUpRecordListBinding>inflateInternal(inflater, R.layout.liveav_liveroom_act_top_up_record_list, null, false, component);
  }

  @Deprecated
  public static TopUpRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this view and layout id.
    return (TopUpRecordListBinding)bind(component, view, R.layout.liveav_liveroom_act_top_up_record_list);
  }
}
