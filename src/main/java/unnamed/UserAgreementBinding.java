/*
 * Abstract data-binding base for the sign_act_agreement layout. It holds the title bar, the web
 * view and the current view model, and offers static bind and inflate factories. The
 * non-deprecated factories pass DataBindingUtil's default component to the deprecated overloads,
 * which do the work and cast the result. A concrete subclass must implement setViewModel.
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
import android.webkit.WebView;

import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.sign.R;
import com.alvino.sign.ui.viewmodel.UserAgreementModel;

/**
 * 用户服务协议
 */
public abstract class UserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final WebView webView;
  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, so it is null until one
   * has been set.
   */
  @Bindable
  protected UserAgreementModel viewModel;

  protected UserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, WebView webView) {
    // The count of observable fields that the subclass tracks is fixed here for the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable UserAgreementModel viewModel);

  @Nullable
  public UserAgreementModel getViewModel() {
    return viewModel;
  }

  public static UserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which generated binding is created, and the cast expects the view to
    // come from sign_act_agreement.
    return (UserAgreementBinding)ViewDataBinding.bind(component, view, R.layout.sign_act_agreement);
  }

  @NonNull
  public static UserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserAgreementBinding)inflateInternal(inflater, R.layout.sign_act_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static UserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated unattached, and the caller
    // adds it to a hierarchy itself.
    return (UserAgreementBinding)inflateInternal(inflater, R.layout.sign_act_agreement, null, false, component);
  }
}
