/*
 * A data-binding class for the order-detail layout that keeps final references to its views and a
 * bindable OrderDetailViewModel. A concrete subclass supplies setViewModel and the code that
 * pushes view-model values into these views. The static inflate and bind methods create or attach
 * to the layout shopping_fragment_order_detail. The overloads without a component argument pass
 * DataBindingUtil's default component, so callers normally use those.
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

import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.shopping.R;
import com.alvino.shopping.ui.viewmodel.OrderDetailViewModel;

public abstract class OrderDetailFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null, so callers reach views directly without
   * lookups or null checks.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final LinearLayout logisticsLayout;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView freightText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView receiverText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView copyText;

  /**
   * The title bar is a custom TitleBar widget, not a platform view, so its API comes from that
   * widget class.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final TextView deliveryText;

  /**
   * The goods list is only referenced here; its adapter and layout manager must be set up
   * elsewhere.
   */
  @NonNull
  public final RecyclerView goodsList;

  @Bindable
  protected OrderDetailViewModel viewModel;

  /**
   * The views arrive already resolved from the inflated layout, in a fixed order that the subclass
   * must match.
   */
  protected OrderDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView addressText, ImageView statusIcon, LinearLayout addressLayout,
      LinearLayout productLayout, LinearLayout couponLayout, LinearLayout payLayout,
      LinearLayout logisticsLayout, LinearLayout remarkLayout, ScrollView scrollView,
      TextView orderNoText, LinearLayout timeLayout, TextView timeText, TextView priceText,
      LinearLayout bottomLayout, TextView payText, TextView couponText, TextView freightText,
      TextView discountText, TextView totalText, TextView receiverText, TextView phoneText,
      TextView statusText, TextView copyText, TitleBar titleBar, TextView cancelText,
      ImageView shopIcon, TextView shopNameText, TextView payTimeText, TextView deliveryText,
      RecyclerView goodsList) {
    // The local field count tells ViewDataBinding how many observable fields to track for
    // re-binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.addressText = addressText;
    this.statusIcon = statusIcon;
    this.addressLayout = addressLayout;
    this.productLayout = productLayout;
    this.couponLayout = couponLayout;
    this.payLayout = payLayout;
    this.logisticsLayout = logisticsLayout;
    this.remarkLayout = remarkLayout;
    this.scrollView = scrollView;
    this.orderNoText = orderNoText;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.priceText = priceText;
    this.bottomLayout = bottomLayout;
    this.payText = payText;
    this.couponText = couponText;
    this.freightText = freightText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.receiverText = receiverText;
    this.phoneText = phoneText;
    this.statusText = statusText;
    this.copyText = copyText;
    this.titleBar = titleBar;
    this.cancelText = cancelText;
    this.shopIcon = shopIcon;
    this.shopNameText = shopNameText;
    this.payTimeText = payTimeText;
    this.deliveryText = deliveryText;
    this.goodsList = goodsList;
  }

  /**
   * The subclass stores the model and schedules a rebind, so views refresh after this call rather
   * than needing one per field.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; with false, root only supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout through the data-binding machinery; the cast holds
    // because the binding it creates for this layout extends this class.
    return (OrderDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shopping_fragment_order_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the root view gets no layout parameters from a container until it is added
    // to one.
    return (OrderDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shopping_fragment_order_detail, null, false, bindingComponent);
  }

  public static OrderDetailFragmentBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the binding machinery match the view to this binding class.
    return (OrderDetailFragmentBinding)bind(bindingComponent, view, R.layout.shopping_fragment_order_detail);
  }
}
