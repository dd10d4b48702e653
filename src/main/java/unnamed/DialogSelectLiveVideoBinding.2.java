package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import me.alvino.mvvmhabit.R;

public class DialogSelectLiveVideoBinding extends SelectLiveVideoDialogBinding {

    /**
     * Null means this layout has no included sub-layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so these numbers start at
     * 1 and must match the indexes read in the constructor.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Starting at -1 makes hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewIds.put(R.id.space_view, 1);
        sViewIds.put(R.id.ll_live, 2);
        sViewIds.put(R.id.ll_live_go, 3);
        sViewIds.put(R.id.ll_video, 4);
        sViewIds.put(R.id.tv_close, 5);
        sViewIds.put(R.id.view_line, 6);
    }

    public DialogSelectLiveVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 7: the root plus the six views registered in sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }
    private DialogSelectLiveVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[6]
        );
        this.llBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because this binding has no variables or observed
                // fields.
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
            // There are no expressions to evaluate, so binding only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
}
