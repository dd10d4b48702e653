/*
 * Data-binding class for a dialog layout. It maps twelve view ids to slots in a 13-element array,
 * with slot 0 for the root, and hands the views to the superclass constructor. It then tracks
 * pending work through a dirty-flag bitmask guarded by synchronized blocks. Setting the viewModel
 * variable only stores it, and executeBindings only clears the flags, so no view is written from
 * the model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.mvvm.widget.dialog.cloud.DialogCreateWarehouse;

import me.alvino.mvvmhabit.BR;
import me.alvino.mvvmhabit.R;

public class CreateWarehouseDialogBinding extends DialogIntegralStorehouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the view's slot in the bindings array; slot 0 is taken by the root, which
        // is why the map starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_view, 1);
        sViewsWithIds.put(R.id.rl_dialog, 2);
        sViewsWithIds.put(R.id.ll_dialog, 3);
        sViewsWithIds.put(R.id.ll_create, 4);
        sViewsWithIds.put(R.id.tv_close, 5);
        sViewsWithIds.put(R.id.tv_top_up, 6);
        sViewsWithIds.put(R.id.tv_warehouse_title, 7);
        sViewsWithIds.put(R.id.tv_integral, 8);
        sViewsWithIds.put(R.id.cl_input_num, 9);
        sViewsWithIds.put(R.id.tv_warehouse_num, 10);
        sViewsWithIds.put(R.id.tv_btn_confirm, 11);
        sViewsWithIds.put(R.id.iv_goods_img, 12);
    }

    public CreateWarehouseDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills 13 slots: the root plus the 12 ids
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CreateWarehouseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type in the superclass constructor's parameter order, so
        // reordering a cast breaks the binding; the 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (com.alvino.mvvm.widget.edittext.ClearEditText) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.alvino.mvvm.widget.NoDoubleClickTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // thirdLayout is bindings[0], the root; its tag is cleared before setRootTag.
        thirdLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only whether the value is nonzero matters to hasPendingBindings; bit 0x2 is the
                // single flag this binding uses.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not handled here.
        if (BR.viewModel == variableId) {
            setViewModel((DialogCreateWarehouse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DialogCreateWarehouse ViewModel) {
        // Does not touch mDirtyFlags or request a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work done, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
