/*
 * Concrete binding for a layout whose only mapped view is its root LinearLayout and which binds no
 * values: invalidation sets a dirty flag and execution clears it, with nothing else to update.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ShoppingItemAddressBindingImpl extends ShoppingItemAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so the binding reports pending work even before the
     * constructor's invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public ShoppingItemAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view1) {
        // mapBindings scans for one view, so bindings[0] is the root LinearLayout.
        this(bindingComponent, view1, ViewDataBinding.mapBindings(bindingComponent, view1, 1, sIncludes, sViewsWithIds));
    }

    private ShoppingItemAddressBindingImpl(DataBindingComponent bindingComponent, View view1, Object[] bindings) {
        super(bindingComponent, view1, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can store this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(view1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            return false||mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, final Object o, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and reports it as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }


}
