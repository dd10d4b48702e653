/*
 * Binds a LiveAnchorGridViewModel onto two LinearLayouts, a RecyclerView and a TextBannerView.
 * Setting the view model, or a change in one of its five observed fields, sets a bit in dirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and reapplies only the
 * view properties whose mask overlaps them. The anchor list and item binding feed the RecyclerView
 * adapter. spanCount, padding and transparentColor feed its grid layout manager and item
 * decoration, tags feed the banner, and jumpCommand becomes the click handler of three views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alvino.home.BR;
import com.alvino.home.ui.viewmodel.HomeLiveAnchorItemViewModel;
import com.alvino.home.ui.viewmodel.LiveAnchorGridViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.List;

public class HomeListBinding extends LivesItemBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
@Nullable
private static final SparseIntArray viewIdsMap = null;
/**
 * Bit 0x1 is anchorItems, 0x2 tags, 0x4 transparentColor, 0x8 spanCount, 0x10 padding, 0x20 the
 * view model itself and 0x40 a full invalidation. executeBindings tests these with combined masks,
 * such as 0x62 for tags, view model and full.
 */
private long dirtyFlags = -1L;
@NonNull
private final LinearLayout topLayout;
@NonNull
private final LinearLayout bottomLayout;

public HomeListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a four-slot array from the inflated root. Slots 0 and 1 are the two
        // LinearLayouts, 2 the TextBannerView and 3 the RecyclerView, matching the casts in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
        }
private HomeListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 5 is the count of observable slots, matching ids 0 to 4 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5
        , (RecyclerView) bindings[3]
        , (TextBannerView) bindings[2]
        );
        this.topLayout = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once mapBindings has located it.
        this.topLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.textBannerView.setTag(null);
        setRootTag(root);
        // A full bind is scheduled even before any view model is set. With a null model, every
        // adapter receives null or 0.
        invalidateAll();
    }

