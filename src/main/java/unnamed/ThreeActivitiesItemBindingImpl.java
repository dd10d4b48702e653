/*
 * Binds a HomeActivityGoodsItemViewModel onto a root LinearLayout and a rounded image view. The
 * model's goods field and defaultImage int are observed in slots 0 and 1. A change to either, or a
 * new model, sets a dirty bit and requests a rebind. executeBindings then loads the goods image
 * URL, with the default resource, into the image view. When the model changed, it also binds
 * clickCommand to the root layout.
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

public class ThreeActivitiesItemBindingImpl extends ThreeActivitiesItemBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
@Nullable
private static final SparseIntArray viewIdsMap = null;
/**
 * Bit 0x1 is goods, 0x2 defaultImage, 0x4 the view model and 0x8 a full invalidation. The masks
 * used below are 0xf (any bit) and 0xc (view model or full).
 */
private long dirtyFlags = -1L;
@NonNull
private final LinearLayout rootLayout;
@NonNull
private final CustomRoundAngleImageView imageView;

public ThreeActivitiesItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two views are mapped: slot 0 is the root LinearLayout and slot 1 the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdsMap));
        }

private ThreeActivitiesItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 2 is the count of observable slots, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (CustomRoundAngleImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
        }

@Override
public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls in both masks executeBindings tests, so the first pass binds both the
            // click command and the image.
            this.dirtyFlags = 8L;
        }
        requestRebind();
        }

@Override
public boolean hasPendingBindings() {
        synchronized(this) {
        if (dirtyFlags != 0) {
        return true;
        }
        }
        return false;
        }

@Override
public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
        setViewModel((HomeActivityGoodsItemViewModel) variable);
        }
        else {
        variableSet = false;
        }
        return variableSet;
        }

@Override
public void setViewModel(@Nullable final HomeActivityGoodsItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
        // Bit 0x4 also re-reads clickCommand, which is not observed. It only refreshes when the
        // model is set or everything is invalidated.
        this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        }

        @Override
protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots 0 and 1 are the ones given to updateRegistration in executeBindings.
        switch (localFieldId) {
        case 0 :
        return onChangeViewModelActivitiesObservable((ObservableField<HomeActivitiesBean.GoodsBean>) object, fieldId);
        case 1 :
        return onChangeViewModelGoodsDefaultResId((ObservableInt) object, fieldId);
        }
        return false;
        }
private boolean onChangeViewModelActivitiesObservable(final ObservableField<HomeActivitiesBean.GoodsBean> ViewModelActivitiesObservable, final int fieldId) {
        // Only BR._all marks the field dirty. Returning false for other ids schedules
        // no rebind.
        if (fieldId == BR._all) {
        synchronized(this) {
        this.dirtyFlags |= 0x1L;
        }
        return true;
        }
        return false;
        }
        private boolean onChangeViewModelGoodsDefaultResId(final ObservableInt ViewModelGoodsDefaultResId, final int fieldId) {
        if (fieldId == BR._all) {
        synchronized(this) {
        this.dirtyFlags |= 0x2L;
        }
        return true;
        }
        return false;
        }

@Override
protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
        // Flags are copied and zeroed under the lock, so changes made during the pass mark a later
        // one.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
        }
        String viewModelActivitiesObservableGoodsImage = null;
        HomeActivitiesBean.GoodsBean viewModelActivitiesObservableGoods = null;
        int viewModelGoodsDefaultResId = 0;
        ActionCommand viewModelClickCommand = null;
        HomeActivityGoodsItemViewModel viewModel = this.mViewModel;
        // Any dirty bit rereads both observables. Example: only defaultImage changes (0x2), so
        // goods and the int are both read and the image is rebound. But 0x2 & 0xc is 0, so
        // clickCommand stays null and the click binding is skipped.
        if ((dirtyFlags & 0xfL) != 0) {
                ObservableField<HomeActivitiesBean.GoodsBean> viewModelActivitiesObservable = null;
                ObservableInt viewModelGoodsDefaultResIdCopy = null;
                if (viewModel != null) {
                        viewModelActivitiesObservable = viewModel.goods;
                        viewModelGoodsDefaultResIdCopy = viewModel.defaultImage;
                }
                updateRegistration(0, viewModelActivitiesObservable);
                // Re-registers both slots to the current model's fields, or to none when the model
                // is null.
                updateRegistration(1, viewModelGoodsDefaultResIdCopy);


                if (viewModelActivitiesObservable != null) {
                        viewModelActivitiesObservableGoods = viewModelActivitiesObservable.get();
                }
                if (viewModelGoodsDefaultResIdCopy != null) {
                        viewModelGoodsDefaultResId = viewModelGoodsDefaultResIdCopy.get();
                }


                // A null goods value leaves the image URL null, while the default resource id is
                // still passed on.
                if (viewModelActivitiesObservableGoods != null) {
                        viewModelActivitiesObservableGoodsImage = viewModelActivitiesObservableGoods.getImage();
                }

                // Reads clickCommand only under the same 0xc bits that gate its use below.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                        viewModelClickCommand = viewModel.clickCommand;
                }
            }
        if ((dirtyFlags & 0xcL) != 0) {
                // With no model, a null command is bound to the root layout.
                CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
            }
        if ((dirtyFlags & 0xfL) != 0) {
                ViewAdapter.LivingListBean(this.imageView, viewModelActivitiesObservableGoodsImage, viewModelGoodsDefaultResId, 0, 0, 0);
            }
        }
        }
