package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveGoodsItemViewModel;

/**
 * Binding of liveav_item_goods, one goods row of the live room's goods list. The subclass
 * implements setViewModel.
 */
public abstract class LiveavItemGoodsBinding extends ViewDataBinding {
  /**
   * The original price, shown struck through.
   */
  @NonNull
  public final TextView mOriginalPriceText;

  @Bindable
  protected LiveGoodsItemViewModel mViewModel;

  protected LiveavItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView originalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mOriginalPriceText = originalPriceText;
  }

  public abstract void setViewModel(@Nullable LiveGoodsItemViewModel viewModel);

  @Nullable
  public LiveGoodsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveavItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LiveavItemGoodsBinding>inflateInternal(inflater, R.layout.liveav_item_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LiveavItemGoodsBinding bind(@NonNull View view) {
    return (LiveavItemGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.liveav_item_goods);
  }
}
