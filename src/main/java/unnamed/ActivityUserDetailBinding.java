/*
 * Keeps the nickname box and the view model's name observable in step both ways and wires the
 * confirm view to the view model's command. Setters and observable callbacks only set dirty bits
 * and request a rebind; executeBindings copies and clears the bits under the lock, re-registers
 * the name and writes what those bits cover.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserDetailViewModel;

/**
 * Binds the nickname screen: the nickname box follows the view model's name both ways; confirm sends it.
 */
public class ActivityUserDetailBinding extends UserDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id, so all three slots are filled from binding tags.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final EditText nameEdit;
    @NonNull
    private final TextView confirmView;
    /** One bit per registered observable, then the view model, then the first full pass. */
    private long mDirtyFlags = -1L;

    public ActivityUserDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityUserDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the name observable, registered as id 0 in executeBindings.
        super(bindingComponent, root, 1);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameEdit = (EditText) bindings[1];
        this.nameEdit.setTag(null);
        this.confirmView = (TextView) bindings[2];
        this.confirmView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full pass; only a pass with it adds the text watcher.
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
            setViewModel((UserDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable UserDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only id 0 exists, so a change of the name raises bit 1L << 0, which is 0x1; other ids and
     * partial property changes are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of any registered observable of the view model marks its own bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 1) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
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
        UserDetailViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelName = viewModel != null ? viewModel.name : null;
        // Registration runs before the empty check, so the listener always follows the current
        // view model's name and drops the old one.
        updateRegistration(0, viewModelName);
        if (dirtyFlags == 0) {
            return;
        }
        // Runs on any dirty bit; TextViewBindingAdapter.setText leaves the box alone when the text
        // is unchanged, which keeps a typed edit from echoing back through the name.
        TextViewBindingAdapter.setText(this.nameEdit, viewModelName != null ? viewModelName.get() : null);
        // Example: after setViewModel the bits are 0x2, and 0x2 & 0x6 is non-zero, so the command
        // is rebound while 0x2 & 0x4 is zero and no watcher is added.
        if ((dirtyFlags & 0x6L) != 0) {
            CommandBindingAdapter.onClickCommand(this.confirmView, viewModel != null ? viewModel.confirmCommand : null, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.nameEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reads the field at edit time, so a view model set later receives edits
                    // without a new watcher.
                    UserDetailViewModel current = ActivityUserDetailBinding.this.viewModel;
                    if (current != null) {
                        current.name.set(s.toString());
                    }
                }
            });
        }
    }
}
