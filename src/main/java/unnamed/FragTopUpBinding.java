/*
 * Holds typed references to an image, a text and a list view from the top-up fragment layout, plus
 * a bindable LiveTopUpViewModel. Overloads without a component argument add DataBindingUtil's
 * default component and call the deprecated overloads. Those overloads pass this layout's id to
 * ViewDataBinding to inflate new views or bind existing ones. The object created is a subclass
 * that fills the final fields through the protected constructor and implements setViewModel.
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
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTopUpViewModel;

public abstract class FragTopUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected LiveTopUpViewModel viewModel;

  /**
   * The component, root and local field count go to ViewDataBinding. The three views are stored
   * unchanged.
   */
  protected FragTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable LiveTopUpViewModel viewModel);

  @Nullable
  public LiveTopUpViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true the views are added to root, and a
    // non-null root supplies layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragTopUpBinding bind(@NonNull View view) {
    // Works on an already inflated view, which must come from this layout for the lookup by layout
    // id to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Both inflate paths end with this layout id; the bind path below repeats it.
    return ViewDataBinding.<FragTopUpBinding>inflateInternal(inflater, R.layout.liveav_frag_top_up, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload above with a null root and attachToRoot set to false.
    return ViewDataBinding.<FragTopUpBinding>inflateInternal(inflater, R.layout.liveav_frag_top_up, null, false, bindingComponent);
  }

  @Deprecated
  public static FragTopUpBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library returns a ViewDataBinding, so a cast to this class is needed.
    return (FragTopUpBinding)bind(bindingComponent, view, R.layout.liveav_frag_top_up);
  }
}
