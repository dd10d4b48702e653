/*
 * Declares the login-screen views that code outside the layout reaches directly, and holds the
 * bound LoginViewModel. A subclass supplies these views from its mapped bindings array and
 * implements setViewModel to store the view model and schedule a rebind.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alvino.mvvm.widget.SwitchButton;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.sign.ui.viewmodel.LoginViewModel;

/**
 * Binding of the login screen that offers password or SMS-code login and the register link.
 */
public abstract class SignActLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final SwitchButton switchPassword;

  @NonNull
  public final LinearLayout bottomLayout;


  /**
   * Stored by the subclass's setViewModel, which also marks it dirty, and read back at the start
   * of each binding pass.
   */
  @Bindable
  protected LoginViewModel viewModel;

  protected SignActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TitleBar titleBar, EditText etPassword, SwitchButton switchPassword, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.etPassword = etPassword;
    this.switchPassword = switchPassword;
    this.bottomLayout = bottomLayout;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns the last view model set, or null if none has been set yet.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return viewModel;
  }
}
