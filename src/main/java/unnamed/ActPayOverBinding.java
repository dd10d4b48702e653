/*
 * The public constructor has mapBindings fill a one-slot array with the root LinearLayout; the
 * private one keeps it, tags the root and calls invalidateAll so that a first pass is scheduled.
 * Each later pass only clears the flag, because there is nothing to read or to apply.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of shopping_act_pay_over, whose only mapped view is the root LinearLayout. It has no variables, so
 * executeBindings only clears the dirty flag.
 */
public class ActPayOverBinding extends PayOverActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so that every bit is set, until invalidateAll in the constructor narrows it to
     * 1; 0 means that no pass is pending.
     */
    private long mDirtyFlags = -1L;

    public ActPayOverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActPayOverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Every method reads or writes the flag under this same lock, so this reset cannot
        // interleave with invalidateAll setting it.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return false||mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings, which sets the flag back to 0 and so makes hasPendingBindings
        // false again.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, final Object o, int fieldId) {
        // No observable is ever registered (the local field count is 0), so nothing can mark this
        // binding dirty.
        return false;
    }


    /**
     * Stores nothing, and the result is true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


}
