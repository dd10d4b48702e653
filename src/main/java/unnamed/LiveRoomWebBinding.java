/*
 * Binds a web page layout so that tapping either the root layout or its image runs the view
 * model's exit command. setViewModel sets bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes a snapshot of the flags and clears them under the lock, then
 * attaches the command when either bit is in the snapshot.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.liveav.R;

public class LiveRoomWebBinding extends LiveRoomWebBindingBase {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the web view is found by id, at slot 2. Slots 0 and 1 are the tagged root layout
        // and image, giving the three slots requested below.
        sViewsWithIds.put(R.id.web_view, 2);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.ImageView ivImage;

    public LiveRoomWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LiveRoomWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent,
                root,
                0,
                (android.webkit.WebView) bindings[2]
        );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.ivImage.setTag(null);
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
        if (com.alvino.liveav.BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveRoomActWebViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveRoomActWebViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 falls within the 0x3 mask, so the next pass re-reads exitClick from the new
            // view model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alvino.liveav.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionCommand viewModelExitClick = null;
        com.alvino.liveroom.ui.viewModel.LiveRoomActWebViewModel viewModel = this.viewModel;

        // Mask 0x3 covers both the view-model bit and the full-refresh bit. With a null view model
        // the command stays null, and null is passed to both views.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.exitClick
                    viewModelExitClick = viewModel.exitClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommandBindingAdapter.onClickCommand(this.llRoot, viewModelExitClick, false);
            // Both views receive the same command object, so the root layout and the image act
            // alike when tapped.
            CommandBindingAdapter.onClickCommand(this.ivImage, viewModelExitClick, false);
        }
    }
}
