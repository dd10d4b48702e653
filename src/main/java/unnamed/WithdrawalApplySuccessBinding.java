/*
 * Binds the liveav_liveroom_frag_apply_success_withdrawal layout to its one typed view, a title
 * bar, and holds a LiveWithdrawalApplySuccessViewModel. The static bind and inflate overloads
 * chain down to two library calls keyed on that layout id. The short forms fill in
 * DataBindingUtil's default component, and the one-argument inflate also adds a null root with
 * attachToRoot false. setViewModel is abstract, and getViewModel only returns the stored field.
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
import com.alvino.liveroom.ui.viewModel.LiveWithdrawalApplySuccessViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;

public abstract class WithdrawalApplySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * Null until a subclass assigns it.
   */
  @Bindable
  protected LiveWithdrawalApplySuccessViewModel mViewModel;

  protected WithdrawalApplySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable LiveWithdrawalApplySuccessViewModel viewModel);

  @Nullable
  public LiveWithdrawalApplySuccessViewModel getViewModel() {
    return mViewModel;
  }

  public static WithdrawalApplySuccessBinding bind(@NonNull View view) {
    // Uses an existing view tree without inflating; a view from another layout makes the cast in
    // the two-argument bind fail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawalApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawalApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawalApplySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (WithdrawalApplySuccessBinding)bind(component, view, R.layout.liveav_liveroom_frag_apply_success_withdrawal);
  }

  @Deprecated
  @NonNull
  public static WithdrawalApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root at once; false with a non-null root only uses root
    // for layout params.
    return (WithdrawalApplySuccessBinding)inflateInternal(inflater, R.layout.liveav_liveroom_frag_apply_success_withdrawal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WithdrawalApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WithdrawalApplySuccessBinding)inflateInternal(inflater, R.layout.liveav_liveroom_frag_apply_success_withdrawal, null, false, component);
  }
}
