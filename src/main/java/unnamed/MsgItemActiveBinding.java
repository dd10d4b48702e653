/*
 * Binds an ActiveMsgItem row to one list row: the title of the bean in its observable field goes
 * to tvMessage, and its openLinkCommand becomes the click handler of the row root. setViewModel
 * and onFieldChange set dirty bits under the instance lock and schedule a rebind. executeBindings
 * takes and clears those bits and applies only the views they cover. The bean observable is
 * registered under local id 0, so a later set on it comes back through onFieldChange.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvino.msg.BR;
import com.alvino.msg.R;
import com.alvino.msg.ui.viewmodel.ActiveMsgItem;
import com.alvino.mvvm.entity.msg.SystemMsgBean;

/**
 * Binding for msg_item_active: the row shows the message title and a click opens its link.
 * Dirty bits: 0x1 the bean changed, 0x2 a new row view model, 0x4 a full invalidation.
 */
public class MsgItemActiveBinding extends MsgActiveItemBinding {

    /**
     * Slot 2 is found by id. Slots 0 and 1 come from binding tags, matching the casts in the
     * private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
    }

    /**
     * -1 has every bit set, but invalidateAll in the constructor replaces it with 0x4 before any
     * pass.
     */
    private long mDirtyFlags = -1L;

    public MsgItemActiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MsgItemActiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local observables. Only the bean field uses id 0.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        // The tags are cleared once the views are found, and setRootTag then links this binding to
        // root.
        this.layoutRoot.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x4 falls inside both apply masks, so every view is
            // refreshed.
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            // An object that is not an ActiveMsgItem makes this cast throw ClassCastException.
            setViewModel((ActiveMsgItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ActiveMsgItem viewModel) {
        // Null is accepted. The next pass then registers null under id 0, which drops the old bean
        // listener, and sets a null title and a null command.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-field notification marks bit 0x1. Returning true lets the base class
        // schedule the rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActiveMsgItem item = viewModel;
        ObservableField<SystemMsgBean> bean = null;
        String title = null;
        BindingCommand openLinkCommand = null;
        // For example, flags of 0x1 from a bean set refresh the text here but skip the click block
        // below.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                bean = item.bean;
                openLinkCommand = item.openLinkCommand;
            }
            // Registering on every pass moves the listener to the current item's bean, or removes
            // it when bean is null.
            updateRegistration(0, bean);
            SystemMsgBean value = bean != null ? bean.get() : null;
            if (value != null) {
                title = value.getTitle();
            }
            TextViewBindingAdapter.setText(this.tvMessage, title);
        }
        // 0x6 leaves out the bean bit because the command is a plain field. It is reapplied only
        // for a new item or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingCommandAdapter.onClickCommand(this.layoutRoot, openLinkCommand, false);
        }
    }
}
