/*
 * Abstract data-binding base for the user_fragment_me layout. It holds five of the layout's views
 * as public final fields, plus a bindable MeViewModel that subclasses assign through setViewModel.
 * The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding's bind, both keyed by R.layout.user_fragment_me. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent().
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.MeViewModel;

public abstract class MeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View dividerView;

  /**
   * Never assigned in this class, so getViewModel returns null until a subclass's setViewModel
   * stores a model.
   */
  @Bindable
  protected MeViewModel viewModel;

  /**
   * View references are stored exactly as passed and never replaced; the first three arguments go
   * to ViewDataBinding unchanged.
   */
  protected MeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              BGARefreshLayout refreshLayout, ScrollView scrollView, TextView tvUserName, ImageView ivAvatar,
                              View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvUserName = tvUserName;
    this.ivAvatar = ivAvatar;
    this.dividerView = dividerView;
  }

  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the cast assumes this layout's generated
    // binding is a MeFragmentBinding.
    return (MeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_me, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
    return (MeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_me, root, attachToRoot, component);
  }

  public static MeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from user_fragment_me instead of inflating a new one.
    return (MeFragmentBinding)bind(component, view, R.layout.user_fragment_me);
  }
}
