/*
 * Declares the typed binding for the home_act_event_goods layout. It holds the indicator, title
 * bar and view pager from that layout plus a bindable view model, while a concrete subclass
 * supplies setViewModel and the binding logic. Each static inflate and bind method ends in
 * ViewDataBinding's inflate or bind with this layout id, and the shorter overloads pass
 * DataBindingUtil's default component.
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

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeEventGoodsGroupViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;

public abstract class HomeEventGoodsActivityBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected HomeEventGoodsGroupViewModel viewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding so it can size its table of observable
   * registrations.
   */
  protected HomeEventGoodsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
      this.magicIndicator = magicIndicator;
      this.titleBar = titleBar;
      this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HomeEventGoodsGroupViewModel viewModel);

  @Nullable
  public HomeEventGoodsGroupViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true, using the default binding
   * component.
   */
  @NonNull
  public static HomeEventGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeEventGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from home_act_event_goods.
   */
  public static HomeEventGoodsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeEventGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeEventGoodsActivityBinding>inflateInternal(inflater, R.layout.home_act_event_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeEventGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeEventGoodsActivityBinding>inflateInternal(inflater, R.layout.home_act_event_goods, null, false, component);
  }

  @Deprecated
  public static HomeEventGoodsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (HomeEventGoodsActivityBinding)bind(component, view, R.layout.home_act_event_goods);
  }
}
