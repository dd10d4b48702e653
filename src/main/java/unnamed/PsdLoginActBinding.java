/*
 * Abstract binding for the password login layout sign_act_psd_login. It keeps five views as final
 * fields: the password input, the title bar, two linear layouts and the scroll view. It also holds
 * a bindable PsdLoginViewModel whose setter a concrete subclass supplies. The static bind and
 * inflate methods resolve the default component from DataBindingUtil and forward to @Deprecated
 * overloads, which perform the bind or inflateInternal call with the layout id and cast the
 * result.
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

import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.sign.R;
import com.alvino.sign.ui.viewmodel.PsdLoginViewModel;

/**
 * 登录页面
 */
public abstract class PsdLoginActBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText passwordInput;

  /**
   * Written only by subclasses since it is protected; getViewModel hands it back as is, possibly
   * null.
   */
  @Bindable
  protected PsdLoginViewModel viewModel;

  /**
   * Stores the supplied views and nothing more. contentLayout and buttonLayout share a type, so
   * swapping those two arguments compiles but binds the wrong layouts.
   */
  protected PsdLoginActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText passwordInput, TitleBar titleBar, LinearLayout contentLayout,
      LinearLayout buttonLayout, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
    this.scrollView = scrollView;
  }

  /**
   * Abstract: the concrete binding decides how a new model is pushed into the views.
   */
  public abstract void setViewModel(@Nullable PsdLoginViewModel viewModel);

  @Nullable
  public PsdLoginViewModel getViewModel() {
    return viewModel;
  }

  public static PsdLoginActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PsdLoginActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every no-component overload ends in inflateInternal or bind with sign_act_psd_login, so only
    // the three @Deprecated methods name the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PsdLoginActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PsdLoginActBinding bind(@NonNull View view, @Nullable Object component) {
    return (PsdLoginActBinding)bind(component, view, R.layout.sign_act_psd_login);
  }

  @Deprecated
  @NonNull
  public static PsdLoginActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PsdLoginActBinding)inflateInternal(inflater, R.layout.sign_act_psd_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PsdLoginActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached for the caller to add.
    return (PsdLoginActBinding)inflateInternal(inflater, R.layout.sign_act_psd_login, null, false, component);
  }
}
