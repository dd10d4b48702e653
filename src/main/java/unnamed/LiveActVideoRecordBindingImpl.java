/*
 * Binds the video recording screen layout. It pulls the root RelativeLayout and the recorder view
 * with id video_record_layout out of the inflated tree, hands the recorder view to the base
 * binding, and accepts a VideoRecordViewModel. No expression here reads the view model, so a
 * rebind only clears the dirty flags.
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
import com.alvino.liveroom.shortvideo.UGCKitVideoRecord;
import com.alvino.liveroom.ui.viewModel.video.VideoRecordViewModel;

// 视频录制
public class LiveActVideoRecordBindingImpl extends LiveActVideoRecordBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // mapBindings stores the view carrying this id at index 1 of the bindings array; the
        // constructor casts that slot to UGCKitVideoRecord.
        viewsWithIds.put(R.id.video_record_layout, 1);
    }

    @NonNull
    private final RelativeLayout videoRecordLayout;

    /**
     * The constructor's invalidateAll replaces this with 0x2, so the first rebind always finds a
     * pending bit.
     */
    private long dirtyFlags = -1;

    public LiveActVideoRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private LiveActVideoRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (UGCKitVideoRecord) bindings[1]
        );
        this.videoRecordLayout = (RelativeLayout) bindings[0];
        this.videoRecordLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VideoRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoRecordViewModel viewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, as no view
        // reads it.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here (local field count 0), so every change event is
        // ignored.
        return false;
    }
}
