/*
 * Binds a HomeEventGoodsGroupViewModel to a layout. An icon and a divider both run the sort-toggle
 * command, a container is visible only while sortExpanded is true, and a four-column grid
 * RecyclerView is fed from sortItems. setViewModel, onFieldChange and invalidateAll record changes
 * as bits in dirtyFlags under the object's lock. executeBindings then takes and clears those bits
 * and updates only the views they affect. sortExpanded and sortItems are registered as local
 * fields 0 and 1, so their changes come back through onFieldChange.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.EventGoodsGroupItemViewModel;
import com.alvino.home.ui.viewmodel.HomeEventGoodsGroupViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class HomeEventGoodsGroupBinding extends HomeEventGoodsActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the array built by mapBindings. Slots 5, 6 and 7 go to the
    // superclass's tabs, title bar and view pager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 5);
    sViewsWithIds.put(R.id.tabs, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
  }
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final ImageView iconImage;
  @NonNull
  private final LinearLayout tabContainer;
  @NonNull
  private final RecyclerView goodsRecycler;
  @NonNull
  private final View titleDivider;
  // dirty flag
  private  long dirtyFlags = -1;

  public HomeEventGoodsGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 8 slots from root. Slots 0 to 4 are the views kept in this class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private HomeEventGoodsGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observable local fields, which matches ids 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2
        , (MagicIndicator) bindings[6]
        , (TitleBar) bindings[5]
        , (ViewPager) bindings[7]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconImage = (ImageView) bindings[1];
    this.iconImage.setTag(null);
    this.tabContainer = (LinearLayout) bindings[2];
    this.tabContainer.setTag(null);
    this.goodsRecycler = (RecyclerView) bindings[3];
    this.goodsRecycler.setTag(null);
    this.titleDivider = (View) bindings[4];
    this.titleDivider.setTag(null);
    setRootTag(root);
    // Marks a full rebind so the first executeBindings sets every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 rather than OR-ing it is enough, because every mask tested in
        // executeBindings includes 0x8.
        dirtyFlags = 0x8L;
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
      // BR.viewModel is the id for viewModel here. Any other id is rejected by returning
      // false.
      if (BR.viewModel == variableId) {
        setViewModel((HomeEventGoodsGroupViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeEventGoodsGroupViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // The 0x4 bit is in masks 0xc, 0xd and 0xe but not in the 0x8-only test. A new view model
      // therefore refreshes the click commands, visibility and adapter, but leaves the layout
      // manager alone.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsShowSort((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelItems((ObservableList<EventGoodsGroupItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsShowSort(ObservableBoolean ViewModelIsShowSort, int fieldId) {
    // Only a whole-object change (BR._all) marks the field dirty; any other field id returns false
    // and triggers nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(ObservableList<EventGoodsGroupItemViewModel> ViewModelItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives during binding sets fresh
    // bits for the next pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelIsShowSortVISIBLEViewModelIsShowSortGONE = 0;
    boolean viewModelIsShowSortGet = false;
    ActionCommand viewModelToggleSortCommand = null;
    HomeEventGoodsGroupViewModel viewModel = this.viewModel;
    ItemBinding<EventGoodsGroupItemViewModel> viewModelSortItemBinding = null;
    ObservableList<EventGoodsGroupItemViewModel> viewModelItems = null;
    ObservableBoolean viewModelIsShowSort = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // Mask 0xd is 0x8, 0x4 or 0x1, meaning a full rebind, a new view model, or a change to
        // sortExpanded.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.sortExpanded
                    viewModelIsShowSort = viewModel.sortExpanded;
                }
                // Re-registers slot 0 to the current observable. A null view model passes null,
                // which stops listening to the old one.
                updateRegistration(0, viewModelIsShowSort);


                if (viewModelIsShowSort != null) {
                    // read viewModel.sortExpanded.get()
                    viewModelIsShowSortGet = viewModelIsShowSort.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsShowSortGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.sortExpanded.get() ? View.VISIBLE : View.GONE
                viewModelIsShowSortVISIBLEViewModelIsShowSortGONE = ((viewModelIsShowSortGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xe is 0x8, 0x4 or 0x2, meaning a full rebind, a new view model, or a change to
        // sortItems.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.sortItemBinding
                    viewModelSortItemBinding = viewModel.sortItemBinding;
                    // read viewModel.sortItems
                    viewModelItems = viewModel.sortItems;
                }
                updateRegistration(1, viewModelItems);
        }
        // Mask 0xc is a full rebind or a new view model; the command is a plain field with no
        // observable to watch.
        if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.toggleSortCommand
                    viewModelToggleSortCommand = viewModel.toggleSortCommand;
                }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

            // The same command is attached to both the icon and the divider, so tapping either one
            // toggles sorting.
            ViewAdapter.onClickCommand(this.iconImage, viewModelToggleSortCommand, false);
            ViewAdapter.onClickCommand(this.titleDivider, viewModelToggleSortCommand, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.tabContainer.setVisibility(viewModelIsShowSortVISIBLEViewModelIsShowSortGONE);
    }
    // The grid layout manager with 4 spans is set only on a full rebind, because no view-model
    // input affects it.
    if ((dirtyFlags & 0x8L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.goodsRecycler, LayoutManagers.grid(4));
    }
    if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model, both the item binding and the list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.goodsRecycler, viewModelSortItemBinding, viewModelItems, null, null, null);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.sortExpanded
        flag 1 (0x2L): viewModel.sortItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind (invalidateAll)
        flag 4 (0x10L): viewModel.sortExpanded.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.sortExpanded.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
