/*
 * Abstract data-binding base for the user_act_address layout. Ten of its views, including a
 * refresh layout, a multi-state view and the address RecyclerView, are kept as public final fields
 * beside a bindable UserAddressViewModel. Subclasses must implement setViewModel, while
 * getViewModel simply returns the protected viewModel field. The inflate overloads pass
 * R.layout.user_act_address to ViewDataBinding.inflateInternal and the bind overloads pass it to
 * ViewDataBinding's bind; overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserAddressViewModel;

public abstract class UserAddressBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SimpleMultiStateView stateView;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAddressAction;

  @NonNull
  public final RecyclerView addressList;

  /**
   * Stays null until a subclass assigns it; getViewModel reads it directly, with no fallback.
   */
  @Bindable
  protected UserAddressViewModel viewModel;

  /**
   * Callers pass the views by position, so swapping two arguments of the same type, such as the
   * two TextViews or the two LinearLayouts, would still compile and bind the wrong views.
   */
  protected UserAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               BGARefreshLayout refreshLayout, View emptyView, ImageView ivBack, LinearLayout layoutContainer,
                               ScrollView scrollView, LinearLayout layoutBottom, SimpleMultiStateView stateView,
                               TextView tvAddressTitle, TextView tvAddressAction, RecyclerView addressList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.layoutContainer = layoutContainer;
    this.scrollView = scrollView;
    this.layoutBottom = layoutBottom;
    this.stateView = stateView;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressAction = tvAddressAction;
    this.addressList = addressList;
  }

  public abstract void setViewModel(@Nullable UserAddressViewModel viewModel);

  @Nullable
  public UserAddressViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static UserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with a null parent and attachToRoot false, through the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (UserAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_act_address, null, false, component);
  }

  @Deprecated
  @NonNull
  public static UserAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
    // The cast relies on user_act_address producing a UserAddressBinding; a layout mapped to
    // another binding type would throw ClassCastException here.
    return (UserAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_act_address, root, attachToRoot, component);
  }

  public static UserAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree rather than inflating one; the view must come from
    // user_act_address.
    return (UserAddressBinding)bind(component, view, R.layout.user_act_address);
  }
}
