/*
 * Abstract binding for the home_item_goods_one layout. It exposes one image view and seven text
 * views as final public fields, plus one bindable view model. A subclass passes the eight views in
 * a fixed order and implements setViewModel. Each static bind and inflate overload ends in one of
 * two base-class calls, bind(component, view, layoutId) or inflateInternal. When no component is
 * given, DataBindingUtil's default component is used.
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
import com.alvino.home.ui.viewmodel.HomeGoodsItemViewModel;
import com.alvino.mvvm.widget.imageview.WidthAndHeightEtcImage;

public abstract class HomeItemGoodsOneBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor, so callers can hold references for the
   * binding's lifetime.
   */
  @NonNull
  public final WidthAndHeightEtcImage goodsImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  /**
   * Protected so the subclass setter can store it. getViewModel returns null until a model is set.
   */
  @Bindable
  protected HomeGoodsItemViewModel viewModel;

  /**
   * Parameter order is the contract with the subclass. Swapping two TextView arguments would
   * compile but put each text in the wrong field.
   */
  protected HomeItemGoodsOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidthAndHeightEtcImage goodsImage, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
      TextView seventhText) {
    // The root view and the observable local field count go to the base class before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  public abstract void setViewModel(@Nullable HomeGoodsItemViewModel viewModel);

  @Nullable
  public HomeGoodsItemViewModel getViewModel() {
    return viewModel;
  }

  public static HomeItemGoodsOneBinding bind(@NonNull View view) {
    // Uses the default component, then casts in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemGoodsOneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from home_item_goods_one.
    return (HomeItemGoodsOneBinding) bind(bindingComponent, view, R.layout.home_item_goods_one);
  }

  @NonNull
  public static HomeItemGoodsOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemGoodsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false attach give a detached view, leaving placement to the caller.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static HomeItemGoodsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted here. Parent and attachment come from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemGoodsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here, always with the home_item_goods_one layout.
    return (HomeItemGoodsOneBinding) inflateInternal(inflater, R.layout.home_item_goods_one, root, attachToRoot, bindingComponent);
  }
}
