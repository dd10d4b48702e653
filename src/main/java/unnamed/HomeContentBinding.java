/*
 * Binds a home content layout of a root frame, a RecyclerView and a refresh layout to a
 * HomeContentViewModel, turning three observable integers on the model into an item decoration for
 * the list. Setting the view model, or a change to one of its watched observables, only records a
 * bit in mDirtyFlags under the object's lock and asks the base binding to rebind. The view work
 * happens later in executeBindings. That method takes and clears the bits, re-registers the three
 * observables in slots 0 to 2 so onFieldChange hears of their next change, reads their values and
 * hands the result of ItemDecorations.both to RecyclerViewBindingAdapter.setLineManager.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeContentViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations.ItemDecorationCreator;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;

public class HomeContentBinding extends HomeContentBaseBinding {

    @Nullable
    private static final IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Maps view ids to slots of the bindings array; its one entry puts the refresh layout at slot
     * 2, which the private constructor casts and passes to the base.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.bgr_home_refresh, 2);
    }

    @NonNull
    private final FrameLayout rootFrame;
    // 0x1: column, 0x2: divider color, 0x4: divider size, 0x8: view model, 0x10: full rebind
    private long mDirtyFlags = -1;

    public HomeContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private HomeContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, matching onFieldChange cases 0 to 2 and the
        // updateRegistration calls in executeBindings; bindings slot 1 is the RecyclerView.
        super(bindingComponent, root, 3
                , (BGARefreshLayout) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets a decoration even with no model, when all
        // three values are 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: bit 0x10 alone falls in the 0x1f mask, so it forces the
            // whole recompute.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeContentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeContentViewModel ViewModel) {
        // The field is written before the dirty bit, so the pass that consumes bit 0x8 reads this
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 spanCount, 1 backgroundColor, 2
        // itemSpacing; returning true lets the base binding schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelColumnObservable((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelColumnObservable(ObservableInt ViewModelColumnObservable, int fieldId) {
        // Only BR._all, which a plain set() on an ObservableInt reports, marks the bit; any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the setters' lock, so a change arriving
            // mid-pass sets a fresh bit and earns another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelColumnObservableGet = 0;
        int ViewModelDividerColorGet = 0;
        int ViewModelDividerSizeGet = 0;
        HomeContentViewModel ViewModel = viewModel;
        ObservableInt ViewModelColumnObservable = null;
        ObservableInt ViewModelDividerColor = null;
        ObservableInt ViewModelDividerSize = null;
        ItemDecorationCreator recyclerViewLineManage = null;

        // Any dirty bit recomputes all three values, since one decoration is built from all of
        // them.
        if ((dirtyFlags & 0x1fL) != 0) {

            if (ViewModel != null) {
                ViewModelColumnObservable = ViewModel.spanCount;
                ViewModelDividerColor = ViewModel.backgroundColor;
                ViewModelDividerSize = ViewModel.itemSpacing;
            }
            // Moves the listeners onto the current model's observables; with a null model or a
            // null observable, the previous listener in that slot is dropped.
            updateRegistration(0, ViewModelColumnObservable);
            updateRegistration(1, ViewModelDividerColor);
            updateRegistration(2, ViewModelDividerSize);

            if (ViewModelColumnObservable != null) {
                ViewModelColumnObservableGet = ViewModelColumnObservable.get();
            }
            if (ViewModelDividerColor != null) {
                ViewModelDividerColorGet = ViewModelDividerColor.get();
            }
            if (ViewModelDividerSize != null) {
                ViewModelDividerSizeGet = ViewModelDividerSize.get();
            }

            // Argument order is column count, spacing, color; spanCount 2, itemSpacing 10 and
            // backgroundColor c give both(2, 10, c), and a null model gives both(0, 0, 0).
            recyclerViewLineManage = ItemDecorations.both(ViewModelColumnObservableGet, ViewModelDividerSizeGet, ViewModelDividerColorGet);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, recyclerViewLineManage);
        }
    }
}
