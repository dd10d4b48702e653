/*
 * Binds a view model to a layout with a container, a text view and an image. Setting the view
 * model or calling invalidateAll marks dirty bits and asks for a rebind. When the rebind runs,
 * executeBindings takes a snapshot of those bits and subscribes to the view model's titleText, so
 * later changes to that field mark the text dirty again. It then copies the title into the text
 * view and attaches backCommand as the click handler of both the container and the image.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveroom.ui.viewModel.LiveTaskDetailViewModel;

@SuppressWarnings("unchecked")
public class LiveTaskDetailBinding extends FragTaskDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4. 0x1 means
     * titleText changed, 0x2 means the view model was replaced, and 0x4 means a full refresh.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final ImageView iconImage;

    public LiveTaskDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are looked up through their layout tags; there are no included layouts and
        // no views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LiveTaskDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot; slot 0 holds the titleText registration made in
        // executeBindings.
        super(bindingComponent, root,
                1
        );

        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);

        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);

        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags can be set from whichever thread changes an observable, so every read and write of
        // mDirtyFlags happens under this lock.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean bResult = true;
        // Returns false for any other variable id, so the caller can tell the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((LiveTaskDetailViewModel) value);
        }
        else {
            bResult = false;
        }
        return bResult;
    }

    @Override
    public void setViewModel(@Nullable LiveTaskDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only the view model bit is added; the observable fields inside it are subscribed
            // later, during executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent1, int fieldId) {
        // Only a whole-value notification marks the text dirty; any other field id returns false,
        // so no rebind is scheduled.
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
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen together, so a change arriving during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveTaskDetailViewModel viewModel = this.viewModel;
        // Any of the three bits re-reads the title; for example, dirty 0x1 (only titleText
        // changed) gives 0x1 & 0x7 = 0x1, so the text is refreshed.
        long contentFlags = dirtyFlags & 0x7L;
        BindingCommand viewModelClickCommand = null;
        String viewModelContentGet;
        if (contentFlags != 0L) {
            ObservableField<String> viewModelContent;
            if (viewModel != null) {
                viewModelContent = viewModel.titleText;
            } else {
                viewModelContent = null;
            }
            // Moves the slot 0 listener to the current titleText; with a null view model the slot
            // is emptied and the text becomes null.
            updateRegistration(0, viewModelContent);
            viewModelContentGet = viewModelContent != null ? viewModelContent.get() : null;
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                viewModelClickCommand = viewModel.backCommand;
            }
        } else {
            viewModelContentGet = null;
        }

        // Only a new view model or a full refresh (0x6) rebinds the click handlers; a titleText
        // change (0x1) leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0L) {
            CommandBindingAdapter.onClickCommand(this.containerLayout, viewModelClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.iconImage, viewModelClickCommand, false);
        }
        if (contentFlags != 0L) {
            TextViewBindingAdapter.setText(this.contentText, viewModelContentGet);
        }
    }
}
