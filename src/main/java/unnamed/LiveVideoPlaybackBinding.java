/*
 * Binds a VideoSearchHistoryItemViewModel to a row made of a root layout, a TextView, an overlay
 * view and a bottom layout. The TextView shows the text of the entry held in the view model's
 * historyText field. The TextView and overlay both run searchCommand when clicked, and the bottom
 * layout runs deleteCommand. Only historyText is observed, in slot 0. Bit 0x1 marks its change,
 * 0x2 a new view model and 0x4 a full invalidate, and executeBindings consumes these bits.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchHistory;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchHistoryItemViewModel;

public class LiveVideoPlaybackBinding extends VideoHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.view.View overlayView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textView;
    @NonNull
    private final LinearLayout bottomLayout;

    public LiveVideoPlaybackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all four slots (root, text, overlay, bottom layout) are found
        // by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LiveVideoPlaybackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the superclass; all four are kept in private fields here, and 1 is the
        // single tracked observable.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.overlayView = (View) bindings[2];
        this.overlayView.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[3];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside both masks tested in executeBindings (0x7 and 0x6), so it rebinds the
            // text and every click handler.
            mDirtyFlags = 0x4L;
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
            setViewModel((VideoSearchHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoSearchHistoryItemViewModel ViewModel) {
        // A null view model is allowed; the text then becomes null and each click handler receives
        // a null command.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, the view model's historyText field.
                return onChangeViewModelData((ObservableField<VideoSearchHistory>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(ObservableField<VideoSearchHistory> ViewModelData, int fieldId) {
        // Only whole-object notifications mark the text dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change that arrives during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.alvino.liveroom.videoplayback.viewModel.VideoSearchHistory viewModelDataGet = null;
        ActionCommand viewModelOnOverlayClickCommand = null;
        ActionCommand viewModelOnDeleteClickCommand = null;
        java.lang.String viewModelDataGetText = null;
        android.databinding.ObservableField<VideoSearchHistory> viewModelData = null;
        com.alvino.liveroom.videoplayback.viewModel.VideoSearchHistoryItemViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // The commands are reread only for a new view model or a full invalidate, not when
            // just historyText changes.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.searchCommand
                viewModelOnOverlayClickCommand = viewModel.searchCommand;
                // read viewModel.deleteCommand
                viewModelOnDeleteClickCommand = viewModel.deleteCommand;
            }
            if (viewModel != null) {
                // read viewModel.data
                viewModelData = viewModel.historyText;
            }
            // Registration follows the current view model's field; when the view model is null
            // this releases slot 0.
            updateRegistration(0, viewModelData);

            // Each step of the chain is null-checked, so a null view model, field or entry leaves
            // the text null instead of throwing.
            if (viewModelData != null) {
                // read viewModel.data.get()
                viewModelDataGet = viewModelData.get();
            }
            if (viewModelDataGet != null) {
                // read viewModel.data.get().getText()
                viewModelDataGetText = viewModelDataGet.getText();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for every dirty bit. Example: a historyText change (0x1) updates the text, but
            // 0x1 & 0x6 is 0, so the click block is skipped.
            TextViewBindingAdapter.setText(this.textView, viewModelDataGetText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The text and overlay share one command, so tapping either runs the same search
            // action.
            ViewAdapter.onClickCommand(this.textView, viewModelOnOverlayClickCommand, false);
            ViewAdapter.onClickCommand(this.overlayView, viewModelOnOverlayClickCommand, false);
            ViewAdapter.onClickCommand(this.bottomLayout, viewModelOnDeleteClickCommand, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
}
