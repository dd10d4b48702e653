/*
 * Holds the views of a password-reset form and the ForgetViewModel bound to it. A concrete
 * subclass hands the views to the constructor and implements setViewModel, and getViewModel reads
 * back the protected field that the setter fills.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.sign.ui.viewmodel.ForgetViewModel;

/**
 * Binding of sign_act_forget (reset the password with an SMS code).
 */
public abstract class ForgetBindingBase extends ViewDataBinding {
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected ForgetViewModel viewModel;

  protected ForgetBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEdit, EditText passwordEdit, TextView sendCodeButton, TitleBar titleBar,
      LinearLayout accountLayout, LinearLayout codeLayout, LinearLayout passwordLayout,
      ScrollView scrollView) {
    // The superclass takes the observable slot count from the subclass; the view fields below are
    // final, so each is set once here and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEdit;
    this.passwordEdit = passwordEdit;
    this.sendCodeButton = sendCodeButton;
    this.titleBar = titleBar;
    this.accountLayout = accountLayout;
    this.codeLayout = codeLayout;
    this.passwordLayout = passwordLayout;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable ForgetViewModel viewModel);

  @Nullable
  public ForgetViewModel getViewModel() {
    // Returns the field as it stands, so null until a model has been stored.
    return viewModel;
  }
}
