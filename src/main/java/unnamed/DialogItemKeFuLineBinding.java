/*
 * Abstract data-binding class for the dialog_item_ke_fu_line layout that holds one view reference
 * and offers static factories to inflate that layout or bind an existing view to it. The short
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass the layout resource id to ViewDataBinding's inflateInternal or bind.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.alvino.mvvmhabit.R;

public abstract class DialogItemKeFuLineBinding extends ViewDataBinding {
  /**
   * Set from the constructor's last argument, which is separate from the _root view handed to the
   * superclass.
   */
  @NonNull
  public final View root;

  protected DialogItemKeFuLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static DialogItemKeFuLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogItemKeFuLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogItemKeFuLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogItemKeFuLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogItemKeFuLineBinding>inflateInternal(inflater, R.layout.dialog_item_ke_fu_line, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogItemKeFuLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogItemKeFuLineBinding>inflateInternal(inflater, R.layout.dialog_item_ke_fu_line, null, false, component);
  }

  @Deprecated
  public static DialogItemKeFuLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns a general ViewDataBinding.
    return (DialogItemKeFuLineBinding)bind(component, view, R.layout.dialog_item_ke_fu_line);
  }
}
