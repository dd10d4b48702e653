/*
 * Binds the share dialog layout's views into the fields of ShareVideoDialogBinding. The static id
 * table gives each view id a slot, mapBindings fills an array of 17 slots from it, and the private
 * constructor casts each slot to its field type. The layout declares no variables, so the dirty
 * flag only records that a rebind was requested, and executeBindings just clears it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import me.alvino.mvvmhabit.R;

public class ShareVideoDialogBindingImpl extends ShareVideoDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 16 come from this table and the root takes slot 0, which makes the 17 passed to
     * mapBindings; adding a view means raising that count and adding a cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.space_view, 1);
        sViewsWithIds.put(R.id.ll_share_, 2);
        sViewsWithIds.put(R.id.ll_share_wechat, 3);
        sViewsWithIds.put(R.id.ll_we_chat_group, 4);
        sViewsWithIds.put(R.id.ll_share_qq, 5);
        sViewsWithIds.put(R.id.ll_share, 6);
        sViewsWithIds.put(R.id.ll_save, 7);
        sViewsWithIds.put(R.id.ll_copy, 8);
        sViewsWithIds.put(R.id.ll_copy_share, 9);
        sViewsWithIds.put(R.id.iv_copy_share, 10);
        sViewsWithIds.put(R.id.tv_copy_share, 11);
        sViewsWithIds.put(R.id.ll_report, 12);
        sViewsWithIds.put(R.id.iv_report, 13);
        sViewsWithIds.put(R.id.tv_report, 14);
        sViewsWithIds.put(R.id.tv_close, 15);
        sViewsWithIds.put(R.id.view_line, 16);
    }

    public ShareVideoDialogBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ShareVideoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order, so each cast must match
        // the view at that slot; for example, slot 10 (iv_copy_share) must be an ImageView or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            );
        // Slot 0 is the root layout, which is not in the id table; its tag is cleared once it is
        // bound.
        this.shareOptionLayout10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value with a single bit; any nonzero value
                // counts as a pending rebind.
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
        // The layout has no variables, so any id is reported as set and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, executing only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
