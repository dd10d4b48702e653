/*
 * Abstract data-binding base for the home_fragment_banner_home layout, exposing its Banner view
 * and a HomeViewModel variable. A subclass implements setViewModel. The static bind and inflate
 * overloads route through ViewDataBinding.bind or inflateInternal with this layout id, and use
 * DataBindingUtil's default component where none is given.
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

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeViewModel;
import com.alvino.mvvm.widget.banner.Banner;

public abstract class HomeFragmentBannerHomeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final, so it keeps the same Banner for the binding's lifetime.
   */
  @NonNull
  public final Banner banner;

  @Bindable
  protected HomeViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots, and
   * banner is stored as given.
   */
  protected HomeFragmentBannerHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public static HomeFragmentBannerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBannerHomeBinding bind(@NonNull View view, @Nullable Object component) {
      return (HomeFragmentBannerHomeBinding)bind(component, view, R.layout.home_fragment_banner_home);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeFragmentBannerHomeBinding)inflateInternal(inflater, R.layout.home_fragment_banner_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root is not attached to any parent.
    return (HomeFragmentBannerHomeBinding)inflateInternal(inflater, R.layout.home_fragment_banner_home, null, false, component);
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /**
   * Returns the protected field as it is, which stays null until a subclass assigns it.
   */
  @Nullable
  public HomeViewModel getViewModel() {
    return viewModel;
  }
}
