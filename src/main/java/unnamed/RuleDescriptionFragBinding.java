/*
 * Declares the binding for the liveav_rule_description_frag layout, with one view field and a
 * bindable LiveRulesInstructionsViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id and casts the result to this type.
 * Overloads without a component pass DataBindingUtil's default one. setViewModel is left to a
 * subclass, and getViewModel only reads the protected field, which stays null until something
 * assigns it.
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
import com.alvino.liveroom.ui.viewModel.LiveRulesInstructionsViewModel;

public abstract class RuleDescriptionFragBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @Bindable
  protected LiveRulesInstructionsViewModel viewModel;

  protected RuleDescriptionFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  /**
   * Implemented by a subclass, which is responsible for storing the value and refreshing bound
   * views.
   */
  public abstract void setViewModel(@Nullable LiveRulesInstructionsViewModel viewModel);

  @Nullable
  public LiveRulesInstructionsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RuleDescriptionFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RuleDescriptionFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RuleDescriptionFragBinding) ViewDataBinding.inflateInternal(inflater, R.layout.liveav_rule_description_frag, root, attachToRoot, component);
  }

  @NonNull
  public static RuleDescriptionFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RuleDescriptionFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view somewhere itself.
    return (RuleDescriptionFragBinding) ViewDataBinding.inflateInternal(inflater, R.layout.liveav_rule_description_frag, null, false, component);
  }

  public static RuleDescriptionFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RuleDescriptionFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views already inflated from this layout instead of inflating new ones.
    return (RuleDescriptionFragBinding)bind(component, view, R.layout.liveav_rule_description_frag);
  }
}
