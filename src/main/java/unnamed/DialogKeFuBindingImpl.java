/*
 * Data binding for a dialog layout with no bound variables. The constructor maps three views from
 * the root: the root LinearLayout at slot 0, a spacer view at slot 1 and a LinearLayout at slot 2.
 * It passes them to the base class, tags the root and marks the binding dirty. executeBindings
 * only clears the dirty flag, because there are no expressions to evaluate.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import me.alvino.mvvmhabit.R;

public class DialogKeFuBindingImpl extends DialogKeFuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The number given to each id is its slot in the bindings array that mapBindings fills,
        // and the private constructor reads slots 1 and 2 by the same numbers, so the two must
        // stay in step.
        sViewsWithIds.put(R.id.space_view, 1);
        sViewsWithIds.put(R.id.ll_add, 2);
    }

    /**
     * Starts nonzero, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;


    public DialogKeFuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: one slot for the root plus the two ids registered
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DialogKeFuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (View) bindings[1]
            );
        // Clears the tag on topLayout, the root, before setRootTag tags root with this binding.
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
