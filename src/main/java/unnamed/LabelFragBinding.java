/*
 * Holds typed references to the views of the label fragment layout — an image, a row layout, two
 * texts and a list — plus a bindable LiveMineLabelViewModel. Overloads without a component
 * argument supply DataBindingUtil's default component and call the deprecated overloads. Those
 * overloads give this layout's id to ViewDataBinding to inflate or bind the views. A concrete
 * subclass created there stores the views through the protected constructor and implements
 * setViewModel, which is the only way the model field gets a value.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMineLabelViewModel;

public abstract class LabelFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected LiveMineLabelViewModel viewModel;

  /**
   * Only a subclass can call this constructor. The first three arguments go to ViewDataBinding,
   * and each of the five views is kept unchanged in its final field.
   */
  protected LabelFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, TextView nameText, TextView countText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.nameText = nameText;
    this.countText = countText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable LiveMineLabelViewModel viewModel);

  @Nullable
  public LiveMineLabelViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LabelFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root. With false, a non-null root only
    // lends layout params, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LabelFragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the root view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LabelFragBinding bind(@NonNull View view) {
    // Binds views that are already inflated. The view should be this layout's root, because the
    // lookup goes by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflate paths use this layout id, so changing the layout means changing it here and in
    // bind.
    return ViewDataBinding.<LabelFragBinding>inflateInternal(inflater, R.layout.liveav_liveroom_frag_label, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LabelFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload above with a null root and attachToRoot set to false.
    return ViewDataBinding.<LabelFragBinding>inflateInternal(inflater, R.layout.liveav_liveroom_frag_label, null, false, bindingComponent);
  }

  @Deprecated
  public static LabelFragBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library hands back a ViewDataBinding, so the result is cast to this class.
    return (LabelFragBinding)bind(bindingComponent, view, R.layout.liveav_liveroom_frag_label);
  }
}
