/*
 * Binds a layout of four clickable views to the click commands of a LiveTimeLimitViewModel through
 * Android data binding. Setting the view model or calling invalidateAll sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object's
 * lock, reads playbackCommand, closeCommand, showDialogCommand and emptyCommand, and attaches each
 * one with CommandBindingAdapter.onClickCommand. The views found by id, a ConstraintLayout, a
 * ScrollPickerView and two plain Views, are only passed to the superclass.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.mvvm.widget.recyclerview.scrollpickerview.ScrollPickerView;

public class LiveTimeLimitBinding extends AbstractLiveTimeLimitBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Id-mapped views take slots 4 to 7; slots 0 to 3 are the tagged views captured in the
        // constructor, which gives the eight slots passed to mapBindings.
        sViewsWithIds.put(R.id.space_view, 4);
        sViewsWithIds.put(R.id.cl_title, 5);
        sViewsWithIds.put(R.id.v_title_line, 6);
        sViewsWithIds.put(R.id.scroll_picker_view, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    // we initialize each binding to invalidate on start
    private long mDirtyFlags = -1L;

    public LiveTimeLimitBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LiveTimeLimitBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the ConstraintLayout, the ScrollPickerView and then the two plain
        // Views, so the slots are read in the order 5, 7, 4, 6.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (ScrollPickerView) bindings[7]
                , (View) bindings[4]
                , (View) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh and bit 0x1 is set by setViewModel; executeBindings
            // tests both bits together with mask 0x3.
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
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveTimeLimitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveTimeLimitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The bit is set before the rebind is requested, so the pass that runs sees 0x1 and
            // rereads all four commands.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a bit set while this pass runs
            // stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvino.liveroom.ui.viewModel.LiveTimeLimitViewModel viewModel = mViewModel;
        ActionCommand viewModelPlaybackCommand = null;
        ActionCommand viewModelEmptyCommand = null;
        ActionCommand viewModelShowDialogCommand = null;
        ActionCommand viewModelCloseCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the four commands stay null and are still handed to the views
            // below.
            if (viewModel != null) {
                // read viewModel.showDialogCommand
                viewModelShowDialogCommand = viewModel.showDialogCommand;
                // read viewModel.emptyCommand
                viewModelEmptyCommand = viewModel.emptyCommand;
                // read viewModel.playbackCommand
                viewModelPlaybackCommand = viewModel.playbackCommand;
                // read viewModel.closeCommand
                viewModelCloseCommand = viewModel.closeCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The root row gets playbackCommand, the first ImageView closeCommand, the second
            // ImageView showDialogCommand and the inner LinearLayout emptyCommand.
            CommandBindingAdapter.onClickCommand(this.mboundView0, viewModelPlaybackCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView1, viewModelCloseCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView2, viewModelShowDialogCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView3, viewModelEmptyCommand, false);
        }
    }
}
