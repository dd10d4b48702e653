/*
 * Abstract data binding for the dialog_live_confirm layout that exposes its title, message,
 * confirm and cancel TextViews as fields. The static factories build an instance either from a
 * view that is already inflated (bind) or by inflating the layout (inflate). Each overload without
 * a component fetches DataBindingUtil's default component and delegates to the deprecated overload
 * that takes one.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.alvino.mvvmhabit.R;

public abstract class DialogLiveConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  /**
   * _localFieldCount is the number of observables a concrete binding may track; the four views are
   * stored once and never reassigned.
   */
  protected DialogLiveConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView confirmButton, TextView messageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  public static DialogLiveConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveConfirmBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind call returns a ViewDataBinding for the given layout id, so the cast here
    // assumes the view was inflated from dialog_live_confirm.
    return (DialogLiveConfirmBinding) bind(bindingComponent, view, R.layout.dialog_live_confirm);
  }

  @Deprecated
  @NonNull
  public static DialogLiveConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogLiveConfirmBinding) inflateInternal(inflater, R.layout.dialog_live_confirm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogLiveConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (DialogLiveConfirmBinding) inflateInternal(inflater, R.layout.dialog_live_confirm, null, false, bindingComponent);
  }
}
