/*
 * Draws the divider layout of a drawer's RecyclerView from a LiveDrawerModel. The model's
 * backgroundColor, spanCount and itemSpace ObservableInts are combined by ItemDecorations.both
 * into one decoration creator, which RecyclerViewBindingAdapter.setLineManager applies. A change
 * on one of those observables comes in through onFieldChange and sets a bit in dirtyFlags.
 * executeBindings later takes and clears those bits under the lock, re-registers the three
 * observables and applies the decoration again. setViewModel and invalidateAll also set bits and
 * request a rebind, and the constructor calls invalidateAll so the first bind does a full pass.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveDrawerModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;

public class LiveDrawerBinding extends LiveRoomDrawerBinding
{

    /**
     * No included layouts; passed as null to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array mapBindings returns; slots 2, 3 and 4 come from these
     * ids, while slots 0 and 1 have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(com.alvino.liveav.R.id.bgr_drawer_refresh, 2);
        sViewsWithIds.put(R.id.msv_scroll, 3);
        sViewsWithIds.put(com.alvino.liveav.R.id.ll_content, 4);
    }

    @NonNull
    private final LinearLayout layout;
    // bits: 0x1 divider color, 0x2 columns, 0x4 divider size, 0x8 view model, 0x10 invalidate all
    private long dirtyFlags = -1L;

    public LiveDrawerBinding(@Nullable DataBindingComponent component, @NonNull View view)
    {
        // 5 is the size of the bindings array, matching slots 0 to 4 read by the private
        // constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, sViewsWithIds));
    }

    private LiveDrawerBinding(DataBindingComponent component, View view, Object[] bindings)
    {
        // 3 is the number of observables tracked, matching local ids 0, 1 and 2 used in
        // updateRegistration and onFieldChange.
        super(component, view, 3
          , (BGARefreshLayout) bindings[2], (LinearLayout) bindings[4], (ScrollView) bindings[3]
          , (RecyclerView) bindings[1]
        );
        layout = (LinearLayout) bindings[0];
        layout.setTag(null);
        recyclerView.setTag(null);
        setRootTag(view);
        // Forces the first executeBindings to run the whole block, since 0x10 falls inside the
        // 0x1f mask.
        invalidateAll();
    }

    private boolean onChangeViewModelColumnsObservable(ObservableInt ViewModelColumnsObservable,
      int fieldId)
    {
        // Only a BR._all notification marks the columns bit; returning true tells the caller a
        // rebind is needed, while any other field id is ignored and returns false.
        if(fieldId == com.alvino.liveav.BR._all)
        {
            synchronized(this)
            {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId)
    {
        if(fieldId == com.alvino.liveav.BR._all)
        {
            synchronized(this)
            {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId)
    {
        if(fieldId == com.alvino.liveav.BR._all)
        {
            synchronized(this)
            {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized(this)
        {
            // Snapshot and reset under the lock, so a change that arrives during this pass sets
            // bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.alvino.liveroom.ui.viewModel.LiveDrawerModel viewModel = this.viewModel;
        int viewModelDividerColorGet = 0;
        ItemDecorations.ItemDecorationCreator viewModelCreatorGet = null;
        int viewModelDividerSizeGet = 0;
        int viewModelColumnsGet = 0;
        ObservableInt viewModelDividerColor = null;
        ObservableInt viewModelColumnsObservable = null;
        ObservableInt viewModelDividerSize = null;

        // 0x1f covers all five bits, so any change recomputes all three values together, because
        // ItemDecorations.both needs all of them; for example a color-only change gives 0x1 & 0x1f
        // = 0x1 and the whole block runs.
        if((dirtyFlags & 0x1fL) != 0)
        {
            if(viewModel != null)
            {
                viewModelDividerColor = viewModel.backgroundColor;
                viewModelColumnsObservable = viewModel.spanCount;
                viewModelDividerSize = viewModel.itemSpace;
            }
            // Registered even when the locals are still null, so with no view model no observable
            // of an earlier model stays registered under these ids.
            updateRegistration(0, viewModelDividerColor);
            updateRegistration(1, viewModelColumnsObservable);
            updateRegistration(2, viewModelDividerSize);


            // A missing observable leaves its value at 0, so ItemDecorations.both then receives 0
            // for that column count, size or color.
            if(viewModelDividerColor != null)
            {
                viewModelDividerColorGet = viewModelDividerColor.get();
            }
            if(viewModelColumnsObservable != null)
            {
                viewModelColumnsGet = viewModelColumnsObservable.get();
            }
            if(viewModelDividerSize != null)
            {
                viewModelDividerSizeGet = viewModelDividerSize.get();
            }


            viewModelCreatorGet = ItemDecorations.both(viewModelColumnsGet, viewModelDividerSizeGet, viewModelDividerColorGet);
        }
        // Same mask as above, so the creator passed here has just been computed in this pass.
        if((dirtyFlags & 0x1fL) != 0)
        {

            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelCreatorGet);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Any nonzero bit, including the 0x10 set by invalidateAll, counts as pending.
            if(dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Plain assignment rather than OR replaces any pending bits with 0x10, which still
            // triggers the full recompute.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the index given to updateRegistration: 0 divider color, 1 columns, 2
        // divider size.
        switch(localFieldId)
        {
            case 0:
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelColumnsObservable((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not handled.
        if(com.alvino.liveav.BR.viewModel == variableId)
        {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveDrawerModel) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveDrawerModel ViewModel)
    {
        this.viewModel = ViewModel;
        synchronized(this)
        {
            // Bit 0x8 lies inside 0x1f, so a new model recomputes the decoration even if no
            // observable fired.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.alvino.liveav.BR.viewModel);
        super.requestRebind();
    }

}
