/*
 * Binds the liveav_goods_sku layout to a LiveGoodsSkuViewModel and exposes fourteen of its views
 * as final fields. These include several text views for title, price, stock, old price and
 * selection, image views, three linear layouts, a divider and a TagFlowLayout. Construction
 * happens only through the static bind and inflate factories. The shorter overloads add
 * DataBindingUtil's default component and then call the fuller ones, which resolve the layout
 * through ViewDataBinding. After that the caller supplies a model via the subclass's setViewModel.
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

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveGoodsSkuViewModel;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;
import com.alvino.mvvm.widget.flowlayout.TagFlowLayout;

public abstract class LiveavGoodsSkuBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final CustomRoundAngleImageView roundImageView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView selectedText;

  @Bindable
  protected LiveGoodsSkuViewModel viewModel;

  /**
   * The fourteen views are copied into fields positionally, and several share the type TextView or
   * LinearLayout. Passing two same-typed arguments in swapped order would still compile but would
   * bind the wrong widgets. _localFieldCount is forwarded untouched to the base.
   */
  protected LiveavGoodsSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ImageView thumbImage, CustomRoundAngleImageView roundImageView,
      ImageView coverImage, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, View divider, TagFlowLayout tagLayout, TextView titleText,
      TextView priceText, TextView stockText, TextView oldPriceText, TextView selectedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.thumbImage = thumbImage;
    this.roundImageView = roundImageView;
    this.coverImage = coverImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.divider = divider;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.stockText = stockText;
    this.oldPriceText = oldPriceText;
    this.selectedText = selectedText;
  }

  public abstract void setViewModel(@Nullable LiveGoodsSkuViewModel viewModel);

  @Nullable
  public LiveGoodsSkuViewModel getViewModel() {
    return viewModel;
  }

  public static LiveavGoodsSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands liveav_goods_sku's resource id to the base bind and casts the result, which assumes the
   * view was inflated from that layout.
   */
  @Deprecated
  public static LiveavGoodsSkuBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveavGoodsSkuBinding)bind(component, view, R.layout.liveav_goods_sku);
  }

  /**
   * When attachToRoot is true the inflated view is added to root. When it is false, a non-null
   * root still supplies layout parameters but the view stays detached.
   */
  @NonNull
  public static LiveavGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveavGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveavGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveavGoodsSkuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.liveav_goods_sku, root, attachToRoot, component);
  }

  /**
   * Uses a null root with attachToRoot false, so the view is created unattached and without parent
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static LiveavGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LiveavGoodsSkuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.liveav_goods_sku, null, false, component);
  }
}
