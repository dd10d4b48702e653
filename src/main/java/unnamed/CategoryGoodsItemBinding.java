/*
 * Binds a goods list item to its view model by writing the price, name, integral-support badge,
 * cover image and click command into the views inherited from HomeItemContentBinding. A change to
 * the goods field or the default-image int, a new view model, or invalidateAll each sets one bit
 * in dirtyFlags. executeBindings then reads and clears those bits and updates only the views whose
 * mask overlaps them. The two observables sit in local slots 0 and 1, which onFieldChange routes
 * back to the matching change handler.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeCategoryGoodsItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.home.CategoryGoodsBean;
import com.alvino.mvvm.utils.NumberUtils;

public class CategoryGoodsItemBinding extends HomeItemContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    // home_textview8 has no binding expression, so mapBindings finds it by id and puts it in slot
    // 5 of the six-slot array; the constructor passes it to the superclass as its second TextView.
    viewIdMap.put(R.id.home_textview8, 5);
  }

  /**
   * Bit 1 is the goods field, 2 the default image, 4 a replaced view model and 8 a full
   * invalidation; 16 and 32 record which integral-support branch was taken.
   */
  private long dirtyFlags;
  @NonNull
  private final LinearLayout rootLayout;

  public CategoryGoodsItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, mapBindings(component, view, 6, includes, viewIdMap));
  }

  private CategoryGoodsItemBinding(DataBindingComponent component, View view, Object[] objList) {
    super(component, view, 2
        , (android.widget.TextView) objList[4]
        , (android.widget.TextView) objList[5]
        , (com.alvino.mvvm.widget.CustomRoundAngleImageView) objList[1]
        , (android.widget.TextView) objList[2]
        , (android.widget.TextView) objList[3]
    );
    this.dirtyFlags = -1L;
    this.titleView.setTag(null);
    this.coverImage.setTag(null);
    this.rootLayout = (LinearLayout) objList[0];
    this.rootLayout.setTag(null);
    this.sellerView.setTag(null);
    this.salesView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Handler for slot 0. Bit 1 makes the text and image steps run on the next pass.
   */
  private boolean onChangeViewModelMData(ObservableField<CategoryGoodsBean> mData, int type) {
    // Only change id BR._all counts. Others return false and trigger no rebind.
    if (type != BR._all) {
      return false;
    }

    synchronized (this) {
      this.dirtyFlags |= 1L;
      return true;
    }
  }

  /**
   * Handler for slot 1. Bit 2 falls only inside mask 15, so a new placeholder id reloads the cover
   * image but leaves the texts and the click handler alone.
   */
  private boolean onChangeViewModelPlaceholderResId(ObservableInt placeholderResId, int type) {
    if (type != BR._all) {
      return false;
    }

    synchronized (this) {
      this.dirtyFlags |= 2L;
      return true;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing the flags under the lock means a change that arrives during binding sets
    // fresh bits and is handled on a later pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    HomeCategoryGoodsItemViewModel viewModel = this.viewModel;
    String viewModelMDataGetImage = null;
    ActionCommand viewModelClickCommand = null;
    String viewModelMDataGetName = null;
    SpannableString priceSpannableString = null;
    int placeholderResId = 0;
    int integralSupportVisibility = 0;

    // Mask 15 is any change, 13 is goods, view model or invalidation, and 12 is view model or
    // invalidation. Example: a goods change alone gives flags 1; 1 & 13 runs the text step, but 1
    // & 12 is 0, so the click command is not rebound.
    if ((dirtyFlags & 15L) != 0) {
      ObservableField<CategoryGoodsBean> viewModelMData1 = null;
      ObservableInt viewModelPlaceholderResId1 = null;
      if (viewModel != null) {
        viewModelMData1 = viewModel.goods;
        viewModelPlaceholderResId1 = viewModel.defaultImage;
      }
      // Registering on every pass ties change events to the current view model's observables.
      updateRegistration(0, viewModelMData1);
      updateRegistration(1, viewModelPlaceholderResId1);
      CategoryGoodsBean viewModelMDataGet = null;
      if (viewModelMData1 != null) {
        viewModelMDataGet = viewModelMData1.get();
      }
      if (viewModelPlaceholderResId1 != null) {
        placeholderResId = viewModelPlaceholderResId1.get();
      }
      if ((dirtyFlags & 13L) != 0) {
        boolean integralSupport = false;
        int salesPrice = 0;
        if (viewModelMDataGet != null) {
          viewModelMDataGetName = viewModelMDataGet.getName();
          integralSupport = viewModelMDataGet.isIntegralSupport();
          salesPrice = viewModelMDataGet.getSalesPrice();
        }
        if ((dirtyFlags & 13L) != 0) {
          dirtyFlags |= integralSupport
              ? 32L
              : 16L;
        }
        integralSupportVisibility = integralSupport
            ? View.VISIBLE
            : View.GONE;
        // With no goods, the price is formatted from 0 and the badge is GONE.
        priceSpannableString =
            NumberUtils.getSpannableString(NumberUtils.formatPrice(salesPrice));
      }
      if (viewModelMDataGet != null) {
        viewModelMDataGetImage = viewModelMDataGet.getImage();
      }
      if ((dirtyFlags & 12L) != 0) {
        if (viewModel != null) {
          viewModelClickCommand = viewModel.clickCommand;
        }
      }
    }
    if ((dirtyFlags & 13L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, priceSpannableString);
      TextViewBindingAdapter.setText(this.sellerView, viewModelMDataGetName);
      this.salesView.setVisibility(integralSupportVisibility);
    }
    if ((dirtyFlags & 15L) != 0) {
      // This step uses mask 15 because the image depends on both the goods image URL and the
      // placeholder id.
      ViewAdapter.LivingListBean(this.coverImage, viewModelMDataGetImage, placeholderResId, 0, 0, 0);
    }
    if ((dirtyFlags & 12L) != 0) {
      CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 8 lies in every mask of executeBindings, so a full invalidation rewrites every view.
      this.dirtyFlags = 8L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelMData((ObservableField<CategoryGoodsBean>) object, fieldId);
      case 1:
        return onChangeViewModelPlaceholderResId((ObservableInt) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object object) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Any other id returns false, so the caller knows this binding
    // lacks that variable.
    switch (variableId) {
      case BR.viewModel:
        setViewModel((HomeCategoryGoodsItemViewModel) object);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeCategoryGoodsItemViewModel HomeCategoryGoodsItemViewModel) {
    this.viewModel = HomeCategoryGoodsItemViewModel;
    synchronized (this) {
      // Bit 4 is in masks 15, 13 and 12, so a new view model rebinds every view, including the
      // click command.
      this.dirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

}
