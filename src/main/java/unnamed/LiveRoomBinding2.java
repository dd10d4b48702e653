/*
 * Implements the live-room binding for a layout with no variables and no observed fields. A static
 * table maps six view ids to slots 1 through 6, and slot 0 holds the root. The public constructor
 * lets ViewDataBinding fill a seven-slot array from the view tree. The private constructor casts
 * the slots to the parent's view types. Because nothing is bound, the dirty-flag methods only
 * track whether a rebind is pending.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvino.liveav.R;

public class LiveRoomBinding2 extends LiveRoomBinding {

    /**
     * Null, because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexById;

    static {
        // Each slot number is an index into the array that mapBindings returns. For example, the
        // back button maps to 4, so bindings[4] is cast to ImageButton in the private constructor.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.guideline, 1);
        viewIndexById.put(R.id.rtmproom_fragment_container, 2);
        viewIndexById.put(R.id.liveroom_title_textview, 3);
        viewIndexById.put(R.id.liveroom_back_button, 4);
        viewIndexById.put(R.id.liveroom_global_log_container, 5);
        viewIndexById.put(R.id.liveroom_global_log_textview, 6);
    }

    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true until executeBindings runs
     * for the first time.
     */
    private long                    dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The 7 is the array size: slot 0 for the root plus the six mapped ids.
     */
    public LiveRoomBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includedLayouts, viewIndexById));
    }

    /**
     * No variables are bound, so executing only clears the pending flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * The flags are read under the same lock that executeBindings and invalidateAll use to write
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a nonzero flag and then schedules a rebind through the library.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private LiveRoomBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The parent takes zero local fields, and the slots are passed in the parent's parameter
        // order, not in slot order: 1, 4, 5, 6, 3, 2.
        super(component, root,0
                , (Guideline) bindings[1]
                , (ImageButton) bindings[4]
                , (ScrollView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[2]
        );
        // Clearing the root's tag before setRootTag keeps the root's tag in the form that
        // ViewDataBinding sets.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind as soon as it is built.
        invalidateAll();
    }

    /**
     * With zero observed fields, no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and stores nothing, since this binding has no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
