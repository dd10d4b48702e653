/*
 * Keeps one report-cause row in step with its LiveReportCauseItem: the cause text goes to the
 * TextView, the checked flag becomes the FrameLayout's selected state, and the item's
 * selectCommand is set on the FrameLayout's click. setViewModel and the two observed fields each
 * set dirty bits under the object's lock and ask for a rebind. executeBindings then takes and
 * clears those bits in one step and updates only the views whose mask they hit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveroom.ui.viewModel.LiveReportCauseItem;

/**
 * Binds one report cause: its text, the checked state shown as the row's selected state, and a tap
 * that selects it. Local field 0 is causeText, 1 checked; bit 0x4 is the item, 0x8 a full refresh.
 */
public class LiveReportCauseDataBindingImpl extends LiveReportCauseDataBinding {
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit, so the first executeBindings writes every view.
     */
    private long mDirtyFlags = -1L;

    public LiveReportCauseDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LiveReportCauseDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setViewModel((LiveReportCauseItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LiveReportCauseItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications from the two registered fields mark the binding dirty. A
        // change reported for a single property id, or from any other local field, is ignored and
        // returns false.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveReportCauseItem item = mViewModel;
        String text = null;
        boolean checked = false;
        ActionCommand select = null;
        // 0xd combines causeText, the item and a full refresh. Toggling checked fires
        // onFieldChange(1, ...), which leaves only 0x2; that misses 0xd and 0xc, so only
        // setSelected runs. Renewing the registration here lets a new item's field take slot 0.
        if ((dirtyFlags & 0xdL) != 0 && item != null) {
            ObservableField<String> causeText = item.causeText;
            updateRegistration(0, causeText);
            text = causeText.get();
        }
        if ((dirtyFlags & 0xeL) != 0 && item != null) {
            ObservableBoolean checkedObs = item.checked;
            updateRegistration(1, checkedObs);
            checked = checkedObs.get();
        }
        if ((dirtyFlags & 0xcL) != 0 && item != null) {
            select = item.selectCommand;
        }
        // With a null item, text stays null and checked stays false, and these values are still
        // written to the views.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView0.setSelected(checked);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CommandBindingAdapter.onClickCommand(this.mboundView0, select, false);
        }
    }
}
