/*
 * Abstract data-binding class for the dialog_ke_fu layout that exposes the layout's top and bottom
 * LinearLayouts and a divider view. Every static factory ends in ViewDataBinding.inflateInternal
 * or the base bind call with that layout id. The shorter overloads fill in DataBindingUtil's
 * default component, and each result is cast to this type.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import me.alvino.mvvmhabit.R;

public abstract class DialogKeFuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Subclasses pass views already found in the layout. The parameter order (bottom, top, divider)
   * differs from the field order, so callers must follow the parameter list and not the fields.
   */
  protected DialogKeFuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, LinearLayout topLayout, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.dividerView = dividerView;
  }

  @NonNull
  public static DialogKeFuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as calling the two-argument
    // component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogKeFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKeFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated views are added to root at once. A non-null root also
    // supplies layout params even when they are not attached.
    return (DialogKeFuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ke_fu, root, attachToRoot, bindingComponent)
    ;
  }

  @Deprecated
  @NonNull
  public static DialogKeFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogKeFuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ke_fu, null, false, bindingComponent)
    ;
  }

  public static DialogKeFuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKeFuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from dialog_ke_fu instead of inflating a new one. The layout
    // id tells the base class which binding to create for that view.
    return (DialogKeFuBinding)bind(bindingComponent, view, R.layout.dialog_ke_fu)
    ;
  }
}
