/*
 * Data-binding base for the liveav_liveroom_act_mine_income layout, holding final references to a
 * linear layout and a TitleBar widget plus a bindable view model. All static inflate and bind
 * methods funnel into ViewDataBinding's inflateInternal or bind with this layout id; the
 * deprecated overloads take an explicit component, the rest use DataBindingUtil's default.
 * setViewModel is left to a concrete subclass.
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
import android.widget.LinearLayout;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMineIncomeViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;

public abstract class LiveMineIncomeBinding extends ViewDataBinding {
  /**
   * Both views are assigned once by the constructor and cannot be replaced afterwards.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Written only through the subclass's setViewModel; before that call getViewModel returns null.
   */
  @Bindable
  protected LiveMineIncomeViewModel mViewModel;

  protected LiveMineIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable LiveMineIncomeViewModel viewModel);

  @Nullable
  public LiveMineIncomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveMineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root merely provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveMineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveMineIncomeBinding>inflateInternal(inflater, R.layout.liveav_liveroom_act_mine_income, root, attachToRoot, component);
  }

  @NonNull
  public static LiveMineIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveMineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<LiveMineIncomeBinding>inflateInternal(inflater, R.layout.liveav_liveroom_act_mine_income, null, false, component);
  }

  public static LiveMineIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveMineIncomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout rather than creating new
    // views.
    return (LiveMineIncomeBinding)bind(component, view, R.layout.liveav_liveroom_act_mine_income);
  }
}
