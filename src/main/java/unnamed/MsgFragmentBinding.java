/*
 * Holds typed references to the views of the fragment_msg layout and the bindable MsgViewModel
 * variable. The static methods create an instance either by inflating that layout or by wrapping
 * an already inflated view. A concrete subclass supplies setViewModel and the binding pass, and
 * the static methods return that subclass cast to this base type.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.msg.R;
import com.alvino.msg.ui.viewmodel.MsgViewModel;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

/**
 * Base binding for fragment_msg: the back image, the icons of the system and activity message
 * entries (badge targets), the content block, the title bar and the state view.
 */
public abstract class MsgFragmentBinding extends ViewDataBinding {

    /**
     * All view fields are final and are assigned once in the constructor from the views that the
     * framework located in the layout.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView sysMsgTab;

    @NonNull
    public final ImageView userMsgTab;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final SimpleMultiStateView stateView;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvTitle;

    /**
     * getViewModel returns this field, so it reflects only what an implementation of setViewModel
     * stores here.
     */
    @Bindable
    protected MsgViewModel viewModel;

    /**
     * localFieldCount is the number of local observable ids that the subclass will register. It is
     * passed on to the base class.
     */
    protected MsgFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBack, ImageView sysMsgTab, ImageView userMsgTab, LinearLayout contentLayout,
            LinearLayout titleLayout, SimpleMultiStateView stateView, TextView tvEdit, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.sysMsgTab = sysMsgTab;
        this.userMsgTab = userMsgTab;
        this.contentLayout = contentLayout;
        this.titleLayout = titleLayout;
        this.stateView = stateView;
        this.tvEdit = tvEdit;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the concrete binding. Null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable MsgViewModel viewModel);

    @Nullable
    public MsgViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates fragment_msg into root, attaching it only when attachToRoot is
        // true, and builds the binding with the default DataBindingComponent.
        return (MsgFragmentBinding) inflateInternal(inflater, R.layout.fragment_msg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MsgFragmentBinding bind(@NonNull View view) {
        // The layout id tells the framework which binding class to build for a view that is
        // already inflated.
        return (MsgFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_msg);
    }
}
