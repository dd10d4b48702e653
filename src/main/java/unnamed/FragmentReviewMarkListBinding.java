/*
 * Exposes the refresh layout, empty placeholder, multi-state view and list of
 * fragment_review_mark_list, along with the LiveRefereeResultViewModel the layout binds to. An
 * instance comes from an inflate overload or from bind on a view already inflated from that
 * layout. The overloads without a component delegate to the deprecated ones, passing
 * DataBindingUtil's default component. A subclass implements setViewModel, and getViewModel
 * returns the stored model, which is null until it is assigned.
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

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRefereeResultViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

/**
 * Abstract: the body of setViewModel and the expression evaluation come from a subclass.
 */
public abstract class FragmentReviewMarkListBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout refreshLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final SimpleMultiStateView stateView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Bindable gives this property a field id that change notifications refer to.
   */
  @Bindable
  protected LiveRefereeResultViewModel viewModel;

  /**
   * Each view argument is stored unchanged in its final field; _localFieldCount is handed to
   * ViewDataBinding for the observables it tracks.
   */
  protected FragmentReviewMarkListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BGARefreshLayout refreshLayout, View emptyView,
      SimpleMultiStateView stateView, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.stateView = stateView;
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable LiveRefereeResultViewModel viewModel);

  @Nullable
  public LiveRefereeResultViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentReviewMarkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewMarkListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_review_mark_list can be bound, since the layout id
    // selects the binding and the cast follows from it.
    return (FragmentReviewMarkListBinding)bind(component, view, R.layout.fragment_review_mark_list);
  }

  public static FragmentReviewMarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewMarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step; root and attachToRoot follow the usual
    // LayoutInflater meaning.
    return (FragmentReviewMarkListBinding)inflateInternal(inflater, R.layout.fragment_review_mark_list, root, attachToRoot, component);
  }

  public static FragmentReviewMarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewMarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached, and the caller must attach
    // it.
    return (FragmentReviewMarkListBinding)inflateInternal(inflater, R.layout.fragment_review_mark_list, null, false, component);
  }
}
