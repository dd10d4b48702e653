/*
 * Abstract data-binding base for the user_act_user_error layout. It holds the layout's confirm
 * button, its error text and a UserLevelViewModel, and a subclass supplies setViewModel. The
 * static inflate and bind methods are the entry points: the short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated long forms, which build the
 * binding for R.layout.user_act_user_error.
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
import android.widget.Button;
import android.widget.TextView;

import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserLevelViewModel;

public abstract class UserErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView errorText;

  @Bindable
  protected UserLevelViewModel mViewModel;

  /**
   * The subclass locates both views and passes them up together with its local field count.
   */
  protected UserErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.errorText = errorText;
  }

  /**
   * Implementations are expected to store the model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable UserLevelViewModel viewModel);

  @Nullable
  public UserLevelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserErrorBinding>inflateInternal(inflater, R.layout.user_act_user_error, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<UserErrorBinding>inflateInternal(inflater, R.layout.user_act_user_error, null, false, bindingComponent);
  }

  public static UserErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds when the view was inflated from user_act_user_error.
    return (UserErrorBinding)bind(bindingComponent, view, R.layout.user_act_user_error);
  }
}
