/*
 * Binds a task row that holds a LiveTaskItemViewModel under BR.taskItem but writes nothing to its
 * views, so every binding pass does no work.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.liveav.BR;

/**
 * Binds one child row of a task group (liveav_item_child_task). The row shows no data of its
 * item, so only the view model is held.
 */
public class ChildTaskItemBindingImpl extends ChildTaskItemBinding {

    public ChildTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field slots, so no observable of the view model is ever registered.
        super(bindingComponent, root, 0);
        // Clears the root's tag before setRootTag attaches this binding to it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.taskItem == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveTaskItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveTaskItemViewModel viewModel) {
        // Only stores the model; no rebind is requested, as no view reads it.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
