/*
 * Wraps the inflated home_item_mine_exchange_shop layout for data binding, exposing its name,
 * price, count and status text views and its image view. It also holds a
 * MineIntegralGoodsViewModel. The short bind and inflate overloads supply DataBindingUtil's
 * default binding component and pass through to the deprecated overloads. Those overloads call the
 * ViewDataBinding base with this layout's resource id. Concrete subclasses must implement
 * setViewModel to apply the model to the views.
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
import android.widget.TextView;

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.MineIntegralGoodsViewModel;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;

public abstract class MineExchangeShopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CustomRoundAngleImageView image;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected MineIntegralGoodsViewModel viewModel;

  protected MineExchangeShopItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView priceText, CustomRoundAngleImageView image,
      TextView countText, TextView statusText) {
    // The superclass gets the component, the root and the local field count first. The five child
    // views are then stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.image = image;
    this.countText = countText;
    this.statusText = statusText;
  }

  public static MineExchangeShopItemBinding bind(@NonNull View view) {
    // Resolves the default component on every call and defers to the deprecated two-argument bind,
    // which does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineExchangeShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MineIntegralGoodsViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable MineIntegralGoodsViewModel viewModel);

  @Deprecated
  public static MineExchangeShopItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is required because the base bind returns ViewDataBinding; the layout id must match
    // the view's layout for the right binding class to come back.
    return (MineExchangeShopItemBinding)bind(bindingComponent, view, R.layout.home_item_mine_exchange_shop);
  }

  @Deprecated
  @NonNull
  public static MineExchangeShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates home_item_mine_exchange_shop into root when attachToRoot is true.
    // When it is false, root only supplies layout parameters.
    return (MineExchangeShopItemBinding)inflateInternal(inflater, R.layout.home_item_mine_exchange_shop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineExchangeShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineExchangeShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the view comes back unattached and without
    // parent-derived layout parameters.
    return (MineExchangeShopItemBinding)inflateInternal(inflater, R.layout.home_item_mine_exchange_shop, null, false, bindingComponent);
  }
}
