package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alvino.mvvm.widget.RoundImageView;

/**
 * Binding for item_live_goods, one goods thumbnail of a live grid row with its price or a "more"
 * mark.
 */
public abstract class GoodsItemBindingBase extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView viewMore;

  protected GoodsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImg, TextView tvPrice, TextView viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvPrice = tvPrice;
    this.viewMore = viewMore;
  }
}
