/*
 * Concrete binding for the video common search layout. It looks up a BGARefreshLayout, a
 * VideoSearchCommonRecycleView and a SimpleMultiStateView under a root RelativeLayout and hands
 * them to the superclass. No expression is bound and no field is observed, so a pass only clears
 * the dirty flags. The view model is stored without being read.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchCommonViewModel;
import com.alvino.liveroom.widget.recycleview.VideoSearchCommonRecycleView;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public class VideoCommonSearchBindingImpl extends VideoCommonSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 3; slot 0 is taken by the root, giving the four slots requested
        // from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgr_video_common, 1);
        sViewsWithIds.put(R.id.rl_view, 2);
        sViewsWithIds.put(R.id.ssv_state, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * All bits are set at creation; the constructor's invalidateAll replaces this with 0x2, and
     * the next pass clears it.
     */
    private long mDirtyFlags = -1L;

    public VideoCommonSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoCommonSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields tell the framework that nothing is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (BGARefreshLayout) bindings[1]
                , (VideoSearchCommonRecycleView) bindings[2]
                , (SimpleMultiStateView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag from the layout; setRootTag then tags root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((VideoSearchCommonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoSearchCommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
}
