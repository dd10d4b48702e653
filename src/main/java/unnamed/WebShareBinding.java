/*
 * Data-binding class for a shared web-page layout whose root is a ConstraintLayout holding a title
 * bar, a web view and a progress bar. The public constructor maps the four views from the root,
 * passes the three child views to the base binding, and then marks everything dirty. Only the
 * view-model variable is accepted, and setting it just stores the reference. No bound expressions
 * read it, so executeBindings only clears the dirty flags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.share.BindingVariables;
import com.alvino.share.R;

public class WebShareBinding extends ShareCommonWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 is the root, which has
        // no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.webView_view, 2);
        sViewsWithIds.put(R.id.share_progressbar, 3);
    }

    public WebShareBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 is the number of slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebShareBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 is the number of observed local fields; none are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[3]
                , (com.alvino.mvvm.widget.bar.TitleBar) bindings[1]
                , (com.tencent.smtt.sdk.WebView) bindings[2]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only dirty bit used; any non-zero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL_ID == variableId) {
            setViewModel((com.alvino.share.ui.viewmodel.WebShareViewModel) variable);
        } else {
            // Any other variable id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.share.ui.viewmodel.WebShareViewModel ViewModel) {
        // Only stores the reference; no dirty flag is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
