/*
 * Abstract binding for the coupon list item layout shopping_view_item_coupons_list. It holds the
 * ten views of that layout as final fields, plus one bindable CouponItemViewModel whose setter a
 * concrete subclass supplies. Callers get an instance through bind or inflate. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the @Deprecated overloads,
 * which make the actual ViewDataBinding bind or inflateInternal call with the layout id and cast
 * the result to this type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.shopping.R;
import com.alvino.shopping.ui.viewmodel.CouponItemViewModel;

/**
 * 优惠券布局
 */
public abstract class CouponsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView originView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView stateView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout container;

  /**
   * Protected, so subclasses write it; getViewModel returns it as stored, which may be null when
   * no model has been set.
   */
  @Bindable
  protected CouponItemViewModel viewModel;

  /**
   * The constructor only stores views it is handed, and its parameter order differs from the field
   * order. Same-typed neighbours such as priceView, tagView, timeView and titleView are not
   * checked by the compiler, so a swapped argument silently binds the wrong view.
   */
  protected CouponsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView, TextView originView, TextView nameView, ImageView iconView,
      ImageView stateView, LinearLayout container, TextView priceView, TextView tagView,
      TextView timeView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.originView = originView;
    this.nameView = nameView;
    this.iconView = iconView;
    this.stateView = stateView;
    this.container = container;
    this.priceView = priceView;
    this.tagView = tagView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  /**
   * Abstract: how a model reaches the views is decided entirely by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable CouponItemViewModel viewModel);

  @Nullable
  public CouponItemViewModel getViewModel() {
    return viewModel;
  }

  public static CouponsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflation path ends in inflateInternal
    // with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponsItemBinding)bind(component, view, R.layout.shopping_view_item_coupons_list);
  }

  @Deprecated
  @NonNull
  public static CouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CouponsItemBinding)inflateInternal(inflater, R.layout.shopping_view_item_coupons_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // gets no layout params from a parent.
    return (CouponsItemBinding)inflateInternal(inflater, R.layout.shopping_view_item_coupons_list, null, false, component);
  }
}
