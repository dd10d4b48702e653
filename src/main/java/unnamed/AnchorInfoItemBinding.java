/*
 * Gives typed references to the views of one inflated layout: the public constructor collects the
 * root and fifteen id-tagged children into an array, and the private one casts each slot into a
 * superclass field. No variables or observed fields exist, so the binding methods only move a
 * single dirty bit. invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it under the instance lock.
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
import android.widget.TextView;

import com.alvino.mvvm.widget.RoundImageView;

import me.alvino.mvvmhabit.R;

public class AnchorInfoItemBinding extends FocusOrFansDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is the root, so the
     * children take slots 1 to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.space_view, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_level, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.tv_id, 5);
        sViewsWithIds.put(R.id.tv_focus, 6);
        sViewsWithIds.put(R.id.tv_fans, 7);
        sViewsWithIds.put(R.id.tv_income, 8);
        sViewsWithIds.put(R.id.tv_spending, 9);
        sViewsWithIds.put(R.id.ll_btn, 10);
        sViewsWithIds.put(R.id.tv_enter_live, 11);
        sViewsWithIds.put(R.id.tv_cut_line, 12);
        sViewsWithIds.put(R.id.tv_btn, 13);
        sViewsWithIds.put(R.id.iv_head, 14);
        sViewsWithIds.put(R.id.head_vip, 15);
    }

    public AnchorInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 must cover slot 15, the highest one in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AnchorInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange tracking none. Each
        // slot is cast to the type the superclass expects at that argument position, so the slots
        // and the argument order must change together.
        super(bindingComponent, root, 0
            , (ImageView) bindings[15]
            , (RoundImageView) bindings[14]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[0]
            , (View) bindings[1]
            , (TextView) bindings[13]
            , (View) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            );
        // fansLayout is the root at slot 0; its tag is cleared before setRootTag stores this
        // binding on the root.
        this.fansLayout.setTag(null);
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
        // Nothing is stored, and any id and value, null included, is reported as set.
        boolean variableSet = true;
        return variableSet;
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
