/*
 * Data binding for a layout with no observable bindings: it tracks zero local fields, so
 * onFieldChange always returns false. setViewModel only stores the model, and executeBindings only
 * clears the dirty bits. The error-message TextView and cancel Button are found by id and handed
 * to the base class.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alvino.user.R;
import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.UserLevelViewModel;

public class UserLevelBinding extends UserLevelBindingBase {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Maps view ids to binding slots, so mapBindings puts err_msg in slot 1 and btn_cancel in
        // slot 2. The constructor reads those slots as TextView and Button.
        sViewsWithIds.put(R.id.err_msg, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
    }

    public UserLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the untagged root in slot 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag used. It marks a pending pass until executeBindings clears
            // it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object o) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((UserLevelViewModel) o);
        return true;
    }

    @Override
    public void setViewModel(@Nullable UserLevelViewModel viewModel) {
        // No dirty bit, notification or rebind follows, since nothing in this binding reads the
        // model.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound. Clearing the flags makes hasPendingBindings return false after the
            // first pass.
            this.dirtyFlags = 0L;
        }
    }
}
