/*
 * Abstract data-binding base for the dialog_goods_kefu layout that declares no views or variables,
 * only static factories. Each bind or inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.dialog_goods_kefu, and the overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.home.R;

public abstract class DialogGoodsKefuBinding extends ViewDataBinding {
  protected DialogGoodsKefuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Binds a view that is already inflated, through the deprecated two-argument overload with the
   * default component.
   */
  public static DialogGoodsKefuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGoodsKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGoodsKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the component as a plain Object and cast the library result to this
   * type.
   */
  @Deprecated
  public static DialogGoodsKefuBinding bind(@NonNull View view, @Nullable Object component) {
      return (DialogGoodsKefuBinding)bind(component, view, R.layout.dialog_goods_kefu);
  }

  @Deprecated
  @NonNull
  public static DialogGoodsKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGoodsKefuBinding)inflateInternal(inflater, R.layout.dialog_goods_kefu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGoodsKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return (DialogGoodsKefuBinding)inflateInternal(inflater, R.layout.dialog_goods_kefu, null, false, component);
  }
}
