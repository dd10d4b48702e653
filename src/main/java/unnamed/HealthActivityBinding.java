/*
 * Base binding for the act_health layout: it holds the three views the layout exposes and the
 * HealthViewModel variable, and leaves setViewModel to a subclass. Each bind and inflate overload
 * without a component argument forwards to its deprecated counterpart with DataBindingUtil's
 * default component. That counterpart calls ViewDataBinding's bind or inflateInternal with
 * R.layout.act_health and casts the result to this type.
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
import android.widget.RelativeLayout;

import com.alvino.health.R;
import com.alvino.health.ui.viewmodel.HealthViewModel;
import com.alvino.health.ui.widget.CircularLayout;
import com.alvino.health.ui.widget.SpiderWebScoreView;

public abstract class HealthActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CircularLayout circularLayout;

  @NonNull
  public final SpiderWebScoreView spiderWebScoreView;

  /**
   * Only a subclass's setViewModel can assign this field, and getViewModel returns it as is, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected HealthViewModel mViewModel;

  protected HealthActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, CircularLayout circularLayout,
      SpiderWebScoreView spiderWebScoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.circularLayout = circularLayout;
    this.spiderWebScoreView = spiderWebScoreView;
  }

  public abstract void setViewModel(@Nullable HealthViewModel viewModel);

  @Nullable
  public HealthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one.
   */
  public static HealthActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HealthActivityBinding)bind(component, view, R.layout.act_health);
  }

  @NonNull
  public static HealthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static HealthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HealthActivityBinding)inflateInternal(inflater, R.layout.act_health, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HealthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated layout detached, with no layout parameters from a
    // parent.
    return (HealthActivityBinding)inflateInternal(inflater, R.layout.act_health, null, false, component);
  }
}
