/*
 * Declares the views and factory methods for the binding of layout user_fragment_mine_synopsis to
 * ModifySynopsisViewModel, including the ClearEditText etSynopsis and the header, clear and save
 * controls. The short inflate and bind overloads supply DataBindingUtil's default component and
 * delegate to deprecated versions. Those versions call ViewDataBinding with the layout id and cast
 * the result. A concrete subclass passes in the views and implements setViewModel.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.mvvm.widget.edittext.ClearEditText;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.ModifySynopsisViewModel;

public abstract class UserSynopsisBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel, and null unless a subclass stores a model here.
   */
  @Bindable
  protected ModifySynopsisViewModel mViewModel;

  @NonNull
  public final ClearEditText etSynopsis;
  @NonNull
  public final ImageView ivClear;
  @NonNull
  public final LinearLayout llRoot;
  @NonNull
  public final TextView tvHeader;
  @NonNull
  public final TextView tvSave;

  /**
   * Views are taken in the same order as the fields are declared, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected UserSynopsisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSynopsis, ImageView ivClear, LinearLayout llRoot, TextView tvHeader,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSynopsis = etSynopsis;
    this.ivClear = ivClear;
    this.llRoot = llRoot;
    this.tvHeader = tvHeader;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable ModifySynopsisViewModel viewModel);

  @Nullable
  public ModifySynopsisViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static UserSynopsisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
      root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserSynopsisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
      root, boolean attachToRoot, @Nullable Object component) {
    return (UserSynopsisBinding)
        inflateInternal(inflater, R.layout.user_fragment_mine_synopsis, root, attachToRoot,
            component);
  }

  /**
   * No parent is given, so the returned view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static UserSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserSynopsisBinding)
        inflateInternal(inflater, R.layout.user_fragment_mine_synopsis, null, false, component);
  }

  /**
   * Binds to an existing view inflated from user_fragment_mine_synopsis instead of inflating a new
   * one.
   */
  public static UserSynopsisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSynopsisBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserSynopsisBinding)bind(component, view, R.layout.user_fragment_mine_synopsis);
  }
}
