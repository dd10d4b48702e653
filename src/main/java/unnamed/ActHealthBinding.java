/*
 * Binding of a health layout whose two custom widgets are looked up by id, while the
 * HealthViewModel variable is stored but bound into nothing. The public constructor maps the root
 * and the two widgets, and the private one hands them to the base. invalidateAll schedules one
 * pass, and that pass only clears the dirty flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.alvino.health.BindingVariables;
import com.alvino.health.R;
import com.alvino.health.ui.viewmodel.HealthViewModel;
import com.alvino.health.ui.widget.CircularLayout;
import com.alvino.health.ui.widget.SpiderWebScoreView;

/**
 * Binding for act_health. The layout binds no expressions; the two widgets are found by id and
 * filled by HealthScoreActivity.
 */
public class ActHealthBinding extends HealthActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 holds the SpiderWebScoreView and index 2 the CircularLayout; the private
        // constructor passes them to the base in the reverse order, so the indices here and the
        // casts there must change together.
        sViewsWithIds.put(R.id.spider_web_score_view, 1);
        sViewsWithIds.put(R.id.circular_layout, 2);
    }

    /**
     * Starts at -1 so that every bit is set until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActHealthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActHealthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[0],
                (CircularLayout) bindings[2],
                (SpiderWebScoreView) bindings[1]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-pass bit, and setViewModel sets no bit of its own.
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((HealthViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HealthViewModel viewModel) {
        // Only stores the model: no dirty bit, notification or rebind follows.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass does no view work; it only marks the binding clean, so hasPendingBindings
            // turns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
