/*
 * Typed data binding for the live list screen layout, holding final references to its thirteen
 * child views and a LiveListViewModel. Callers get an instance from a static inflate method, which
 * creates the view tree, or from bind, which wraps a view already inflated from that layout. Every
 * path without a component argument fills in DataBindingUtil's default component. getViewModel
 * returns whatever mViewModel holds, and the concrete subclass's setViewModel decides how it is
 * set.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveListViewModel;
import com.alvino.mvvm.widget.banner.Banner;
import com.alvino.mvvm.widget.flytab.SlidingTabLayout;
import com.alvino.mvvm.widget.linear.ScrollableLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class LiveListActivityBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ScrollableLayout scrollLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected LiveListViewModel mViewModel;

  /**
   * Hands the component, root view and local field count to the base class, then stores each child
   * view. The views are final, so they stay fixed for the life of the binding.
   */
  protected LiveListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, View divider, ImageView headerImage, ImageView backgroundImage,
      PtrClassicFrameLayout refreshLayout, RelativeLayout titleBar, ScrollableLayout scrollLayout,
      RelativeLayout contentLayout, SlidingTabLayout tabLayout, TextView titleText,
      ImageView closeButton, TextView emptyText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.divider = divider;
    this.headerImage = headerImage;
    this.backgroundImage = backgroundImage;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.scrollLayout = scrollLayout;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.emptyText = emptyText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable LiveListViewModel viewModel);

  @Nullable
  public LiveListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the returned binding's root view is not added to it.
   */
  @NonNull
  public static LiveListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout is inflated detached, through the null root and false attach
   * flag below.
   */
  @NonNull
  public static LiveListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveListActivityBinding>inflateInternal(inflater, R.layout.liveav_liveroom_act_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveListActivityBinding>inflateInternal(inflater, R.layout.liveav_liveroom_act_list, null, false, component);
  }

  /**
   * Wraps an existing view built from this screen's layout, using the default component.
   */
  public static LiveListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveListActivityBinding)bind(component, view, R.layout.liveav_liveroom_act_list);
  }
}
