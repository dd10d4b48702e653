/*
 * Abstract data-binding class for the liveav_me_live_income layout. Its constructor receives the
 * layout's views, from the refresh layout and state view to the three income text views, and
 * exposes them as final fields. It also holds a bindable view model, which a concrete subclass
 * stores through the abstract setViewModel. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout's id. When the caller gives no binding
 * component, DataBindingUtil's default component is used. The bind overloads wrap a view already
 * inflated from this layout instead of inflating a new one.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMeIncomeViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class LiveMeIncomeBinding extends ViewDataBinding {

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final SimpleMultiStateView stateView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView totalIncomeText;

  @NonNull
  public final TextView todayIncomeText;

  @NonNull
  public final TextView withdrawText;

  /**
   * Protected so the subclass's setViewModel can assign it; getViewModel returns null until it has
   * been assigned.
   */
  @Bindable
  protected LiveMeIncomeViewModel viewModel;

  protected LiveMeIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGARefreshLayout refreshLayout, ConstraintLayout rootLayout, LinearLayout emptyLayout,
      SimpleMultiStateView stateView, ImageView backImage, ImageView shareImage,
      LinearLayout contentLayout, LinearLayout bottomLayout, RecyclerView recyclerView,
      RelativeLayout titleLayout, TextView totalIncomeText, TextView todayIncomeText,
      TextView withdrawText) {
    // The base class receives the binding component, the root view and the count of observable
    // local fields the subclass tracks, and it must run before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.stateView = stateView;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.totalIncomeText = totalIncomeText;
    this.todayIncomeText = todayIncomeText;
    this.withdrawText = withdrawText;
  }

  public abstract void setViewModel(@Nullable LiveMeIncomeViewModel viewModel);

  @Nullable
  public LiveMeIncomeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LiveMeIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveMeIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMeIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates liveav_me_live_income under root, attaching it only if attachToRoot is true. The
    // result is cast to this class, which holds only for a layout bound to it.
    return ViewDataBinding.<LiveMeIncomeBinding>inflateInternal(inflater, R.layout.liveav_me_live_income, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveMeIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout, but with a null parent and attachToRoot false.
    return ViewDataBinding.<LiveMeIncomeBinding>inflateInternal(inflater, R.layout.liveav_me_live_income, null, false, component);
  }

  public static LiveMeIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveMeIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against liveav_me_live_income, using the given component.
    return (LiveMeIncomeBinding)bind(component, view, R.layout.liveav_me_live_income);
  }
}
