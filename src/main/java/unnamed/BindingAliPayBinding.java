/*
 * Binds the liveav_frag_binding_alipay layout to typed view references: one title bar, plus a slot
 * for a LiveBindingAliPayViewModel. Every static bind and inflate overload ends in one of three
 * calls that carry the layout id. The short forms fill in DataBindingUtil's default component, and
 * the one-argument inflate also adds a null root with attachToRoot false. setViewModel is
 * abstract, so a concrete subclass decides how the view model reaches the views.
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

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveBindingAliPayViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;

public abstract class BindingAliPayBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * Stays null until a subclass stores a view model here; getViewModel only reads it back.
   */
  @Bindable
  protected LiveBindingAliPayViewModel mViewModel;

  protected BindingAliPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable LiveBindingAliPayViewModel viewModel);

  @Nullable
  public LiveBindingAliPayViewModel getViewModel() {
    return mViewModel;
  }

  public static BindingAliPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindingAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindingAliPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindingAliPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout yields a binding of another type.
    return (BindingAliPayBinding)bind(component, view, R.layout.liveav_frag_binding_alipay);
  }

  @Deprecated
  @NonNull
  public static BindingAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BindingAliPayBinding)inflateInternal(inflater, R.layout.liveav_frag_binding_alipay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BindingAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and gets no layout
    // params from one.
    return (BindingAliPayBinding)inflateInternal(inflater, R.layout.liveav_frag_binding_alipay, null, false, component);
  }
}
