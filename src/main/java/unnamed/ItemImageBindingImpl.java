/*
 * Binds a GoodsDetailStringItemViewModel to the single image view of a list item. The view model's
 * observable text field holds the string handed to ViewAdapter.LivingListBean for ivImage. Setting
 * the view model (bit 0x2), a change to that field (bit 0x1) or invalidateAll (bit 0x4) marks
 * mDirtyFlags, and executeBindings drains the flags under the lock and reapplies the image.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvino.home.BR;
import com.alvino.home.ui.viewmodel.GoodsDetailStringItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;

public class ItemImageBindingImpl extends ItemImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only views, mapBindings needs only the two bound
        // slots: the root at 0 and the image at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final ImageView ivImage;
    private long mDirtyFlags = -1L;

    public ItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable field ids; only id 0, the text field, is ever registered.
        super(bindingComponent, root, 1
        );
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the first pass loads the image.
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

    /**
     * Only BR.viewModel is accepted, and any other id returns false. A value of another type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GoodsDetailStringItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodsDetailStringItemViewModel ViewModel) {
        // The view model is stored first and bit 0x2 is set after it, so the next pass reads the
        // new view model and moves the id 0 listener to its text field.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(ObservableField<String> ViewModelImgUrl, int fieldId) {
        // Only field id BR._all marks the URL dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a change that arrives during binding
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelImgGet = null;
        GoodsDetailStringItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelImgUrl = null;

        // All three bits share one mask, so any of them rereads the field and sends the value to
        // the image again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.ImgUrl
                    viewModelImgUrl = viewModel.text;
                }
                // Registration happens even for null, so the previous item's field stops notifying
                // this binding.
                updateRegistration(0, viewModelImgUrl);


                // With a null view model or a null field, the image is set from null.
                if (viewModelImgUrl != null) {
                    // read ViewModel.ImgUrl.get()
                    viewModelImgGet = viewModelImgUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewAdapter.LivingListBean(this.ivImage, viewModelImgGet, 0, 0, 0, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.ImgUrl
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
