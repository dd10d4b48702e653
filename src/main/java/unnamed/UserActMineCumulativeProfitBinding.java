/*
 * Holds typed references to the MagicIndicator, TitleBar and ViewPager of the
 * user_act_mine_cumulative_profit layout, together with the UserMineCumulativeProfitViewModel
 * bound to it. Instances come from inflating that layout or from binding an existing view. Every
 * route ends in ViewDataBinding and uses DataBindingUtil's default component unless one is passed
 * in. The subclass implements setViewModel, and getViewModel simply returns the bindable field.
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

import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserMineCumulativeProfitViewModel;

public abstract class UserActMineCumulativeProfitBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected UserMineCumulativeProfitViewModel viewModel;

  /**
   * Stores the three views found in the inflated hierarchy; the remaining arguments go straight to
   * the ViewDataBinding constructor.
   */
  protected UserActMineCumulativeProfitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable UserMineCumulativeProfitViewModel viewModel);

  @Nullable
  public UserMineCumulativeProfitViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Adds the default component and defers to the four-argument overload.
   */
  @NonNull
  public static UserActMineCumulativeProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActMineCumulativeProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActMineCumulativeProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is hard-wired, so the result always describes user_act_mine_cumulative_profit;
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<UserActMineCumulativeProfitBinding>inflateInternal(inflater, R.layout.user_act_mine_cumulative_profit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserActMineCumulativeProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false produce a detached view without parent layout parameters.
    return ViewDataBinding.<UserActMineCumulativeProfitBinding>inflateInternal(inflater, R.layout.user_act_mine_cumulative_profit, null, false, component);
  }

  public static UserActMineCumulativeProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActMineCumulativeProfitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view using this layout id and casts the result to this binding class.
    return (UserActMineCumulativeProfitBinding)bind(component, view, R.layout.user_act_mine_cumulative_profit);
  }
}
