/*
 * Data binding for a screen whose root and three id-tagged views are collected into a four-slot
 * array, from which the constructor hands the indicator, title bar and pager to the superclass
 * fields. Only the viewModel variable can be set; it is stored and reported through
 * notifyPropertyChanged, and no observable is registered, so each binding pass only clears the
 * dirty flags. Flag 0x1 means the view model was set and 0x2 means full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeMineDetailIntegralViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;

/**
 * Binds the points-detail screen (home_act_mine_detail_integral): title bar, tab indicator and the
 * pager of record lists. No view takes a value from the view model.
 */
public class HomeMineDetailIntegralBindingImpl extends HomeMineDetailIntegralBinding {
    /**
     * Maps each view id to its slot in the bindings array: title bar 1, indicator 2, pager 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    /**
     * Starts at -1, every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public HomeMineDetailIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root in slot 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeMineDetailIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0, (MagicIndicator) bindings[2], (TitleBar) bindings[1], (ViewPager) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any flags rather than adding to them, since a full rebind covers the view
            // model change as well.
            mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((HomeMineDetailIntegralViewModel) variable);
            return true;
        }
        // Any other id returns false, telling the caller this layout has no such variable.
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeMineDetailIntegralViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false once a pass has run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
