/*
 * Abstract data-binding base for the item_pg layout, holding a SignDayItemViewModel whose setter a
 * subclass supplies. Callers create it with the inflate overloads or attach it to an existing view
 * with bind. The short forms pass DataBindingUtil's default component to the long forms, which
 * build the binding for R.layout.item_pg.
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

import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.SignDayItemViewModel;

public abstract class ItemPgBinding extends ViewDataBinding {
  /**
   * Set by subclass setViewModel implementations and returned as-is by getViewModel; it is null
   * until one is set.
   */
  @Bindable
  protected SignDayItemViewModel mViewModel;

  protected ItemPgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SignDayItemViewModel viewModel);

  @Nullable
  public SignDayItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPgBinding>inflateInternal(inflater, R.layout.item_pg, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemPgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemPgBinding>inflateInternal(inflater, R.layout.item_pg, null, false, bindingComponent);
  }

  public static ItemPgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPgBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds when the view was inflated from item_pg; otherwise the library's result
    // cannot be used as an ItemPgBinding.
    return (ItemPgBinding)bind(bindingComponent, view, R.layout.item_pg);
  }
}
