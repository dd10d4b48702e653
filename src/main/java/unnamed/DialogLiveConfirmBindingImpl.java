/*
 * Binding for the confirm dialog. Its layout has a title, content text, a confirm button and a
 * cancel button. The views are looked up once by id and handed to the superclass. The dialog has
 * no variables and no observed fields, so a rebind only clears the dirty flags and writes nothing
 * to the views. The dirty flags are read and written only under the instance lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.alvino.mvvmhabit.R;

/**
 * 确认弹窗
 */
public class DialogLiveConfirmBindingImpl extends DialogLiveConfirmBinding {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 4 hold the views; slot 0 is left for the root, which gives the array a size
        // of 5.
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_content, 2);
        viewIds.put(R.id.tv_btn_confirm, 3);
        viewIds.put(R.id.tv_cancel, 4);
    }

    /**
     * Starts at -1, all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * The 5 must equal the number of slots: the root plus the four mapped ids.
     */
    public DialogLiveConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private DialogLiveConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 3, 4, 2, 1 (confirm, cancel, content, title), which must match the
        // parameter order of the superclass constructor.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Slot 0 is the root RelativeLayout that mapBindings found.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit is used, because there is nothing finer to track.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, including the initial -1, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every id even though nothing is stored, because this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, since no expressions are bound to the views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
