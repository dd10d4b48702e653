/*
 * Binds the link-mic parent layout across five slots. Slot 0 is the root LinearLayout and slot 1
 * an untagged ImageView, both kept as private fields. Slots 2 to 4 are found by id and passed to
 * the superclass. State is one dirty-flag word guarded by synchronized(this): 0x1 means the view
 * model changed and 0x2 means a full rebind. setViewModel and invalidateAll set bits and request a
 * rebind. executeBindings takes and clears the flags, then wires two click commands from the view
 * model onto the two private views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveLinkMicParentViewModel;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;

public class LiveLinkMicParentBinding extends FragmentLinkMicParentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Indices start at 2 because slots 0 and 1 are the root and the ImageView, which have no entry
    // in this id map.
    sViewsWithIds.put(R.id.space_view, 2);
    sViewsWithIds.put(R.id.tabs, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }
  @NonNull
  private final LinearLayout contentLayout;
  @NonNull
  private final ImageView imageView;

  /**
   * -1 sets every bit, so the binding counts as dirty even before the constructor's invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public LiveLinkMicParentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root, the ImageView and the three id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LiveLinkMicParentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (MagicIndicator) bindings[3]
        , (ViewPager) bindings[4]
        );
    this.contentLayout = (LinearLayout) bindings[0];
    // Clears the root's tag once it has been mapped. The same is done for the ImageView just
    // below.
    this.contentLayout.setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is replaced by the full-rebind bit.
        // executeBindings masks with 0x3, so both cases still rebind.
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
    // Only the viewModel id is handled. Any other id returns false so the caller knows it was not
    // applied.
    if (BR.viewModel == variableId) {
      setViewModel((LiveLinkMicParentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LiveLinkMicParentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // ORs the bit so that a full rebind already pending is kept.
        mDirtyFlags |= 0x1L;
    }
    // Observers of the bindable property are told first, then a rebind pass is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing under one lock means a setViewModel during this pass sets the flags
        // again, and so triggers another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
      // Copied to a local so both commands come from the same model, even if the field changes
      // meanwhile.
      LiveLinkMicParentViewModel viewModel = this.viewModel;
    // dirty flags: 0x1L viewModel changed, 0x2L full rebind
    if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, null is passed as the command for both views.
            BindingCommandAdapter.onClickCommand(this.contentLayout, ((viewModel != null) ? viewModel.allowLinkMicCommand : null), false);
            BindingCommandAdapter.onClickCommand(this.imageView, ((viewModel != null) ? viewModel.linkMicSettingCommand : null), false);
    }
  }
}
