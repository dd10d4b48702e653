/*
 * Binds a layout whose root is a ConstraintLayout holding one RecyclerView, which the base class
 * receives from slot 1. The constructor maps the views, then invalidateAll marks the binding dirty
 * and requests a rebind. executeBindings later only clears the flags, because no view here reads
 * the view model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveGiftBackpackPanelViewModel;

public class GiftListBinding3 extends GiftListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps R.id.rlv_gift to slot 1 of the array that mapBindings fills; slot 0 is the root
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlv_gift, 1);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public GiftListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GiftListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots exist, which is why onFieldChange returns false for
        // every id.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id held in BR.viewModel is accepted. Any other id returns false
        // and leaves the view model as it was.
        if (BR.viewModel == variableId) {
            setViewModel((LiveGiftBackpackPanelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveGiftBackpackPanelViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
