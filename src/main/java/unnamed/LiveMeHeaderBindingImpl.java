/*
 * Binds a LiveMeViewModel to a header layout. Its isVip flag shows or removes statusIcon, and its
 * closeCommand becomes backButton's click handler. Bit 0x1 of mDirtyFlags marks an isVip change,
 * 0x2 a new view model and 0x4 a full invalidation. Setters and onFieldChange set bits and request
 * a rebind, and executeBindings takes and clears them, then updates only the views those bits
 * touch.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMeViewModel;
import com.alvino.mvvm.widget.RoundImageView;

/**
 * rootLayout and statusIcon are the bound views kept here, while backButton lives in the base
 * class. mDirtyFlags is always read and written under the instance lock.
 */
public class LiveMeHeaderBindingImpl extends LiveMeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five id-only views fill slots 3 to 7, after the three bound views in slots 0 to 2, so
     * mapBindings scans for 8 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.liveav_imageview, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_edit, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView statusIcon;

    // dirty flag
    private long mDirtyFlags = -1L;

    public LiveMeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * The base constructor receives bindings[1], the back button, along with the five id-only
     * views. The root and the status icon stay in this class.
     */
    private LiveMeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (RoundImageView) bindings[7]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (ImageView) bindings[2];
        this.statusIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is part of both masks tested against the stored flags, 0x7 and 0x6, so it forces both
     * the icon and the click handler to update.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel((LiveMeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x2 is also in both masks, so a new view model re-registers slot 0 on its isVip and
     * re-attaches closeCommand.
     */
    @Override
    public void setViewModel(@Nullable LiveMeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0, the isVip observable, is the only one registered; any other slot returns false and
     * requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsVip((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsVip(ObservableBoolean ViewModelIsVip, int fieldId) {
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
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsVip = null;
        LiveMeViewModel viewModel = this.mViewModel;
        int viewModelIsVipVisibility = 0;
        ActionCommand viewModelCloseCommand = null;
        boolean viewModelIsVipGet = false;

        // With no view model, isVip reads as false and the icon becomes GONE, taking no space in
        // the layout. With isVip true, the icon is VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isVip
                    viewModelIsVip = viewModel.isVip;
                }
                updateRegistration(0, viewModelIsVip);


                // read ViewModel.isVip.get()
                viewModelIsVipGet = viewModelIsVip != null ? viewModelIsVip.get() : false;
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelIsVipGet) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read ViewModel.isVip.get() ? View.VISIBLE : View.GONE
                viewModelIsVipVisibility = viewModelIsVipGet ? View.VISIBLE : View.GONE;
            }
            // closeCommand has no listener, so only bits 0x2 or 0x4 refresh it. A null view model
            // attaches a null command.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelCloseCommand = viewModel.closeCommand;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingCommandAdapter.onClickCommand(this.backButton, viewModelCloseCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.statusIcon.setVisibility(viewModelIsVipVisibility);
        }
    }

}
