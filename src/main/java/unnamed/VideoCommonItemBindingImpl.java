/*
 * Binds a layout whose root is a single item view and that has no binding expressions. It keeps
 * the view model reference but registers no observable fields, and executeBindings only clears the
 * dirty bits without writing to the view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.liveav.BR;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchCommonItemViewModel;

public class VideoCommonItemBindingImpl extends VideoCommonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null map means no views are located by id; only the tagged root is found.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public VideoCommonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, the root item view, which is also the only view this binding holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VideoCommonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which matches an onFieldChange that reports no change
        // for any input.
        super(bindingComponent, root, 0
            , (com.alvino.liveroom.widget.item.VideoItem) bindings[0]
            );
        // Clears the tag that mapBindings matched the root view by.
        this.videoItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the pass it triggers still writes nothing to the
                // view.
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
        // Any id other than BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.videoplayback.viewModel.VideoSearchCommonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoSearchCommonItemViewModel ViewModel) {
        // Only the reference is stored: no bit is set, no property change is sent and no rebind is
        // requested, so hasPendingBindings is unchanged.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the pass's only effect, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
