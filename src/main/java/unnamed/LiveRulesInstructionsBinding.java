/*
 * Data binding for a layout whose root is a LinearLayout, plus one more view that is found by id.
 * It accepts a view model through setVariable or setViewModel but writes nothing to any view, so
 * each rebind pass only clears the pending flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRulesInstructionsViewModel;

public class LiveRulesInstructionsBinding extends RuleDescriptionFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The space view has no binding tag, so it is found by id and stored in slot 1 of the
        // array that the constructor passes to the superclass.
        sViewsWithIds.put(R.id.space_view, 1);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starting with all bits set makes hasPendingBindings report true even before the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LiveRulesInstructionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: slot 0 holds the root layout and slot 1 holds the view mapped
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LiveRulesInstructionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This binding registers zero observable fields.
        super(bindingComponent, root, 0
                , (View) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel((LiveRulesInstructionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveRulesInstructionsViewModel ViewModel) {
        // Only the field is stored. No dirty bit is set and no rebind is requested, which has no
        // visible effect because executeBindings reads nothing from the view model.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
