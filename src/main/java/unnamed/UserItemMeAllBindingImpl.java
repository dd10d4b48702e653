/*
 * Keeps one menu row of the user_item_me_all layout in step with a MeMenuItemViewModel. Its title
 * fills the name text, its pic int goes to RedPackageVM.setSrc for the avatar, and its
 * clickCommand is attached to the root layout. Field changes, setViewModel and invalidateAll only
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings takes and clears the
 * bits and redoes only the views whose masks they hit.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.MeMenuItemViewModel;
import com.alvino.user.ui.viewmodel.RedPackageVM;

public class UserItemMeAllBindingImpl extends UserItemMeAllBinding  {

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
    private final RelativeLayout mboundView0;
    // one bit per observed field, 0x4 for the view model, 0x8 for a full rebind
    private long mDirtyFlags = -1L;

  
    public UserItemMeAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: index 0 is the root RelativeLayout, 1 the avatar and 2 the
        // name text. Only title and pic are observed, hence two local field ids in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserItemMeAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((MeMenuItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeMenuItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in all three masks of executeBindings, so a new view model, or null,
            // refreshes the text, the image and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId BR._all marks a field dirty, and other ids return false.
        switch (localFieldId) {
            // Case 0 is the title field and sets bit 0x1; case 1 is pic and sets 0x2.
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPic((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPic(ObservableInt ViewModelPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits together means a change that lands during this pass sets
            // a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.alvino.user.ui.viewmodel.MeMenuItemViewModel viewModel = this.viewModel;
        int viewModelPicGet = 0;
        ActionCommand viewModelClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableInt viewModelPic = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is full rebind, view model and title; 0xe swaps title for pic. Example: if only
            // pic changes, dirtyFlags is 0x2, so 0x2 & 0xd is 0 and the name text is left as is
            // while the avatar is rebound.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelPic = viewModel.pic;
                    }
                    updateRegistration(1, viewModelPic);


                    // A missing view model or pic field leaves the value at 0, which is still
                    // passed to setSrc.
                    if (viewModelPic != null) {
                        viewModelPicGet = viewModelPic.get();
                    }
            }
            // clickCommand is a plain field with no listener, so it is picked up only when the
            // view model is set or all bindings are invalidated, under mask 0xc.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            CommandBindingAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            RedPackageVM.setSrc(this.avatarImage, viewModelPicGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelTitleGet);
        }
    }
}
