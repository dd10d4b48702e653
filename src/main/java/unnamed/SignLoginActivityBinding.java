/*
 * Abstract data binding for the sign_act_login layout. It exposes the layout's views as final
 * fields and holds the PhoneLoginViewModel bound to them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding's bind with that id. The overloads without a component argument supply
 * DataBindingUtil's default component. setViewModel is left to a subclass.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.sign.R;
import com.alvino.sign.ui.viewmodel.PhoneLoginViewModel;

public abstract class SignLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final LinearLayout thirdPartyLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * No code here assigns this field, so getViewModel returns null until a subclass sets it.
   */
  @Bindable
  protected PhoneLoginViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observables the binding will track.
   * The views are stored as given.
   */
  protected SignLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneEdit, TextView loginButton, LinearLayout phoneLayout,
      LinearLayout passwordLayout, LinearLayout agreementLayout, LinearLayout thirdPartyLayout,
      ScrollView scrollView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.loginButton = loginButton;
    this.phoneLayout = phoneLayout;
    this.passwordLayout = passwordLayout;
    this.agreementLayout = agreementLayout;
    this.thirdPartyLayout = thirdPartyLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable PhoneLoginViewModel viewModel);

  @Nullable
  public PhoneLoginViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SignLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the inflated view is created without a parent. The
    // cast assumes the layout's binding is this type.
    return (SignLoginActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sign_act_login, null,
        false, bindingComponent);
  }

  @NonNull
  public static SignLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only helps
    // inflation and the caller adds the view later.
    return (SignLoginActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sign_act_login, root,
        attachToRoot, bindingComponent);
  }

  public static SignLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignLoginActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view of sign_act_login instead of inflating a new one. The cast
    // fails if the view does not come from that layout.
    return (SignLoginActivityBinding)bind(bindingComponent, view, R.layout.sign_act_login);
  }
}
