/*
 * Connects the youth password view model to the next button. Setting the model sets a bit in
 * mDirtyFlags and requests a rebind, and so does a change in nextText or nextEnabled.
 * executeBindings then copies and clears the bits under the lock, re-registers both observables
 * and updates only the button properties whose bits are set. The bits are 0x1 nextText, 0x2
 * nextEnabled, 0x4 viewModel and 0x8 full rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveSetYouthPsdViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.passwordlayout.PassWordLayout;

/**
 * Binds the next button: its text to viewModel.nextText, its enabled state to
 * viewModel.nextEnabled and its click to viewModel.confirmCommand.
 */
public class LiveSetYouthPsdBindingImpl extends LiveSetYouthPsdBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are indexes into the six-slot bindings array. Slots 0 and 1 (root and next
        // button) are found through layout tags, so they are not listed.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.password_layout, 5);
    }

    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mNextButton;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public LiveSetYouthPsdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LiveSetYouthPsdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: nextText in slot 0, nextEnabled in slot 1.
        super(bindingComponent, root, 2
                , (TextView) bindings[4]
                , (PassWordLayout) bindings[5]
                , (TitleBar) bindings[2]
                , (TextView) bindings[3]);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        mNextButton = (TextView) bindings[1];
        mNextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside every mask used in executeBindings (0xd, 0xe, 0xc), so this bit alone
            // rebinds text, enabled state and click.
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
        if (BR.set_youth_viewModel == variableId) {
            setViewModel((LiveSetYouthPsdViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LiveSetYouthPsdViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is also in all three masks, so a new model, even null, rewires every button
            // property.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.set_youth_viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is nextText and slot 1 is nextEnabled, matching the updateRegistration ids. Any
        // other slot or property id returns false and marks nothing.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveSetYouthPsdViewModel viewModel = mViewModel;
        ObservableField<String> nextText = null;
        ObservableBoolean nextEnabled = null;
        ActionCommand confirmCommand = null;
        if (viewModel != null) {
            nextText = viewModel.nextText;
            nextEnabled = viewModel.nextEnabled;
            confirmCommand = viewModel.confirmCommand;
        }
        // Registering a different observable, or null, drops the previous one, so a replaced
        // model's fields stop marking bits.
        updateRegistration(0, nextText);
        updateRegistration(1, nextEnabled);
        // 0xd is nextText, viewModel and full rebind. For example, a lone nextEnabled change gives
        // 0x2, which skips this step and the click step and reaches only mask 0xe.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(mNextButton, nextText != null ? nextText.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null model or null field leaves the button disabled.
            mNextButton.setEnabled(nextEnabled != null && nextEnabled.get());
        }
        // confirmCommand is a plain field, so it is rebound only for a new model or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingCommandAdapter.onClickCommand(mNextButton, confirmCommand, false);
        }
    }
}
