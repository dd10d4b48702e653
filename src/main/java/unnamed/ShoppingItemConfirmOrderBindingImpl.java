/*
 * Keeps the views of an order-confirmation summary row in sync with an OrderPreItemViewModel
 * through Android data binding. Each of the view model's eighteen observables is registered under
 * a local id from 0 to 17. A change to one of them sets bit 1<<id in mDirtyFlags. Bit 0x40000
 * marks a newly set view model and 0x80000 a full invalidation. After requestRebind,
 * executeBindings takes and clears the flags under the object lock, re-reads and re-registers only
 * the flagged observables, then writes text, colours, visibility and the goods list adapter to the
 * matching views. Every read mask also contains the two high bits, so a new model or a full
 * invalidation re-reads every observable.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.shopping.BR;
import com.alvino.shopping.R;
import com.alvino.shopping.ui.viewmodel.OrderPreItemViewModel;
import com.alvino.shopping.ui.viewmodel.PreGoodsItemViewModel;

/**
 * 确认订单统计合计
 */
public class ShoppingItemConfirmOrderBindingImpl extends ShoppingItemConfirmOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression. mapBindings stores each one at the
     * given slot of the bindings array, so slots 20 to 26 hold them and the constructors take
     * those views from these slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_shop_order, 20);
        sViewsWithIds.put(R.id.cl_statistics, 21);
        sViewsWithIds.put(R.id.ll_shop, 22);
        sViewsWithIds.put(R.id.ll_postage, 23);
        sViewsWithIds.put(R.id.ll_coupon, 24);
        sViewsWithIds.put(R.id.shopping_textview8, 25);
        sViewsWithIds.put(R.id.ll_coupons, 26);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Views bound only by this class. Each is taken from one fixed slot of the bindings array in
     * the constructor, for example memberAmountLabel from slot 10 and totalAmount from slot 3.
     */
    @NonNull
    private final TextView memberAmountLabel;
    @NonNull
    private final TextView memberAmountValue;
    @NonNull
    private final LinearLayout memberAmountLayout2;
    @NonNull
    private final TextView memberRemindLabel;
    @NonNull
    private final TextView memberRemindText;
    @NonNull
    private final TextView productTotal;
    @NonNull
    private final TextView price;
    @NonNull
    private final TextView totalAmount;
    @NonNull
    private final LinearLayout memberAmountLayout1;
    @NonNull
    private final TextView memberAmountText;
    @NonNull
    private final TextView memberAmountTitle;
    @NonNull
    private final LinearLayout memberAmountLayout3;

    /**
     * Entry used after inflation. mapBindings walks the root and fills 27 slots: slots 0 to 19
     * hold the tagged views, with the root at 0, and slots 20 to 26 hold the views with ids from
     * sViewsWithIds. The private constructor then assigns these slots to fields.
     */
    public ShoppingItemConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed to super is the number of observable slots, the local ids 0 to 17 used by
     * updateRegistration and onFieldChange. The view arguments follow the order of the superclass
     * constructor, which decides which inherited field each slot becomes.
     */
    private ShoppingItemConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
                , (android.support.constraint.ConstraintLayout) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[22]
                , (android.support.v7.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[1]
                );
        // Clears the binding tag that mapBindings used to find this view, now that a field holds
        // the view. The same is done for every tagged view, both local and inherited.
        this.headerText.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberAmountLabel = (TextView) bindings[10];
        this.memberAmountLabel.setTag(null);
        this.memberAmountValue = (TextView) bindings[11];
        this.memberAmountValue.setTag(null);
        this.memberAmountLayout2 = (LinearLayout) bindings[13];
        this.memberAmountLayout2.setTag(null);
        this.memberRemindLabel = (TextView) bindings[14];
        this.memberRemindLabel.setTag(null);
        this.memberRemindText = (TextView) bindings[15];
        this.memberRemindText.setTag(null);
        this.productTotal = (TextView) bindings[17];
        this.productTotal.setTag(null);
        this.price = (TextView) bindings[19];
        this.price.setTag(null);
        this.totalAmount = (TextView) bindings[3];
        this.totalAmount.setTag(null);
        this.memberAmountLayout1 = (LinearLayout) bindings[5];
        this.memberAmountLayout1.setTag(null);
        this.memberAmountText = (TextView) bindings[6];
        this.memberAmountText.setTag(null);
        this.memberAmountTitle = (TextView) bindings[8];
        this.memberAmountTitle.setTag(null);
        this.memberAmountLayout3 = (LinearLayout) bindings[9];
        this.memberAmountLayout3.setTag(null);
        this.goodsList.setTag(null);
        this.subtotalText.setTag(null);
        this.shippingText.setTag(null);
        this.totalText.setTag(null);
        this.remarkText.setTag(null);
        this.submitText.setTag(null);
        // Associates this binding with its root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x80000 and schedules the first binding pass.
        // That pass fills every view and is also the only one that installs the goods list layout
        // manager.
        invalidateAll();
    }


    /**
     * Reports true while any dirty bit awaits executeBindings. Only this object's flags are
     * checked, because sIncludes is null and there are no included child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns the flags rather than ORing them in. 0x80000 alone already falls inside every mask
     * tested in executeBindings, so any other pending bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Generic setter that the data binding framework calls with a BR id. Only BR.viewModel is
     * accepted. Any other id changes nothing and returns false. A non-null value of the wrong type
     * fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderPreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before flagging bit 0x40000, so the next pass reads from the new model.
     * That bit lies in every read mask, so every observable is re-read and re-registered against
     * the new model. A null model is allowed; the pass then writes defaults to the views.
     */
    @Override
    public void setViewModel(@Nullable OrderPreItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Lets any observer of this binding's viewModel property react. requestRebind schedules
        // executeBindings; it does not update the views inline.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches change callbacks by the local id given to updateRegistration. Id n always maps to
     * bit 1<<n; for example id 9, the goods list, sets 0x200 and id 17, the divider size, sets
     * 0x20000. Returning true requests a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponAmount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponActVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTotalQuantity((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelMemberAmountVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMemberAmountColorId((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelCouponAmountColorId((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelCouponActColorId((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelTotalAmount((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelObservableList((ObservableList<PreGoodsItemViewModel>) object, fieldId);
            case 10 :
                return onChangeViewModelCouponAmountVisibility((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelShowIntegral((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelShopName((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelPostageAmount((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelCouponActAmount((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelMemberAmount((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape. Only a BR._all notification marks its bit dirty and
     * reports a change. Any other fieldId leaves the flags alone and returns false, so no rebind
     * follows.
     */
    private boolean onChangeViewModelCouponAmount(ObservableField<String> ViewModelCouponAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponActVisibility(ObservableInt ViewModelCouponActVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalQuantity(ObservableInt ViewModelTotalQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberAmountVisibility(ObservableInt ViewModelMemberAmountVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberAmountColorId(ObservableInt ViewModelMemberAmountColorId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponAmountColorId(ObservableInt ViewModelCouponAmountColorId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponActColorId(ObservableInt ViewModelCouponActColorId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(ObservableField<String> ViewModelTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-runs the block that reads itemBinding and items and hands both to the goods
     * RecyclerView adapter.
     */
    private boolean onChangeViewModelObservableList(ObservableList<PreGoodsItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponAmountVisibility(ObservableInt ViewModelCouponAmountVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIntegral(ObservableBoolean ViewModelShowIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(ObservableField<String> ViewModelShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostageAmount(ObservableField<String> ViewModelPostageAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponActAmount(ObservableField<String> ViewModelCouponActAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberAmount(ObservableField<String> ViewModelMemberAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Divider size (bit 0x20000) and divider colour (bit 0x2000) share one read block, so a change
     * to either one rebuilds the decoration from both current values.
     */
    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock. A change that arrives during this pass
     * therefore sets fresh bits and is handled by a later pass instead of being lost. Example: if
     * only priceText changed, the flags are 0x8. Only the 0xc0008 blocks match, so only
     * totalAmount's text is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the model or an observable is null. Text stays null and
        // ints stay 0. For setVisibility, 0 is View.VISIBLE, and for setTextColor it is a fully
        // transparent colour.
        String viewModelPriceGet = null;
        ItemDecorations.ItemDecorationCreator viewModelDividerColorViewAdapterRecyclerViewItemDecorationsBothIntViewModelDividerColorGetViewModelDividerSizeGet = null;
        int viewModelMemberAmountColorIdGet = 0;
        ObservableList<PreGoodsItemViewModel> viewModelObservableList = null;
        int viewModelCouponActColorIdGet = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<PreGoodsItemViewModel> viewModelItemBinding = null;
        int viewModelMemberAmountVisibilityGet = 0;
        int viewModelDividerSizeGet = 0;
        int viewModelDividerColorGet = 0;
        OrderPreItemViewModel viewModel = this.viewModel;
        int viewModelTotalQuantityGet = 0;
        String viewModelTotalQuantityText = null;
        java.lang.String viewModelTotalAmountGet = null;
        int viewModelTotalAmountVisibility = 0;
        int viewModelCouponAmountVisibilityGet = 0;
        String viewModelMemberAmountGet = null;
        java.lang.String viewModelPostageAmountGet = null;
        int viewModelCouponActVisibilityGet = 0;
        int viewModelCouponAmountColorIdGet = 0;
        java.lang.String viewModelShopNameGet = null;
        java.lang.String viewModelCouponActAmountGet = null;
        java.lang.String viewModelCouponAmountGet = null;
        int viewModelShowIntegralViewGone = 0;
        int viewModelShowIntegralViewVisible = 0;

        // Tests all 20 tracked bits, 0 to 19. When none is set, nothing is read, and the write
        // checks below also find no matching bit.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each read block's mask is its own bit plus 0x40000 and 0x80000; this one uses bit
            // 0x1 for couponText.
            if ((dirtyFlags & 0xc0001L) != 0) {

                ObservableField<String> viewModelCouponAmount = null;
                if (viewModel != null) {
                    // read ViewModel.couponAmount
                    viewModelCouponAmount = viewModel.couponText;
                }
                // Registers local id 0 on the observable currently read, so its later changes
                // reach onFieldChange. Passing a different object or null here moves the listener
                // or drops it.
                updateRegistration(0, viewModelCouponAmount);

                if (viewModelCouponAmount != null) {
                    // read ViewModel.couponAmount.get()
                    viewModelCouponAmountGet = viewModelCouponAmount.get();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                ObservableInt viewModelCouponActVisibility = null;
                if (viewModel != null) {
                    // read ViewModel.couponActVisibility
                    viewModelCouponActVisibility = viewModel.preferentialVisibility;
                }
                updateRegistration(1, viewModelCouponActVisibility);

                if (viewModelCouponActVisibility != null) {
                    // read ViewModel.couponActVisibility.get()
                    viewModelCouponActVisibilityGet = viewModelCouponActVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                ObservableInt viewModelTotalQuantity = null;
                if (viewModel != null) {
                    // read ViewModel.totalQuantity
                    viewModelTotalQuantity = viewModel.itemCount;
                }
                updateRegistration(2, viewModelTotalQuantity);

                if (viewModelTotalQuantity != null) {
                    // read ViewModel.totalQuantity.get()
                    viewModelTotalQuantityGet = viewModelTotalQuantity.get();
                }
                // The count is inserted into a string resource. With no model or observable, the
                // resource is filled with 0 rather than left blank.
                viewModelTotalQuantityText = productTotal.getResources().getString(R.string.shop_order_confirm_total_count, viewModelTotalQuantityGet);
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                ObservableField<String> viewModelPrice = null;
                if (viewModel != null) {
                    // read ViewModel.price
                    viewModelPrice = viewModel.priceText;
                }
                updateRegistration(3, viewModelPrice);

                if (viewModelPrice != null) {
                    // read ViewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                ObservableInt viewModelMemberAmountVisibility = null;
                if (viewModel != null) {
                    // read ViewModel.memberAmountVisibility
                    viewModelMemberAmountVisibility = viewModel.memberVisibility;
                }
                updateRegistration(4, viewModelMemberAmountVisibility);

                if (viewModelMemberAmountVisibility != null) {
                    // read ViewModel.memberAmountVisibility.get()
                    viewModelMemberAmountVisibilityGet = viewModelMemberAmountVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                ObservableInt viewModelMemberAmountColorId = null;
                if (viewModel != null) {
                    // read ViewModel.memberAmountColorId
                    viewModelMemberAmountColorId = viewModel.memberColor;
                }
                updateRegistration(5, viewModelMemberAmountColorId);

                if (viewModelMemberAmountColorId != null) {
                    // read ViewModel.memberAmountColorId.get()
                    viewModelMemberAmountColorIdGet = viewModelMemberAmountColorId.get();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                ObservableInt viewModelCouponAmountColorId = null;
                if (viewModel != null) {
                    // read ViewModel.couponAmountColorId
                    viewModelCouponAmountColorId = viewModel.couponColor;
                }
                updateRegistration(6, viewModelCouponAmountColorId);

                if (viewModelCouponAmountColorId != null) {
                    // read ViewModel.couponAmountColorId.get()
                    viewModelCouponAmountColorIdGet = viewModelCouponAmountColorId.get();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                ObservableInt viewModelCouponActColorId = null;
                if (viewModel != null) {
                    // read ViewModel.couponActColorId
                    viewModelCouponActColorId = viewModel.preferentialColor;
                }
                updateRegistration(7, viewModelCouponActColorId);

                if (viewModelCouponActColorId != null) {
                    // read ViewModel.couponActColorId.get()
                    viewModelCouponActColorIdGet = viewModelCouponActColorId.get();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                ObservableField<String> viewModelTotalAmount = null;
                if (viewModel != null) {
                    // read ViewModel.totalAmount
                    viewModelTotalAmount = viewModel.totalText;
                }
                updateRegistration(8, viewModelTotalAmount);

                if (viewModelTotalAmount != null) {
                    // read ViewModel.totalAmount.get()
                    viewModelTotalAmountGet = viewModelTotalAmount.get();
                }

                // Emptiness is checked on the raw value before formatPrice replaces it. A null or
                // empty value therefore hides headerText and price, and any other value is shown
                // in its formatted form.
                boolean viewModelTotalAmountEmpty = TextUtils.isEmpty(viewModelTotalAmountGet);
                    // read com.alvino.mvvm.utils.NumberUtils.formatPrice(ViewModel.totalAmount.get())
                viewModelTotalAmountGet = com.alvino.mvvm.utils.NumberUtils.formatPrice(viewModelTotalAmountGet);
                if ((dirtyFlags & 0xc0100L) != 0) {
                    if (viewModelTotalAmountEmpty) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // hide the total amount views when there is no total amount
                viewModelTotalAmountVisibility = viewModelTotalAmountEmpty ? View.GONE : View.VISIBLE;
            }
            // itemBinding is read as a plain field and is not observed. It is refreshed only when
            // this block runs, which happens for a list change, a new model or a full
            // invalidation.
            if ((dirtyFlags & 0xc0200L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read ViewModel.observableList
                    viewModelObservableList = viewModel.items;
                }
                updateRegistration(9, viewModelObservableList);
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                ObservableInt viewModelCouponAmountVisibility = null;
                if (viewModel != null) {
                    // read ViewModel.couponAmountVisibility
                    viewModelCouponAmountVisibility = viewModel.couponVisibility;
                }
                updateRegistration(10, viewModelCouponAmountVisibility);

                if (viewModelCouponAmountVisibility != null) {
                    // read ViewModel.couponAmountVisibility.get()
                    viewModelCouponAmountVisibilityGet = viewModelCouponAmountVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                ObservableBoolean viewModelShowIntegral = null;
                // Defaults to false without a model. That hides memberAmountTitle, subtotalText
                // and shippingText and shows the three amount layouts.
                boolean viewModelShowIntegralGet = false;
                if (viewModel != null) {
                    // read ViewModel.showIntegral
                    viewModelShowIntegral = viewModel.selectAll;
                }
                updateRegistration(11, viewModelShowIntegral);

                if (viewModelShowIntegral != null) {
                    // read ViewModel.showIntegral.get()
                    viewModelShowIntegralGet = viewModelShowIntegral.get();
                }
                if ((dirtyFlags & 0xc0800L) != 0) {
                    if (viewModelShowIntegralGet) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // integral views are shown and the other amount views hidden while showIntegral is set
                viewModelShowIntegralViewGone = viewModelShowIntegralGet ? View.GONE : View.VISIBLE;
                viewModelShowIntegralViewVisible = viewModelShowIntegralGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                ObservableField<String> viewModelShopName = null;
                if (viewModel != null) {
                    // read ViewModel.shopName
                    viewModelShopName = viewModel.shopName;
                }
                updateRegistration(12, viewModelShopName);

                if (viewModelShopName != null) {
                    // read ViewModel.shopName.get()
                    viewModelShopNameGet = viewModelShopName.get();
                }
            }
            // The mask adds bits 0x20000 and 0x2000 to the high pair because the decoration
            // depends on both the divider size and the colour. The first argument to
            // ItemDecorations.both is always 1.
            if ((dirtyFlags & 0xe2000L) != 0) {

                ObservableInt viewModelDividerColor = null;
                ObservableInt viewModelDividerSize = null;
                if (viewModel != null) {
                    // read ViewModel.dividerColor
                    viewModelDividerColor = viewModel.backgroundColor;
                    // read ViewModel.dividerSize
                    viewModelDividerSize = viewModel.paddingDp;
                }
                updateRegistration(13, viewModelDividerColor);
                updateRegistration(17, viewModelDividerSize);

                if (viewModelDividerColor != null) {
                    // read ViewModel.dividerColor.get()
                    viewModelDividerColorGet = viewModelDividerColor.get();
                }
                if (viewModelDividerSize != null) {
                    // read ViewModel.dividerSize.get()
                    viewModelDividerSizeGet = viewModelDividerSize.get();
                }


                    // read com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations.both(1, ViewModel.dividerSize.get(), ViewModel.dividerColor.get())
                viewModelDividerColorViewAdapterRecyclerViewItemDecorationsBothIntViewModelDividerColorGetViewModelDividerSizeGet = ItemDecorations.both(1, viewModelDividerSizeGet, viewModelDividerColorGet);
            }
            // postageText is always passed through formatPrice, even when the observable is
            // missing and the value handed over is null.
            if ((dirtyFlags & 0xc4000L) != 0) {

                ObservableField<String> viewModelPostageAmount = null;
                if (viewModel != null) {
                    // read ViewModel.postageAmount
                    viewModelPostageAmount = viewModel.postageText;
                }
                updateRegistration(14, viewModelPostageAmount);

                if (viewModelPostageAmount != null) {
                    // read ViewModel.postageAmount.get()
                    viewModelPostageAmountGet = viewModelPostageAmount.get();
                }


                    // read com.alvino.mvvm.utils.NumberUtils.formatPrice(ViewModel.postageAmount.get())
                viewModelPostageAmountGet = com.alvino.mvvm.utils.NumberUtils.formatPrice(viewModelPostageAmountGet);
            }
            // Unlike the postage and total amounts, this preferentialText value reaches the view
            // without formatting.
            if ((dirtyFlags & 0xc8000L) != 0) {

                ObservableField<String> viewModelCouponActAmount = null;
                if (viewModel != null) {
                    // read ViewModel.couponActAmount
                    viewModelCouponActAmount = viewModel.preferentialText;
                }
                updateRegistration(15, viewModelCouponActAmount);

                if (viewModelCouponActAmount != null) {
                    // read ViewModel.couponActAmount.get()
                    viewModelCouponActAmountGet = viewModelCouponActAmount.get();
                }
            }
            if ((dirtyFlags & 0xd0000L) != 0) {

                ObservableField<String> viewModelMemberAmount = null;
                if (viewModel != null) {
                    // read ViewModel.memberAmount
                    viewModelMemberAmount = viewModel.memberText;
                }
                updateRegistration(16, viewModelMemberAmount);

                if (viewModelMemberAmount != null) {
                    // read ViewModel.memberAmount.get()
                    viewModelMemberAmountGet = viewModelMemberAmount.get();
                }
            }
        }
        // The write phase reuses each read mask, so a view is touched only when its source was
        // re-read in this pass. headerText and price share the visibility derived from totalText.
        if ((dirtyFlags & 0xc0100L) != 0) {

            this.headerText.setVisibility(viewModelTotalAmountVisibility);
            this.price.setVisibility(viewModelTotalAmountVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelTotalAmountGet);
        }
        // Colour ints go straight to setTextColor, so couponColor must hold a resolved colour
        // value, not a resource id. memberAmountLabel and memberAmountValue always share that
        // colour.
        if ((dirtyFlags & 0xc0040L) != 0) {

            this.memberAmountLabel.setTextColor(viewModelCouponAmountColorIdGet);
            this.memberAmountValue.setTextColor(viewModelCouponAmountColorIdGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // Visibility ints go straight to setVisibility and must be View.VISIBLE,
            // View.INVISIBLE or View.GONE. Only the label takes couponVisibility;
            // memberAmountValue keeps its own visibility.
            this.memberAmountLabel.setVisibility(viewModelCouponAmountVisibilityGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberAmountValue, viewModelCouponAmountGet);
        }
        // The three layouts take the inverse of the value given to the title, subtotal and
        // shipping views, so the two groups are never visible together.
        if ((dirtyFlags & 0xc0800L) != 0) {

            this.memberAmountLayout2.setVisibility(viewModelShowIntegralViewGone);
            this.memberAmountLayout1.setVisibility(viewModelShowIntegralViewGone);
            this.memberAmountTitle.setVisibility(viewModelShowIntegralViewVisible);
            this.memberAmountLayout3.setVisibility(viewModelShowIntegralViewGone);
            this.subtotalText.setVisibility(viewModelShowIntegralViewVisible);
            this.shippingText.setVisibility(viewModelShowIntegralViewVisible);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // memberRemindLabel and memberRemindText share preferentialColor. Only the label takes
            // preferentialVisibility.
            this.memberRemindLabel.setTextColor(viewModelCouponActColorIdGet);
            this.memberRemindText.setTextColor(viewModelCouponActColorIdGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            this.memberRemindLabel.setVisibility(viewModelCouponActVisibilityGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberRemindText, viewModelCouponActAmountGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.productTotal, viewModelTotalQuantityText);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            // totalAmount shows priceText unformatted. The formatted totalText goes to the price
            // view instead.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, viewModelPriceGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.memberAmountText.setTextColor(viewModelMemberAmountColorIdGet);
            // remarkText shares memberColor with memberAmountText. Its text comes from memberText
            // in the 0xd0000 block.
            this.remarkText.setTextColor(viewModelMemberAmountColorIdGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            this.memberAmountText.setVisibility(viewModelMemberAmountVisibilityGet);
        }
        // Tested against 0x80000 alone, so the single-span grid layout manager is installed only
        // on a full invalidation, not when only the view model is replaced.
        if ((dirtyFlags & 0x80000L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.goodsList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0xe2000L) != 0) {

            // The decoration built in the read phase is applied whenever either divider value, the
            // model or a full invalidation is flagged.
            RecyclerViewBindingAdapter.setLineManager(this.goodsList, viewModelDividerColorViewAdapterRecyclerViewItemDecorationsBothIntViewModelDividerColorGetViewModelDividerSizeGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            // Rebinds the adapter with the model's itemBinding and items, both null when there is
            // no model. The three trailing nulls leave the optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.goodsList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, null, null, null);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // totalText receives the formatted postage value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelPostageAmountGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            // submitText receives the shop name text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, viewModelShopNameGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            // remarkText receives memberText as read, with no price formatting.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, viewModelMemberAmountGet);
        }
    }
}
