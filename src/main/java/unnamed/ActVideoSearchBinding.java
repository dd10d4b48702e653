/*
 * Holds typed references to the views of the act_video_search layout: the search field, the
 * search, history and result containers, the tab indicator and the pager. It also holds a bindable
 * VideoSearchActViewModel. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by R.layout.act_video_search, and
 * uses DataBindingUtil's default component when the caller passes none. A concrete subclass
 * supplies setViewModel, while getViewModel just returns the stored field.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchActViewModel;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;

public abstract class ActVideoSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so that the subclass's setViewModel can write it; it stays null until a view model
   * is set.
   */
  @Bindable
  protected VideoSearchActViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its
   * observable-listener slots. The view arguments are stored as given in the final fields.
   */
  protected ActVideoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, LinearLayout searchLayout, LinearLayout historyLayout,
      LinearLayout resultLayout, MagicIndicator tabIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.historyLayout = historyLayout;
    this.resultLayout = resultLayout;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActVideoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActVideoSearchBinding>inflateInternal(inflater, R.layout.act_video_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActVideoSearchBinding>inflateInternal(inflater, R.layout.act_video_search, null, false, component);
  }

  @Deprecated
  public static ActVideoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for view, and the result
    // is cast to this type.
    return (ActVideoSearchBinding)bind(component, view, R.layout.act_video_search);
  }

  @Nullable
  public VideoSearchActViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the view model schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable VideoSearchActViewModel viewModel);
}
