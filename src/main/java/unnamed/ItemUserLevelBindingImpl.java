/*
 * Keeps the five views of one privilege list item in step with a PrivilegeItemViewModel and six of
 * its observable fields. setViewModel, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * same lock, re-registers listeners on whichever observables the current view model holds, reads
 * their values, and writes only the views whose mask overlaps a set bit. The view-model and
 * full-rebind bits are in every mask, so either one refreshes all views, while a single field
 * change touches only its own views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.PrivilegeItemViewModel;

public class ItemUserLevelBindingImpl extends ItemUserLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView logoImage;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView descriptionText;

    // one bit per observed field, 0x40 for the view model, 0x80 for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the five views of the inflated layout into an array indexed 0 to 4,
     * which the private constructor then assigns to its fields.
     */
    public ItemUserLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable ids, 0 to 5, matching the cases in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag each view carried after inflation; setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Ending with a full rebind request makes the first executeBindings fill every view, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending field bits are replaced by 0x80,
                // which already selects every view in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a field change after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable belongs to this layout; any other id returns false so
            // the caller knows nothing was set.
            if (BR.viewModel == variableId) {
                setViewModel((PrivilegeItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrivilegeItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 sits in every mask of executeBindings, so swapping the view model, even to
            // null, rereads all six fields and rebinds all views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id n sets bit 1 << n: 0 description, 1 intro, 2 logo, 3 iconRes, 4 title, 5
        // lockVisibility. Only fieldId BR._all counts as a change, and other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLevelWelfareInfo((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLevelInfo((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelActionUrl((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPlaceholderResId((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLevelWelfare((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLevelInfoShow((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLevelWelfareInfo(ObservableField<String> ViewModelLevelWelfareInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelInfo(ObservableField<String> ViewModelLevelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionUrl(ObservableField<String> ViewModelActionUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderResId(ObservableInt ViewModelPlaceholderResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelWelfare(ObservableField<String> ViewModelLevelWelfare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelInfoShow(ObservableInt ViewModelLevelInfoShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a field change that arrives while views
            // are being written sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLevelInfoGet = null;
        java.lang.String levelImageGet = null;
        int viewModelPlaceholderResIdGet = 0;
        java.lang.String viewModelLevelWelfareGet = null;
        com.alvino.user.ui.viewmodel.PrivilegeItemViewModel viewModel = this.viewModel;
        int viewModelLevelInfoShowGet = 0;
        java.lang.String viewModelLevelWelfareInfoGet = null;
        int viewModelPlaceholderResIdOp = 0;
        android.databinding.ObservableField<java.lang.String> viewModelLevelWelfare = null;
        android.databinding.ObservableField<java.lang.String> viewModelLevelInfo = null;
        android.databinding.ObservableField<java.lang.String> viewModelLevelWelfareInfo = null;
        android.databinding.ObservableInt viewModelLevelInfoShow = null;
        android.databinding.ObservableField<java.lang.String> viewModelActionUrl = null;
        android.databinding.ObservableInt viewModelPlaceholderResId = null;

        // 0xff covers all eight bits; with none set, no view model field is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the full-rebind, view-model and description bits. Example: after only the
            // intro field changes, dirtyFlags is 0x2, so 0x2 & 0xc1 is 0 and description is
            // skipped, while the 0xc2 block below runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        viewModelLevelWelfareInfo = viewModel.description;
                    }
                    // Points local id 0 at the current view model's description field, or at
                    // nothing when the view model is null, so later changes to that field reach
                    // onFieldChange.
                    updateRegistration(0, viewModelLevelWelfareInfo);


                    if (viewModelLevelWelfareInfo != null) {
                        viewModelLevelWelfareInfoGet = viewModelLevelWelfareInfo.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        viewModelLevelInfo = viewModel.intro;
                    }
                    updateRegistration(1, viewModelLevelInfo);


                    if (viewModelLevelInfo != null) {
                        viewModelLevelInfoGet = viewModelLevelInfo.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        viewModelLevelWelfare = viewModel.title;
                    }
                    updateRegistration(4, viewModelLevelWelfare);


                    if (viewModelLevelWelfare != null) {
                        viewModelLevelWelfareGet = viewModelLevelWelfare.get();
                    }
            }
            // lockVisibility holds an int that is handed straight to setVisibility further down;
            // with a null view model or field it stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        viewModelLevelInfoShow = viewModel.lockVisibility;
                    }
                    updateRegistration(5, viewModelLevelInfoShow);


                    if (viewModelLevelInfoShow != null) {
                        viewModelLevelInfoShowGet = viewModelLevelInfoShow.get();
                    }
            }
            // logo and iconRes share the one mask 0xcc because both feed the single image call
            // below, so a change to either rereads both.
            if ((dirtyFlags & 0xccL) != 0) {
                    if (viewModel != null) {
                        viewModelActionUrl = viewModel.logo;
                        viewModelPlaceholderResId = viewModel.iconRes;
                    }
                    updateRegistration(2, viewModelActionUrl);
                    updateRegistration(3, viewModelPlaceholderResId);


                    if (viewModelActionUrl != null) {
                        levelImageGet = viewModelActionUrl.get();
                    }
                    if (viewModelPlaceholderResId != null) {
                        viewModelPlaceholderResIdGet = viewModelPlaceholderResId.get();
                    }
            }
        }
        if ((dirtyFlags & 0xccL) != 0) {

            ViewAdapter.LivingListBean(this.logoImage, levelImageGet, viewModelPlaceholderResIdGet, viewModelPlaceholderResIdOp, viewModelPlaceholderResIdOp, viewModelPlaceholderResIdOp);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelLevelInfoGet);
        }
        // mboundView2 is written by two blocks: its text follows intro (0xc2) and its visibility
        // follows lockVisibility (0xe0), so each can change without the other.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView2.setVisibility(viewModelLevelInfoShowGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelLevelWelfareGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, viewModelLevelWelfareInfoGet);
        }
    }
}
