/*
 * Binds one goods row: a clickable layout, a buy icon, a thumbnail, the name, the stock and the
 * sale price, plus the inherited titleText, which shows the original price. Three observables of
 * the view model are watched: the default icon, the goods record and the buy icon. Each has its
 * own dirty bit, and setting the view model or calling invalidateAll adds two more bits.
 * executeBindings reads only the values whose bits are dirty and registers their observables
 * again. It then pushes each value to its views under the same bit masks.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveAddGoodsItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.liveroom.LiveAddGoodsResponse;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.widget.imageview.WidthAndHeightEtcImage;

public class AddGoodsItemBindingImpl extends AddGoodsItemBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final RelativeLayout relativeLayout;

    @NonNull
    private final ImageView goodsImage;

    @NonNull
    private final WidthAndHeightEtcImage thumbnail;

    @NonNull
    private final TextView nameText;

    @NonNull
    private final TextView inventoryText;

    @NonNull
    private final TextView priceText;

    /**
     * Bits: 0x1 default icon, 0x2 goods record, 0x4 buy icon, 0x8 new view model, 0x10 full
     * refresh. The starting value of -1 sets every bit until invalidateAll in the constructor
     * replaces it with 0x10.
     */
    private long dirtyFlags = -1;

    public AddGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the six inner views at 1 to 6, and the title text at 7,
        // which the parent keeps.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private AddGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables that can be registered, which matches localFieldId 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.goodsImage = (ImageView) bindings[2];
        this.goodsImage.setTag(null);
        this.thumbnail = (WidthAndHeightEtcImage) bindings[3];
        this.thumbnail.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.inventoryText = (TextView) bindings[5];
        this.inventoryText.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveAddGoodsItemViewModel viewModel = this.mViewModel;
        int defaultIcon;
        String image;
        ActionCommand toggleCommand;
        int buyIcon;
        String inventory;
        String name;
        String originalPrice;
        String salesPrice;

        // 0x1f covers all five bits, so nothing is read when no bit is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b means the default icon, the goods record, a new model or a full refresh. The
            // thumbnail needs both observables, so both are read and registered together.
            if ((dirtyFlags & 0x1bL) != 0) {
                ObservableInt goodsDefaultIcon;
                ObservableField<LiveAddGoodsResponse.IPageBean.RecordsBean> selectObservable;
                if (viewModel != null) {
                    // read viewModel.goodsDefaultIcon
                    goodsDefaultIcon = viewModel.defaultIcon;
                    // read viewModel.selectObservable
                    selectObservable = viewModel.goods;
                } else {
                    goodsDefaultIcon = null;
                    selectObservable = null;
                }
                // Registering null removes the old listener, so the observables of a replaced view
                // model stop marking this binding dirty.
                updateRegistration(0, goodsDefaultIcon);
                updateRegistration(1, selectObservable);
                // A missing view model or observable gives 0 for the icon and null for the record.
                defaultIcon = goodsDefaultIcon != null ? goodsDefaultIcon.get() : 0;
                LiveAddGoodsResponse.IPageBean.RecordsBean recordsBean =
                        selectObservable != null ? selectObservable.get() : null;

                // The texts depend on the goods record only, with 0x8 and 0x10. A change of the
                // default icon alone skips them, and the nulls set in the else branch are never
                // applied, because the text setters use the same 0x1a mask.
                if ((dirtyFlags & 0x1aL) != 0) {
                    int salesPriceValue;
                    int stock;
                    int price;
                    if (recordsBean != null) {
                        salesPriceValue = recordsBean.getSalesPrice();
                        stock = recordsBean.getStock();
                        name = recordsBean.getName();
                        price = recordsBean.getPrice();
                    } else {
                        // With no record, both prices are formatted from 0 and the inventory
                        // string shows a stock of 0.
                        salesPriceValue = 0;
                        stock = 0;
                        name = null;
                        price = 0;
                    }
                    salesPrice = NumberUtils.formatPrice(salesPriceValue);
                    inventory = inventoryText.getResources().getString(R.string.live_num_to_string_inventory, stock);
                    String formattedPrice = NumberUtils.formatPrice(price);
                    // The original price is formatted first and then placed into the common_unit
                    // string.
                    originalPrice = titleText.getResources().getString(R.string.common_unit, formattedPrice);
                } else {
                    originalPrice = null;
                    inventory = null;
                    salesPrice = null;
                    name = null;
                }
                // The image is read whenever 0x1b is dirty, so a change of the default icon alone
                // still passes the current image to the thumbnail.
                image = recordsBean != null ? recordsBean.getImage() : null;
            } else {
                originalPrice = null;
                image = null;
                defaultIcon = 0;
                inventory = null;
                salesPrice = null;
                name = null;
            }

            // The command changes only with a new view model (0x8) or a full refresh (0x10).
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.toggleCommand
                toggleCommand = viewModel.toggleCommand;
            } else {
                toggleCommand = null;
            }

            // 0x1c means the buy icon observable, a new view model or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableInt viewModelBuyIcon;
                if (viewModel != null) {
                    // read viewModel.buyIcon
                    viewModelBuyIcon = viewModel.buyIcon;
                } else {
                    viewModelBuyIcon = null;
                }
                // Slot 2 holds the buy icon; its changes come back through case 2 of onFieldChange
                // as bit 0x4.
                updateRegistration(2, viewModelBuyIcon);
                buyIcon = viewModelBuyIcon != null ? viewModelBuyIcon.get() : 0;
            } else {
                buyIcon = 0;
            }
        } else {
            buyIcon = 0;
            image = null;
            defaultIcon = 0;
            toggleCommand = null;
            originalPrice = null;
            salesPrice = null;
            name = null;
            inventory = null;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // The row and its icon both run the same toggle command on click; the command is null
            // when there is no view model.
            BindingCommandAdapter.onClickCommand(relativeLayout, toggleCommand, false);
            BindingCommandAdapter.onClickCommand(goodsImage, toggleCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewAdapter.setImageUri(goodsImage, buyIcon);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The image and defaultIcon go in together, so a change of either one updates the
            // thumbnail.
            ViewAdapter.LivingListBean(thumbnail, image, defaultIcon, 4, 5, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(inventoryText, inventory);
            TextViewBindingAdapter.setText(priceText, salesPrice);
            TextViewBindingAdapter.setText(titleText, originalPrice);
        }
        // No observable feeds the paint flags, so they are set only on a full refresh, once for
        // each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewAdapter.setPaintFlags(titleText, 1);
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
            // The single bit 0x10 falls inside every mask in executeBindings, so one pass reads
            // and applies everything.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 default icon, 1 goods record, 2
        // buy icon.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelGoodsDefaultResId((ObservableInt) object, fieldId);
            }
            case 1: {
                return onChangeViewModelBeanField((ObservableField) object, fieldId);
            }
            case 2: {
                return onChangeViewModelSelectObservableResId((ObservableInt) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelBeanField(ObservableField<LiveAddGoodsResponse.IPageBean.RecordsBean> object, int fieldId) {
        // Only a change of the whole object (BR._all) counts; returning true tells the base class
        // to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsDefaultResId(ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectObservableResId(ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LiveAddGoodsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveAddGoodsItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // With 0x8 set, the next pass reads every observable and the toggle command again from
            // the new model.
            dirtyFlags |= 0x8;
        }
        // Observers of this binding hear of the new model, and only then is the rebind scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
