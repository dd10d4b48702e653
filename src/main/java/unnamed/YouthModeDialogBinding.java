/*
 * Gives typed references to the nine views of one inflated dialog layout. The public constructor
 * collects the root and eight id-tagged children into an array, and the private one casts them
 * into superclass fields and keeps the root in dialogRoot. No variables or observed fields exist,
 * so invalidateAll sets one dirty bit, executeBindings clears it, and hasPendingBindings reads it
 * under the instance lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.alvino.mvvmhabit.R;

public class YouthModeDialogBinding extends ShareNonageProjectDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and the children take slots 1 to 8, which is why mapBindings is asked for
     * 9 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id dialog_root sits in slot 1 and is cast to LinearLayout; it is not the
        // RelativeLayout root in slot 0.
        sViewsWithIds.put(R.id.dialog_root, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.dialog_title, 5);
        sViewsWithIds.put(R.id.dialog_content, 6);
        sViewsWithIds.put(R.id.tv_set_youth_type, 7);
        sViewsWithIds.put(R.id.tv_commit, 8);
    }
    @NonNull
    private final RelativeLayout dialogRoot;

    public YouthModeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private YouthModeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // The root is not among the superclass arguments, so it is held here. Its tag is cleared
        // before setRootTag attaches this binding to the root.
        this.dialogRoot = (RelativeLayout) bindings[0];
        this.dialogRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x1 and schedules the first rebind, so
        // hasPendingBindings is true until executeBindings runs.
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
        // Nothing is stored, and any id and value, null included, counts as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole rebind, because this binding writes no view value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
