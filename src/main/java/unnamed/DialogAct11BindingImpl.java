/*
 * Binds a dialog layout made of a root RelativeLayout and one ImageView, with no variables and no
 * observed fields. The public constructor maps the view tree into a two-slot array, hands both
 * views to the superclass, then calls invalidateAll. invalidateAll sets the dirty mark and asks
 * ViewDataBinding to rebind. hasPendingBindings reports that mark until executeBindings clears it,
 * and no view is changed in between.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import me.alvino.mvvmhabit.R;

public class DialogAct11BindingImpl extends DialogAct11Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only iv_image gets a slot here (index 1); the root RelativeLayout takes index 0, which
        // is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.iv_image, 1);
    }
    /**
     * Starts as all bits set so the binding counts as pending before the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogAct11BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogAct11BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Clears the root's layout tag before the binding's own root tag is set on the next line.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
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
        // Returns true for any id and stores nothing.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, so a rebind leaves every view as inflated.
            mDirtyFlags = 0;
        }
    }
}
