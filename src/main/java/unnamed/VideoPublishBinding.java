/*
 * Data-binding implementation for a layout with a root ScrollView and one UGCKitVideoPublish view.
 * It watches no observables: 0 is passed to the parent, and onFieldChange always returns false.
 * executeBindings only clears dirtyFlags, so a pass never changes a view. setViewModel only stores
 * the view model; it sets no dirty bit and requests no rebind, and executeBindings reads nothing
 * from it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.shortvideo.UGCKitVideoPublish;
import com.alvino.liveroom.ui.viewModel.video.VideoPushViewModel;

public class VideoPublishBinding extends VideoPublisherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The publish view receives slot 1; slot 0 is the root ScrollView.
        viewsWithIds.put(R.id.video_publish_layout, 1);
    }
    @NonNull
    private final ScrollView scrollView;
    /**
     * invalidateAll in the constructor replaces this with 0x2, the only bit this class ever sets.
     */
    private long dirtyFlags = -1;

    public VideoPublishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private VideoPublishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means this binding registers no observable fields.
        super(bindingComponent, root, 0
                , (UGCKitVideoPublish) bindings[1]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the viewModel id; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((VideoPushViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoPushViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            this.dirtyFlags = 0;
        }
    }
}
