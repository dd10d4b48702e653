/*
 * Concrete binding for the user address screen. It maps the layout's views, records pending
 * changes as bits in mDirtyFlags, and in executeBindings pushes only the affected values into the
 * views. setViewModel sets 0x8 and invalidateAll sets 0x10. Changes reported by the address list,
 * backgroundColor and listPadding observables set 0x1, 0x2 and 0x4 through onFieldChange.
 * executeBindings takes and clears the bits under the lock and reads what it needs from the view
 * model. It re-registers the three observables, then applies the click commands, layout manager,
 * item decoration and adapter according to which bits are set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;
import com.alvino.user.R;
import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.AddressItemViewModel;
import com.alvino.user.ui.viewmodel.UserAddressViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class UserAddressBindingImpl extends UserAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout addressAdd;

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock. A change that arrives during this pass sets
    // fresh bits and leads to another pass instead of being lost. The field starts with every bit
    // set, but the constructor's invalidateAll replaces that with 0x10.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // The view model is read into a local once, so the whole pass works with one object even
        // if setViewModel runs meanwhile.
        UserAddressViewModel viewModel = this.viewModel;
        ItemDecorations.ItemDecorationCreator bindingAdaptersetLineManagerViewModelDividerSizeViewModelDividerColor = null;
        OnItemBind<AddressItemViewModel> viewModelItemBinding = null;
        ActionCommand viewModelAddCommand = null;
        ActionCommand viewModelBackCommand = null;
        ObservableList<AddressItemViewModel> viewModelAddressItems = null;

        // 0x1f covers all five bits. Every later mask includes 0x10, so a full invalidate runs
        // every block even while the view model is null.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.addressItems
                        viewModelAddressItems = viewModel.addressItems;
                }
                // Slot 0 must match case 0 in onFieldChange, so list changes come back as bit 0x1.
                // Registering again after a new view model moves tracking to the new list.
                updateRegistration(0, viewModelAddressItems);
            }
            // The commands are plain fields and not observables, so they are only read again when
            // the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                        // read viewModel.addCommand
                        viewModelAddCommand = viewModel.addCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
            }
            // Despite the local names, the decoration color is taken from backgroundColor and its
            // size from listPadding. Slots 1 and 2 feed bits 0x2 and 0x4.
            if ((dirtyFlags & 0x1eL) != 0) {
                ObservableInt viewModelDividerColor = null;
                ObservableInt viewModelDividerSize = null;
                if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelDividerColor = viewModel.backgroundColor;
                        // read viewModel.listPadding
                        viewModelDividerSize = viewModel.listPadding;
                }
                updateRegistration(1, viewModelDividerColor);
                updateRegistration(2, viewModelDividerSize);

                // A missing observable counts as 0. With listPadding 16 and backgroundColor
                // 0xFFEEEEEE this builds both(1, 16, 0xFFEEEEEE); with no view model it builds
                // both(1, 0, 0).
                int viewModelDividerColorGet = viewModelDividerColor != null ? viewModelDividerColor.get() : 0;
                // read ItemDecorations.both(1, viewModel.listPadding.get(), viewModel.backgroundColor.get())
                bindingAdaptersetLineManagerViewModelDividerSizeViewModelDividerColor = ItemDecorations.both(1,
                        (viewModelDividerSize != null ? viewModelDividerSize.get() : 0),
                        viewModelDividerColorGet);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The add command is bound to addressAdd and the back command to layoutBottom. With no
            // view model, null commands are bound.
            CommandBindingAdapter.onClickCommand(this.addressAdd, viewModelAddCommand, false);
            CommandBindingAdapter.onClickCommand(this.layoutBottom, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only invalidateAll sets 0x10, so the one-column grid is applied on the first bind
            // and is not replaced when the view model changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.addressList, LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // A change to listPadding alone (0x4) reaches this block but not the adapter or click
            // blocks, so only the decoration is replaced.
            RecyclerViewBindingAdapter.setLineManager(this.addressList, bindingAdaptersetLineManagerViewModelDividerSizeViewModelDividerColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs when the list itself changes (0x1) as well as on a new view model, so the
            // adapter always gets the current item binding and list.
            BindingRecyclerViewAdapters.setAdapter(this.addressList, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelAddressItems, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects 12 views. Indices 4 to 11 follow the ids in sViewsWithIds, and the
     * constructor reads 0 to 3 for the root and the bound views.
     */
    public UserAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration, numbered 0 to 2.
        super(bindingComponent, root, 3
            , (BGARefreshLayout) bindings[9]
            , (View) bindings[7]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[11]
            , (ScrollView) bindings[10]
            , (LinearLayout) bindings[1]
            , (SimpleMultiStateView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags used to find these views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.addressAdd = (LinearLayout) bindings[3];
        this.addressAdd.setTag(null);
        this.layoutBottom.setTag(null);
        this.addressList.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which covers every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone already reaches every block
                // that the other bits reach.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, whatever its source, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result tells the caller whether this binding accepted the id.
        boolean variableSet = true;
        // The variable id BR.viewModel selects the view model. Any other id returns false.
        if (BR.viewModel == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setViewModel((UserAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 reaches the list, command and decoration blocks but not the layout manager
            // block, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Property listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the slots passed to updateRegistration; any other id is not handled and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<AddressItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<AddressItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a change reported with id BR._all marks the list dirty. Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        // A color change sets 0x2, which only causes the decoration to be rebuilt.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        // A size change sets 0x4, which has the same reach as a color change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

        static {
            // This layout has no included layouts.
            sIncludes = null;
            // Lists the views that have ids and no binding expressions, with the index each one
            // gets in the bindings array that the private constructor reads.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.bgr_search_goods, 9);
            sViewsWithIds.put(R.id.cut_line, 7);
            sViewsWithIds.put(R.id.iv_back, 4);
            sViewsWithIds.put(R.id.ll_content, 11);
            sViewsWithIds.put(R.id.msv_scroll, 10);
            sViewsWithIds.put(R.id.ssv_layout, 8);
            sViewsWithIds.put(R.id.tv_edit, 6);
            sViewsWithIds.put(R.id.tv_title, 5);
        }
}
