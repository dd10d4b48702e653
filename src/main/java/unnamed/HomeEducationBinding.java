/*
 * Data-binding holder for the home_fm_home_education layout. It keeps final references to the
 * layout's text views, two ConstraintLayouts, a Banner, a PtrClassicFrameLayout, a
 * ScrollableVerticalLayout and a RecyclerView, plus a bindable HomeEducationViewModel whose setter
 * a concrete subclass implements. Static inflate and bind calls without a component forward to
 * overloads that use DataBindingUtil's default component. Those overloads inflate or bind
 * R.layout.home_fm_home_education and cast the result.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeEducationViewModel;
import com.alvino.mvvm.widget.banner.Banner;
import com.alvino.mvvm.widget.linear.ScrollableVerticalLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class HomeEducationBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final PtrClassicFrameLayout ptrFrameLayout;

  @NonNull
  public final ScrollableVerticalLayout scrollableLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as is, and it is null
   * before the first set.
   */
  @Bindable
  protected HomeEducationViewModel viewModel;

  protected HomeEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ConstraintLayout constraintLayout, ConstraintLayout secondConstraintLayout,
      TextView secondTextView, TextView thirdTextView, TextView fourthTextView, Banner banner,
      PtrClassicFrameLayout ptrFrameLayout, ScrollableVerticalLayout scrollableLayout, RecyclerView recyclerView) {
    // Fields take the arguments in parameter order. Four TextViews and two ConstraintLayouts share
    // types, so a subclass passing them in a different order still compiles but assigns the wrong
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.constraintLayout = constraintLayout;
    this.secondConstraintLayout = secondConstraintLayout;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.banner = banner;
    this.ptrFrameLayout = ptrFrameLayout;
    this.scrollableLayout = scrollableLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable HomeEducationViewModel viewModel);

  @Nullable
  public HomeEducationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // These overloads take an explicit DataBindingComponent, which supplies instances of custom
    // binding adapters; null is allowed.
    return (HomeEducationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fm_home_education, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HomeEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (HomeEducationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fm_home_education, null, false, bindingComponent);
  }

  @Deprecated
  public static HomeEducationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses the views of an already inflated home_fm_home_education layout rather than inflating
    // a new one.
    return (HomeEducationBinding)bind(bindingComponent, view, R.layout.home_fm_home_education);
  }
}
