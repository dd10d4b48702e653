/*
 * Binds a youth-protection screen whose title and content texts follow viewModel.protectStatus,
 * and whose title text runs switchCommand when clicked. protectStatus is registered in local slot
 * 0. A change to it sets bit 0x1 through onFieldChange, while setViewModel sets 0x2 and
 * invalidateAll sets 0x4. executeBindings takes and clears these flags and rereads the status to
 * choose one of two string pairs. It rebinds the click command only for a new view model or a full
 * invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveYouthProtectViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;

public class YouthProtectBinding extends LiveYouthProtectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids fill slots 3 to 7. Slots 0 to 2 (root, content text, title text) come
        // from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.iv_title_image, 5);
        sViewsWithIds.put(R.id.tv_content_1, 6);
        sViewsWithIds.put(R.id.tv_content_2, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final TextView mTitleText;
    /**
     * Bit 0x1 is protectStatus, 0x2 the view model and 0x4 invalidateAll. Bits 0x8 to 0x40 are set
     * only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public YouthProtectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private YouthProtectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, the one used for protectStatus.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (TitleBar) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (View) bindings[4]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleText = (TextView) bindings[2];
        this.mTitleText.setTag(null);
        this.tvYouthContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 lies in both masks, 0x7 and 0x6, so the first pass sets both texts and the click
            // command.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LiveYouthProtectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveYouthProtectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 is also in both masks, so a new view model rereads the status and the command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the protectStatus registered in executeBindings. Its bit 0x1 is only
                // in mask 0x7, so a status change does not rebind the command.
                return onChangeViewModelYouthType((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelYouthType(ObservableInt protectStatus, int fieldId) {
        // Only a change reported with the field id in BR._all marks the binding
        // dirty. Other ids return false.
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
        // The flags are copied and zeroed under the lock, so a change during this pass leaves new
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int gViewModelProtectStatusInt0 = 0;
        ActionCommand gViewModelSwitchCommand = null;
        boolean gViewModelProtectStatusInt0Boolean1 = false;
        java.lang.String gViewModelProtectStatusInt0Boolean1TitleString = null;
        java.lang.String gViewModelProtectStatusInt0Boolean1ContentString = null;
        LiveYouthProtectViewModel gViewModel = this.mViewModel;
        ObservableInt gViewModelProtectStatus = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (gViewModel != null) {
                // read viewModel.protectStatus
                gViewModelProtectStatus = gViewModel.protectStatus;
            }
            // Registering the current protectStatus keeps its changes coming back as slot 0.
            updateRegistration(0, gViewModelProtectStatus);


            // With no view model or no status, the int stays 0 and the == 0 pair is chosen.
            if (gViewModelProtectStatus != null) {
                // read viewModel.protectStatus.get()
                gViewModelProtectStatusInt0 = gViewModelProtectStatus.get();
            }


            // read viewModel.protectStatus.get() == 0
            gViewModelProtectStatusInt0Boolean1 = gViewModelProtectStatusInt0 == 0;
            if ((dirtyFlags & 0x7L) != 0) {
                // Example: a status of 0 gives the title live_youth_conten11 and the content
                // live_youth_content10. A status of 1, or any other nonzero value, gives
                // live_youth_content6 and live_youth_content2.
                if (gViewModelProtectStatusInt0Boolean1) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;

                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;

                }
            }

            // read viewModel.protectStatus.get() == 0 ? @string/live_youth_content10 : @string/live_youth_content2
            gViewModelProtectStatusInt0Boolean1ContentString = ((gViewModelProtectStatusInt0Boolean1) ? (tvYouthContent.getResources().getString(R.string.live_youth_content10)) : (tvYouthContent.getResources().getString(R.string.live_youth_content2)));
            // read viewModel.protectStatus.get() == 0 ? @string/live_youth_conten11 : @string/live_youth_content6
            gViewModelProtectStatusInt0Boolean1TitleString = ((gViewModelProtectStatusInt0Boolean1) ? (mTitleText.getResources().getString(R.string.live_youth_conten11)) : (mTitleText.getResources().getString(R.string.live_youth_content6)));

            // switchCommand is a plain field, so only a new view model or invalidateAll (0x2 or
            // 0x4) rereads it.
            if ((dirtyFlags & 0x6L) != 0) {
                if (gViewModel != null) {
                    // read viewModel.switchCommand
                    gViewModelSwitchCommand = gViewModel.switchCommand;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mTitleText, gViewModelProtectStatusInt0Boolean1TitleString);
            TextViewBindingAdapter.setText(this.tvYouthContent, gViewModelProtectStatusInt0Boolean1ContentString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The click is bound to the title text; with no view model, the command passed is
            // null.
            BindingCommandAdapter.onClickCommand(this.mTitleText, gViewModelSwitchCommand, false);
        }
    }
}
