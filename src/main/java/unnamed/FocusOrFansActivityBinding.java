/*
 * Wraps a layout whose root LinearLayout holds a TitleBar, a MagicIndicator and a ViewPager, and
 * holds a LiveFocusOrFansActViewModel through Android data binding without binding any expression
 * to it. The constructor finds the views, hands the three id-mapped ones to the superclass and
 * calls invalidateAll. invalidateAll marks the binding dirty and asks the framework for a pass.
 * That pass, executeBindings, only clears the dirty state again.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;

public class FocusOrFansActivityBinding extends AbstractFocusOrFansActivityBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These are slot indices in the array built by mapBindings; slot 0 is the root, so the
        // constructor asks for four slots.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // we initialize each binding to invalidate on start
    private long mDirtyFlags = -1L;

    public FocusOrFansActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FocusOrFansActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are registered, so onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (MagicIndicator) bindings[2]
                , (TitleBar) bindings[1]
                , (ViewPager) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit; while any bit is set, hasPendingBindings reports
            // true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveFocusOrFansActViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveFocusOrFansActViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view in this layout depends on the view model, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
