/*
 * Binds a list view model to a one-column RecyclerView, driven by a bit mask of pending changes.
 * Setters and observable callbacks only set bits and request a rebind. executeBindings later reads
 * and clears the mask, re-reads the view model, moves the listener registrations and updates the
 * layout manager, divider decoration and adapter as needed. The bits are 0x1 items, 0x2
 * backgroundColor, 0x4 dividerWidth, 0x8 the view model itself and 0x10 a full invalidate. The
 * three observables are tracked under local field ids 0, 1 and 2.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.AddressAreaItemViewModel;
import com.alvino.user.ui.viewmodel.AddressAreaListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class DividerListBinding extends AddressViewpagerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Pending-change mask. Each method that reads or writes it does so inside synchronized(this), so
   * setters, callbacks and executeBindings never see a half-updated value.
   */
  private long dirtyFlags = -1L;

  public DividerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's two bound views into an array: slot 0 is the root
    // LinearLayout and slot 1 the RecyclerView, which the private constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
        sViewsWithIds));
  }

  private DividerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of local observable fields, matching ids 0 to 2 in onFieldChange and
    // updateRegistration.
    super(bindingComponent, root, 3,
        (RecyclerView)bindings[1]);
    this.rootLayout = (LinearLayout)bindings[0];
    // The tags were only needed by mapBindings to locate these views, so they are cleared once the
    // references are held.
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Starts from the 0x10 bit, so the first executeBindings sets the layout manager, the adapter
    // and the decoration together.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x10 falls inside every mask tested in executeBindings
      // and other bits would add nothing.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
    // returns false.
    if (BR.viewModel == variableId) {
      setViewModel((AddressAreaListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AddressAreaListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 lies in both the adapter mask 0x19 and the decoration mask 0x1e, so a new view
      // model rebuilds both with its own observables, while the layout manager is left alone.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids match those passed to updateRegistration in executeBindings; a true return tells the
    // framework to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableList((ObservableList<AddressAreaItemViewModel>) object, fieldId);
      case 1 :
        return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(ObservableList<AddressAreaItemViewModel> ViewModelObservableList, int fieldId) {
    // Only a BR._all notification sets bit 0x1; any other field id returns false and causes no
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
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
    // Copying and zeroing the mask under the lock means a change arriving while bindings run sets
    // fresh bits and gets its own pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelDividerSizeInt0 = 0;
    int viewModelDividerColorInt0 = 0;
    OnItemBind<AddressAreaItemViewModel> viewModelItemBinding = null;
    AddressAreaListViewModel viewModel = this.viewModel;
    ItemDecorations.ItemDecorationCreator viewModelLineManager = null;
    ObservableInt viewModelDividerSize = null;
    ObservableList<AddressAreaItemViewModel> viewModelObservableList = null;
    ObservableInt viewModelDividerColor = null;

    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 covers items, viewModel and invalidate. For example, an items change alone gives 0x1,
      // which passes here but fails 0x1e, so the decoration is kept.
      if ((dirtyFlags & 0x19L) != 0) {
          if (viewModel != null) {
              // read viewModel.items
              viewModelObservableList = viewModel.items;
              // read viewModel.itemBinding
              viewModelItemBinding = viewModel.itemBinding;
          }
        // Registering even a null value drops the listener on the previous list, so a replaced or
        // cleared view model stops marking this binding dirty.
        updateRegistration(0, viewModelObservableList);
        }
      if ((dirtyFlags & 0x1eL) != 0) {
          if (viewModel != null) {
              // read viewModel.backgroundColor
              viewModelDividerColor = viewModel.backgroundColor;
              // read viewModel.dividerWidth
              viewModelDividerSize = viewModel.dividerWidth;
          }
        updateRegistration(1, viewModelDividerColor);
        updateRegistration(2, viewModelDividerSize);


        // With no view model both values stay 0, so ItemDecorations.both(1, 0, 0) is still built
        // and applied.
        if (viewModelDividerColor != null) {
          // read viewModel.backgroundColor.get()
          viewModelDividerColorInt0 = viewModelDividerColor.get();
        }
        if (viewModelDividerSize != null) {
          // read viewModel.dividerWidth.get()
          viewModelDividerSizeInt0 = viewModelDividerSize.get();
        }
        // read ItemDecorations.both(1, viewModel.dividerWidth.get(), viewModel.backgroundColor.get())
          viewModelLineManager = ItemDecorations.both(1, viewModelDividerSizeInt0, viewModelDividerColorInt0);
        }
    }
    // Only a full invalidate sets the layout manager, so this runs after construction and again
    // only on invalidateAll.
    if ((dirtyFlags & 0x10L) != 0) {

      BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers
          .grid(1));
    }
    // Uses the same mask as the branch that built viewModelLineManager, so the decoration applied
    // is always the one just computed from the current width and color.
    if ((dirtyFlags & 0x1eL) != 0) {

        RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelLineManager);
      }
    if ((dirtyFlags & 0x19L) != 0) {

      // toItemBinding adapts the view model's OnItemBind to the ItemBinding that setAdapter takes,
      // and the trailing nulls leave the remaining adapter options unset.
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, null, null, null);
    }
  }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.backgroundColor
        flag 2 (0x4L): viewModel.dividerWidth
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
