/*
 * Holds typed references to an indicator, a title bar and a view pager from the focus-or-fans
 * activity layout; the layout has no bindable variable. Factories without a component argument
 * fill in DataBindingUtil's default component and call the deprecated overloads. Those overloads
 * give this layout's id to ViewDataBinding, which inflates or attaches the views. The result is a
 * concrete subclass that stores the views through the protected constructor.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.liveav.R;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;

public abstract class FocusOrFansActBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view argument is kept unchanged in its final field. Only a subclass can call this
   * constructor, because the class is abstract.
   */
  protected FocusOrFansActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FocusOrFansActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views become children of root. Otherwise root only
    // provides layout params, if it is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FocusOrFansActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FocusOrFansActBinding bind(@NonNull View view) {
    // Binds to views that already exist. The view should have been inflated from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FocusOrFansActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The single place where the inflate paths name the layout to inflate.
    return ViewDataBinding.<FocusOrFansActBinding>inflateInternal(inflater, R.layout.liveav_liveroom_act_focus_or_fans, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FocusOrFansActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FocusOrFansActBinding>inflateInternal(inflater, R.layout.liveav_liveroom_act_focus_or_fans, null, false, bindingComponent);
  }

  @Deprecated
  public static FocusOrFansActBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library returns the base binding type, so the result is cast here.
    return (FocusOrFansActBinding)bind(bindingComponent, view, R.layout.liveav_liveroom_act_focus_or_fans);
  }
}
