/*
 * Binds one task group row: a mission's status, price, title and detail area, plus a nested
 * RecyclerView of child tasks, all read from a LiveTaskGroupItemViewModel. Five observables of the
 * view model are registered in listener slots; a change in one, a new view model or invalidateAll
 * sets a bit in dirtyFlags and asks for a rebind. executeBindings takes and clears the bits under
 * the lock, recomputes only values whose inputs are dirty and pushes them to the views.
 */
package unnamed;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTaskGroupItemViewModel;
import com.alvino.liveroom.ui.viewModel.LiveTaskItemViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.entity.liveroom.LiveMissionDetailResponse;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class TaskItemBindingImpl extends TaskItemBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final TextView statusText;

    @NonNull
    private final TextView priceText;

    @NonNull
    private final LinearLayout contentLayout;

    @NonNull
    private final TextView titleText;

    /**
     * Input bits: 0x1 span count, 0x2 mission, 0x4 divider color, 0x8 child items, 0x10 divider
     * size, 0x20 new view model, 0x40 invalidateAll. Bits 0x80 to 0x4000 only record branch
     * choices inside one pass.
     */
    private long dirtyFlags = -1;

    public TaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // viewsWithIds is null, so all six views are found by their layout tags: slot 0 root, 1
        // status, 2 price, 3 the RecyclerView given to the base class, 4 the detail area, 5 title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private TaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of listener slots used by updateRegistration, ids 0 to 4.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x40, which every mask in executeBindings includes, so the first pass fills all
        // views and installs the grid layout manager.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The local copy is what this pass works on; zeroing the field means bits set by
            // listeners during the pass schedule another one, and branch bits ORed below never
            // reach the field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveTaskGroupItemViewModel viewModel = this.mViewModel;
        ActionCommand viewModelCommand;
        ItemDecorations.RecyclerViewLineManager lineManager;
        int viewModelDataGetType;
        boolean isTitleOne;
        String statusString;
        String priceString;
        int detailVisibility;
        ItemBinding viewModelItemBinding;
        ObservableList viewModelItems;

        // 0x7f covers every input bit; with none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // read viewModel.command
            viewModelCommand = (dirtyFlags & 0x60L) != 0 && viewModel != null ? viewModel.command : null;

            // 0x75 is span count, divider color, divider size, new view model or invalidateAll:
            // the inputs of the divider decoration.
            if ((dirtyFlags & 0x75L) != 0) {
                ObservableInt viewModelSpanCount;
                ObservableInt viewModelDividerColor;
                ObservableInt viewModelDividerSize;
                if (viewModel != null) {
                    viewModelSpanCount = viewModel.spanCount;
                    viewModelDividerColor = viewModel.dividerColor;
                    viewModelDividerSize = viewModel.dividerSize;
                } else {
                    viewModelSpanCount = null;
                    viewModelDividerColor = null;
                    viewModelDividerSize = null;
                }
                // Passing null drops the listener held in that slot, so observables of a replaced
                // or removed view model stop marking this binding dirty.
                updateRegistration(0, viewModelSpanCount);
                updateRegistration(2, viewModelDividerColor);
                updateRegistration(4, viewModelDividerSize);
                // A missing observable reads as 0, so without a view model the decoration gets
                // span 0, size 0, color 0; note the argument order span, size, color differs from
                // slot order 0, 4, 2.
                int viewModelSpanCountGet = viewModelSpanCount != null ? viewModelSpanCount.get() : 0;
                int viewModelDividerColorGet = viewModelDividerColor != null ? viewModelDividerColor.get() : 0;
                int viewModelDividerSizeGet = viewModelDividerSize != null ? viewModelDividerSize.get() : 0;
                lineManager = ItemDecorations.both(viewModelSpanCountGet, viewModelDividerSizeGet, viewModelDividerColorGet);
            } else {
                lineManager = null;
            }

            // 0x68 is child items, new view model or invalidateAll; only the list is observed, the
            // item binding is read as a plain field.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.childItems;
                } else {
                    viewModelItemBinding = null;
                    viewModelItems = null;
                }
                updateRegistration(3, viewModelItems);
            } else {
                viewModelItemBinding = null;
                viewModelItems = null;
            }

            // 0x62 is mission, new view model or invalidateAll; all four texts and the detail
            // visibility derive from the mission bean.
            long dataDirty = dirtyFlags & 0x62L;
            if (dataDirty != 0) {
                ObservableField<LiveMissionDetailResponse.ListBean> viewModelData;
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.mission;
                } else {
                    viewModelData = null;
                }
                updateRegistration(1, viewModelData);
                // With no field or no bean, status, price and type stay 0 and detail null, giving
                // the status-0 text, price 0, the title_3 title and a hidden detail area.
                LiveMissionDetailResponse.ListBean bean = viewModelData != null ? viewModelData.get() : null;

                int viewModelDataGetStatus;
                int viewModelDataGetPrice;
                String viewModelDataGetDetail;
                if (bean != null) {
                    viewModelDataGetStatus = bean.getStatus();
                    viewModelDataGetPrice = bean.getPrice();
                    viewModelDataGetType = bean.getType();
                    viewModelDataGetDetail = bean.getDetail();
                } else {
                    viewModelDataGetDetail = null;
                    viewModelDataGetType = 0;
                    viewModelDataGetStatus = 0;
                    viewModelDataGetPrice = 0;
                }
                boolean statusIsZero = viewModelDataGetStatus == 0;
                // Integer division drops the remainder: 1999 becomes 19, 50 becomes 0.
                int viewModelDataGetPriceDiv100 = viewModelDataGetPrice / 100;
                isTitleOne = viewModelDataGetType == 1;
                boolean detailEmpty = TextUtils.isEmpty(viewModelDataGetDetail);

                if (dataDirty != 0) {
                    // 0x100 records status 0 and 0x80 any other status.
                    dirtyFlags |= statusIsZero ? 256L : 128L;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    // 0x800 marks a type other than 1, whose title is resolved below
                    dirtyFlags |= isTitleOne ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    // 0x4000 records a null or zero-length detail, 0x2000 any other.
                    dirtyFlags |= detailEmpty ? 16384L : 8192L;
                }

                Resources statusTextGetResources;
                int statusRes;
                // Status 0 picks live_complete_the_task_1; any other value, such as 1 or -1, picks
                // live_complete_the_task_2.
                if (statusIsZero) {
                    statusTextGetResources = statusText.getResources();
                    statusRes = R.string.live_complete_the_task_1;
                } else {
                    statusTextGetResources = statusText.getResources();
                    statusRes = R.string.live_complete_the_task_2;
                }
                statusString = statusTextGetResources.getString(statusRes);
                priceString = priceText.getResources().getString(R.string.live_num_to_string, viewModelDataGetPriceDiv100);
                // The detail area also carries the click command, so hiding it removes the click
                // target as well.
                detailVisibility = detailEmpty ? View.GONE : View.VISIBLE;
            } else {
                // These defaults are never shown: every setter that would use them is guarded by
                // 0x62, which is clear on this path.
                detailVisibility = 0;
                priceString = null;
                viewModelDataGetType = 0;
                statusString = null;
                isTitleOne = false;
            }
        } else {
            detailVisibility = 0;
            priceString = null;
            viewModelCommand = null;
            lineManager = null;
            viewModelDataGetType = 0;
            statusString = null;
            isTitleOne = false;
            viewModelItemBinding = null;
            viewModelItems = null;
        }

        // 0x800 is set only in the mission block above, so this check runs only after the bean was
        // re-read and its type is not 1.
        long typeDirty = dirtyFlags & 0x800L;
        String titleString;
        if (typeDirty != 0) {
            boolean isTypeSeven = viewModelDataGetType == 7;
            if (typeDirty != 0) {
                // 0x400 records type 7, 0x200 any other type.
                dirtyFlags |= isTypeSeven ? 1024L : 512L;
            }
            Resources titleTextGetResources;
            int titleRes;
            // Type 7 gives live_task_title_2; type 3, or 0 from a missing bean, gives
            // live_task_title_3.
            if (isTypeSeven) {
                titleTextGetResources = titleText.getResources();
                titleRes = R.string.live_task_title_2;
            } else {
                titleTextGetResources = titleText.getResources();
                titleRes = R.string.live_task_title_3;
            }
            titleString = titleTextGetResources.getString(titleRes);
        } else {
            titleString = null;
        }

        long textDirty = dirtyFlags & 0x62L;
        if (textDirty != 0) {
            // Type 1 skipped the block above, leaving titleString null, and gets live_task_title_1
            // here; other types keep the title chosen above.
            if (isTitleOne) {
                titleString = titleText.getResources().getString(R.string.live_task_title_1);
            }
        } else {
            titleString = null;
        }

        if (textDirty != 0) {
            TextViewBindingAdapter.setText(statusText, statusString);
            TextViewBindingAdapter.setText(priceText, priceString);
            contentLayout.setVisibility(detailVisibility);
            TextViewBindingAdapter.setText(titleText, titleString);
        }
        // The command depends only on the view model reference, so it is rebound only on 0x20 or
        // 0x40.
        if ((dirtyFlags & 0x60L) != 0) {
            CommandBindingAdapter.onClickCommand(contentLayout, viewModelCommand, false);
        }
        // Only invalidateAll sets 0x40, so the one-column grid layout manager is installed on the
        // first pass and not again when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x75L) != 0) {
            RecyclerViewBindingAdapter.setLineManager(recyclerView, lineManager);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only input bits are ever stored in the field; branch bits stay in executeBindings'
            // local copy.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: pending input bits are replaced by 0x40, which every mask includes
            // anyway.
            dirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 span count, 1 mission, 2 divider
        // color, 3 child items, 4 divider size.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelColumnsObservable((ObservableInt) object, fieldId);
            }
            case 1: {
                return onChangeViewModelData((ObservableField) object, fieldId);
            }
            case 2: {
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            }
            case 3: {
                return onChangeViewModelItems((ObservableList) object, fieldId);
            }
            case 4: {
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelColumnsObservable(ObservableInt object, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty and returns true, which lets
        // the base class schedule a rebind; any other field id is ignored. The four handlers below
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(ObservableField<LiveMissionDetailResponse.ListBean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<LiveTaskItemViewModel> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A variable of another type throws ClassCastException here; any other variable id
            // returns false.
            setViewModel((LiveTaskGroupItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveTaskGroupItemViewModel viewModel) {
        // Sets 0x20, which every mask except the layout-manager check includes, so a new view
        // model refreshes all views and re-registers all five slots.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
