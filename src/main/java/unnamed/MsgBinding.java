/*
 * Binds the message screen layout to a MsgViewModel by wiring its back, user-message and
 * system-message commands as click handlers. The constructor collects the views, and setViewModel
 * or invalidateAll mark dirty bits and request a rebind. executeBindings then consumes those bits
 * and attaches the commands.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.alvino.msg.R;
import com.alvino.msg.ui.viewmodel.MsgViewModel;

public class MsgBinding extends MsgFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots 4 to 10 of the bindings array; slots 0 to 3 hold the
     * tagged views assigned in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shopping_linearlayout, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_edit, 6);
        sViewsWithIds.put(R.id.ll_user_system, 7);
        sViewsWithIds.put(R.id.iv_user_msg, 8);
        sViewsWithIds.put(R.id.iv_sys_msg, 9);
        sViewsWithIds.put(R.id.ssv_layout, 10);
    }

    @NonNull
    private final LinearLayout llTop;
    @NonNull
    private final LinearLayout llUserMsg;
    @NonNull
    private final LinearLayout llSysMsg;

    /**
     * Dirty bits: 0x1 means the view model changed, 0x2 means a full invalidate; the constructor
     * immediately replaces the initial all-ones value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MsgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills an 11-slot array, indices 0 to 10, matching the highest slot in
        // sViewsWithIds plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private MsgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on slot order: 1 is the back image, 9 and 8 the message icons, 7 and 4
        // layouts, 10 the state view, 6 and 5 text views.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (com.alvino.mvvm.widget.state.SimpleMultiStateView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Layout tags on bound views are cleared once they have been mapped.
        this.ivBack.setTag(null);
        this.llTop = (android.widget.LinearLayout) bindings[0];
        this.llTop.setTag(null);
        this.llUserMsg = (android.widget.LinearLayout) bindings[2];
        this.llUserMsg.setTag(null);
        this.llSysMsg = (android.widget.LinearLayout) bindings[3];
        this.llSysMsg.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings attaches the commands even if no
        // view model is ever set.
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
            // Any dirty bit left means a rebind is still owed; executeBindings resets the bits to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied.
        if (com.alvino.msg.BR.viewModel == variableId) {
            setViewModel((MsgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MsgViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The bit is ORed in so a pending full invalidate is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alvino.msg.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock so changes made while bindings run set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgViewModel viewModel = this.viewModel;
        BindingCommand openSysMsgCommand = null;
        BindingCommand openUserMsgCommand = null;
        BindingCommand backCommand = null;

        // Either dirty bit (0x1 or 0x2) triggers a reread of the commands.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model all three commands stay null and are still passed on below.
            if (viewModel != null) {
                // read viewModel.openSysMsgCommand
                openSysMsgCommand = viewModel.openSysMsgCommand;
                // read viewModel.openUserMsgCommand
                openUserMsgCommand = viewModel.openUserMsgCommand;
                // read viewModel.backCommand
                backCommand = viewModel.backCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingCommandAdapter.onClickCommand(this.ivBack, backCommand, false);
            BindingCommandAdapter.onClickCommand(this.llUserMsg, openUserMsgCommand, false);
            BindingCommandAdapter.onClickCommand(this.llSysMsg, openSysMsgCommand, false);
        }
    }
}
