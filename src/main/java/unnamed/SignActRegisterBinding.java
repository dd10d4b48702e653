/*
 * Declares the title bar, the password field and its visibility switch for the register or
 * reset-password screen. It also holds the bound RegisterViewModel, which a concrete subclass
 * stores through setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.alvino.mvvm.widget.SwitchButton;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.sign.ui.viewmodel.RegisterViewModel;

/**
 * Binding of sign_act_register (register, or reset a forgotten password).
 */
public abstract class SignActRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final SwitchButton switchPassword;


  @Bindable
  protected RegisterViewModel viewModel;

  protected SignActRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, EditText etPassword, SwitchButton switchPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.etPassword = etPassword;
    this.switchPassword = switchPassword;
  }

  /**
   * Implemented by the concrete binding, which keeps the value in viewModel for getViewModel to
   * return.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  /**
   * Null until a view model has been set.
   */
  @Nullable
  public RegisterViewModel getViewModel() {
    return viewModel;
  }
}
