/*
 * Binds a HomeActivityGoodsItemViewModel to a LinearLayout item holding a rounded image. The image
 * shows goods.get().getImage() with defaultImage as fallback, and tapping the root runs
 * clickCommand. Dirty bits mean 0x1 goods changed, 0x2 defaultImage changed, 0x4 view model
 * replaced and 0x8 full invalidate. Field-change callbacks, setViewModel and invalidateAll set
 * bits under the lock, and executeBindings takes and clears them and redoes only the parts those
 * bits cover.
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
import android.widget.LinearLayout;

import com.alvino.home.BR;
import com.alvino.home.ui.viewmodel.HomeActivityGoodsItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.home.HomeActivitiesBean;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;

public class HomeActivitiesItemBinding extends HomeItemChildActivitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CustomRoundAngleImageView imageView;

    /**
     * Starts at -1 so that every bit is set and a bind is pending from construction.
     */
    private long dirtyFlags = -1;

    public HomeActivitiesItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: bindings[0] is the root LinearLayout and bindings[1] is the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeActivitiesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 watches goods and 1 watches defaultImage.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (CustomRoundAngleImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so a change arriving during this pass
            // sets fresh bits and gets a pass of its own.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelGoodsImage = null;
        int viewModelGoodsDefaultResId = 0;
        ObservableField<HomeActivitiesBean.GoodsBean> viewModelActivitiesObservable = null;
        ObservableInt viewModelGoodsDefaultResIdObservable = null;
        HomeActivitiesBean.GoodsBean viewModelActivitiesObservableGet = null;
        ActionCommand viewModelClickCommand = null;
        HomeActivityGoodsItemViewModel viewModel = this.viewModel;

        // 0xf matches any of the four bits, because the image depends on goods, on defaultImage
        // and on which view model is set.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.goods
                viewModelActivitiesObservable = viewModel.goods;
                // read viewModel.defaultImage
                viewModelGoodsDefaultResIdObservable = viewModel.defaultImage;
            }
            // With a null view model, null is passed here, which drops the listener on the
            // previous model's field so that it stops triggering rebinds.
            updateRegistration(0, viewModelActivitiesObservable);
            updateRegistration(1, viewModelGoodsDefaultResIdObservable);


            if (viewModelActivitiesObservable != null) {
                viewModelActivitiesObservableGet = viewModelActivitiesObservable.get();
            }
            if (viewModelGoodsDefaultResIdObservable != null) {
                viewModelGoodsDefaultResId = viewModelGoodsDefaultResIdObservable.get();
            }


            // If goods or its value is null, the image URL stays null and only the default
            // resource id is passed on.
            if (viewModelActivitiesObservableGet != null) {
                // read viewModel.goods.get().image
                viewModelGoodsImage = viewModelActivitiesObservableGet.getImage();
            }
        }
        // 0xc means the view model was replaced or everything was invalidated. clickCommand is not
        // observable, so a goods change (0x1, and 0x1 & 0xc = 0) leaves the click handler
        // untouched.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model, a null command is passed in.
            BindingCommandAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs with whatever values were read above, so a null URL and a default id of 0 reach
            // the adapter when the view model is null.
            ViewAdapter.LivingListBean(this.imageView, viewModelGoodsImage, viewModelGoodsDefaultResId, 0, 0, 0);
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
            // 0x8 is inside both masks, so the next pass refreshes both the image and the click
            // handler.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // These slot ids match the updateRegistration calls: 0 is goods and 1 is defaultImage.
            case 0:
                return onChangeViewModelActivitiesObservable((ObservableField<HomeActivitiesBean.GoodsBean>) object, fieldId);
            case 1:
                return onChangeViewModelGoodsDefaultResId((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change reported with BR._all marks the binding dirty. Other field ids
     * return false and cause no rebind.
     */
    private boolean onChangeViewModelActivitiesObservable(ObservableField<HomeActivitiesBean.GoodsBean> ViewModelActivitiesObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as for goods: only BR._all counts, and it sets bit 0x2.
     */
    private boolean onChangeViewModelGoodsDefaultResId(ObservableInt ViewModelGoodsDefaultResId, int fieldId) {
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
            setViewModel((HomeActivityGoodsItemViewModel) variable);
        } else {
            // Any other variable id returns false and leaves the binding unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x4 so that the next pass re-reads everything. It then notifies BR.viewModel
     * listeners and schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable HomeActivityGoodsItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
