/*
 * Abstract data-binding class for the fg_category_parent layout that exposes the layout's views as
 * public fields and holds a bindable view model. A concrete subclass implements setViewModel. The
 * inflate and bind overloads without a binding component pass DataBindingUtil's default component
 * to the overloads that take one. Those overloads call ViewDataBinding to inflate or bind the
 * layout and cast the result to this type.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.main.R;
import com.alvino.main.ui.viewmodel.CategoryParentViewModel;
import com.alvino.mvvm.widget.verticaltablayout.VerticalTabLayout;
import com.alvino.mvvm.widget.viewpager.VerticalViewPager;

public abstract class CategoryParentBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VerticalTabLayout tabLayout;

  @NonNull
  public final VerticalViewPager viewPager;

  /**
   * Set only through the subclass's setViewModel, so getViewModel returns null until then.
   */
  @Bindable
  protected CategoryParentViewModel viewModel;

  /**
   * The subclass passes in the views it found in the layout, and each is stored once in a final
   * field.
   */
  protected CategoryParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, LinearLayout tabContainer, TextView titleText, VerticalTabLayout tabLayout,
      VerticalViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.tabContainer = tabContainer;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model in viewModel and refresh the bound views; null is accepted.
   */
  public abstract void setViewModel(@Nullable CategoryParentViewModel viewModel);

  @Nullable
  public CategoryParentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CategoryParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (CategoryParentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fg_category_parent, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CategoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false are passed, so the view is not attached and gets no layout parameters
    // from a parent.
    return (CategoryParentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fg_category_parent, null, false, bindingComponent);
  }

  public static CategoryParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryParentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to be the root of an inflated fg_category_parent layout, since the
    // lookup is keyed by that layout id.
    return (CategoryParentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fg_category_parent);
  }
}
