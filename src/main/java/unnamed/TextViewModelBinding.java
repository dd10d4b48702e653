/*
 * Binds a HealthItemViewModel's content string into a TextView inside a root LinearLayout. Three
 * dirty bits drive a pass: 0x1 when the observed content field changes, 0x2 when a new view model
 * is set, and 0x4 from invalidateAll. Any of them makes executeBindings read content again,
 * re-register its change listener in slot 0 and set the text. A null model or null field leaves
 * the text null.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.health.BindingVariables;

public class TextViewModelBinding extends ItemGridHealthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textView;
    /**
     * All bits are set at creation; the constructor's invalidateAll then narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public TextViewModelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root LinearLayout and index 1 the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private static final int INDEX_VIEW_MODEL_TEXT = 0;

    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // Only a change reported for the whole field marks it dirty. Returning true makes the
        // framework schedule a rebind; other field ids are ignored.
        if (fieldId == BindingVariables.all) {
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
            // Snapshot and clear under the lock, so bits set by changes arriving during the pass
            // are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvino.health.ui.viewmodel.HealthItemViewModel ViewModel = mViewModel;
        java.lang.String ViewModelTextGet = null;
        ObservableField<String> ViewModelGetContent = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (ViewModel != null) {
                // read ViewModel.content
                ViewModelGetContent = ViewModel.content;
            }
            // Points slot 0 at the current content field, dropping the listener on a previous
            // model's field; passing null just unregisters.
            updateRegistration(INDEX_VIEW_MODEL_TEXT, ViewModelGetContent);


            if (ViewModelGetContent != null) {
                // read ViewModel.content.get()
                ViewModelTextGet = ViewModelGetContent.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, ViewModelTextGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_VIEW_MODEL_TEXT:
                // Slot 0 is the only observed field, matching the count of 1 passed to the
                // superclass constructor.
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted; other ids return false, telling the caller this
        // layout has no such variable.
        if (BindingVariables.item == variableId) {
            setViewModel((com.alvino.health.ui.viewmodel.HealthItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.health.ui.viewmodel.HealthItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the item property, then schedules a pass that sees bit 0x2.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    private TextViewModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
