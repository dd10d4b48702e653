/*
 * Binds the user search result list to a VideoSearchUserViewModel: it sets a one-column grid on
 * the RecyclerView, a divider built from the view model's line color and item margin, and an
 * adapter over its item list. Observable callbacks and setViewModel only set bits in dirtyFlags
 * and request a rebind; executeBindings then updates just the parts those bits cover. Bits 0x1,
 * 0x2 and 0x4 stand for the list, color and margin in registration slots 0 to 2, 0x8 for a new
 * view model and 0x10 for a full rebind.
 */
package unnamed;

import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchUserItemViewModel;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchUserViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class SearchUserListBinding extends FragVideoUserSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The state view has an id but no binding expression, so it takes slot 2 after the root
    // refresh layout at 0 and the RecyclerView at 1.
    sViewsWithIds.put(R.id.ssv_state, 2);
  }
  /**
   * All bits are set until the constructor's invalidateAll narrows this to 0x10.
   */
  private long dirtyFlags = -1;

  public SearchUserListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SearchUserListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout) bindings[0]
        , (android.support.v7.widget.RecyclerView) bindings[1]
        , (com.alvino.mvvm.widget.state.SimpleMultiStateView) bindings[2]
        );
    this.refreshLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Every mask in executeBindings includes 0x10, so this one bit makes each block run.
            dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((VideoSearchUserViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VideoSearchUserViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x8 is part of both the list mask 0x19 and the divider mask 0x1e, so swapping the view
      // model, or setting it to null, re-reads everything it supplies.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls: 0 is the item list, 1 the divider color, 2 the
    // divider size; an unknown slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableList((android.databinding.ObservableList<com.alvino.liveroom.videoplayback.viewModel.VideoSearchUserItemViewModel>) object, fieldId);
      case 1 :
        return onChangeViewModelDividerColor((android.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelDividerSize((android.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.alvino.liveroom.videoplayback.viewModel.VideoSearchUserItemViewModel> ViewModelObservableList, int fieldId) {
    // Only a whole-object change dirties the list; any other property id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDividerColor(android.databinding.ObservableInt ViewModelDividerColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDividerSize(android.databinding.ObservableInt ViewModelDividerSize, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change during this pass sets new bits for the
      // next pass instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VideoSearchUserViewModel viewModel = this.viewModel;
    ItemBinding<VideoSearchUserItemViewModel> viewModelItemBinding = null;
    ObservableList<VideoSearchUserItemViewModel> viewModelObservableList = null;
    ItemDecorations.ItemDecorationCreator viewModelDividerDecoration = null;
    if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelItemBinding = viewModel.itemBinding;
                        viewModelObservableList = viewModel.items;
                    }
                    // Re-points slot 0's listener at the current list, or clears it when there is
                    // none, so edits to a list that is no longer shown do not dirty this binding.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    ObservableInt viewModelDividerColor = null;
                    ObservableInt viewModelDividerSize = null;
                    if (viewModel != null) {
                        viewModelDividerColor = viewModel.lineColor;
                        viewModelDividerSize = viewModel.itemMargin;
                    }

                    updateRegistration(1, viewModelDividerColor);
                    updateRegistration(2, viewModelDividerSize);

                    // Missing observables fall back to 0; for example lineColor unset and
                    // itemMargin 10 give ItemDecorations.both(1, 10, 0).
                    int viewModelDividerColorInt0 = viewModelDividerColor != null ? viewModelDividerColor.get() : 0;
                    int viewModelDividerSizeInt0 = viewModelDividerSize != null ? viewModelDividerSize.get() : 0;
                    viewModelDividerDecoration = ItemDecorations.both(1, viewModelDividerSizeInt0, viewModelDividerColorInt0);
            }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The layout manager does not depend on the view model, so it is set only on a full
        // rebind.
        BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(1));
    }
    if ((dirtyFlags & 0x1eL) != 0) {
        RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelDividerDecoration);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // With no view model both the item binding and list are null, and the adapter is set with
        // those nulls.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null);
    }
  }
}