@Override
public void invalidateAll() {
        synchronized(this) {
            // This assigns 0x40 rather than OR-ing it. Since 0x40 lies in every mask
            // executeBindings tests, the next pass refreshes every view property anyway.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

@Override
public boolean hasPendingBindings() {
        synchronized(this) {
        // Stays true from any change until executeBindings zeroes the flags.
        if (dirtyFlags != 0) {
        return true;
        }
        }
        return false;
    }

@Override
public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // non-null object of another type makes the cast throw.
        if (BR.viewModel == variableId) {
        setViewModel((LiveAnchorGridViewModel) variable);
        }
        else {
        variableSet = false;
        }
        return variableSet;
        }

@Override
public void setViewModel(@Nullable final LiveAnchorGridViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
        // Bit 0x20 makes the next pass re-read every field of the new model and re-register its
        // observables. The rebind is only requested here, not run.
        this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        }

        @Override
protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 anchorItems,
        // 1 tags, 2 transparentColor, 3 spanCount, 4 padding. An unknown slot reports no change.
        switch (localFieldId) {
        case 0 :
        return onChangeViewModelLiveChildItems((ObservableList<HomeLiveAnchorItemViewModel>) object, fieldId);
        case 1 :
        return onChangeViewModelListData((ObservableField<java.util.List<java.lang.String>>) object, fieldId);
        case 2 :
        return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
        case 3 :
        return onChangeViewModelColumnsObservable((ObservableInt) object, fieldId);
        case 4 :
        return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
        }
        /**
         * Only BR._all marks the list dirty. Other ids return false and schedule no
         * rebind.
         */
        private boolean onChangeViewModelLiveChildItems(final ObservableList<HomeLiveAnchorItemViewModel> ViewModelLiveChildItems, final int fieldId) {
        if (fieldId == BR._all) {
        synchronized(this) {
        this.dirtyFlags |= 0x1L;
        }
        return true;
        }
        return false;
        }
        private boolean onChangeViewModelListData(final ObservableField<java.util.List<java.lang.String>> ViewModelListData, final int fieldId) {
        if (fieldId == BR._all) {
        synchronized(this) {
        this.dirtyFlags |= 0x2L;
        }
        return true;
        }
        return false;
        }
        /**
         * The three ObservableInt handlers set 0x4, 0x8 and 0x10, which executeBindings turns into
         * a fresh item decoration. Only 0x8 also rebuilds the layout manager.
         */
        private boolean onChangeViewModelDividerColor(final ObservableInt ViewModelDividerColor, final int fieldId) {
        if (fieldId == BR._all) {
        synchronized(this) {
        this.dirtyFlags |= 0x4L;
        }
        return true;
        }
        return false;
        }
        private boolean onChangeViewModelColumnsObservable(final ObservableInt ViewModelColumnsObservable, final int fieldId) {
        if (fieldId == BR._all) {
        synchronized(this) {
        this.dirtyFlags |= 0x8L;
        }
        return true;
        }
        return false;
        }
        private boolean onChangeViewModelDividerSize(final ObservableInt ViewModelDividerSize, final int fieldId) {
        if (fieldId == BR._all) {
        synchronized(this) {
        this.dirtyFlags |= 0x10L;
        }
        return true;
        }
        return false;
        }

@Override
protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated therefore leaves new bits for a later pass instead of being lost.
        synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
        }
        ItemDecorations.DecorationFactory itemDecorationAddItemDecoration = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory recyclerViewLayoutManager = null;
        int viewModelDividerSizeGet = 0;
        java.util.List<java.lang.String> viewModelListDataGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<HomeLiveAnchorItemViewModel> viewModelLiveChildItemItemBind = null;
        ActionCommand viewModelJumpCommand = null;
        int viewModelDividerColorGet = 0;
        int viewModelColumnsObservableGet = 0;
        ObservableList<HomeLiveAnchorItemViewModel> viewModelLiveChildItems = null;
        LiveAnchorGridViewModel viewModel = this.mViewModel;
        // 0x7f covers every bit, so values are read only when something is dirty; otherwise every
        // local keeps its null or 0 default.
        if ((dirtyFlags & 0x7fL) != 0) {

        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                        viewModelJumpCommand = viewModel.jumpCommand;
                }
            }
        if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<java.util.List<java.lang.String>> viewModelListData = null;
                if (viewModel != null) {
                        viewModelListData = viewModel.tags;
                }
                // Moves the slot-1 listener to the current tags field, or to none when the model
                // or field is null, so onFieldChange with id 1 follows whichever field is bound
                // now.
                updateRegistration(1, viewModelListData);


                if (viewModelListData != null) {
                        viewModelListDataGet = viewModelListData.get();
                }
            }
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                        viewModelLiveChildItems = viewModel.anchorItems;
                        viewModelLiveChildItemItemBind = viewModel.itemBinding;
                }
                updateRegistration(0, viewModelLiveChildItems);
            }
        // 0x7c is the three ints plus the view-model and full bits. Example: only padding changes,
        // so the flags are 0x10. This block rereads color, spanCount and padding and builds
        // ItemDecorations.both from all three, while the layout-manager block is skipped because
        // 0x10 & 0x68 is 0.
        if ((dirtyFlags & 0x7cL) != 0) {
                ObservableInt viewModelDividerColor = null;
                ItemDecorations.DecorationFactory itemDecorationBothViewModelColumnsObservableGetViewModelDividerSizeGetViewModelDividerColorGet = null;
                ObservableInt viewModelColumnsObservable = null;
                ObservableInt viewModelDividerSize = null;

                if (viewModel != null) {
                        viewModelDividerColor = viewModel.transparentColor;
                        viewModelColumnsObservable = viewModel.spanCount;
                        viewModelDividerSize = viewModel.padding;
                }
                updateRegistration(2, viewModelDividerColor);
                updateRegistration(3, viewModelColumnsObservable);
                updateRegistration(4, viewModelDividerSize);


                if (viewModelDividerColor != null) {
                        viewModelDividerColorGet = viewModelDividerColor.get();
                }
                if (viewModelColumnsObservable != null) {
                        viewModelColumnsObservableGet = viewModelColumnsObservable.get();
                }
                if (viewModelDividerSize != null) {
                        viewModelDividerSizeGet = viewModelDividerSize.get();
                }


                itemDecorationBothViewModelColumnsObservableGetViewModelDividerSizeGetViewModelDividerColorGet = ItemDecorations.both(viewModelColumnsObservableGet, viewModelDividerSizeGet, viewModelDividerColorGet);
                itemDecorationAddItemDecoration = itemDecorationBothViewModelColumnsObservableGetViewModelDividerSizeGetViewModelDividerColorGet;
            }
        // 0x68 (spanCount, view model, full) is a subset of 0x7c, so whenever this runs the block
        // above has already read the current spanCount. A null model yields grid(0).
        if ((dirtyFlags & 0x68L) != 0) {

                recyclerViewLayoutManager = me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(viewModelColumnsObservableGet);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // The same jumpCommand, possibly null, is bound to both LinearLayouts and the
                // RecyclerView.
                CommandBindingAdapter.onClickCommand(this.topLayout, viewModelJumpCommand, false);
                CommandBindingAdapter.onClickCommand(this.bottomLayout, viewModelJumpCommand, false);
                CommandBindingAdapter.onClickCommand(this.recyclerView, viewModelJumpCommand, false);
            }
        if ((dirtyFlags & 0x68L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, recyclerViewLayoutManager);
            }
        if ((dirtyFlags & 0x7cL) != 0) {
                RecyclerViewBindingAdapter.setLineManager(this.recyclerView, itemDecorationAddItemDecoration);
            }
        // Rebuilt when the list changes, or the model that supplies both the list and its
        // itemBinding; both may be null when no model is set.
        if ((dirtyFlags & 0x61L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelLiveChildItemItemBind), viewModelLiveChildItems, null, null, null);
            }
        if ((dirtyFlags & 0x62L) != 0) {
                // Passes the list held in tags, or null if the model or the field is null.
                ListBindingAdapter.setData(this.textBannerView, viewModelListDataGet);
            }
        }
        }
