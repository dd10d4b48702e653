/*
 * Binds the user collection screen to a UserCollectionViewModel: click commands, an edit-mode
 * toggle, a select-all icon, a selected-count label and a RecyclerView of collected goods with a
 * divider. In dirtyFlags, bits 0x1 to 0x20 mark the six observables (items, selected count,
 * background colour, select-all icon, edit mode, item spacing), 0x40 a new view model and 0x80 a
 * full invalidation. Handlers and setters raise bits under the object lock. executeBindings takes
 * and clears them, re-reads only the values whose mask matches, re-registers listeners and pushes
 * the values into the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.CollectionGoodsItemViewModel;
import com.alvino.user.ui.viewmodel.UserCollectionViewModel;

/**
 * 用户收藏页面
 */
public class UserCollectionBinding extends UserCollectionBindingBase {

    /**
     * Views with no binding expressions are found by id and placed in slots 9 to 14 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    static {
        viewIdMap.put(R.id.shopping_linearlayout, 9);
        viewIdMap.put(R.id.tv_title, 10);
        viewIdMap.put(R.id.ssv_layout, 11);
        viewIdMap.put(R.id.bgr_search_goods, 12);
        viewIdMap.put(R.id.msv_scroll, 13);
        viewIdMap.put(R.id.ll_content, 14);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView selectedCountText;

    @NonNull
    private final LinearLayout editLayout;

    @NonNull
    private final LinearLayout selectAllLayout;

    @NonNull
    private final ImageView imageView;

    @NonNull
    private final TextView deleteText;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x80 before the
     * first bind.
     */
    private long dirtyFlags = -1L;

