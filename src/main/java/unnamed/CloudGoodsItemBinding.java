/*
 * Binds a GoodsItemViewModel to an item layout: a rounded image, a price text, a profit text and a
 * click command on the root. Setting the view model, or a change in one of its three observables,
 * sets a bit in dirtyFlags and asks for a rebind. executeBindings then takes and clears the flags,
 * moves listeners onto the current observables, reads their values and updates only the views
 * whose bit groups were set. The constructor calls invalidateAll, so the first pass fills every
 * view, and every read or write of dirtyFlags holds the instance lock.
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

import com.alvino.cloud.BR;
import com.alvino.cloud.R;
import com.alvino.cloud.ui.viewmodel.GoodsItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.cloud.CloudGoodsListResponse;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;

public class CloudGoodsItemBinding extends ItemExchangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // view_line is found by id and lands at index 4 of the bindings array, which the constructor
    // hands to the superclass as the separator view.
    sViewsWithIds.put(R.id.view_line, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView priceText;
  @NonNull
  private final TextView profitText;

  // property
  private long dirtyFlags = -1L;

  public CloudGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's 5 views into an array indexed 0 to 4, which the private
    // constructor then casts into the fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CloudGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange and
    // updateRegistration.
    super(bindingComponent, root, 3
            , (CustomRoundAngleImageView) bindings[3]
            , (View) bindings[4]
    );
    // Each mapped view's tag is cleared after it is found, so views keep no binding marker.
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceText = (TextView) bindings[1];
    this.priceText.setTag(null);
    this.profitText = (TextView) bindings[2];
    this.profitText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 16 is 0x10, which every mask in executeBindings (0x19, 0x1e, 0x18, 0x1a) contains, so the
      // next pass runs all branches; this assigns rather than ORs.
      dirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from a setViewModel or field change until executeBindings clears the flags.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id leaves state unchanged and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((GoodsItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GoodsItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 is in every group mask, so a new view model re-registers all three observables and
      // refreshes every view and the click command.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for profitText, 1 for goods, 2 for
    // placeholderImage.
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
  private boolean onChangeViewModelWarehouseProfit(ObservableField<String> ViewModelWarehouseProfit, int fieldId) {
    // Only a BR._all notification marks the slot dirty; any other field id returns false and sets
    // no bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelData(ObservableField<CloudGoodsListResponse.DatasBean> ViewModelData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPlaceholderResId(ObservableInt ViewModelPlaceholderResId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so bits set during this pass stay for the
    // next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelWarehouseProfitGet = null;
    GoodsItemViewModel viewModel = this.viewModel;
    int viewModelPlaceholderResIdGet = 0;
    java.lang.String viewModelDataImageGetPriceTextResourcesGetStringViewModelDataSalesPrice = null;
    CloudGoodsListResponse.DatasBean viewModelDataGet = null;
    BindingCommand viewModelExchangeCommand = null;
    java.lang.String viewModelDataImage = null;
    ObservableField<java.lang.String> viewModelWarehouseProfit = null;
    ObservableField<CloudGoodsListResponse.DatasBean> viewModelData = null;
    ObservableInt viewModelPlaceholderResId = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 covers the profit observable (0x1), a new view model (0x8) and a full refresh (0x10).
      if ((dirtyFlags & 0x19L) != 0) {
          if (viewModel != null) {
            // read viewModel.warehouseProfit
            viewModelWarehouseProfit = viewModel.profitText;
          }
          // Points slot 0 at the current observable; with no view model it registers null, and the
          // profit text becomes null.
          updateRegistration(0, viewModelWarehouseProfit);


          if (viewModelWarehouseProfit != null) {
            // read viewModel.warehouseProfit.get()
            viewModelWarehouseProfitGet = viewModelWarehouseProfit.get();
          }
      }
      // 0x1e covers data (0x2), placeholder (0x4), 0x8 and 0x10; both are read together because
      // the image call needs the URL and the placeholder.
      if ((dirtyFlags & 0x1eL) != 0) {
          if (viewModel != null) {
            // read viewModel.data
            viewModelData = viewModel.goods;
            // read viewModel.placeholderResId
            viewModelPlaceholderResId = viewModel.placeholderImage;
          }
          updateRegistration(1, viewModelData);
          updateRegistration(2, viewModelPlaceholderResId);


          if (viewModelData != null) {
            // read viewModel.data.get()
            viewModelDataGet = viewModelData.get();
          }
          if (viewModelPlaceholderResId != null) {
            // read viewModel.placeholderResId.get()
            viewModelPlaceholderResIdGet = viewModelPlaceholderResId.get();
          }
          // 0x1a leaves out the placeholder bit, so a placeholder change alone does not reformat
          // the price; a null item formats a price of 0.
          if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.data.get().salesPrice
            viewModelDataImageGetPriceTextResourcesGetStringViewModelDataSalesPrice = priceText.getResources().getString(R.string.common_unit, NumberUtils.formatPrice(viewModelDataGet != null ? viewModelDataGet.getSalesPrice() : 0));
          }


          if (viewModelDataGet != null) {
            // read viewModel.data.get().image
            viewModelDataImage = viewModelDataGet.getImage();
          }
      }
      // The command is a plain field with no observable slot, so it is only re-read for a new view
      // model or a full refresh.
      if ((dirtyFlags & 0x18L) != 0) {
          if (viewModel != null) {
            // read viewModel.exchangeCommand
            viewModelExchangeCommand = viewModel.detailCommand;
          }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x1eL) != 0) {
      // With no item the URL is null and the placeholder id stays 0 unless an observable supplies
      // one.
      ViewAdapter.LivingListBean(this.imageView, viewModelDataImage, viewModelPlaceholderResIdGet, 0, 0, 0);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The root's click is bound to the command, which is null when there is no view model.
      CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelExchangeCommand, false);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.priceText, viewModelDataImageGetPriceTextResourcesGetStringViewModelDataSalesPrice);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.profitText, viewModelWarehouseProfitGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.warehouseProfit
      flag 1 (0x2L): viewModel.data
      flag 2 (0x4L): viewModel.placeholderResId
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
