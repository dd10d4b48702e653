/*
 * Typed data binding for the goods list fragment layout, holding a LiveTheGoodsListViewModel. It
 * exposes a header with title, count and sort texts, a divider, a multi-state view and the goods
 * RecyclerView. Static inflate methods build the tree from R.layout.liveav_shopp_frag_the_goods,
 * and bind wraps an existing view of it. When no component is passed, DataBindingUtil's default
 * component is used.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTheGoodsListViewModel;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class TheGoodsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final SimpleMultiStateView stateView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final RecyclerView goodsList;

  /**
   * Bindable field that getViewModel reads back; it is protected so the concrete subclass can
   * store into it.
   */
  @Bindable
  protected LiveTheGoodsListViewModel viewModel;

  /**
   * The component, root and local field count go straight to the base class; the seven child views
   * are kept in final fields.
   */
  protected TheGoodsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView titleText, RelativeLayout headerLayout,
      SimpleMultiStateView stateView, TextView countText, TextView sortText,
      RecyclerView goodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.stateView = stateView;
    this.countText = countText;
    this.sortText = sortText;
    this.goodsList = goodsList;
  }

  /**
   * Implementations set viewModel so getViewModel reflects it. Null is accepted.
   */
  public abstract void setViewModel(@Nullable LiveTheGoodsListViewModel viewModel);

  @Nullable
  public LiveTheGoodsListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Forwards root and attachToRoot unchanged, along with the default component.
   */
  @NonNull
  public static TheGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false.
   */
  @NonNull
  public static TheGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TheGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TheGoodsFragmentBinding>inflateInternal(inflater, R.layout.liveav_shopp_frag_the_goods, root, attachToRoot, component);
  }

  /**
   * Explicit-component variant of the detached inflate.
   */
  @Deprecated
  @NonNull
  public static TheGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TheGoodsFragmentBinding>inflateInternal(inflater, R.layout.liveav_shopp_frag_the_goods, null, false, component);
  }

  /**
   * Wraps a view already inflated from the goods fragment layout, using the default component.
   */
  public static TheGoodsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on this layout id mapping to this binding type.
   */
  @Deprecated
  public static TheGoodsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TheGoodsFragmentBinding)bind(component, view, R.layout.liveav_shopp_frag_the_goods);
  }
}
