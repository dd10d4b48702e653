/*
 * Binds the share poster layout to a MinePosterViewModel using a two-bit dirty mask under this
 * object's lock. setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears the mask, and sets the back view's click command when either bit is set. No observable
 * fields are registered, so only a new view model or a full invalidate leads to a rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.MinePosterViewModel;

/**
 * Binds the share poster screen: back click; the poster image is set by the screen.
 */
public class MinePosterBindingImpl extends MinePosterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the poster image, found by id; slots 0 and 1 hold the root and the back view.
        sViewsWithIds.put(R.id.poster_image, 2);
    }

    @NonNull
    private final LinearLayout rootView;
    /** One bit per registered observable, then the view model, then the first full pass. */
    private long mDirtyFlags = -1L;

    public MinePosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MinePosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since executeBindings registers nothing from the view model.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.backView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1L with 0x2, the full-pass bit, which the 0x3 mask in
            // executeBindings matches.
            mDirtyFlags = 0x2L;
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
            setViewModel((MinePosterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MinePosterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of any registered observable of the view model marks its own bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 0) {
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
        MinePosterViewModel viewModel = this.viewModel;
        // With nothing dirty, for example when a second pass runs right after one that cleared the
        // mask, the views are left untouched.
        if (dirtyFlags == 0) {
            return;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setViewModel(null) sets 0x1, which matches 0x3, so the back view's click
            // command becomes null.
            CommandBindingAdapter.onClickCommand(this.backView, viewModel != null ? viewModel.backCommand : null, false);
        }
    }
}
