/*
 * Binds a room layout of two slots: the root SmartRefreshLayout in slot 0 and the view found by id
 * live_room in slot 1. It accepts a view model through setVariable, but no views are updated from
 * it. A dirty-flag word guarded by synchronized(this) is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveImRoomViewModel;
import com.alvino.mvvm.widget.viewpager.RoomVerticalViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveRoomBinding extends LiveImRoomBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Index 1 because slot 0 is the root.
    sViewsWithIds.put(R.id.live_room, 1);
  }

  private long mDirtyFlags = -1L;

  public LiveRoomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root and the live_room view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LiveRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoomVerticalViewPager) bindings[1]
        , (SmartRefreshLayout) bindings[0]
        );
    // refreshLayout is the superclass field filled from slot 0, the root, whose tag is cleared
    // once it has been mapped.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is the full-rebind bit. Any non-zero value makes hasPendingBindings return true.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted. Other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((LiveImRoomViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LiveImRoomViewModel viewModel) {
    // Stores the model but sets no dirty bit and requests no rebind. executeBindings never reads
    // it, so nothing on screen changes.
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags ends the pending state, and no view is written.
        mDirtyFlags = 0;
    }
  }
}
