/*
 * Data-binding class for an activity layout whose root RelativeLayout, a FrameLayout and a
 * ViewStub are collected into a three-slot bindings array. The ViewStub is wrapped in a
 * ViewStubProxy that points back to this binding, so a binding inflated from the stub can be run
 * from executeBindings. A long flag word guarded by this object's lock tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. The view model is
 * only stored and never pushed into any view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;

public class RoomAnchorParentBinding extends ActivityAnchorLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The ids map to bindings slots 1 and 2; slot 0 holds the root layout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_replace, 1);
        viewIdMap.put(R.id.vs_surprised, 2);
    }

    /**
     * Starts at -1, so bindings count as pending before the first executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public RoomAnchorParentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 matches the three slots used: the root, the FrameLayout and the ViewStub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The stub has a binding only after it has been inflated; until then there is nothing to
        // run.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only a variable id equal to BR.viewModel is accepted. Any other id
        // returns false and leaves the view model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.room.ui.model.RoomAnchorParentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.room.ui.model.RoomAnchorParentViewModel ViewModel) {
        // Storing the view model sets no dirty flag and requests no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never schedule a rebind.
        return false;
    }

    private RoomAnchorParentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[2])
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the proxy to this binding so a layout inflated later from the stub is tied back to
        // it.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // Sets the flags and schedules the first executeBindings.
        invalidateAll();
    }

}
