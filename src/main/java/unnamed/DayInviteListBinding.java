/*
 * Binds a day-invite list view model onto a RecyclerView inside a LinearLayout root. It sets a
 * one-column grid layout manager, an item decoration built from the view model's observable
 * paddingPx and backgroundColor, and an adapter built from its items list and itemBinding. Setters
 * and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock and reapplies just the affected pieces. Bits: 0x1
 * backgroundColor, 0x2 items, 0x4 paddingPx, 0x8 a new view model, 0x10 a full invalidation.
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
import com.alvino.user.ui.viewmodel.DayInviteItemViewModel;
import com.alvino.user.ui.viewmodel.UserMineDayInviteViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class DayInviteListBinding extends UserActMineDayInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =  new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.bgr_order_list, 3);
        sViewsWithIds.put(R.id.ssv_state, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x10.
     */
    private long mDirtyFlags = -1L;

    public DayInviteListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DayInviteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // 3 is the count of tracked observables: local id 0 for backgroundColor, 1 for items and 2
        // for paddingPx, matching onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
              , (BGARefreshLayout) bindings[3]
              , (SimpleMultiStateView) bindings[4]
              , (TitleBar) bindings[2]
              , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that sets the layout manager. It is therefore installed on
                // construction or invalidateAll, not when the view model changes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserMineDayInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserMineDayInviteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 belongs to both 0x1a and 0x1d, so a new view model rebuilds the decoration and
            // the adapter but keeps the existing layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration order in executeBindings: 0 is the
        // backgroundColor int, 1 the items list and 2 the paddingPx int. Only BR._all is treated
        // as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<DayInviteItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<DayInviteItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means changes arriving during binding set fresh
            // bits and cause another pass.
            mDirtyFlags = 0;
        }
        ObservableInt viewModelDividerColor = null;
        int viewModelDividerColorInt = 0;
        int viewModelDividerSizeInt = 0;
        UserMineDayInviteViewModel viewModel = this.viewModel;
        ItemDecorations.ItemDecorationCreator bindingRecyclerViewItemDecorations = null;
        ObservableInt viewModelDividerSize = null;
        ItemBinding<DayInviteItemViewModel> viewModelItemItemBinding = null;
        ObservableList<DayInviteItemViewModel> viewModelItems = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1a covers items, a new view model or a full invalidation. itemBinding is read
                // together with items because both feed setAdapter.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelItemItemBinding = viewModel.itemBinding;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        updateRegistration(1, viewModelItems);
                }
                // 0x1d covers colour, size, a new view model or a full invalidation. Both ints are
                // reread even when only one changed, because the decoration needs both. Example: a
                // paddingPx change sets 0x4, so this branch and setLineManager run, while 0x4 &
                // 0x1a is 0 and the adapter is left alone.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backgroundColor
                            viewModelDividerColor = viewModel.backgroundColor;
                            // read viewModel.paddingPx
                            viewModelDividerSize = viewModel.paddingPx;
                        }
                        // With a null view model, both registrations receive null and both ints
                        // stay 0, so the decoration is built from size 0 and colour 0.
                        updateRegistration(0, viewModelDividerColor);
                        updateRegistration(2, viewModelDividerSize);

                        if (viewModelDividerColor != null) {
                            // read ViewModel.backgroundColor.get()
                            viewModelDividerColorInt = viewModelDividerColor.get();
                        }

                        if (viewModelDividerSize != null) {
                            // read ViewModel.paddingPx.get()
                            viewModelDividerSizeInt = viewModelDividerSize.get();
                        }

                        // read ItemDecorations.both(1, ViewModel.paddingPx.get(), ViewModel.backgroundColor.get())
                        bindingRecyclerViewItemDecorations = ItemDecorations.both(1, viewModelDividerSizeInt, viewModelDividerColorInt);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // LayoutManagers.grid(1) gives a grid with one column.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, bindingRecyclerViewItemDecorations);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With a null view model, the item binding and the list passed here are both null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemItemBinding, viewModelItems, null, null, null);
        }
    }
}
