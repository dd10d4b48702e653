/*
 * Binds the activity_slide_live layout. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which builds a concrete subclass and hands the layout's views to the
 * constructor to fill the nine final view fields. Overloads without a component argument delegate
 * with DataBindingUtil.getDefaultComponent(). The view model lives in mViewModel, which only a
 * subclass's setViewModel writes and getViewModel reads.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.SlideActViewModel;
import com.alvino.mvvm.widget.viewpager.RoomVerticalViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySlideLiveBinding extends ViewDataBinding {
  @Bindable
  protected SlideActViewModel mViewModel;
  @NonNull
  public final FrameLayout layoutDrawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivPayBg;

  @NonNull
  public final ImageView fireworksView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final RelativeLayout layoutPay;

  @NonNull
  public final RelativeLayout layoutAct;

  @NonNull
  public final RoomVerticalViewPager viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * registers; the view arguments arrive already found in the inflated layout.
   */
  protected ActivitySlideLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutDrawer, DrawerLayout drawerLayout, ImageView ivPayBg,
      ImageView fireworksView, SmartRefreshLayout refreshLayout, TextView tvPay,
      RelativeLayout layoutPay, RelativeLayout layoutAct, RoomVerticalViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDrawer = layoutDrawer;
    this.drawerLayout = drawerLayout;
    this.ivPayBg = ivPayBg;
    this.fireworksView = fireworksView;
    this.refreshLayout = refreshLayout;
    this.tvPay = tvPay;
    this.layoutPay = layoutPay;
    this.layoutAct = layoutAct;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SlideActViewModel viewModel);

  @Nullable
  public SlideActViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySlideLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlideLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because the binding built for R.layout.activity_slide_live is a subclass of
    // this type.
    return (ActivitySlideLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_slide_live, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySlideLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlideLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (ActivitySlideLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_slide_live, null, false, bindingComponent);
  }

  public static ActivitySlideLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlideLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Maps a view already inflated from this layout to a binding instead of inflating a new one.
    return (ActivitySlideLiveBinding)bind(bindingComponent, view, R.layout.activity_slide_live);
  }
}
