/*
 * Binds an order-confirmation screen to an OrderConfirmViewModel: the view model's observable
 * strings, ints, booleans and item list are pushed into text views, visibilities, click handlers,
 * an icon and a RecyclerView. When a registered observable changes, onFieldChange sets one bit in
 * mDirtyFlags and asks for a rebind. Setting a new view model sets another bit, and invalidateAll
 * sets a bit that redraws everything. executeBindings then takes and clears those bits under the
 * object lock and recomputes only the expressions whose masks touch them. It adds extra high bits
 * to record which branch a conditional took, and later steps read those bits. With a null view
 * model every value falls back to null, 0 or false.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.entity.user.address.AddressBean;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.shopping.BR;
import com.alvino.shopping.R;
import com.alvino.shopping.ui.viewmodel.OrderConfirmViewModel;
import com.alvino.shopping.ui.viewmodel.OrderPreItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Holds the view references and dirty-bit bookkeeping for the OrderConfirmBinding layout. The
 * parent class holds the viewModel field and the views passed to its constructor.
 */
public class OrderConfirmBindingImpl extends OrderConfirmBinding {

    /**
     * No included sub-layouts, so mapBindings gets null and finds only the views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array.
     * This lets mapBindings place them without a layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 17 are taken by views tagged in the layout, and these seven views fill slots
        // 18 to 24. Together they make the 25 slots that the public constructor asks mapBindings
        // to fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 18);
        sViewsWithIds.put(R.id.msv_scroll, 19);
        sViewsWithIds.put(R.id.ll_content, 20);
        sViewsWithIds.put(R.id.shopping_imageview3, 21);
        sViewsWithIds.put(R.id.tv_add_address, 22);
        sViewsWithIds.put(R.id.shopping_linearlayout2, 23);
        sViewsWithIds.put(R.id.home_textview8, 24);
    }

    /**
     * Pending work as a bit set, read and written only inside synchronized(this). Starting at -1
     * marks every bit dirty until the constructor's invalidateAll replaces it with the full-rebind
     * bit 0x10000.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final ConstraintLayout constraintAddress;
    @NonNull
    private final ImageView ivIntegralIcon;
    @NonNull
    private final ImageView ivArrow;
    @NonNull
    private final TextView tvExpShow;
    @NonNull
    private final LinearLayout layoutIntegral;
    @NonNull
    private final TextView tvTotalAmount;
    @NonNull
    private final TextView tvIntegralSum;
    @NonNull
    private final TextView tvIntegralRule;
    @NonNull
    private final TextView tvAddressDetail;
    @NonNull
    private final LinearLayout layoutAddress;
    @NonNull
    private final TextView tvAddressPhone;
    @NonNull
    private final ImageView ivAddressNext;


    public OrderConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root, fills a 25-slot array from the layout tags and
        // sViewsWithIds, and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));

    }

    private OrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed here is the number of observable slots this binding can register, matching
        // localFieldId 0 to 14 in onFieldChange. The remaining arguments give the base class its
        // view fields from fixed slots.
        super(bindingComponent, root, 15
                , (TextView) bindings[24]
                , (LinearLayout) bindings[20]
                , (ScrollView) bindings[19]
                , (ImageView) bindings[21]
                , (LinearLayout) bindings[23]
                , (TitleBar) bindings[18]
                , (TextView) bindings[22]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[13]
        );

        // Each view is taken from its slot and has its tag cleared. The tag was only needed by
        // mapBindings to find it, and clearing it keeps the view free for other uses of setTag.
        constraintRoot = (ConstraintLayout) bindings[0];
        constraintRoot.setTag(null);
        constraintAddress = (ConstraintLayout) bindings[1];
        constraintAddress.setTag(null);
        ivIntegralIcon = (ImageView) bindings[10];
        ivIntegralIcon.setTag(null);
        ivArrow = (ImageView) bindings[11];
        ivArrow.setTag(null);
        tvExpShow = (TextView) bindings[12];
        tvExpShow.setTag(null);
        layoutIntegral = (LinearLayout) bindings[14];
        layoutIntegral.setTag(null);
        tvTotalAmount = (TextView) bindings[15];
        tvTotalAmount.setTag(null);
        tvIntegralSum = (TextView) bindings[16];
        tvIntegralSum.setTag(null);
        tvIntegralRule = (TextView) bindings[17];
        tvIntegralRule.setTag(null);
        tvAddressDetail = (TextView) bindings[2];
        tvAddressDetail.setTag(null);
        layoutAddress = (LinearLayout) bindings[7];
        layoutAddress.setTag(null);
        tvAddressPhone = (TextView) bindings[8];
        tvAddressPhone.setTag(null);
        ivAddressNext = (ImageView) bindings[9];
        ivAddressNext.setTag(null);
        // The base-class views that have bound expressions are cleared in the same way as the
        // local ones.
        super.freightText.setTag(null);
        super.discountText.setTag(null);
        super.payText.setTag(null);
        super.submitText.setTag(null);
        super.goodsList.setTag(null);
        // Links this binding to the root view so the root can later be resolved back to the
        // binding.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any observable fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 0x10000 is part of every mask
            // that executeBindings tests. A full rebind therefore covers any narrower bits that
            // were still pending.
            mDirtyFlags = 0x10000L;
        }
        // Asks the framework to run executeBindings later rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the high branch bits, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false so the caller can tell that
        // the layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // for BR.viewModel.
            setViewModel((OrderConfirmViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderConfirmViewModel ViewModel) {
        // The reference is stored before the dirty bit is set, so the next executeBindings reads
        // the new model when it sees bit 0x8000.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8000 appears in every expression mask, so a new view model re-reads every
            // field and re-registers every observable slot.
            mDirtyFlags |= 0x8000L;
        }
        // Lets observers of this binding's own viewModel property hear about the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. For
        // example, receiverPhone is registered as 1, so a change there reaches
        // onChangeViewModelAddressPhone and sets bit 0x2. An unknown id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0:
                // The cast must match the type registered in that slot. Changing a registration
                // type without changing this switch would throw ClassCastException.
                return onChangeViewModelPreOrderBean((ObservableField<OrderPreResponse>) object, fieldId);
            case 1:
                return onChangeViewModelAddressPhone((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelIntegralUseIntro((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsShowAddress((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelExpShow((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelIntegral((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelTotalAmount((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelAddressName((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelShowSwitch((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelObservableList((ObservableList<OrderPreItemViewModel>) object, fieldId);
            case 11:
                return onChangeViewModelIntegralRes((ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 13:
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
            case 14:
                return onChangeViewModelAddressDetail((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPreOrderBean(ObservableField<OrderPreResponse> ViewModelPreOrderBean, int fieldId) {
        // Slot 0, orderPreResponse. Only a BR._all notification, as sent by ObservableField on
        // set, marks bit 0x1. A property-specific id returns false and leaves the views alone.
        // Returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAddressPhone(ObservableField<String> ViewModelAddressPhone, int fieldId) {
        // Slot 1, receiverPhone; bit 0x2 makes payText be re-set.
        if (fieldId == BR._all) {
            synchronized (this) {
                {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIntegralUseIntro(ObservableField<String> ViewModelIntegralUseIntro, int fieldId) {
        // Slot 2, integralContent; bit 0x4 drives the text of tvAddressPhone.
        if (fieldId == BR._all) {
            synchronized (this) {
                {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsShowAddress(ObservableBoolean ViewModelIsShowAddress, int fieldId) {
        // Slot 3, addressValid. Bit 0x8 re-evaluates the visibility of the address views, the
        // submit text and the default-address check.
        if (fieldId == BR._all) {
            synchronized (this) {
                {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        // Slot 4, fullAddressText; bit 0x10 re-sets tvAddressDetail.
        if (fieldId == BR._all) {
            synchronized (this) {
                {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelExpShow(ObservableField<String> ViewModelExpShow, int fieldId) {
        // Slot 5, priceText; bit 0x20 re-sets the text of tvExpShow.
        if (fieldId == BR._all) {
            synchronized (this) {
                {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIntegral(ObservableInt ViewModelIntegral, int fieldId) {
        // Slot 6, integral. Bit 0x40 falls inside the 0x180c0 and 0x182c0 masks, so the integral
        // text and visibility are recomputed.
        if (fieldId == BR._all) {
            synchronized (this) {
                {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTotalAmount(ObservableInt ViewModelTotalAmount, int fieldId) {
        // Slot 7, salesPrice. Bit 0x80 affects the total, the arrow, the price colour and the
        // integral layout and text.
        if (fieldId == BR._all) {
            synchronized (this) {
                {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAddressName(ObservableField<String> ViewModelAddressName, int fieldId) {
        // Slot 8, receiverName; bit 0x100 re-sets discountText.
        if (fieldId == BR._all) {
            synchronized (this) {
                {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowSwitch(ObservableBoolean ViewModelShowSwitch, int fieldId) {
        // Slot 9, switchOn. Bit 0x200 recomputes the integral layout and tvIntegralSum visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<OrderPreItemViewModel> ViewModelObservableList, int fieldId) {
        // Slot 10, items. Bit 0x400 rebinds the RecyclerView adapter with the current list.
        if (fieldId == BR._all) {
            synchronized (this) {
                {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIntegralRes(ObservableInt ViewModelIntegralRes, int fieldId) {
        // Slot 11, switchIcon; bit 0x800 reloads the ivIntegralIcon image.
        if (fieldId == BR._all) {
            synchronized (this) {
                {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        // Slot 12, backgroundColor; bit 0x1000 rebuilds the list divider.
        if (fieldId == BR._all) {
            synchronized (this) {
                {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        // Slot 13, padding; bit 0x2000 rebuilds the list divider together with slot 12.
        if (fieldId == BR._all) {
            synchronized (this) {
                {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAddressDetail(ObservableField<String> ViewModelAddressDetail, int fieldId) {
        // Slot 14, detailText; bit 0x4000 re-sets freightText.
        if (fieldId == BR._all) {
            synchronized (this) {
                {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    // Bits 0-14 mark changed observables, bit 15 a new view model and bit 16 a full rebind;
    // the higher bits record which branch of a conditional expression was taken.
    @Override
    protected void executeBindings() {
        // Flags are copied into a local and cleared under the lock. A change that arrives while
        // views are being written then sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once, so a setViewModel call during this pass cannot mix fields
        // from two models.
        OrderConfirmViewModel viewModel = this.viewModel;
        // Never assigned, so the fallback at the integralText choice is always null.
        String noIntegralText = null;
        boolean totalAmountNonZero;
        int viewModelTotalAmountGet;
        int viewModelIntegralResGet;
        String viewModelIntegralUseIntroGet;
        ActionCommand viewModelIntegralRuleCommand;
        String viewModelAddressPhoneGet;
        ItemDecorations.ItemDecorationCreator lineManager;
        boolean viewModelShowSwitchGet;
        String viewModelAddressDetailGet;
        ActionCommand viewModelIntegralIconCommand;
        OnItemBind<OrderPreItemViewModel> viewModelItemBinding;
        ActionCommand viewModelAddressNextCommand;
        boolean viewModelIsShowAddressGet;
        ActionCommand viewModelAddressChangeCommand;
        int arrowVisibility;
        String viewModelAddressNameGet;
        int layoutAddressVisibility;
        ObservableList<OrderPreItemViewModel> viewModelObservableList;
        String viewModelAddressGet;
        String viewModelExpShowGet;
        int expShowTextColor;
        String totalAmountText;
        ObservableInt viewModelTotalAmount;
        int addressViewsVisibility;

        // 0x1ffff covers bits 0 to 16, that is every observable bit plus the new-model and
        // full-rebind bits. Each mask below ORs its own observable bit with 0x18000, so a new
        // model or a full rebind reaches every expression.
        if ((dirtyFlags & 0x1ffffL) != 0L) {
            if ((dirtyFlags & 0x18002L) != 0L) {
                // read viewModel.receiverPhone
                ObservableField<String> viewModelAddressPhone = viewModel != null ? viewModel.receiverPhone : null;
                // Registering slot 1 with the current observable replaces the listener from an
                // earlier model, so only the model now bound can set bit 0x2.
                updateRegistration(1, viewModelAddressPhone);
                viewModelAddressPhoneGet = viewModelAddressPhone != null ? viewModelAddressPhone.get() : null;
            } else {
                viewModelAddressPhoneGet = null;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                // read viewModel.integralContent
                ObservableField<String> viewModelIntegralUseIntro = viewModel != null ? viewModel.integralContent : null;
                updateRegistration(2, viewModelIntegralUseIntro);
                viewModelIntegralUseIntroGet = viewModelIntegralUseIntro != null ? viewModelIntegralUseIntro.get() : null;
            } else {
                viewModelIntegralUseIntroGet = null;
            }
            // Mask 0x18009 adds bit 0x1 (orderPreResponse) to addressValid's bit. This is because
            // submitVisibility below depends on both values.
            long isShowAddressFlags = dirtyFlags & 0x18009L;
            if (isShowAddressFlags != 0L) {
                // read viewModel.addressValid
                ObservableBoolean viewModelIsShowAddress = viewModel != null ? viewModel.addressValid : null;
                updateRegistration(3, viewModelIsShowAddress);
                viewModelIsShowAddressGet = viewModelIsShowAddress != null ? viewModelIsShowAddress.get() : false;
                // Records the branch taken. 0x40000 (address valid) later triggers the read of
                // orderPreResponse and its default-address flag. 0x20000 marks the invalid case,
                // where that read is skipped.
                if (isShowAddressFlags != 0L) {
                    if (viewModelIsShowAddressGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x18008L) != 0L) {
                    if (viewModelIsShowAddressGet) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x18008L) != 0L) {
                    // 8 and 0 are View.GONE and View.VISIBLE. With addressValid true,
                    // layoutAddress is hidden while the address detail and the three price texts
                    // are shown; with false the reverse holds.
                    layoutAddressVisibility = viewModelIsShowAddressGet ? 8 : 0;
                    addressViewsVisibility = viewModelIsShowAddressGet ? 0 : 8;
                } else {
                    layoutAddressVisibility = 0;
                    addressViewsVisibility = 0;
                }
            } else {
                viewModelIsShowAddressGet = false;
                layoutAddressVisibility = 0;
                addressViewsVisibility = 0;
            }
            // Commands are plain fields, not observables, so they are re-read only on a new view
            // model or a full rebind. With a null model all four click handlers are bound to null.
            if ((dirtyFlags & 0x18000L) != 0L && viewModel != null) {
                viewModelIntegralRuleCommand = viewModel.agreementCommand;
                viewModelAddressNextCommand = viewModel.submitCommand;
                viewModelAddressChangeCommand = viewModel.addressCommand;
                viewModelIntegralIconCommand = viewModel.switchCommand;
            } else {
                viewModelIntegralIconCommand = null;
                viewModelAddressNextCommand = null;
                viewModelAddressChangeCommand = null;
                viewModelIntegralRuleCommand = null;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                // read viewModel.fullAddressText
                ObservableField<String> viewModelAddress = viewModel != null ? viewModel.fullAddressText : null;
                updateRegistration(4, viewModelAddress);
                viewModelAddressGet = viewModelAddress != null ? viewModelAddress.get() : null;
            } else {
                viewModelAddressGet = null;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                // read viewModel.priceText
                ObservableField<String> viewModelExpShow = viewModel != null ? viewModel.priceText : null;
                updateRegistration(5, viewModelExpShow);
                viewModelExpShowGet = viewModelExpShow != null ? viewModelExpShow.get() : null;
            } else {
                viewModelExpShowGet = null;
            }
            // Mask 0x18400: the item binding and the list are read together because the adapter
            // call at the end needs both. The list is registered in slot 10 so that list changes
            // set bit 0x400.
            if ((dirtyFlags & 0x18400L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                } else {
                    viewModelObservableList = null;
                    viewModelItemBinding = null;
                }
                updateRegistration(10, viewModelObservableList);
            } else {
                viewModelObservableList = null;
                viewModelItemBinding = null;
            }
            // Mask 0x180c0 includes integral's bit 0x40 as well as salesPrice's 0x80. This is
            // because totalAmountNonZero, computed here, picks which integral string to show.
            if ((dirtyFlags & 0x180c0L) != 0L) {
                // read viewModel.salesPrice
                viewModelTotalAmount = viewModel != null ? viewModel.salesPrice : null;
                updateRegistration(7, viewModelTotalAmount);
                viewModelTotalAmountGet = viewModelTotalAmount != null ? viewModelTotalAmount.get() : 0;
                // Only salesPrice changes (0x18080) recompute the formatted total, the price
                // colour and the arrow. An integral-only change skips them.
                long totalAmountFlags = dirtyFlags & 0x18080L;
                if (totalAmountFlags != 0L) {
                    // read NumberUtils.formatPrice(viewModel.salesPrice.get())
                    totalAmountText = NumberUtils.formatPrice(viewModelTotalAmountGet);
                    // read viewModel.salesPrice.get() > 0
                    boolean totalAmountPositive = viewModelTotalAmountGet > 0;
                    if (totalAmountFlags != 0L) {
                        if (totalAmountPositive) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                    // read viewModel.salesPrice.get() > 0 ? @color/config_color_bg_FF7700 : @color/default_text_black
                    expShowTextColor = ViewDataBinding.getColorFromResource(tvExpShow,
                            totalAmountPositive ? R.color.config_color_bg_FF7700 : R.color.default_text_black);
                    // read viewModel.salesPrice.get() > 0 ? View.VISIBLE : View.GONE
                    arrowVisibility = totalAmountPositive ? 0 : 8;
                } else {
                    totalAmountText = null;
                    expShowTextColor = 0;
                    arrowVisibility = 0;
                }
                // The non-zero test differs from the positive test above: a negative salesPrice
                // counts as non-zero here but not as positive.
                totalAmountNonZero = viewModelTotalAmountGet != 0;
                if ((dirtyFlags & 0x4000000000L) != 0L) {
                    dirtyFlags |= totalAmountNonZero ? 0x100000L : 0x80000L;
                }
                // Bit 0x10000000000 (non-zero) selects the live_integral_add_sum string below, and
                // bit 0x8000000000 selects live_integral_sum. Both branches also trigger a read of
                // integral.
                if ((dirtyFlags & 0x180c0L) != 0L) {
                    if (totalAmountNonZero) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            } else {
                viewModelTotalAmount = null;
                totalAmountText = null;
                viewModelTotalAmountGet = 0;
                expShowTextColor = 0;
                arrowVisibility = 0;
                totalAmountNonZero = false;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                // read viewModel.receiverName
                ObservableField<String> viewModelAddressName = viewModel != null ? viewModel.receiverName : null;
                updateRegistration(8, viewModelAddressName);
                viewModelAddressNameGet = viewModelAddressName != null ? viewModelAddressName.get() : null;
            } else {
                viewModelAddressNameGet = null;
            }
            // Mask 0x182c0 covers switchOn, salesPrice and integral, the three inputs to
            // tvIntegralSum visibility.
            long showSwitchFlags = dirtyFlags & 0x182c0L;
            if (showSwitchFlags != 0L) {
                // read viewModel.switchOn
                ObservableBoolean viewModelShowSwitch = viewModel != null ? viewModel.switchOn : null;
                updateRegistration(9, viewModelShowSwitch);
                viewModelShowSwitchGet = viewModelShowSwitch != null ? viewModelShowSwitch.get() : false;
                // Bit 0x40000000 (switch on) triggers the integral read in the next block. Bit
                // 0x20000000 marks the switch-off case, where tvIntegralSum is later hidden.
                if (showSwitchFlags != 0L) {
                    if (viewModelShowSwitchGet) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // With the switch on, bit 0x4000000000 makes the next block derive layoutIntegral
                // visibility from salesPrice; bit 0x2000000000 marks the switch-off case.
                if ((dirtyFlags & 0x18280L) != 0L) {
                    if (viewModelShowSwitchGet) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            } else {
                viewModelShowSwitchGet = false;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                // read viewModel.switchIcon
                ObservableInt viewModelIntegralRes = viewModel != null ? viewModel.switchIcon : null;
                updateRegistration(11, viewModelIntegralRes);
                viewModelIntegralResGet = viewModelIntegralRes != null ? viewModelIntegralRes.get() : 0;
            } else {
                viewModelIntegralResGet = 0;
            }
            // Both divider observables are registered together, so a change to either color or
            // padding rebuilds the decoration.
            if ((dirtyFlags & 0x1b000L) != 0L) {
                ObservableInt viewModelDividerColor;
                ObservableInt viewModelDividerSize;
                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelDividerColor = viewModel.backgroundColor;
                    // read viewModel.padding
                    viewModelDividerSize = viewModel.padding;
                } else {
                    viewModelDividerSize = null;
                    viewModelDividerColor = null;
                }
                updateRegistration(12, viewModelDividerColor);
                updateRegistration(13, viewModelDividerSize);
                int viewModelDividerColorGet = viewModelDividerColor != null ? viewModelDividerColor.get() : 0;
                // read ItemDecorations.both(1, viewModel.padding.get(), viewModel.backgroundColor.get())
                lineManager = ItemDecorations.both(1,
                        viewModelDividerSize != null ? viewModelDividerSize.get() : 0, viewModelDividerColorGet);
            } else {
                lineManager = null;
            }
            if ((dirtyFlags & 0x1c000L) != 0L) {
                // read viewModel.detailText
                ObservableField<String> viewModelAddressDetail = viewModel != null ? viewModel.detailText : null;
                updateRegistration(14, viewModelAddressDetail);
                viewModelAddressDetailGet = viewModelAddressDetail != null ? viewModelAddressDetail.get() : null;
            } else {
                viewModelAddressDetailGet = null;
            }
        } else {
            // Reached only when no bit from 0 to 16 is set. Every value takes its empty default,
            // and each view write below is skipped by its own mask.
            viewModelIntegralIconCommand = null;
            viewModelIntegralRuleCommand = null;
            viewModelAddressChangeCommand = null;
            viewModelAddressGet = null;
            viewModelAddressNextCommand = null;
            totalAmountText = null;
            viewModelExpShowGet = null;
            viewModelTotalAmount = null;
            viewModelItemBinding = null;
            viewModelObservableList = null;
            lineManager = null;
            viewModelAddressPhoneGet = null;
            viewModelAddressNameGet = null;
            viewModelAddressDetailGet = null;
            viewModelIntegralUseIntroGet = null;
            viewModelShowSwitchGet = false;
            viewModelIntegralResGet = 0;
            expShowTextColor = 0;
            addressViewsVisibility = 0;
            arrowVisibility = 0;
            viewModelIsShowAddressGet = false;
            totalAmountNonZero = false;
            viewModelTotalAmountGet = 0;
            layoutAddressVisibility = 0;
        }

        int defaultAddressVisibility;
        int viewModelIntegralGet;
        int totalAmountNonZeroVisibility;
        boolean integralNonZero;
        ObservableInt viewModelIntegral;
        // Bits 0x40000, 0x40000000 and 0x4000000000 come from the branches recorded above. They
        // gate three values that are only needed when addressValid or switchOn is true.
        if ((dirtyFlags & 0x4040040000L) != 0L) {
            long defaultAddressFlags = dirtyFlags & 0x40000L;
            if (defaultAddressFlags != 0L) {
                // read viewModel.orderPreResponse
                ObservableField<OrderPreResponse> viewModelPreOrderBean = viewModel != null ? viewModel.orderPreResponse : null;
                updateRegistration(0, viewModelPreOrderBean);
                OrderPreResponse viewModelPreOrderBeanGet = viewModelPreOrderBean != null ? viewModelPreOrderBean.get() : null;
                // read viewModel.orderPreResponse.get().getAddress()
                AddressBean viewModelPreOrderBeanGetAddress = viewModelPreOrderBeanGet != null ? viewModelPreOrderBeanGet.getAddress() : null;
                // read viewModel.orderPreResponse.get().getAddress().isIsDefault()
                boolean isDefault = viewModelPreOrderBeanGetAddress != null ? viewModelPreOrderBeanGetAddress.isIsDefault() : false;
                if (defaultAddressFlags != 0L) {
                    dirtyFlags |= isDefault ? 0x10000000L : 0x8000000L;
                }
                // The submit text is shown only for a default address; a non-default address gives
                // View.GONE.
                defaultAddressVisibility = !isDefault ? 8 : 0;
            } else {
                defaultAddressVisibility = 0;
            }
            long integralFlags = dirtyFlags & 0x40000000L;
            if (integralFlags != 0L) {
                // read viewModel.integral
                viewModelIntegral = viewModel != null ? viewModel.integral : null;
                updateRegistration(6, viewModelIntegral);
                // Read only when switchOn is true. For example, integral 20 sets bit 0x400000000,
                // and integral 0 sets bit 0x200000000, which later triggers the zero-total check.
                viewModelIntegralGet = viewModelIntegral != null ? viewModelIntegral.get() : 0;
                integralNonZero = viewModelIntegralGet != 0;
                if (integralFlags != 0L) {
                    if (integralNonZero) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            } else {
                viewModelIntegral = null;
                viewModelIntegralGet = 0;
                integralNonZero = false;
            }
            // Recomputes totalAmountNonZero only on the switch-on path. A null model keeps the
            // value read earlier in this pass.
            long totalAmountNonZeroFlags = dirtyFlags & 0x4000000000L;
            if (totalAmountNonZeroFlags != 0L) {
                if (viewModel != null) {
                    viewModelTotalAmount = viewModel.salesPrice;
                }
                updateRegistration(7, viewModelTotalAmount);
                if (viewModelTotalAmount != null) {
                    viewModelTotalAmountGet = viewModelTotalAmount.get();
                }
                totalAmountNonZero = viewModelTotalAmountGet != 0;
                if (totalAmountNonZeroFlags != 0L) {
                    dirtyFlags |= totalAmountNonZero ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x180c0L) != 0L) {
                    if (totalAmountNonZero) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // For example, salesPrice 0 gives View.GONE and salesPrice 300 gives View.VISIBLE.
                // This feeds layoutIntegral only while switchOn is true.
                totalAmountNonZeroVisibility = totalAmountNonZero ? 0 : 8;
            } else {
                totalAmountNonZeroVisibility = 0;
            }
        } else {
            viewModelIntegral = null;
            integralNonZero = false;
            viewModelIntegralGet = 0;
            totalAmountNonZeroVisibility = 0;
            defaultAddressVisibility = 0;
        }

        int submitVisibility;
        if ((dirtyFlags & 0x18009L) != 0L) {
            // For example, with an invalid address the submit text is View.GONE. With a valid
            // default address it is View.VISIBLE, and with a valid non-default address it is GONE.
            submitVisibility = !viewModelIsShowAddressGet ? 8 : defaultAddressVisibility;
        } else {
            submitVisibility = 0;
        }
        int layoutIntegralVisibility;
        if ((dirtyFlags & 0x18280L) != 0L) {
            // With the switch off the integral layout is always visible. With it on, the layout
            // follows whether salesPrice is non-zero.
            layoutIntegralVisibility = !viewModelShowSwitchGet ? 0 : totalAmountNonZeroVisibility;
        } else {
            layoutIntegralVisibility = 0;
        }

        String integralSumText;
        String integralAddSumText;
        // Runs when either integral-string branch bit was recorded. integral is re-read here
        // because the earlier read happens only when the switch is on.
        if ((dirtyFlags & 0x18000000000L) != 0L) {
            if (viewModel != null) {
                viewModelIntegral = viewModel.integral;
            }
            updateRegistration(6, viewModelIntegral);
            if (viewModelIntegral != null) {
                viewModelIntegralGet = viewModelIntegral.get();
            }
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                // The integral value is formatted into the live_integral_add_sum resource. The
                // string is resolved through the view's resources, so the current locale applies.
                integralAddSumText = tvIntegralSum.getResources().getString(R.string.live_integral_add_sum,
                        Integer.valueOf(viewModelIntegralGet));
            } else {
                integralAddSumText = null;
            }
            integralSumText = (dirtyFlags & 0x8000000000L) != 0L
                    ? tvIntegralSum.getResources().getString(R.string.live_integral_sum,
                    Integer.valueOf(viewModelIntegralGet)) : null;
        } else {
            integralAddSumText = null;
            integralSumText = null;
        }

        // Bit 0x200000000 is set only when the switch is on and integral is 0. Only then does the
        // zero-total check matter.
        long totalAmountZeroFlags = dirtyFlags & 0x200000000L;
        int totalAmountZeroVisibility;
        if (totalAmountZeroFlags != 0L) {
            if (viewModel != null) {
                viewModelTotalAmount = viewModel.salesPrice;
            }
            updateRegistration(7, viewModelTotalAmount);
            // Falls back to the salesPrice value read earlier when the observable is null.
            boolean totalAmountZero = (viewModelTotalAmount != null ? viewModelTotalAmount.get() : viewModelTotalAmountGet) == 0;
            if (totalAmountZeroFlags != 0L) {
                dirtyFlags |= totalAmountZero ? 0x1000000000L : 0x800000000L;
            }
            // A zero total shows tvIntegralSum and a non-zero total hides it. This applies only in
            // the switch-on, zero-integral case.
            totalAmountZeroVisibility = !totalAmountZero ? 8 : 0;
        } else {
            totalAmountZeroVisibility = 0;
        }
        // For example, with the switch on, integral 0 and salesPrice 500, this gives GONE; with
        // salesPrice 0 it gives VISIBLE. With a non-zero integral it gives VISIBLE.
        int integralSumVisibility = (dirtyFlags & 0x40000000L) != 0L && !integralNonZero ? totalAmountZeroVisibility : 0;
        long integralTextFlags = dirtyFlags & 0x180c0L;
        // A non-zero total shows the add-sum string and a zero total shows the plain sum string.
        // When neither salesPrice nor integral is dirty this is null, but then tvIntegralSum is
        // not written.
        String integralText = integralTextFlags != 0L
                ? (totalAmountNonZero ? integralAddSumText : integralSumText) : noIntegralText;
        long integralVisibilityFlags = dirtyFlags & 0x182c0L;
        if (integralVisibilityFlags != 0L) {
            // Switch off always hides tvIntegralSum, whatever the integral or total.
            if (!viewModelShowSwitchGet) {
                integralSumVisibility = 8;
            }
        } else {
            integralSumVisibility = 0;
        }

        if ((dirtyFlags & 0x18000L) != 0L) {
            // Click handlers are re-bound as a group, since all four commands come from the same
            // view model read.
            ClickBindingAdapter.onClickCommand(this.constraintAddress, viewModelAddressChangeCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivIntegralIcon, viewModelIntegralIconCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvIntegralRule, viewModelIntegralRuleCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivAddressNext, viewModelAddressNextCommand, false);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            // switchIcon's int is passed unchanged to ViewAdapter.setImageUri; a missing
            // observable gives 0.
            ViewAdapter.setImageUri(this.ivIntegralIcon, viewModelIntegralResGet);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            this.ivArrow.setVisibility(arrowVisibility);
            this.tvExpShow.setTextColor(expShowTextColor);
            TextViewBindingAdapter.setText(this.tvTotalAmount, totalAmountText);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            TextViewBindingAdapter.setText(this.tvExpShow, viewModelExpShowGet);
        }
        if ((dirtyFlags & 0x18280L) != 0L) {
            this.layoutIntegral.setVisibility(layoutIntegralVisibility);
        }
        if (integralTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvIntegralSum, integralText);
        }
        if (integralVisibilityFlags != 0L) {
            this.tvIntegralSum.setVisibility(integralSumVisibility);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            TextViewBindingAdapter.setText(this.tvAddressDetail, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            this.tvAddressDetail.setVisibility(addressViewsVisibility);
            this.layoutAddress.setVisibility(layoutAddressVisibility);
            this.freightText.setVisibility(addressViewsVisibility);
            this.discountText.setVisibility(addressViewsVisibility);
            this.payText.setVisibility(addressViewsVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            // tvAddressPhone is bound to integralContent, and freightText, discountText and
            // payText below to detailText, receiverName and receiverPhone.
            TextViewBindingAdapter.setText(this.tvAddressPhone, viewModelIntegralUseIntroGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0L) {
            TextViewBindingAdapter.setText(this.freightText, viewModelAddressDetailGet);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            TextViewBindingAdapter.setText(this.discountText, viewModelAddressNameGet);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            TextViewBindingAdapter.setText(this.payText, viewModelAddressPhoneGet);
        }
        if ((dirtyFlags & 0x18009L) != 0L) {
            this.submitText.setVisibility(submitVisibility);
        }
        if ((dirtyFlags & 0x10000L) != 0L) {
            // The layout manager depends on no observable, so it is set only on a full rebind.
            // LayoutManagers.grid(1) is a single-column grid.
            BindingRecyclerViewAdapters.setLayoutManager(this.goodsList, LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x1b000L) != 0L) {
            RecyclerViewBindingAdapter.setLineManager(this.goodsList, lineManager);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            // Wraps the view model's OnItemBind for the adapter and passes the current list. The
            // null arguments leave the remaining adapter options to the library's behaviour for
            // null values.
            BindingRecyclerViewAdapters.setAdapter(this.goodsList,
                    BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, null, null, null);
        }
    }
}
