/*
 * Declares the views and factory methods for the address editing screen's binding to layout
 * user_act_address_update, typed to UserAddressUpdateViewModel. Each inflate or bind overload
 * without a component passes DataBindingUtil's default component to its deprecated counterpart.
 * That counterpart calls ViewDataBinding with the layout id and casts the result. A concrete
 * subclass provides the views and implements setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserAddressUpdateViewModel;

/**
 * 编辑收货地址
 */
public abstract class UserAddressUpdateBinding extends ViewDataBinding {
  /**
   * Read by getViewModel, and null unless a subclass stores a model here.
   */
  @Bindable
  protected UserAddressUpdateViewModel mViewModel;

  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final LinearLayout llDefault;
  @NonNull
  public final LinearLayout llDetail;
  @NonNull
  public final LinearLayout llRegion;
  @NonNull
  public final TextView tvHeader;
  @NonNull
  public final TextView tvSave;
  @NonNull
  public final View vDivider;
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The views are passed in a different order from the field declarations, starting with clRoot
   * and vDivider, so a subclass must follow this parameter order. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected UserAddressUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, View vDivider, ImageView ivClose, LinearLayout llRegion, LinearLayout llDetail,
      LinearLayout llDefault, TextView tvSave, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.vDivider = vDivider;
    this.ivClose = ivClose;
    this.llRegion = llRegion;
    this.llDetail = llDetail;
    this.llDefault = llDefault;
    this.tvSave = tvSave;
    this.tvHeader = tvHeader;
  }

  public abstract void setViewModel(@Nullable UserAddressUpdateViewModel viewModel);

  @Nullable
  public UserAddressUpdateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only lends
   * layout parameters.
   */
  @NonNull
  public static UserAddressUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
      root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserAddressUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
      root, boolean attachToRoot, @Nullable Object component) {
    return (UserAddressUpdateBinding)
        inflateInternal(inflater, R.layout.user_act_address_update, root, attachToRoot,
            component);
  }

  /**
   * Inflates without a parent, so the result is detached and gets no parent layout parameters.
   */
  @NonNull
  public static UserAddressUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserAddressUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserAddressUpdateBinding)
        inflateInternal(inflater, R.layout.user_act_address_update, null, false, component);
  }

  /**
   * Wraps a view already inflated from user_act_address_update rather than creating one.
   */
  public static UserAddressUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAddressUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserAddressUpdateBinding)bind(component, view, R.layout.user_act_address_update);
  }
}
