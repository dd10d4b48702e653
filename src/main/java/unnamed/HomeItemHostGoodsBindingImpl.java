/*
 * Binds an ActivityGoodsItemViewModel to a single RoundImageView that is also the layout root. The
 * view loads goods.get().getImage() with placeholderImage as fallback through
 * ViewAdapter.LivingListBean. The dirty bits here mean 0x1 placeholderImage changed, 0x2 goods
 * changed, 0x4 view model replaced and 0x8 full invalidate. Every bit leads back to the one image
 * update, so any change redraws the image, and there is no click handling.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.home.BR;
import com.alvino.home.ui.viewmodel.ActivityGoodsItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.home.HomeActivitiesBean;
import com.alvino.mvvm.widget.RoundImageView;

public class HomeItemHostGoodsBindingImpl extends HomeItemHostGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RoundImageView imageView;

    private long dirtyFlags = -1;

    public HomeItemHostGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only 1 slot, because the root view is itself the image in bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HomeItemHostGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots; note that slot 0 is placeholderImage and slot 1 is goods, the
        // reverse of the other item binding.
        super(bindingComponent, root, 2
        );
        this.imageView = (RoundImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; changes that arrive during the pass set new bits
            // and request another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelDataGetImage = null;
        int viewModelDefaultResIdGet = 0;
        ObservableInt viewModelDefaultResId = null;
        HomeActivitiesBean.GoodsBean viewModelDataGet = null;
        ObservableField<HomeActivitiesBean.GoodsBean> viewModelData = null;
        ActivityGoodsItemViewModel viewModel = this.viewModel;

        // 0xf covers all four bits, since every input feeds the single image.
        if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                // read viewModel.placeholderImage
                viewModelDefaultResId = viewModel.placeholderImage;
                // read viewModel.goods
                viewModelData = viewModel.goods;
            }
            // Passing null here when the view model is null removes the listener on the old
            // model's field.
            updateRegistration(0, viewModelDefaultResId);
            updateRegistration(1, viewModelData);


            if (viewModelDefaultResId != null) {
                // read viewModel.placeholderImage.get()
                viewModelDefaultResIdGet = viewModelDefaultResId.get();
            }


            if (viewModelData != null) {
                // read viewModel.goods.get()
                viewModelDataGet = viewModelData.get();
            }


            // If goods or its value is null, the URL stays null while the placeholder id is still
            // passed on.
            if (viewModelDataGet != null) {
                // read viewModel.goods.get().image
                viewModelDataGetImage = viewModelDataGet.getImage();
            }
        }
        // Uses the same mask as above, so the image is always set after the values are recomputed.
        if ((dirtyFlags & 0xfL) != 0) {

            ViewAdapter.LivingListBean(this.imageView, viewModelDataGetImage, viewModelDefaultResIdGet, 5, 5, 0);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8, which 0xf covers, so the next executeBindings reloads the image.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot ids follow the registration order above.
            case 0:
                return onChangeViewModelDefaultResId((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelData((ObservableField<HomeActivitiesBean.GoodsBean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all marks the binding dirty; other ids return false.
     */
    private boolean onChangeViewModelDefaultResId(ObservableInt ViewModelDefaultResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR._all counts, and it sets bit 0x2.
     */
    private boolean onChangeViewModelData(ObservableField<HomeActivitiesBean.GoodsBean> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ActivityGoodsItemViewModel) variable);
        } else {
            // Other variable ids are rejected with false.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x4, notifies BR.viewModel listeners and then schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable ActivityGoodsItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
