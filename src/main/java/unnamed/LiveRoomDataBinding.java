/*
 * Concrete data-binding class that builds a DialogVideoSelectedBinding from an inflated root.
 * mapBindings fills a five-slot array in which viewIdMap places the views with the four listed ids
 * at slots 1 to 4. The private constructor hands those slots to the superclass in its parameter
 * order. It binds no variables and observes no fields, so a rebind only clears the dirty flag.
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

import com.alvino.main.R;

public class LiveRoomDataBinding extends DialogVideoSelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // The values are slot indexes in the array built by mapBindings: space_view 1, tv_live 2,
        // tv_video 3, iv_close 4.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.space_view, 1);
        viewIdMap.put(R.id.tv_live, 2);
        viewIdMap.put(R.id.tv_video, 3);
        viewIdMap.put(R.id.iv_close, 4);
    }

    public LiveRoomDataBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 5 is the array size, one slot for each index 0 to 4 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private LiveRoomDataBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order differs from the superclass parameter order: slot 4 (iv_close) comes first
        // and slot 0 is passed as the LinearLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (LinearLayout) bindings[0],
                (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.llContainer.setTag((Object) null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only resets the flag that
            // hasPendingBindings reads.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and requestRebind then schedules
            // executeBindings, which resets it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any id but stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }
}
