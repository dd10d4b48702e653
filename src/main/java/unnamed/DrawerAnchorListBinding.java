/*
 * Binds a RelativeLayout root that holds a refresh layout, a scroll view, a content LinearLayout
 * and a RecyclerView to a DrawerAnchorListViewModel. The constructor finds the views once through
 * the ID-to-index table and hands them to the parent. After that the binding only keeps a dirty
 * mask. No observable is ever registered and no expression is evaluated, so each rebind just
 * clears that mask.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.DrawerAnchorListViewModel;

public class DrawerAnchorListBinding extends AbstractDrawerAnchorListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgr_drawer_refresh, 1);
        sViewsWithIds.put(R.id.msv_scroll, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.rlv_def_room, 4);
    }

    @NonNull
    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1L;

    public DrawerAnchorListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root, and indices 1 to 4 are filled from the ID table above.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DrawerAnchorListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable slots exist, which is why onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0
                , (com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ScrollView) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[4]
        );
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding sets. Any nonzero mask keeps hasPendingBindings
            // true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DrawerAnchorListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DrawerAnchorListViewModel viewModel) {
        // Stores the reference only. No dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
