/*
 * Abstract binding that exposes the commit, content and title TextViews of a prompt layout as
 * final fields. A subclass finds the views and passes them to the protected constructor, which
 * forwards the component, root and watched-field count to ViewDataBinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of the title, content and commit-button layout (dialog_live_prompt).
 */
public abstract class TextBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * All three views share one type, so a swapped argument order would compile and bind the wrong
     * text views.
     */
    protected TextBindingBase(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
                              TextView tvCommit, TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvCommit = tvCommit;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
