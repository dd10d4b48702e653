/*
 * Holds typed references to a RelativeLayout and a TextView from the label list item layout, plus
 * a bindable LiveMineLabelItem. Overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads pass this layout's
 * id to ViewDataBinding for inflating or binding. Because the class is abstract, the result is a
 * subclass that stores the views through the protected constructor and implements setViewModel.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.R;

public abstract class LabelItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  @Bindable
  protected com.alvino.liveroom.ui.viewModel.LiveMineLabelItem viewModel;

  /**
   * Component, root and local field count go to ViewDataBinding. The two views are stored
   * unchanged in their final fields.
   */
  protected LabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveMineLabelItem viewModel);

  @Nullable
  public com.alvino.liveroom.ui.viewModel.LiveMineLabelItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the item views are added to root. When it is false, root, if
    // given, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LabelItemBinding bind(@NonNull View view) {
    // Reuses views that are already inflated, which should come from this item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The item layout id used by every inflate path; the bind path below names it too.
    return ViewDataBinding.<LabelItemBinding>inflateInternal(inflater, R.layout.liveav_item_label, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Behaves like the overload above with a null root and attachToRoot set to false.
    return ViewDataBinding.<LabelItemBinding>inflateInternal(inflater, R.layout.liveav_item_label, null, false, bindingComponent);
  }

  @Deprecated
  public static LabelItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library's bind returns the base type, so the result is cast to this class.
    return (LabelItemBinding)bind(bindingComponent, view, R.layout.liveav_item_label);
  }
}
