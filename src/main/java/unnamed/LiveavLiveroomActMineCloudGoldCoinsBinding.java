/*
 * Connects the liveav_liveroom_act_mine_cloud_gold_coins layout to a
 * LiveMineCloudGoldCoinsViewModel. It exposes a FrameLayout, a TitleBar and a TextView as final
 * fields. The static factories either bind an existing view or inflate the layout. Any factory
 * without a component uses DataBindingUtil's default component and defers to an overload that
 * calls ViewDataBinding with this layout's id. A model reaches the layout only once the subclass's
 * setViewModel is called.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMineCloudGoldCoinsViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;

public abstract class LiveavLiveroomActMineCloudGoldCoinsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView textView;

  @Bindable
  protected LiveMineCloudGoldCoinsViewModel viewModel;

  /**
   * Each view is stored once in a final field. _localFieldCount is handed to the base class, which
   * uses it to track observable fields.
   */
  protected LiveavLiveroomActMineCloudGoldCoinsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, TitleBar titleBar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleBar = titleBar;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable LiveMineCloudGoldCoinsViewModel viewModel);

  @Nullable
  public LiveMineCloudGoldCoinsViewModel getViewModel() {
    return viewModel;
  }

  public static LiveavLiveroomActMineCloudGoldCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result on the assumption that the view was inflated from
   * liveav_liveroom_act_mine_cloud_gold_coins, whose id is passed along.
   */
  @Deprecated
  public static LiveavLiveroomActMineCloudGoldCoinsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LiveavLiveroomActMineCloudGoldCoinsBinding)bind(component, view, R.layout.liveav_liveroom_act_mine_cloud_gold_coins);
  }

  @NonNull
  public static LiveavLiveroomActMineCloudGoldCoinsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a root the layout is inflated standalone: the target overload passes a null root and
   * attachToRoot false.
   */
  @NonNull
  public static LiveavLiveroomActMineCloudGoldCoinsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveavLiveroomActMineCloudGoldCoinsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LiveavLiveroomActMineCloudGoldCoinsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.liveav_liveroom_act_mine_cloud_gold_coins, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveavLiveroomActMineCloudGoldCoinsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LiveavLiveroomActMineCloudGoldCoinsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.liveav_liveroom_act_mine_cloud_gold_coins, null, false, component);
  }
}
