/*
 * Declares the typed binding for the home_fragment_event_goods layout. It exposes the refresh
 * layout, category row and scroller, state view and recycler view found in that layout, along with
 * a bindable view model. A concrete subclass implements setViewModel and the actual binding. The
 * static inflate and bind methods all resolve to ViewDataBinding's inflate or bind with this
 * layout id; the overloads without a component use DataBindingUtil's default one.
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
import android.widget.LinearLayout;

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeEventGoodsViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;
import com.tencent.liteav.demo.beauty.TCHorizontalScrollView;

public abstract class HomeEventGoodsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final BGARefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout categoryLayout;

    @NonNull
    public final SimpleMultiStateView stateView;

    @NonNull
    public final TCHorizontalScrollView categoryScroll;

    @NonNull
    public final RecyclerView recyclerView;

  /**
   * Set through the subclass's setViewModel and read by getViewModel; it stays null until
   * assigned.
   */
  @Bindable
  protected HomeEventGoodsViewModel viewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells ViewDataBinding how
   * many observables the subclass may register.
   */
  protected HomeEventGoodsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BGARefreshLayout refreshLayout, LinearLayout categoryLayout,
      SimpleMultiStateView stateView, TCHorizontalScrollView categoryScroll,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
      this.refreshLayout = refreshLayout;
      this.categoryLayout = categoryLayout;
      this.stateView = stateView;
      this.categoryScroll = categoryScroll;
      this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the model and schedule a rebind of the fragment's views.
   */
  public abstract void setViewModel(@Nullable HomeEventGoodsViewModel viewModel);

  @Nullable
  public HomeEventGoodsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Attaches the inflated layout to root only when attachToRoot is true; the default binding
   * component is used.
   */
  @NonNull
  public static HomeEventGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeEventGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from home_fragment_event_goods.
   */
  public static HomeEventGoodsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeEventGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeEventGoodsFragmentBinding>inflateInternal(inflater, R.layout.home_fragment_event_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeEventGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeEventGoodsFragmentBinding>inflateInternal(inflater, R.layout.home_fragment_event_goods, null, false, component);
  }

  @Deprecated
  public static HomeEventGoodsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from this layout.
    return (HomeEventGoodsFragmentBinding)bind(component, view, R.layout.home_fragment_event_goods);
  }
}
