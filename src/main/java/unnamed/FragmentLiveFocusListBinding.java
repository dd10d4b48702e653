/*
 * Holds four views and the LiveFocusFansFragViewModel of a follow list screen. A subclass passes
 * the views to the constructor and implements setViewModel. getViewModel returns whatever
 * mViewModel holds, which is null until a model is stored.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alvino.liveroom.ui.viewModel.LiveFocusFansFragViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

/**
 * Binding for liveav_liveroom_fans_focus_list, the following or fans list with its notification
 * prompt and empty state.
 */
public abstract class FragmentLiveFocusListBinding extends ViewDataBinding {
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final SimpleMultiStateView stateView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected LiveFocusFansFragViewModel mViewModel;

  protected FragmentLiveFocusListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BGARefreshLayout refreshLayout, LinearLayout noticeLayout,
      SimpleMultiStateView stateView, RecyclerView recyclerView) {
    // The slot count goes to the superclass first; the view fields are final, so the same views
    // stay for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.noticeLayout = noticeLayout;
    this.stateView = stateView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable LiveFocusFansFragViewModel viewModel);

  @Nullable
  public LiveFocusFansFragViewModel getViewModel() {
    return mViewModel;
  }
}
