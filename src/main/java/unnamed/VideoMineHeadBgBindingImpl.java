/*
 * Binds a layout of a nested scroll view and two image views to a VideoMineInformationViewModel,
 * wiring the model's onBackClick command to the first image and onSwitchClick to the second.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the object lock and, if any are set, pushes the current
 * commands through CommandBindingAdapter.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.alvino.liveav.BR;
import com.alvino.liveroom.videoplayback.viewModel.VideoMineInformationViewModel;
import com.alvino.mvvm.widget.scrollview.DisInterceptNestedScrollView;

public class VideoMineHeadBgBindingImpl extends VideoMineHeadBgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final DisInterceptNestedScrollView nestedScrollView;
    @NonNull
    private final ImageView imageViewFirst;
    @NonNull
    private final ImageView imageViewSecond;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; starting at -1 sets every bit,
     * so the first executeBindings pass always wires the clicks.
     */
    private long mDirtyFlags = -1L;

    public VideoMineHeadBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoMineHeadBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.nestedScrollView = (DisInterceptNestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.imageViewFirst = (ImageView) bindings[1];
        this.imageViewFirst.setTag(null);
        this.imageViewSecond = (ImageView) bindings[2];
        this.imageViewSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x2, which still
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VideoMineInformationViewModel) variable);

        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoMineInformationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setViewModel or invalidateAll can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means changes made during this pass set fresh
            // bits and cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        VideoMineInformationViewModel viewModel = this.viewModel;
        ActionCommand viewModelOnBackClickAndroidViewViewOnClickCommand = null;
        ActionCommand viewModelOnSwitchClickAndroidViewViewOnClickCommand = null;
        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model leaves both commands null, so each image is handed null rather
                // than its previous command.
                if (viewModel != null) {
                    // read viewModel.onBackClick
                    viewModelOnBackClickAndroidViewViewOnClickCommand = viewModel.onBackClick;
                    // read viewModel.onSwitchClick
                    viewModelOnSwitchClickAndroidViewViewOnClickCommand = viewModel.onSwitchClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommandBindingAdapter.onClickCommand(this.imageViewFirst, viewModelOnBackClickAndroidViewViewOnClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.imageViewSecond, viewModelOnSwitchClickAndroidViewViewOnClickCommand, false);
        }
    }
}
