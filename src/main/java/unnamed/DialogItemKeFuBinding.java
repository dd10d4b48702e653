/*
 * Binding for a one-view layout whose work is limited to a dirty-flag cycle. The flags start at
 * -1. invalidateAll sets them to 1 and requests a rebind, executeBindings clears them to 0, and
 * hasPendingBindings reports any nonzero value.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for dialog_item_ke_fu, whose root is the row's only view, a TextView. The layout
 * declares no variables, so nothing is bound.
 */
public class DialogItemKeFuBinding extends DialogItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No ids are mapped, so mapBindings fills only the root slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 makes the binding count as pending before the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public DialogItemKeFuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root, which is passed up as the parent's TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DialogItemKeFuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written and read only under the lock on this.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id reports true, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
