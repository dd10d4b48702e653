/*
 * Wraps the views of the dialog_select_live_video layout in a binding object that holds no
 * variables and watches no observable fields. The public constructor scans the root view once with
 * mapBindings, and the private constructor casts each array slot into a typed field. The dirty
 * flag only records whether executeBindings has run since the last invalidateAll. The static
 * inflate and bind methods produce instances from a LayoutInflater or from an already inflated
 * view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import me.alvino.mvvmhabit.R;

public class DialogSelectLiveVideoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final View dividerSecond;

    /**
     * The local field count passed to the superclass is the number of observable fields this
     * binding can watch.
     */
    protected DialogSelectLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout llLeft, LinearLayout llRight, LinearLayout llTop, LinearLayout llBottom,
                                           View dividerFirst, ImageView ivClose, View dividerSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.dividerFirst = dividerFirst;
        this.ivClose = ivClose;
        this.dividerSecond = dividerSecond;
    }

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root view, so
     * the ids take slots 1 to 6.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Starts at -1 so hasPendingBindings reports true before the first pass; invalidateAll sets it
     * to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewIds.put(R.id.space_view, 1);
        sViewIds.put(R.id.ll_live, 2);
        sViewIds.put(R.id.ll_live_go, 3);
        sViewIds.put(R.id.ll_video, 4);
        sViewIds.put(R.id.tv_close, 5);
        sViewIds.put(R.id.view_line, 6);
    }

    public DialogSelectLiveVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views, filled in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }
    private DialogSelectLiveVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view each field gets: slot 2 (R.id.ll_live) becomes llLeft, and
        // slot 0, the root, becomes llBottom; changing sViewIds or this argument order reassigns
        // the fields.
        this(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[6]
        );
        // Clears the root's layout tag now that the views are mapped; setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.llBottom.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks on this, so invalidateAll, hasPendingBindings
        // and executeBindings see one consistent value.
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a change to
     * report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate; only clearing the flag matters, so that
     * hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent; the view must be the root inflated from
     * dialog_select_live_video.
     */
    public static DialogSelectLiveVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectLiveVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectLiveVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id, and the cast assumes that layout
        // maps to this class.
        return (DialogSelectLiveVideoBinding)bind(component, view, R.layout.dialog_select_live_video);
    }

    @Deprecated
    @NonNull
    public static DialogSelectLiveVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSelectLiveVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_live_video, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, the same as passing null and false to the
     * three-argument form.
     */
    @NonNull
    public static DialogSelectLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectLiveVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogSelectLiveVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_live_video, null, false, component);
    }
}
