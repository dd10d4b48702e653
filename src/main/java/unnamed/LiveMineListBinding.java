/*
 * Data-binding implementation that turns three ObservableInt fields of LiveMineListViewModel
 * (spanCount, backgroundColor, dividerWidth) into a divider decoration on the RecyclerView. Views
 * are resolved once by mapBindings and passed to the parent. A new view model, or a change to any
 * of the three observables, sets a bit in dirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock, re-registers listeners on the current observables
 * and rebuilds the decoration. Bits: 0x1 spanCount, 0x2 backgroundColor, 0x4 dividerWidth, 0x8
 * view model, 0x10 full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMineListViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.widget.banner.Banner;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public class LiveMineListBinding extends FragmentMineLiveListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view that has an id to its slot in the bindings array; slot 0 is the root and slot
     * 1 the RecyclerView handed to the parent.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bgr_home_refresh, 2);
        viewsWithIds.put(R.id.scroll_view, 3);
        viewsWithIds.put(R.id.banner_head, 4);
        viewsWithIds.put(R.id.banner_count, 5);
        viewsWithIds.put(R.id.ssv_state, 6);
    }
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10.
     */
    private long dirtyFlags = -1;

    public LiveMineListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, index 0 to 6, all consumed by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private LiveMineListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding watches, matching local ids 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[5]
                , (Banner) bindings[4]
                , (BGARefreshLayout) bindings[2]
                , (ScrollView) bindings[3]
                , (SimpleMultiStateView) bindings[6]
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass once the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((LiveMineListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveMineListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Observers of this binding see the new view model, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local ids follow the order of the updateRegistration calls in executeBindings: 0
                // spanCount, 1 backgroundColor, 2 dividerWidth.
                return onChangeViewModelColumnObservable((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelColumnObservable(ObservableInt ViewModelColumnObservable, int fieldId) {
        // ObservableInt.set reports its change as BR._all, so any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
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

    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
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
            dirtyFlags = this.dirtyFlags;
            // Because the flags are taken and zeroed under the lock, a change that arrives during
            // this pass sets fresh bits and causes another pass.
            this.dirtyFlags = 0;
        }
        ObservableInt ViewModelColumnObservable = null;
        com.alvino.liveroom.ui.viewModel.LiveMineListViewModel viewModel = this.viewModel;
        ObservableInt ViewModelDividerColor = null;
        ItemDecorations.LineManagerFactory viewModelDivider = null;
        ObservableInt ViewModelDividerSize = null;

        // Any of the five bits leads to the same work: all three values are re-read and the
        // decoration is rebuilt.
        if ((dirtyFlags & 0x1fL) != 0) {


                // With no view model, the three locals stay null and the values read below default
                // to 0.
                if (viewModel != null) {
                    // read viewModel.spanCount
                    ViewModelColumnObservable = viewModel.spanCount;
                    // read viewModel.backgroundColor
                    ViewModelDividerColor = viewModel.backgroundColor;
                    // read viewModel.dividerWidth
                    ViewModelDividerSize = viewModel.dividerWidth;
                }
                // Keeps listeners on the current observables; passing null drops the listener on a
                // previous view model's observable.
                updateRegistration(0, ViewModelColumnObservable);
                updateRegistration(1, ViewModelDividerColor);
                updateRegistration(2, ViewModelDividerSize);


                // read ViewModelColumnObservable.get()
                int ViewModelColumnObservableGet0 = 0;
                if (ViewModelColumnObservable != null) {
                    ViewModelColumnObservableGet0 = ViewModelColumnObservable.get();
                }
                // read ViewModelDividerColor.get()
                int ViewModelDividerColorGet1 = 0;
                if (ViewModelDividerColor != null) {
                    ViewModelDividerColorGet1 = ViewModelDividerColor.get();
                }
                // read ViewModelDividerSize.get()
                int ViewModelDividerSizeGet2 = 0;
                if (ViewModelDividerSize != null) {
                    ViewModelDividerSizeGet2 = ViewModelDividerSize.get();
                }

            // Arguments are span count, divider size and colour; e.g. a null view model gives
            // both(0, 0, 0).
            viewModelDivider = ItemDecorations.both(ViewModelColumnObservableGet0, ViewModelDividerSizeGet2, ViewModelDividerColorGet1);
        }
        // batch finished

        if ((dirtyFlags & 0x1fL) != 0) {
            // Guarded by the same mask, so the decoration is applied every time it was recomputed.
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelDivider);
        }
    }
}
