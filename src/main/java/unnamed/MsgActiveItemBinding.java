package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvino.msg.R;
import com.alvino.msg.ui.viewmodel.ActiveMsgItem;

/**
 * Base of the binding for msg_item_active. A concrete subclass implements setViewModel. The three
 * view fields are final and are assigned once in the constructor.
 */
public abstract class MsgActiveItemBinding extends ViewDataBinding {

    @Bindable
    protected ActiveMsgItem viewModel;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final ConstraintLayout layoutRoot;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields it must watch.
     */
    protected MsgActiveItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvMessage, ConstraintLayout layoutRoot) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
        this.layoutRoot = layoutRoot;
    }

    @Nullable
    public ActiveMsgItem getViewModel() {
        return viewModel;
    }

    /**
     * Null is allowed. getViewModel returns whatever was last stored.
     */
    public abstract void setViewModel(@Nullable ActiveMsgItem viewModel);

    /**
     * Bind the passed view to turn into a data-bound view. If a binding
     * cannot be found for the view, null is returned.
     *
     * @param view The view to bind to.
     * @return The bound instance of the view or null.
     */
    @NonNull
    public static MsgActiveItemBinding bind(@NonNull View view) {
        // Uses the default component registered with DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate the contained view hierarchy and create the generated Binding class.
     *
     * @param inflater       The LayoutInflater used to inflate the views.
     * @param parent         If not null, the views will be attached to this View, but not
     *                       immediately.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
     * @return The generated binding for the inflated view.
     */
    @NonNull
    public static MsgActiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind the passed view to turn into a data-bound view. If a binding
     * cannot be found for the view, null is returned.
     *
     * @param view             The view to bind to.
     * @param bindingComponent The component that gets injected into data-binding.
     * @return The bound instance of the view or null.
     */
    @Deprecated
    @NonNull
    public static MsgActiveItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id ties the view to msg_item_active. A view from another layout will not map
        // to this class.
        return (MsgActiveItemBinding) bind(bindingComponent, view, R.layout.msg_item_active);
    }

    /**
     * Inflate the contained view hierarchy and create the generated Binding class.
     *
     * @param inflater         The LayoutInflater used to inflate the views.
     * @param parent           If not null, the views will be attached to this View, but not
     *                         immediately.
     * @param attachToParent   Whether the inflated hierarchy should be attached to the parent.
     * @param bindingComponent The component that gets injected into data-binding.
     * @return The generated binding for the inflated view.
     */
    @Deprecated
    @NonNull
    public static MsgActiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false, parent only supplies layout params, and the caller adds the
        // view later.
        return (MsgActiveItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_item_active, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflate the contained view hierarchy and create the generated Binding class.
     *
     * @param inflater The LayoutInflater used to inflate the contained view hierarchy in order to
     *                 create bindings.
     * @return The generated binding for the inflated view.
     */
    @NonNull
    public static MsgActiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate the contained view hierarchy and create the generated Binding class.
     *
     * @param inflater         The LayoutInflater used to inflate the views.
     * @param bindingComponent The component that gets injected into data-binding.
     * @return The generated binding for the inflated view.
     */
    @Deprecated
    @NonNull
    public static MsgActiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout params on the root element of msg_item_active are not
        // applied.
        return (MsgActiveItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_item_active, null, false, bindingComponent);
    }
}
