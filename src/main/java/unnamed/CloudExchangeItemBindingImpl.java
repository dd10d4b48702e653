/*
 * Binds one goods item layout to a HomeCloudGoodsItemViewModel: profit text, a price formatted
 * through NumberUtils.formatPrice and the common_unit string, an image with a placeholder
 * resource, and a click command on the root layout. Changes are tracked in mDirtyFlags: observable
 * fields set bits 0x1, 0x2 and 0x4 through onFieldChange, setViewModel sets 0x8 and invalidateAll
 * sets 0x10. Each executeBindings pass takes and clears these bits, re-registers the observables
 * it reads, and updates only the views whose bit masks meet the taken bits. The constructor ends
 * with invalidateAll, so the first pass updates every view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeCloudGoodsItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.cloud.CloudGoodsListResponse;
import com.alvino.mvvm.utils.NumberUtils;

public class CloudExchangeItemBindingImpl extends CloudExchangeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Only view_line is looked up by id, into slot 4; slots 0 to 3 hold the root, price,
        // profit and image views that the private constructor reads.
        sViewIds.put(R.id.view_line, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView profitView;

    public CloudExchangeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views, indices 0 to 4, which the private constructor
        // casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }
    private CloudExchangeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of tracked observable fields, local ids 0 to 2 as used in onFieldChange
        // and updateRegistration; bindings[3] is the image and bindings[4] the view_line view.
        super(bindingComponent, root, 3
            , (com.alvino.mvvm.widget.CustomRoundAngleImageView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.image.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView = (android.widget.TextView) bindings[1];
        this.priceView.setTag(null);
        this.profitView = (android.widget.TextView) bindings[2];
        this.profitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x10 bit, replacing any pending bits; every update mask in
                // executeBindings contains 0x10, so the next pass refreshes all four view targets.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any dirty bit is set; executeBindings is what clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves state untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((HomeCloudGoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeCloudGoodsItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in every update mask, so a new view model, or null, refreshes profit,
            // price, image and click command; with null the profit text is null, the price is
            // formatted from 0 and the placeholder id is 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 follow the order of the updateRegistration calls in
        // executeBindings: profitText, cloudGoods, defaultImage. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWarehouseProfit((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelData((ObservableField<CloudGoodsListResponse.DatasBean>) object, fieldId);
            case 2 :
                return onChangeViewModelPlaceholderResId((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWarehouseProfit(ObservableField<String> viewModelWarehouseProfit, int fieldId) {
        // Only property id BR._all marks a field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 reaches only the profit text update, mask 0x19.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(ObservableField<CloudGoodsListResponse.DatasBean> viewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 drives both the price text, mask 0x1a, and the image, mask 0x1e.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderResId(ObservableInt viewModelPlaceholderResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 drives only the image update, mask 0x1e, through the placeholder
                // resource id.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelWarehouseProfit = null;
        java.lang.String viewModelWarehouseProfitGet = null;
        android.databinding.ObservableField<CloudGoodsListResponse.DatasBean> viewModelData = null;
        android.databinding.ObservableInt viewModelPlaceholderResId = null;
        HomeCloudGoodsItemViewModel viewModel = this.viewModel;
        int viewModelPlaceholderResIdGet = 0;
        java.lang.String stringFormat = null;
        CloudGoodsListResponse.DatasBean viewModelDataGet = null;
        java.lang.String javaLangStringViewModelDataGetImage = null;
        ActionCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is profitText, viewModel or invalidateAll.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.profitText
                    viewModelWarehouseProfit = viewModel.profitText;
                }
                // Registers the current profitText under local id 0, replacing any earlier
                // registration, so a field from a replaced view model no longer marks this binding
                // dirty.
                updateRegistration(0, viewModelWarehouseProfit);


                if (viewModelWarehouseProfit != null) {
                    // read viewModel.profitText.get()
                    viewModelWarehouseProfitGet = viewModelWarehouseProfit.get();
                }
            }
            // 0x1e covers cloudGoods, defaultImage, viewModel and invalidateAll; both fields are
            // read and registered together because the image update needs both.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cloudGoods
                    viewModelData = viewModel.cloudGoods;
                    // read viewModel.defaultImage
                    viewModelPlaceholderResId = viewModel.defaultImage;
                }
                updateRegistration(1, viewModelData);
                updateRegistration(2, viewModelPlaceholderResId);


                if (viewModelData != null) {
                    // read viewModel.cloudGoods.get()
                    viewModelDataGet = viewModelData.get();
                }
                if (viewModelPlaceholderResId != null) {
                    // read viewModel.defaultImage.get()
                    viewModelPlaceholderResIdGet = viewModelPlaceholderResId.get();
                }
                // Example: only cloudGoods changed, so dirtyFlags is 0x2; 0x1a matches and the
                // price is rebuilt, while 0x19 and 0x18 do not match and the profit text and click
                // command keep their values. With no goods data the price is formatted from 0.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read NumberUtils.formatPrice(viewModel.cloudGoods.get().getSalesPrice())
                    stringFormat = NumberUtils.formatPrice((viewModelDataGet != null) ? viewModelDataGet.getSalesPrice() : 0);


                    // read @string/common_unit(stringFormat)
                    stringFormat = priceView.getResources().getString(R.string.common_unit, stringFormat);
                }
                if(viewModelDataGet != null) {
                        // read viewModel.cloudGoods.get().getImage()
                        javaLangStringViewModelDataGetImage = viewModelDataGet.getImage();
                }
            }
            // 0x18 is only viewModel or invalidateAll, since clickCommand is a plain field with no
            // registered observer.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.clickCommand
                viewModelClickCommand = viewModel.clickCommand;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {
            // Gets the goods image URL, null when there is no data, and the placeholder resource
            // id, 0 when defaultImage is absent.
            ViewAdapter.LivingListBean(this.image, javaLangStringViewModelDataGetImage, viewModelPlaceholderResIdGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The command is attached to the whole root layout and is null when there is no view
            // model.
            CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // stringFormat is the formatted price wrapped in the common_unit string resource.
            TextViewBindingAdapter.setText(this.priceView, stringFormat);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.profitView, viewModelWarehouseProfitGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profitText
        flag 1 (0x2L): viewModel.cloudGoods
        flag 2 (0x4L): viewModel.defaultImage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
