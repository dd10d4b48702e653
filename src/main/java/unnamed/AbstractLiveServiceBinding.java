/*
 * Holds the two LinearLayout views, reportView and serviceView, that a concrete subclass resolves
 * from its layout and hands to the constructor; the class itself declares no variables and binds
 * no expressions.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Views and variables of the layout that LiveServiceBinding binds.
 */
public abstract class AbstractLiveServiceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout reportView;
    @NonNull
    public final android.widget.LinearLayout serviceView;

    /**
     * Subclasses pass the views they found in the layout, and the base stores them as final
     * fields, so they stay fixed for the life of the binding.
     */
    protected AbstractLiveServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout reportView, android.widget.LinearLayout serviceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportView = reportView;
        this.serviceView = serviceView;
    }
}
