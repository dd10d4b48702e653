/*
 * Data-binding holder for the home_item_goods_two layout. It holds final references to two image
 * views and the name, price, original price, sales, tag, discount and count text views, plus a
 * bindable HomeGoodsItemViewModel that a concrete subclass sets. Component-less inflate and bind
 * calls forward with DataBindingUtil's default component to overloads that inflate or bind
 * R.layout.home_item_goods_two and cast the result to this type.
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
import android.widget.TextView;

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeGoodsItemViewModel;
import com.alvino.mvvm.widget.imageview.WidthAndHeightEtcImage;

public abstract class HomeGoodsTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView goodsPriceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView tagText;

  /**
   * goodsImage is a WidthAndHeightEtcImage, while imageView is a plain ImageView; both come from
   * the layout and are not created here.
   */
  @NonNull
  public final WidthAndHeightEtcImage goodsImage;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView countText;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns this value
   * directly.
   */
  @Bindable
  protected com.alvino.home.ui.viewmodel.HomeGoodsItemViewModel viewModel;

  protected HomeGoodsTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView nameText, TextView goodsPriceText, TextView originalPriceText,
      TextView salesText, TextView tagText, WidthAndHeightEtcImage goodsImage,
      TextView discountText, TextView countText) {
    // Seven parameters are TextViews, so a subclass passing them in a different order still
    // compiles but assigns the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameText = nameText;
    this.goodsPriceText = goodsPriceText;
    this.originalPriceText = originalPriceText;
    this.salesText = salesText;
    this.tagText = tagText;
    this.goodsImage = goodsImage;
    this.discountText = discountText;
    this.countText = countText;
  }

  public abstract void setViewModel(@Nullable HomeGoodsItemViewModel viewModel);

  @Nullable
  public HomeGoodsItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeGoodsTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeGoodsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeGoodsTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeGoodsTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HomeGoodsTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_goods_two, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HomeGoodsTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (HomeGoodsTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_goods_two, null, false, bindingComponent);
  }

  @Deprecated
  public static HomeGoodsTwoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to the views of an already inflated home_item_goods_two layout instead of inflating
    // new ones.
    return (HomeGoodsTwoBinding)bind(bindingComponent, view, R.layout.home_item_goods_two);
  }
}
