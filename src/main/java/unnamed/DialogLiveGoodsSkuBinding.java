/*
 * Abstract view binding for the dialog_live_goods_sku layout, holding non-null references to its
 * title, cover, close and spec images, its spec, quantity and action rows, a divider, a tag flow
 * and its price, stock, label, count and confirm texts. Each static bind and inflate overload ends
 * in ViewDataBinding's bind or inflateInternal keyed to that layout id. The overloads without a
 * component pass DataBindingUtil's default component. Being abstract, it gets its views from a
 * subclass through the protected constructor.
 */
package unnamed;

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

import com.alvino.mvvm.widget.flowlayout.TagFlowLayout;

import me.alvino.mvvmhabit.R;

public abstract class DialogLiveGoodsSkuBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSkuTitle;
    @NonNull
    public final ImageView ivSkuCover;
    @NonNull
    public final ImageView ivSkuClose;
    @NonNull
    public final ImageView ivSkuSpec;
    @NonNull
    public final LinearLayout llSkuSpecs;
    @NonNull
    public final LinearLayout llSkuQuantity;
    @NonNull
    public final LinearLayout llSkuActions;
    @NonNull
    public final View vSkuDivider;
    @NonNull
    public final TagFlowLayout tagSkuFlow;
    @NonNull
    public final TextView tvSkuPrice;
    @NonNull
    public final TextView tvSkuStock;
    @NonNull
    public final TextView tvSkuLabel;
    @NonNull
    public final TextView tvSkuCount;
    @NonNull
    public final TextView tvSkuConfirm;

    /**
     * _localFieldCount tells the base binding how many observable fields to track; each view
     * argument is stored as is in the final field of the same name, so the fields are fixed for
     * the binding's life.
     */
    protected DialogLiveGoodsSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvSkuTitle, ImageView ivSkuCover, ImageView ivSkuClose, ImageView ivSkuSpec,
        LinearLayout llSkuSpecs, LinearLayout llSkuQuantity, LinearLayout llSkuActions,
        View vSkuDivider, TagFlowLayout tagSkuFlow, TextView tvSkuPrice, TextView tvSkuStock,
        TextView tvSkuLabel, TextView tvSkuCount, TextView tvSkuConfirm) {
      super(_bindingComponent, _root, _localFieldCount);
      this.tvSkuTitle = tvSkuTitle;
      this.ivSkuCover = ivSkuCover;
      this.ivSkuClose = ivSkuClose;
      this.ivSkuSpec = ivSkuSpec;
      this.llSkuSpecs = llSkuSpecs;
      this.llSkuQuantity = llSkuQuantity;
      this.llSkuActions = llSkuActions;
      this.vSkuDivider = vSkuDivider;
      this.tagSkuFlow = tagSkuFlow;
      this.tvSkuPrice = tvSkuPrice;
      this.tvSkuStock = tvSkuStock;
      this.tvSkuLabel = tvSkuLabel;
      this.tvSkuCount = tvSkuCount;
      this.tvSkuConfirm = tvSkuConfirm;
    }

  /**
   * Binds a view that is already inflated by passing the default component to the two-argument
   * bind.
   */
  public static DialogLiveGoodsSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the default component to the four-argument inflate, which inflates the layout into root
   * and attaches it only when attachToRoot is true.
   */
  @NonNull
  public static DialogLiveGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveGoodsSkuBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind is keyed to the layout id, and its result is cast to this type.
    return (DialogLiveGoodsSkuBinding)bind(bindingComponent, view, R.layout.dialog_live_goods_sku);
  }

  @Deprecated
  @NonNull
  public static DialogLiveGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies the parent for layout params even when attachToRoot is false.
    return (DialogLiveGoodsSkuBinding)inflateInternal(inflater, R.layout.dialog_live_goods_sku, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view with no parent: it calls the two-argument inflate, which passes a null root and
   * false.
   */
  @NonNull
  public static DialogLiveGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the inflated view has no parent layout params and
    // is not added to any group.
    return (DialogLiveGoodsSkuBinding)inflateInternal(inflater, R.layout.dialog_live_goods_sku, null, false, bindingComponent);
  }
}
