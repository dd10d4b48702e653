/*
 * Binds the invite-list view model to a one-column RecyclerView and exposes the title bar, refresh
 * layout and state view to its base class. Setters and observable callbacks only OR bits into a
 * dirty mask and request a rebind. executeBindings then reads and clears the mask, re-reads the
 * view model, moves the listener registrations and updates the layout manager, divider decoration
 * and adapter as needed. The bits are 0x1 backgroundColor, 0x2 items, 0x4 paddingPx, 0x8 the view
 * model and 0x10 a full invalidate.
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
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;
import com.alvino.user.R;
import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.SuccessInviteItemViewModel;
import com.alvino.user.ui.viewmodel.UserMineSuccessInviteViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class UserMineSuccessInviteBinding extends MineSuccessInviteActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids give the title bar, refresh layout and state view array slots 2, 3 and 4,
        // which the private constructor casts and passes to the base class.
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.bgr_order_list, 3);
        sViewsWithIds.put(R.id.ssv_state, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Pending-change mask, read and written only inside synchronized(this), so setters, callbacks
     * and executeBindings never race on it.
     */
    private long dirtyFlags = -1L;

    public UserMineSuccessInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of mapped views: slot 0 is the root LinearLayout, slot 1 the
        // RecyclerView, and slots 2 to 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private UserMineSuccessInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local observable fields are backgroundColor, items and paddingPx, under ids 0, 1
        // and 2.
        super(bindingComponent, root, 3,
                (BGARefreshLayout) bindings[3],
                (SimpleMultiStateView) bindings[4],
                (TitleBar) bindings[2],
                (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags only let mapBindings find these views, so they are cleared once the references
        // are held.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts from the 0x10 bit, so the first pass sets the layout manager, the adapter and the
        // decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 already falls inside every mask that
            // executeBindings tests.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((UserMineSuccessInviteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserMineSuccessInviteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 lies in both the adapter mask 0x1a and the decoration mask 0x1d, so a new
            // view model rebuilds both with its own observables.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here id 0 is the color and id 1 the list, matching the updateRegistration calls in
        // executeBindings; a true return makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelItems((ObservableList<SuccessInviteItemViewModel>) object, fieldId);
            case 2:
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        // Only a change reported as BR._all sets the bit. Other field ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<SuccessInviteItemViewModel> ViewModelItems, int fieldId) {
        // Sets bit 0x2 for the list, under the same BR._all rule as the color handler.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        // Sets bit 0x4 for paddingPx, which executeBindings uses as the divider size.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the mask under the lock lets a change that arrives mid-binding
            // set fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelDividerSizeInt0 = 0;
        int viewModelDividerColorInt0 = 0;
        ObservableInt viewModelDividerSize = null;
        ObservableList<SuccessInviteItemViewModel> viewModelItems = null;
        ObservableInt viewModelDividerColor = null;
        UserMineSuccessInviteViewModel viewModel = this.viewModel;
        ItemBinding<SuccessInviteItemViewModel> viewModelItemBinding = null;
        ItemDecorations.ItemDecorationCreator viewModelLineManager = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1a covers items, viewModel and invalidate. For example, an items change alone
            // gives 0x2, which passes here but fails 0x1d, while a paddingPx change gives 0x4,
            // which only passes 0x1d.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registering even a null value drops the listener on the previous list, so an old
                // view model no longer marks this binding dirty.
                updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelDividerColor = viewModel.backgroundColor;
                    // read viewModel.paddingPx
                    viewModelDividerSize = viewModel.paddingPx;
                }
                // These ids must stay in step with the cases in onFieldChange, or callbacks would
                // be routed to the wrong handler.
                updateRegistration(0, viewModelDividerColor);
                updateRegistration(2, viewModelDividerSize);


                // With no view model both values stay 0, so ItemDecorations.both(1, 0, 0) is still
                // built and applied.
                if (viewModelDividerColor != null) {
                    // read viewModel.backgroundColor.get()
                    viewModelDividerColorInt0 = viewModelDividerColor.get();
                }
                if (viewModelDividerSize != null) {
                    // read viewModel.paddingPx.get()
                    viewModelDividerSizeInt0 = viewModelDividerSize.get();
                }
                // read ItemDecorations.both(1, viewModel.paddingPx.get(), viewModel.backgroundColor.get())
                viewModelLineManager = ItemDecorations.both(1, viewModelDividerSizeInt0, viewModelDividerColorInt0);
            }
        }
        // Only a full invalidate sets the layout manager, so it runs after construction and again
        // only on invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers
                    .grid(1));
        }
        // Same mask as the branch that built viewModelLineManager, so the decoration applied
        // matches the current padding and color.
        if ((dirtyFlags & 0x1dL) != 0) {

            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelLineManager);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The view model's ItemBinding is passed as is, and the trailing nulls leave the
            // remaining adapter options unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.backgroundColor
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.paddingPx
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
