/*
 * Keeps final references to each view of a goods SKU dialog, so code using this abstract binding
 * reaches the views through fields instead of looking them up. A subclass finds the views and
 * passes them to the protected constructor. That constructor hands the binding component, root and
 * count of watched observables to ViewDataBinding, then stores each view once.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.mvvm.widget.flowlayout.TagFlowLayout;

/**
 * Abstract binding for dialog_goods_sku. The subclass hands in every view of the layout, in the
 * order of the fields below.
 */
public abstract class SkuDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeTextview8;
  @NonNull
  public final ImageView ivAdd;
  @NonNull
  public final ImageView ivGoodsImg;
  @NonNull
  public final ImageView ivReduce;
  @NonNull
  public final LinearLayout layoutNumber;
  @NonNull
  public final LinearLayout layoutPostage;
  @NonNull
  public final LinearLayout layoutRoot;
  @NonNull
  public final View spaceView;
  /**
   * Typed as the library TagFlowLayout, not a plain ViewGroup, so callers can use that widget's
   * own API on it.
   */
  @NonNull
  public final TagFlowLayout tflContent;
  @NonNull
  public final TextView tvAdd;
  @NonNull
  public final TextView tvBtnConfirm;
  /**
   * Despite the tv prefix this field holds an ImageView, so code using it must treat it as an
   * image view.
   */
  @NonNull
  public final ImageView tvClose;
  @NonNull
  public final TextView tvGoodsPrice;
  @NonNull
  public final TextView tvIntegral;
  @NonNull
  public final TextView tvIntegralTitle;
  @NonNull
  public final TextView tvPostagePrice;
  @NonNull
  public final TextView tvPriceTitle;
  @NonNull
  public final TextView tvQuantity;
  @NonNull
  public final TextView tvSkuContent;
  @NonNull
  public final TextView tvStock;

  /**
   * The views are positional and many share a type, so the compiler cannot catch two TextViews
   * passed in swapped order; the subclass must follow the field order exactly.
   */
  protected SkuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeTextview8, ImageView ivAdd, ImageView ivGoodsImg, ImageView ivReduce,
      LinearLayout layoutNumber, LinearLayout layoutPostage, LinearLayout layoutRoot, View spaceView,
      TagFlowLayout tflContent, TextView tvAdd, TextView tvBtnConfirm, ImageView tvClose,
      TextView tvGoodsPrice, TextView tvIntegral, TextView tvIntegralTitle, TextView tvPostagePrice,
      TextView tvPriceTitle, TextView tvQuantity, TextView tvSkuContent, TextView tvStock) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observables the subclass
    // will watch.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored without a check; the @NonNull on the fields holds only if the subclass
    // passes real views.
    this.homeTextview8 = homeTextview8;
    this.ivAdd = ivAdd;
    this.ivGoodsImg = ivGoodsImg;
    this.ivReduce = ivReduce;
    this.layoutNumber = layoutNumber;
    this.layoutPostage = layoutPostage;
    this.layoutRoot = layoutRoot;
    this.spaceView = spaceView;
    this.tflContent = tflContent;
    this.tvAdd = tvAdd;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvClose = tvClose;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvIntegral = tvIntegral;
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvPostagePrice = tvPostagePrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvQuantity = tvQuantity;
    this.tvSkuContent = tvSkuContent;
    this.tvStock = tvStock;
  }
}
