/*
 * Data-binding class for a layout whose single mapped view, a LiveAnchorRoomUI, sits at index 0 of
 * the bindings array. The public constructor collects the views through mapBindings, and the
 * private one passes them to the superclass, clears the view tag and schedules a first rebind. A
 * long flag word tracks pending work: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it, each under this object's lock. The view model is only stored and is
 * never pushed into any view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.liveav.BR;

public class RoomAnchorBinding extends FragmentAnchorRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public RoomAnchorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the bindings array; with no included layouts and no id map, only tagged
        // views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending work; requestRebind then schedules executeBindings,
            // which resets it to 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only a variable id equal to BR.viewModel is accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.room.ui.model.RoomAnchorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.room.ui.model.RoomAnchorViewModel ViewModel) {
        // Storing the view model sets no dirty flag and requests no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    private RoomAnchorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.alvino.liveroom.ui.room.module.LiveAnchorRoomUI) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view.
        this.anchorRoom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
