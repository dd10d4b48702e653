/*
 * Abstract data-binding base for the act_slide_room layout. It exposes the frame container,
 * vertical view pager, refresh layout, drawer and view stub as final fields, plus a bindable
 * RoomAudienceViewModel that a subclass stores through setViewModel. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those build the binding for R.layout.act_slide_room and cast the result.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.room.ui.model.RoomAudienceViewModel;
import com.alvino.mvvm.widget.viewpager.RoomVerticalViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SlideRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RoomVerticalViewPager viewPager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * ViewStubProxy wraps a stub whose layout may not yet be inflated, so the real view must be read
   * through the proxy.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected RoomAudienceViewModel mViewModel;

  protected SlideRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, RoomVerticalViewPager viewPager, SmartRefreshLayout refreshLayout,
      DrawerLayout drawerLayout, ViewStubProxy viewStub) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.viewPager = viewPager;
    this.refreshLayout = refreshLayout;
    this.drawerLayout = drawerLayout;
    this.viewStub = viewStub;
  }

  public abstract void setViewModel(@Nullable RoomAudienceViewModel viewModel);

  @Nullable
  public RoomAudienceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SlideRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives the inflated view its layout params and, when attachToRoot is true, also becomes
    // its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SlideRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlideRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (SlideRoomBinding)ViewDataBinding.<SlideRoomBinding>inflateInternal(inflater, R.layout.act_slide_room, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SlideRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere.
    return (SlideRoomBinding)ViewDataBinding.<SlideRoomBinding>inflateInternal(inflater, R.layout.act_slide_room, null, false, _bindingComponent);
  }

  public static SlideRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideRoomBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The binding comes from the data-binding mapper for this layout id applied to an already
    // inflated view.
    return (SlideRoomBinding)bind(_bindingComponent, view, R.layout.act_slide_room);
  }
}