    public UserCollectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, the bound views at 1 to 8, and the id-mapped views at 9 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    private UserCollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the six local field ids handled in onFieldChange.
        super(bindingComponent, root, 6
                , (BGARefreshLayout) bindings[12]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[14]
                , (ScrollView) bindings[13]
                , (LinearLayout) bindings[9]
                , (SimpleMultiStateView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (RecyclerView) bindings[3]
        );
        // Each bound view's tag is cleared once the view is captured. setRootTag then ties the
        // root to this binding, and invalidateAll schedules the first bind.
        this.finishText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editLayout = (LinearLayout) bindings[4];
        this.editLayout.setTag(null);
        this.selectAllLayout = (LinearLayout) bindings[5];
        this.selectAllLayout.setTag(null);
        this.imageView = (ImageView) bindings[6];
        this.imageView.setTag(null);
        this.selectedCountText = (TextView) bindings[7];
        this.selectedCountText.setTag(null);
        this.deleteText = (TextView) bindings[8];
        this.deleteText.setTag(null);
        this.editText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone reaches every mask in executeBindings. It is also the only bit that sets
            // the RecyclerView's layout manager, so that step runs on a full invalidation but not
            // on a plain view-model change.
            dirtyFlags = 0x80L;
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
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((UserCollectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserCollectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every mask except the layout-manager check. Replacing the view model
            // therefore re-reads every field, rebinds the four click commands and rebuilds the
            // adapter.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 items, 1 selected count, 2 background colour,
        // 3 select-all icon, 4 edit mode, 5 item spacing. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList<CollectionGoodsItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelSelectedCountObservable((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelSelectAllStatusResIdObservable((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelEditBtnObservable((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<CollectionGoodsItemViewModel> viewModelObservableList, int fieldId) {
        // Only a BR._all notification sets the bit; notifications for any other field id are
        // ignored. The same rule holds in each handler below.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedCountObservable(ObservableField<String> viewModelSelectedCountObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerColor(ObservableInt viewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectAllStatusResIdObservable(ObservableInt viewModelSelectAllStatusResIdObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEditBtnObservable(ObservableInt viewModelEditBtnObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerSize(ObservableInt viewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserCollectionViewModel viewModel = this.viewModel;
        String viewModelSelectedCountField = null;
        int viewModelEditBtnObservableGet = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<CollectionGoodsItemViewModel> viewModelItemBinding = null;
        String viewModelEditBtnObservableGet1 = null;
        ActionCommand viewModelDeleteListCommand = null;
        ActionCommand viewModelSelectAllListCommand = null;
        ActionCommand viewModelBackCommand = null;
        ActionCommand viewModelEditBtnCommand = null;
        ObservableList<CollectionGoodsItemViewModel> viewModelObservableList = null;
        boolean viewModelEditBtnObservableGetInt1 = false;
        int viewModelEditBtnObservableInt;
        int viewModelSelectAllStatusResIdObservableGet = 0;
        ItemDecorations.ItemDecorationCreator viewModelGetDividerValue = null;
        ObservableField<String> viewModelSelectedCountObservable = null;
        ObservableInt viewModelDividerColor = null;
        ObservableInt viewModelSelectAllStatusResIdObservable = null;
        ObservableInt viewModelEditBtnObservable = null;
        ObservableInt viewModelDividerSize = null;

        // 0xff covers bits 0x1 to 0x80; when none is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // The item binding and the list are read together under 0xc1 (items, view model or
            // full invalidation). The adapter at the end is rebuilt from both, so neither is used
            // without the other.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                }
                // With no view model the list is null and slot 0 keeps no listener.
                updateRegistration(0, viewModelObservableList);


                // The commands are plain fields rather than observables, so they are re-read only
                // for a new view model (0x40) or a full invalidation (0x80).
                if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteCommand
                        viewModelDeleteListCommand = viewModel.deleteCommand;
                        // read viewModel.selectAllCommand
                        viewModelSelectAllListCommand = viewModel.selectAllCommand;
                        // read viewModel.finishCommand
                        viewModelBackCommand = viewModel.finishCommand;
                        // read viewModel.editCommand
                        viewModelEditBtnCommand = viewModel.editCommand;
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                // read viewModel.selectedCount
                viewModelSelectedCountObservable = viewModel != null ? viewModel.selectedCount : null;
                updateRegistration(1, viewModelSelectedCountObservable);

                if (viewModelSelectedCountObservable != null) {
                    // read viewModel.selectedCount.get()
                    viewModelSelectedCountField = viewModelSelectedCountObservable.get();
                }
            }
            // Colour and spacing share mask 0xe4 (0x80, 0x40, 0x20 and 0x4) because both feed the
            // one divider. A change to either rebuilds it with the current value of the other, and
            // a missing observable contributes 0.
            if ((dirtyFlags & 0xe4L) != 0) {


                // read viewModel.backgroundColor
                viewModelDividerColor = viewModel != null ? viewModel.backgroundColor : null;
                // read viewModel.itemSpacing
                viewModelDividerSize = viewModel != null ? viewModel.itemSpacing : null;
                updateRegistration(2, viewModelDividerColor);
                updateRegistration(5, viewModelDividerSize);

                // divider of height dividerSize in colour dividerColor
                viewModelGetDividerValue = ItemDecorations.both(1,
                        viewModelDividerSize != null ? viewModelDividerSize.get() : 0,
                        viewModelDividerColor != null ? viewModelDividerColor.get() : 0);
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                // read viewModel.selectAllIcon
                viewModelSelectAllStatusResIdObservable = viewModel != null ? viewModel.selectAllIcon : null;
                // Slot 3 follows the current selectAllIcon, or none when the view model is null.
                updateRegistration(3, viewModelSelectAllStatusResIdObservable);

                if (viewModelSelectAllStatusResIdObservable != null) {
                    // read viewModel.selectAllIcon.get()
                    viewModelSelectAllStatusResIdObservableGet = viewModelSelectAllStatusResIdObservable.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                // read viewModel.editMode
                viewModelEditBtnObservable = viewModel != null ? viewModel.editMode : null;
                // Example: editMode.get() == 1 gives editLayout visibility 8 (View.GONE) and the
                // user_collection_edit text. Any other value, including the 0 used when editMode
                // or the view model is null, gives 0 (View.VISIBLE) and user_collection_over.
                updateRegistration(4, viewModelEditBtnObservable);

                // read (viewModel.editMode.get()) == (1)
                if (viewModelEditBtnObservable != null) {
                    // read viewModel.editMode.get()
                    viewModelEditBtnObservableInt = viewModelEditBtnObservable.get();
                } else {
                    viewModelEditBtnObservableInt = 0;
                }
                viewModelEditBtnObservableGetInt1 = viewModelEditBtnObservableInt == 1;
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelEditBtnObservableGetInt1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }

                // read (viewModel.editMode.get()) == (1) ? @string/user_collection_edit : @string/user_collection_over
                viewModelEditBtnObservableGet1 = viewModelEditBtnObservableGetInt1 ? editText.getResources().getString(R.string.user_collection_edit) : editText.getResources().getString(R.string.user_collection_over);
                // read (viewModel.editMode.get()) == (1) ? 8 : 0
                viewModelEditBtnObservableGet = viewModelEditBtnObservableGetInt1 ? 8 : 0;
            }
        }
        // All four click commands are rebound together whenever the view model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {

            CommandBindingAdapter.onClickCommand(this.finishText, viewModelBackCommand, false);
            CommandBindingAdapter.onClickCommand(this.selectAllLayout, viewModelSelectAllListCommand, false);
            CommandBindingAdapter.onClickCommand(this.deleteText, viewModelDeleteListCommand, false);
            CommandBindingAdapter.onClickCommand(this.editText, viewModelEditBtnCommand, false);
        }
        // Visibility and button text come from the same editMode test, so they always change
        // together.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.editLayout.setVisibility(viewModelEditBtnObservableGet);
            TextViewBindingAdapter.setText(this.editText, viewModelEditBtnObservableGet1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The icon value is the int from selectAllIcon, or 0 when it or the view model is
            // null.
            ViewAdapter.setImageUri(this.imageView, viewModelSelectAllStatusResIdObservableGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.selectedCountText, viewModelSelectedCountField);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // A one-column grid, set only under 0x80: at the first bind and after each
            // invalidateAll.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView,
                    me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            // Receives the creator built under 0xe4; it is null only when this branch runs without
            // that one having run, which the shared mask prevents.
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelGetDividerValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The item binding is wrapped by toItemBinding and passed with the current list, which
            // is null when there is no view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, null, null, null);
        }
    }

}
