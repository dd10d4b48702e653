/*
 * Binds the playback screen's refresh layout and vertical pager, found by id, and accepts a
 * VideoPlaybackActViewModel that no expression reads. setViewModel stores the model, sets bit 0x1
 * and requests a rebind, and invalidateAll sets 0x2. executeBindings only clears the flags, so
 * each rebind leaves the views as they were.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoPlaybackActViewModel;
import com.alvino.mvvm.widget.viewpager.VerticalViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds act_video_playback: the refresh layout around the vertical pager of the feed. The view
 * model has no bound expressions here.
 */
public class ActVideoPlaybackBindingImpl extends ActVideoPlaybackBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 and 2 match the casts in the private constructor; index 0 is the root.
        sViewsWithIds.put(R.id.video_refresh, 1);
        sViewsWithIds.put(R.id.video_pager, 2);
    }

    private long mDirtyFlags = -1L;

    public ActVideoPlaybackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts are passed, and the count 3 covers the root plus the two views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActVideoPlaybackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (VerticalViewPager) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel((VideoPlaybackActViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VideoPlaybackActViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the viewModel property are told of the change even though nothing in this
        // layout reads it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields and no observable is registered, so there is never
        // anything to mark.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
