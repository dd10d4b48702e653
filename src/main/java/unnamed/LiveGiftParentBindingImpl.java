/*
 * Concrete binding for the gift parent layout. It finds six views by id and hands them to the base
 * class, and it has no variables, observables or expressions. A bind pass only clears the dirty
 * flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;

/**
 * Binding of fragment_gift_parent; the fragment drives its views itself, so nothing is bound.
 */
public class LiveGiftParentBindingImpl extends LiveGiftParentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers 1 to 6 have to line up with the cast order in the private constructor; slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.current_level_switcher, 4);
        sViewsWithIds.put(R.id.next_level_switcher, 5);
        sViewsWithIds.put(R.id.exp_gain_text, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LiveGiftParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LiveGiftParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot number registered above, so changing a view type or its
        // slot means changing both places.
        super(bindingComponent, root, 0, (MagicIndicator) bindings[1], (ViewPager) bindings[2],
                (ProgressBar) bindings[3], (TextSwitcher) bindings[4], (TextSwitcher) bindings[5],
                (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a single empty bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as not consumed, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never called with a registration, since the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to apply; this pass only lets `hasPendingBindings` become false.
            mDirtyFlags = 0;
        }
    }
}
