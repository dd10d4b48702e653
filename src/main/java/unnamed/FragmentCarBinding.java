/*
 * Data binding base class for the shopping_fragment_car layout. It holds typed references to the
 * layout's views and a bindable FragmentCarViewModel, and its static inflate and bind methods
 * create instances through ViewDataBinding. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the overloads that take one. Subclasses
 * implement setViewModel.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;
import com.alvino.shopping.R;
import com.alvino.shopping.ui.viewmodel.FragmentCarViewModel;

public abstract class FragmentCarBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final View carContainer;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final ImageView selectAllImage;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final SimpleMultiStateView stateView;

  @NonNull
  public final TextView checkoutText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected FragmentCarViewModel viewModel;

  /**
   * Called by the concrete subclass with views it has already found in the layout;
   * _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected FragmentCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGARefreshLayout refreshLayout, View carContainer, TextView totalPriceText,
      ImageView selectAllImage, LinearLayout bottomBar, ScrollView scrollView,
      LinearLayout emptyLayout, SimpleMultiStateView stateView, TextView checkoutText,
      TextView priceText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);

    this.refreshLayout = refreshLayout;
    this.carContainer = carContainer;
    this.totalPriceText = totalPriceText;
    this.selectAllImage = selectAllImage;
    this.bottomBar = bottomBar;
    this.scrollView = scrollView;
    this.emptyLayout = emptyLayout;
    this.stateView = stateView;
    this.checkoutText = checkoutText;
    this.priceText = priceText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable FragmentCarViewModel viewModel);

  @Nullable
  public FragmentCarViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentCarBinding)ViewDataBinding.<FragmentCarBinding>inflateInternal(inflater, R.layout.shopping_fragment_car, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentCarBinding)ViewDataBinding.<FragmentCarBinding>inflateInternal(inflater, R.layout.shopping_fragment_car, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from shopping_fragment_car; binding uses the default
   * component.
   */
  public static FragmentCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentCarBinding)bind(bindingComponent, view, R.layout.shopping_fragment_car);
  }
}
