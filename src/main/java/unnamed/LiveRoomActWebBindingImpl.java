/*
 * Binding for the web activity layout whose only job is to set the view model's closeCommand on
 * the close button's click. The view model is its one variable and it observes no fields, so
 * onFieldChange never reports a change. A rebind comes only from setViewModel or invalidateAll,
 * and executeBindings takes and clears the dirty bits under the lock before it acts.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRoomActWebViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;

/**
 * Dirty bits: 0x1 viewModel, 0x2 full rebind. The close button runs viewModel.closeCommand.
 */
public class LiveRoomActWebBindingImpl extends LiveRoomActWebBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the WebView is registered by id, at slot 2 of the three-slot array that mapBindings
        // fills; slot 0 is the root and slot 1 the close button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LiveRoomActWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LiveRoomActWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing in this layout observes an observable field.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (WebView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.ivClose.setTag(null);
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
            setViewModel((LiveRoomActWebViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LiveRoomActWebViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveRoomActWebViewModel viewModel = mViewModel;
        // 0x3 covers both a new view model and a full rebind. A null view model passes a null
        // command to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.ivClose, viewModel != null ? viewModel.closeCommand : null, false);
        }
    }
}
