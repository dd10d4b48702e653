/*
 * Binding for a video item layout that declares no variables and observes nothing. The constructor
 * maps ten views, passes nine of them to the base class, and schedules one pass through
 * invalidateAll. That single pass, guarded by bit 0x1, sets up the avatar image through
 * ViewAdapter.LivingListBean with fixed arguments. Nothing else sets a bit, so later passes change
 * no views unless invalidateAll is called again.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.liveav.R;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;

public class VideoCommonItemViewBindingImpl extends VideoCommonItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots 2 through 9 of the bindings array. Slot 0 is the root and slot 1 the
     * avatar; neither is listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public VideoCommonItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array length, covering root, avatar and the eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    private VideoCommonItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable slots, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (com.alvino.mvvm.widget.RoundImageView) bindings[1], (android.widget.ImageView) bindings[9], (android.widget.RelativeLayout) bindings[6], (android.widget.RelativeLayout) bindings[8], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (com.tencent.rtmp.ui.TXCloudVideoView) bindings[7]);
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        VIEW_ID_MAP.put(R.id.head_vip, 2);
        VIEW_ID_MAP.put(R.id.tv_name, 3);
        VIEW_ID_MAP.put(R.id.tv_time, 4);
        VIEW_ID_MAP.put(R.id.tv_title, 5);
        VIEW_ID_MAP.put(R.id.rl_play_type, 6);
        VIEW_ID_MAP.put(R.id.video_view, 7);
        VIEW_ID_MAP.put(R.id.rl_video_view, 8);
        VIEW_ID_MAP.put(R.id.iv_video_view, 9);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the avatar setup runs once per full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewAdapter.LivingListBean(this.avatar, null, 0, 30, 5, 0);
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
            // Assigning 0x1 drops the initial -1, leaving the one bit that executeBindings checks.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, although no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no slot reaches this switch.
        switch (localFieldId) {
        }
        return false;
    }
}
