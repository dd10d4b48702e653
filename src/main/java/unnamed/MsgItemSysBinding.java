/*
 * Binds a SysMsgItem row to a display-only row, copying the title, content and creation time of
 * the UserMsgBean held in its observable field into three text views. setViewModel and
 * onFieldChange set dirty bits under the instance lock and request a rebind. executeBindings
 * clears them and rewrites all three texts whenever any bit is set. The bean field is registered
 * as local observable 0, so a set on it marks the row dirty again.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alvino.msg.BR;
import com.alvino.msg.ui.viewmodel.SysMsgItem;
import com.alvino.mvvm.entity.msg.UserMsgBean;

/**
 * Binding for msg_item_sys: a display-only row with the message's title, content and time.
 * Dirty bits: 0x1 the bean changed, 0x2 a new row view model, 0x4 a full invalidation.
 */
public class MsgItemSysBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;

    /**
     * Read in each pass. A null item leaves all three texts null.
     */
    @Nullable
    protected SysMsgItem viewModel;

    private long mDirtyFlags = -1L;

    public MsgItemSysBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found through binding tags because no id table is passed: 0 is the root,
        // and 1 to 3 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MsgItemSysBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable, whose id 0 matches updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        // setRootTag links this binding to root, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with 0x4, which falls within the 0x7 apply mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true until executeBindings runs and zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SysMsgItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SysMsgItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding learn of the new variable, and requestRebind then schedules a
        // pass with bit 0x2 set.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SysMsgItem getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-field change on id 0 counts. Returning true lets the base class schedule
        // the rebind.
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
            // Clearing under the lock keeps a change made during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One mask covers all three texts. A bean set, a new item or a full rebind rewrites every
        // field, and flags of 0x3 still give a single pass.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<UserMsgBean> bean = viewModel != null ? viewModel.bean : null;
            // Moves the listener to the current bean, or removes it when bean is null.
            updateRegistration(0, bean);
            // A null item, a null bean or an empty field each give null for all three texts.
            UserMsgBean value = bean != null ? bean.get() : null;
            TextViewBindingAdapter.setText(this.tvTitle, value != null ? value.getTitle() : null);
            TextViewBindingAdapter.setText(this.tvContent, value != null ? value.getContent() : null);
            TextViewBindingAdapter.setText(this.tvTime, value != null ? value.getCreateTime() : null);
        }
    }
}
