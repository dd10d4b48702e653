/*
 * Data-binding implementation that fills a RecyclerView from VideoSearchTopicViewModel. The view
 * model's item list and itemBinding drive the adapter, and its lineColor and itemMargin
 * observables drive a divider decoration. Each source has its own dirty bit (0x1 list, 0x2
 * lineColor, 0x4 itemMargin, 0x8 view model, 0x10 full invalidation), and executeBindings uses
 * masks so that only the affected parts are redone. The one-column grid layout manager is set only
 * on a full invalidation, which the constructor triggers. updateRegistration keeps listeners on
 * the list and both ints in step with the current view model.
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
import android.widget.RelativeLayout;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchTopicViewModel;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchTopicItemViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public class VideoSearchTopicBinding extends FragVideoTopicSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bgr_video_topic, 2);
        // Slot 1 holds the RecyclerView, which has no entry here; slots 2 and 3 are the refresh
        // layout and the state view.
        viewsWithIds.put(R.id.ssv_state, 3);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x10.
     */
    private long dirtyFlags = -1;

    public VideoSearchTopicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, index 0 to 3, consumed by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private VideoSearchTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the local field ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
                , (BGARefreshLayout) bindings[2]
                , (RecyclerView) bindings[1]
                , (SimpleMultiStateView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags mapBindings used to locate the root and the list.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside all three masks in executeBindings, so a full pass also sets the
            // grid layout manager.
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
        if (BR.viewModel == variableId) {
            setViewModel((VideoSearchTopicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoSearchTopicViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is in both the 0x19 and 0x1e masks, so a new view model rebinds the adapter and
            // the divider but not the layout manager.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration order in executeBindings: 0 items, 1 lineColor,
        // 2 itemMargin.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList<VideoSearchTopicItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        // Only a BR._all change counts; any other field id returns false without marking the
        // binding dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<VideoSearchTopicItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared together under the lock, so a change during this pass
            // leaves new bits for the next one.
            this.dirtyFlags = 0;
        }
        ObservableList<VideoSearchTopicItemViewModel> viewModelObservableList = null;
        com.alvino.liveroom.videoplayback.viewModel.VideoSearchTopicViewModel viewModel = this.viewModel;
        ObservableInt ViewModelDividerColor = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<VideoSearchTopicItemViewModel> ViewModelItemView = null;
        ItemDecorations.LineManagerFactory viewModelDivider = null;
        ObservableInt ViewModelDividerSize = null;

        // The outer mask covers every bit; the inner masks below choose which parts to recompute.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the list, view model and full-invalidation bits; e.g. a list change
            // (0x1) re-reads items and itemBinding but leaves the divider alone, since 0x1 & 0x1e
            // is 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        ViewModelItemView = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelObservableList = viewModel.items;
                    }
                    // itemBinding is a plain field and is not registered; only the list is
                    // watched, as local id 0.
                    updateRegistration(0, viewModelObservableList);
            }
            // 0x1e combines the lineColor, itemMargin, view model and full-invalidation bits; e.g.
            // a colour change (0x2) rebuilds only the divider, since 0x2 & 0x19 is 0.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineColor
                        ViewModelDividerColor = viewModel.lineColor;
                        // read viewModel.itemMargin
                        ViewModelDividerSize = viewModel.itemMargin;
                    }
                    // Passing null, as happens when the view model is null, drops the listeners on
                    // the previous observables.
                    updateRegistration(1, ViewModelDividerColor);
                    updateRegistration(2, ViewModelDividerSize);


                    // read ViewModelDividerColor.get()
                    int ViewModelDividerColorGet0 = 0;
                    if (ViewModelDividerColor != null) {
                        ViewModelDividerColorGet0 = ViewModelDividerColor.get();
                    }
                    // read ViewModelDividerSize.get()
                    int ViewModelDividerSizeGet1 = 0;
                    if (ViewModelDividerSize != null) {
                        ViewModelDividerSizeGet1 = ViewModelDividerSize.get();
                    }

                // Span count is fixed at 1 to match the one-column grid; null observables give a
                // size and colour of 0.
                viewModelDivider = ItemDecorations.both(1, ViewModelDividerSizeGet1, ViewModelDividerColorGet0);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full invalidation reaches here; a new view model alone does not reset the
            // layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Applied under the same 0x1e mask that rebuilt the decoration, so the divider on
            // screen is always the one just computed.
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelDivider);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs under the same 0x19 mask that read the list and the item binding, so the
            // adapter's layout rule and data always come from one view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemView, viewModelObservableList, null, null, null);
        }
    }
}
