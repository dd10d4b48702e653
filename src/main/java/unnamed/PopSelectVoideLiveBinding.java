/*
 * Abstract binding for the pop_select_voide_live layout. It exposes two LinearLayouts as final
 * public fields and has no bindable variables. Each static bind and inflate overload ends in one
 * of two base-class calls, bind(component, view, layoutId) or inflateInternal. The overloads
 * without a component use DataBindingUtil's default component.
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

import com.alvino.home.R;

public abstract class PopSelectVoideLiveBinding extends ViewDataBinding {
  /**
   * Both layouts are assigned once in the constructor and read directly by callers.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * The two layouts must be passed in this order. Swapping them compiles but exchanges the fields.
   */
  protected PopSelectVoideLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, LinearLayout secondLayout) {
    // The root view and the observable local field count go to the base class first.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  public static PopSelectVoideLiveBinding bind(@NonNull View view) {
    // Uses the default component and passes on to the casting overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSelectVoideLiveBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from pop_select_voide_live.
    return (PopSelectVoideLiveBinding) bind(bindingComponent, view, R.layout.pop_select_voide_live);
  }

  @NonNull
  public static PopSelectVoideLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSelectVoideLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached view with no parent layout params.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static PopSelectVoideLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and attachment, and the component stays the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSelectVoideLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here with this fixed layout id.
    return (PopSelectVoideLiveBinding) inflateInternal(inflater, R.layout.pop_select_voide_live, root, attachToRoot, bindingComponent);
  }
}
