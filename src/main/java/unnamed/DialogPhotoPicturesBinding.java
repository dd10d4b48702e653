/*
 * Maps the root LinearLayout into slot 0 and four id-mapped views into slots 1 to 4, assigning
 * each to a public field. It tracks only a dirty flag. The constructor marks it dirty through
 * invalidateAll and requests a rebind, executeBindings sets the flag back to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.alvino.mvvmhabit.R;

/**
 * Binding for dialog_photo_pictures: the space above the sheet and its camera, album and cancel
 * rows. The layout declares no variables, so nothing is bound.
 */
public class DialogPhotoPicturesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The values are slot indexes in the bindings array. For example, tv_cancel maps to 4, so it
     * is read from bindings[4].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.space_view, 1);
        sViewsWithIds.put(R.id.tv_photo, 2);
        sViewsWithIds.put(R.id.tv_pictures, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }

    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final View spaceView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvPhoto;
    @NonNull
    public final TextView tvPictures;

    /**
     * Starts at -1, so the binding is pending before the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public DialogPhotoPicturesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPhotoPicturesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered.
        super(bindingComponent, root, 0);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.spaceView = (View) bindings[1];
        this.tvPhoto = (TextView) bindings[2];
        this.tvPictures = (TextView) bindings[3];
        this.tvCancel = (TextView) bindings[4];
        // Clears the root's layout tag, which must happen before setRootTag attaches this binding
        // to it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag used. Any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id reports true, and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to run, so this only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
