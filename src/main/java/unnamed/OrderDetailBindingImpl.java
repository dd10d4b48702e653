/*
 * Binds an order-detail screen's views to an OrderDetailViewModel. Each observable it reads is
 * registered under a local id from 0 to 27, and a change to one sets the matching bit in a 64-bit
 * dirty mask and requests a rebind. executeBindings copies and clears that mask under the object's
 * lock, re-reads only the observables whose bits are set, and derives display values such as
 * formatted prices and visibilities from counts and order status. It then writes each value only
 * into the views that depend on those same bits. Replacing the view model (bit 28) or calling
 * invalidateAll (bit 29) makes every read block run, because each read block's mask includes
 * 0x30000000.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.shopping.BR;
import com.alvino.shopping.R;
import com.alvino.shopping.ui.viewmodel.OrderDetailGoodsViewModel;
import com.alvino.shopping.ui.viewmodel.OrderDetailViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Extends OrderDetailFragmentBinding, which holds the viewModel field and the named views passed
 * up from the constructor. This class adds the views reached only by slot index, the dirty mask,
 * the per-field change handlers and the two-stage rebind.
 */
public class OrderDetailBindingImpl extends OrderDetailFragmentBinding  {

    /**
     * No layouts are included into this one, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression. Each id maps to a fixed slot in the
     * bindings array, so the constructor can hand the view to the superclass by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 31 to 49 follow the views with expressions, which sit in slots 0 to 30. This is
        // why mapBindings is asked for 50 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 31);
        sViewsWithIds.put(R.id.msv_scroll, 32);
        sViewsWithIds.put(R.id.ll_content, 33);
        sViewsWithIds.put(R.id.shopping_constraintlayout, 34);
        sViewsWithIds.put(R.id.iv_order_location, 35);
        sViewsWithIds.put(R.id.ll_create_time, 36);
        sViewsWithIds.put(R.id.tv_shop_order, 37);
        sViewsWithIds.put(R.id.shopping_textview3, 38);
        sViewsWithIds.put(R.id.shopping_textview5, 39);
        sViewsWithIds.put(R.id.home_textview8, 40);
        sViewsWithIds.put(R.id.shopping_coupons, 41);
        sViewsWithIds.put(R.id.ll_coupons, 42);
        sViewsWithIds.put(R.id.shopp_coupons, 43);
        sViewsWithIds.put(R.id.shopping_coupons_act, 44);
        sViewsWithIds.put(R.id.ll_integral, 45);
        sViewsWithIds.put(R.id.cut_line, 46);
        sViewsWithIds.put(R.id.shopping_textview8, 47);
        sViewsWithIds.put(R.id.shopping_textview10, 48);
        sViewsWithIds.put(R.id.shopping_linearlayout2, 49);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The mboundView fields are views with a binding expression but no id. The number in each name
     * is its slot in the bindings array: for example, mboundView20 comes from bindings[20].
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once and fills an array with every view found by
     * its layout tag or through the id table above. The private constructor then unpacks that
     * array.
     */
    public OrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the slot count: 31 views with expressions (slots 0 to 30) plus 19 id-only views
        // (slots 31 to 49).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 28 is the number of observable listener slots and matches the local field ids 0 to 27
        // used by updateRegistration and onFieldChange. The views that follow are cast from fixed
        // slots in the order the superclass constructor takes them, so reordering them would hand
        // the wrong view to a field.
        super(bindingComponent, root, 28
            , (View) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ScrollView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[23]
            , (TitleBar) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            );
        // The layout tags were needed only to find views during mapBindings. Once a view is stored
        // in a field, its tag is cleared; every view that holds an expression gets the same
        // treatment.
        this.productLayout.setTag(null);
        this.couponLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout, the outermost view of the layout.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.couponText.setTag(null);
        this.freightText.setTag(null);
        this.totalText.setTag(null);
        this.phoneText.setTag(null);
        this.copyText.setTag(null);
        this.shopNameText.setTag(null);
        this.cancelText.setTag(null);
        this.payTimeText.setTag(null);
        this.deliveryText.setTag(null);
        this.goodsList.setTag(null);
        // setRootTag stores this binding on the root view, so the root can be mapped back to its
        // binding later.
        setRootTag(root);
        // The field starts at -1 (all bits set), and this call replaces that with bit 29 alone
        // before scheduling the first full pass. Without it, the views would keep their layout
        // values until a later setViewModel or field change marked a bit.
        invalidateAll();
    }

    /**
     * Marks every binding stale through bit 29 (0x20000000). Every read block tests this bit, as
     * do all apply blocks, including the one-time layout settings that test it alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending per-field bits are dropped.
                // Nothing is lost, because bit 29 makes executeBindings re-read every observable
                // anyway.
                mDirtyFlags = 0x20000000L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several
        // invalidations before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it came from a field change, a new view
            // model or invalidateAll. The lock pairs with the writers, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know a variable id. BR.viewModel is the only id handled
     * here; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under this id. Null is accepted and leaves every observable unregistered on the next
            // pass.
            setViewModel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 28 (0x10000000) means the view model object itself was replaced. Every read block tests
     * it, so the next pass re-reads all 28 observables and registers on the new object's fields
     * instead of the old ones.
     */
    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        // The field is written outside the lock. executeBindings copies it into a local once, so a
        // single pass always works from one view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        // Lets anything observing this binding object learn that the viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called through onFieldChange when couponAmountText, registered under id 0, notifies. Only
     * BR._all, the id an ObservableField or ObservableInt sends when its value is set, marks bit 0
     * (0x1). Any other property id is ignored, and returning false tells the base class not to
     * rebind.
     */
    private boolean onChangeViewModelCouponAmount(android.databinding.ObservableField<String> ViewModelCouponAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same shape for statusText under id 1, marking 0x2. Each handler owns exactly the bit 1 <<
     * its local id, for example id 13 gives 0x2000.
     */
    private boolean onChangeViewModelStatusInfo(android.databinding.ObservableField<String> ViewModelStatusInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAddress(android.databinding.ObservableField<String> ViewModelUserAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayAmount(android.databinding.ObservableField<String> ViewModelPayAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableInt notifies with the same BR._all id as an ObservableField, so int handlers
     * such as this one (preferentialColor, id 5, 0x20) have the same form.
     */
    private boolean onChangeViewModelCouponActColorId(android.databinding.ObservableInt ViewModelCouponActColorId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The integral count under id 6 (0x40) drives both a formatted text and a visibility in one
     * read block.
     */
    private boolean onChangeViewModelIntegral(android.databinding.ObservableInt ViewModelIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(android.databinding.ObservableField<String> ViewModelTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Status under id 8 (0x100) feeds the most derived values: three equality tests, five button
     * visibilities and the later status 3-or-5 check.
     */
    private boolean onChangeViewModelStatus(android.databinding.ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponAmountVisibility(android.databinding.ObservableInt ViewModelCouponAmountVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(android.databinding.ObservableField<String> ViewModelShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Divider colour (id 11, 0x800) and divider size (id 15, 0x8000) share one read block, so a
     * change to either rebuilds the whole line decoration.
     */
    private boolean onChangeViewModelDividerColor(android.databinding.ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderCreateTime(android.databinding.ObservableField<String> ViewModelOrderCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNumber(android.databinding.ObservableField<String> ViewModelOrderNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberAmount(android.databinding.ObservableField<String> ViewModelMemberAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(android.databinding.ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostageInfo(android.databinding.ObservableField<String> ViewModelPostageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponActVisibility(android.databinding.ObservableInt ViewModelCouponActVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberAmountVisibility(android.databinding.ObservableInt ViewModelMemberAmountVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostage(android.databinding.ObservableField<String> ViewModelPostage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberAmountColorId(android.databinding.ObservableInt ViewModelMemberAmountColorId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponAmountColorId(android.databinding.ObservableInt ViewModelCouponAmountColorId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAddressDetail(android.databinding.ObservableField<String> ViewModelUserAddressDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhone(android.databinding.ObservableField<String> ViewModelUserPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 24 (0x1000000). The adapter block tests this bit to rebind goodsList with the
     * current item binding and list.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<OrderDetailGoodsViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(android.databinding.ObservableInt ViewModelQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponActAmount(android.databinding.ObservableField<String> ViewModelCouponActAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 27 (0x8000000) is the highest local id, directly below the view-model bit 28 and the
     * invalidate-all bit 29. Bits above 29 appear only in executeBindings' local copy, as records
     * of branch results.
     */
    private boolean onChangeViewModelStatusResId(android.databinding.ObservableInt ViewModelStatusResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The base class calls this when a registered observable notifies. localFieldId is the id
     * given to updateRegistration, so these case numbers must stay aligned with those calls, or a
     * change would mark the wrong bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusInfo((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserAddress((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPayAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCouponActColorId((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelIntegral((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelTotalAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelStatus((android.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelCouponAmountVisibility((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelShopName((android.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelDividerColor((android.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelOrderCreateTime((android.databinding.ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelOrderNumber((android.databinding.ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelMemberAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelDividerSize((android.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelPostageInfo((android.databinding.ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelCouponActVisibility((android.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelMemberAmountVisibility((android.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelPostage((android.databinding.ObservableField<String>) object, fieldId);
            case 20 :
                return onChangeViewModelMemberAmountColorId((android.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelCouponAmountColorId((android.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelUserAddressDetail((android.databinding.ObservableField<String>) object, fieldId);
            case 23 :
                return onChangeViewModelUserPhone((android.databinding.ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<OrderDetailGoodsViewModel>) object, fieldId);
            case 25 :
                return onChangeViewModelQuantity((android.databinding.ObservableInt) object, fieldId);
            case 26 :
                return onChangeViewModelCouponActAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 27 :
                return onChangeViewModelStatusResId((android.databinding.ObservableInt) object, fieldId);
        }
        // Ids outside 0 to 27 fall through to false, so no rebind is requested.
        return false;
    }

    /**
     * Runs on the UI thread when a rebind is due, in two stages. First it reads and derives every
     * value whose source bit is set; then it writes each value into the views guarded by those
     * same bits, so views are touched only for data that changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the field in one locked step means a notification that arrives
        // during this pass sets a fresh bit and triggers another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, every read block still runs: strings stay null, visibility ints
        // stay 0 (View.VISIBLE), colours stay 0 and the status stays 0.
        OrderDetailViewModel viewModel = this.viewModel;
        // Each local keeps its default when its block is skipped. The apply stage tests the same
        // bits as the block that computes the value, so a default is pushed to a view only if its
        // block actually ran.
        OnItemBind<OrderDetailGoodsViewModel> viewModelItemBinding = null;
        String viewModelCouponAmount = null;
        String viewModelStatusInfo = null;
        boolean viewModelStatusIs3 = false;
        String viewModelCouponActAmount = null;
        int viewModelStatusIs2Visibility = 0;
        ActionCommand viewModelConfirmCommand = null;
        SpannableString viewModelTotalAmountText = null;
        String viewModelUserAddress = null;
        SpannableString viewModelPayAmountText = null;
        ActionCommand viewModelContactCommand = null;
        String viewModelUserName = null;
        int viewModelStatus = 0;
        int viewModelCouponAmountVisibility = 0;
        String viewModelShopName = null;
        ItemDecorations.LineManagerFactory viewModelLineManager = null;
        String viewModelOrderNumber = null;
        int viewModelCouponActVisibility = 0;
        SpannableString viewModelPostageText = null;
        int viewModelCouponAmountColorId = 0;
        String viewModelUserAddressDetail = null;
        String viewModelUserPhone = null;
        String viewModelOrderCreateTime = null;
        int viewModelStatusIs3Visibility = 0;
        ActionCommand viewModelCloseCommand = null;
        ActionCommand viewModelLogisticsCommand = null;
        ActionCommand viewModelRefundCommand = null;
        ObservableList<OrderDetailGoodsViewModel> viewModelObservableList = null;
        String viewModelIntegralText = null;
        ActionCommand viewModelPayCommand = null;
        int viewModelMemberAmountVisibility = 0;
        int viewModelMemberAmountColorId = 0;
        int viewModelStatusResId = 0;
        String viewModelQuantityText = null;
        int viewModelCouponActColorId = 0;
        String viewModelMemberAmount = null;
        String viewModelPostageInfo = null;
        int viewModelIntegralVisibility = 0;
        int viewModelStatusIs1Visibility = 0;

        // 0x3fffffff covers bits 0 to 29, so this outer block is skipped only when no source bit
        // is set.
        if ((dirtyFlags & 0x3fffffffL) != 0) {

            // The commands are not registered for change notification, so they are re-read only
            // when the view model is replaced or everything is invalidated. With a null view model
            // they stay null, and the click bindings below receive null.
            if ((dirtyFlags & 0x30000000L) != 0 && viewModel != null) {
                // read the click commands
                viewModelContactCommand = viewModel.contactCommand;
                viewModelPayCommand = viewModel.payCommand;
                // viewModel.noopCommand is what the view in slot 26 is wired to in the apply
                // stage.
                viewModelRefundCommand = viewModel.noopCommand;
                viewModelLogisticsCommand = viewModel.logisticsCommand;
                viewModelCloseCommand = viewModel.closeCommand;
                viewModelConfirmCommand = viewModel.receiveCommand;
            }
            // The mask 0x30000001 is bit 0 plus the view-model and invalidate-all bits. Each read
            // block below has this shape with its own field bit.
            if ((dirtyFlags & 0x30000001L) != 0) {
                ObservableField<String> viewModelCouponAmountObservableField = null;
                if (viewModel != null) {
                    // read viewModel.couponAmountText
                    viewModelCouponAmountObservableField = viewModel.couponAmountText;
                }
                // updateRegistration runs even when the observable is null. It drops the listener
                // held for id 0 and attaches a new one only for a non-null observable, so after a
                // view model swap this binding stops hearing the old object's field.
                updateRegistration(0, viewModelCouponAmountObservableField);
                if (viewModelCouponAmountObservableField != null) {
                    // ObservableField.get may itself return null; TextViewBindingAdapter.setText
                    // then receives that null for mboundView15.
                    viewModelCouponAmount = viewModelCouponAmountObservableField.get();
                }
            }
            if ((dirtyFlags & 0x30000002L) != 0) {
                ObservableField<String> viewModelStatusInfoObservableField = null;
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusInfoObservableField = viewModel.statusText;
                }
                updateRegistration(1, viewModelStatusInfoObservableField);
                if (viewModelStatusInfoObservableField != null) {
                    viewModelStatusInfo = viewModelStatusInfoObservableField.get();
                }
            }
            if ((dirtyFlags & 0x30000004L) != 0) {
                ObservableField<String> viewModelUserNameObservableField = null;
                if (viewModel != null) {
                    // read viewModel.receiverName
                    viewModelUserNameObservableField = viewModel.receiverName;
                }
                updateRegistration(2, viewModelUserNameObservableField);
                if (viewModelUserNameObservableField != null) {
                    viewModelUserName = viewModelUserNameObservableField.get();
                }
            }
            if ((dirtyFlags & 0x30000008L) != 0) {
                ObservableField<String> viewModelUserAddressObservableField = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelUserAddressObservableField = viewModel.address;
                }
                updateRegistration(3, viewModelUserAddressObservableField);
                if (viewModelUserAddressObservableField != null) {
                    viewModelUserAddress = viewModelUserAddressObservableField.get();
                }
            }
            // itemBinding is read alongside the list but is not observed, so replacing it alone
            // takes effect only after bit 24, 28 or 29 is set.
            if ((dirtyFlags & 0x31000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding and viewModel.items
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelObservableList = viewModel.items;
                }
                // Registered even when the view model is null; then the list local stays null and
                // the previous list's listener is removed.
                updateRegistration(24, viewModelObservableList);
            }
            if ((dirtyFlags & 0x30000010L) != 0) {
                ObservableField<String> viewModelPayAmountObservableField = null;
                if (viewModel != null) {
                    // read viewModel.salesPrice
                    viewModelPayAmountObservableField = viewModel.salesPrice;
                }
                updateRegistration(4, viewModelPayAmountObservableField);
                // The raw salesPrice string, or null when there is no observable, goes through
                // NumberUtils.formatPrice and then NumberUtils.getSpannableString. The result is
                // shown in freightText in the apply stage.
                viewModelPayAmountText = NumberUtils.getSpannableString(NumberUtils.formatPrice(viewModelPayAmountObservableField
                        != null ? viewModelPayAmountObservableField.get() : null));
            }
            if ((dirtyFlags & 0x30000020L) != 0) {
                ObservableInt viewModelCouponActColorIdObservableInt = null;
                if (viewModel != null) {
                    // read viewModel.preferentialColor
                    viewModelCouponActColorIdObservableInt = viewModel.preferentialColor;
                }
                updateRegistration(5, viewModelCouponActColorIdObservableInt);
                if (viewModelCouponActColorIdObservableInt != null) {
                    viewModelCouponActColorId = viewModelCouponActColorIdObservableInt.get();
                }
            }
            // Kept in a local so the branch bit below is recorded only when the integral block
            // actually ran.
            long dirtyFlagsIntegral = dirtyFlags & 0x30000040L;
            if (dirtyFlagsIntegral != 0) {
                ObservableInt viewModelIntegralObservableInt = null;
                if (viewModel != null) {
                    // read viewModel.integral
                    viewModelIntegralObservableInt = viewModel.integral;
                }
                updateRegistration(6, viewModelIntegralObservableInt);
                int viewModelIntegral = 0;
                if (viewModelIntegralObservableInt != null) {
                    viewModelIntegral = viewModelIntegralObservableInt.get();
                }
                // Uses the resources of mboundView20, the view that will show the text, and
                // formats the count as the argument of live_num_to_string. A null observable
                // formats as 0.
                viewModelIntegralText = mboundView20.getResources().getString(R.string.live_num_to_string, Integer.valueOf(viewModelIntegral));
                // read viewModel.integral.get() == 0
                boolean viewModelIntegralIsZero = viewModelIntegral == 0;
                if (dirtyFlagsIntegral != 0) {
                    // Records which side of the zero test was taken, only in the local copy:
                    // 0x80000000 for zero, 0x40000000 otherwise. These bits never reach
                    // mDirtyFlags.
                    dirtyFlags |= viewModelIntegralIsZero ? 0x80000000L : 0x40000000L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. An integral of 0 hides mboundView19; a
                // value of 12 shows it, and mboundView20 gets the text formatted from 12.
                viewModelIntegralVisibility = viewModelIntegralIsZero ? 8 : 0;
            }
            if ((dirtyFlags & 0x30000080L) != 0) {
                ObservableField<String> viewModelTotalAmountObservableField = null;
                if (viewModel != null) {
                    // read viewModel.totalPrice
                    viewModelTotalAmountObservableField = viewModel.totalPrice;
                }
                updateRegistration(7, viewModelTotalAmountObservableField);
                viewModelTotalAmountText = NumberUtils.getSpannableString(NumberUtils.formatPrice(viewModelTotalAmountObservableField
                        != null ? viewModelTotalAmountObservableField.get() : null));
            }
            // Held in a local because the same bits decide, after this block, whether the status
            // 3-or-5 visibility is computed.
            long dirtyFlagsStatus = dirtyFlags & 0x30000100L;
            if (dirtyFlagsStatus != 0) {
                ObservableInt viewModelStatusObservableInt = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatusObservableInt = viewModel.status;
                }
                updateRegistration(8, viewModelStatusObservableInt);
                if (viewModelStatusObservableInt != null) {
                    // If the observable is null, the status stays 0. That matches none of 1, 2, 3
                    // or 5, so all five status buttons end up gone.
                    viewModelStatus = viewModelStatusObservableInt.get();
                }
                viewModelStatusIs3 = viewModelStatus == 3;
                boolean viewModelStatusIs1 = viewModelStatus == 1;
                boolean viewModelStatusIs2 = viewModelStatus == 2;
                if (dirtyFlagsStatus != 0) {
                    // Status 3 sets 0x800000000 and 0x2000000000; any other value sets 0x400000000
                    // and 0x1000000000. The later status 5 test is gated on 0x1000000000.
                    if (viewModelStatusIs3) {
                        dirtyFlags = dirtyFlags | 0x800000000L | 0x2000000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x400000000L | 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x30000100L) != 0) {
                    // Branch bits for status 1: 0x200000000 when it equals 1, 0x100000000
                    // otherwise.
                    dirtyFlags |= viewModelStatusIs1 ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x30000100L) != 0) {
                    // Branch bits for status 2: 0x20000000000 when it equals 2, 0x10000000000
                    // otherwise.
                    dirtyFlags |= viewModelStatusIs2 ? 0x20000000000L : 0x10000000000L;
                }
                // Each button is visible (0) only for its own status and gone (8) otherwise. For
                // status 1, mboundView25 and mboundView29 show, while 26 and 30 are hidden.
                viewModelStatusIs3Visibility = viewModelStatusIs3 ? 0 : 8;
                viewModelStatusIs1Visibility = viewModelStatusIs1 ? 0 : 8;
                viewModelStatusIs2Visibility = viewModelStatusIs2 ? 0 : 8;
            }
            // couponVisibility is taken as a ready visibility value and passed straight to
            // setVisibility on mboundView14.
            if ((dirtyFlags & 0x30000200L) != 0) {
                ObservableInt viewModelCouponAmountVisibilityObservableInt = null;
                if (viewModel != null) {
                    // read viewModel.couponVisibility
                    viewModelCouponAmountVisibilityObservableInt = viewModel.couponVisibility;
                }
                updateRegistration(9, viewModelCouponAmountVisibilityObservableInt);
                if (viewModelCouponAmountVisibilityObservableInt != null) {
                    viewModelCouponAmountVisibility = viewModelCouponAmountVisibilityObservableInt.get();
                }
            }
            if ((dirtyFlags & 0x30000400L) != 0) {
                ObservableField<String> viewModelShopNameObservableField = null;
                if (viewModel != null) {
                    // read viewModel.shopName
                    viewModelShopNameObservableField = viewModel.shopName;
                }
                updateRegistration(10, viewModelShopNameObservableField);
                if (viewModelShopNameObservableField != null) {
                    viewModelShopName = viewModelShopNameObservableField.get();
                }
            }
            // The mask 0x30008800 combines bits 11 and 15, so both observables are re-registered
            // together whenever either changes.
            if ((dirtyFlags & 0x30008800L) != 0) {
                ObservableInt viewModelDividerColorObservableInt = null;
                ObservableInt viewModelDividerSizeObservableInt = null;
                if (viewModel != null) {
                    // read viewModel.transparentColor and viewModel.margin
                    viewModelDividerColorObservableInt = viewModel.transparentColor;
                    viewModelDividerSizeObservableInt = viewModel.margin;
                }
                updateRegistration(11, viewModelDividerColorObservableInt);
                updateRegistration(15, viewModelDividerSizeObservableInt);
                int viewModelDividerColor = viewModelDividerColorObservableInt != null ? viewModelDividerColorObservableInt.get() : 0;
                // ItemDecorations.both receives 1, the divider size (0 when its observable is
                // null) and the divider colour. setLineManager applies the resulting factory to
                // goodsList below.
                viewModelLineManager = ItemDecorations.both(1, viewModelDividerSizeObservableInt != null ? viewModelDividerSizeObservableInt.get() : 0, viewModelDividerColor);
            }
            if ((dirtyFlags & 0x30001000L) != 0) {
                ObservableField<String> viewModelOrderCreateTimeObservableField = null;
                if (viewModel != null) {
                    // read viewModel.createTime
                    viewModelOrderCreateTimeObservableField = viewModel.createTime;
                }
                updateRegistration(12, viewModelOrderCreateTimeObservableField);
                if (viewModelOrderCreateTimeObservableField != null) {
                    viewModelOrderCreateTime = viewModelOrderCreateTimeObservableField.get();
                }
            }
            if ((dirtyFlags & 0x30002000L) != 0) {
                ObservableField<String> viewModelOrderNumberObservableField = null;
                if (viewModel != null) {
                    // read viewModel.orderNoText
                    viewModelOrderNumberObservableField = viewModel.orderNoText;
                }
                updateRegistration(13, viewModelOrderNumberObservableField);
                if (viewModelOrderNumberObservableField != null) {
                    viewModelOrderNumber = viewModelOrderNumberObservableField.get();
                }
            }
            if ((dirtyFlags & 0x30004000L) != 0) {
                ObservableField<String> viewModelMemberAmountObservableField = null;
                if (viewModel != null) {
                    // read viewModel.memberAmountText
                    viewModelMemberAmountObservableField = viewModel.memberAmountText;
                }
                updateRegistration(14, viewModelMemberAmountObservableField);
                if (viewModelMemberAmountObservableField != null) {
                    viewModelMemberAmount = viewModelMemberAmountObservableField.get();
                }
            }
            if ((dirtyFlags & 0x30010000L) != 0) {
                ObservableField<String> viewModelPostageInfoObservableField = null;
                if (viewModel != null) {
                    // read viewModel.postageText
                    viewModelPostageInfoObservableField = viewModel.postageText;
                }
                updateRegistration(16, viewModelPostageInfoObservableField);
                if (viewModelPostageInfoObservableField != null) {
                    viewModelPostageInfo = viewModelPostageInfoObservableField.get();
                }
            }
            if ((dirtyFlags & 0x30020000L) != 0) {
                ObservableInt viewModelCouponActVisibilityObservableInt = null;
                if (viewModel != null) {
                    // read viewModel.preferentialVisibility
                    viewModelCouponActVisibilityObservableInt = viewModel.preferentialVisibility;
                }
                updateRegistration(17, viewModelCouponActVisibilityObservableInt);
                if (viewModelCouponActVisibilityObservableInt != null) {
                    viewModelCouponActVisibility = viewModelCouponActVisibilityObservableInt.get();
                }
            }
            if ((dirtyFlags & 0x30040000L) != 0) {
                ObservableInt viewModelMemberAmountVisibilityObservableInt = null;
                if (viewModel != null) {
                    // read viewModel.memberVisibility
                    viewModelMemberAmountVisibilityObservableInt = viewModel.memberVisibility;
                }
                updateRegistration(18, viewModelMemberAmountVisibilityObservableInt);
                if (viewModelMemberAmountVisibilityObservableInt != null) {
                    viewModelMemberAmountVisibility = viewModelMemberAmountVisibilityObservableInt.get();
                }
            }
            if ((dirtyFlags & 0x30080000L) != 0) {
                ObservableField<String> viewModelPostageObservableField = null;
                if (viewModel != null) {
                    // read viewModel.postage
                    viewModelPostageObservableField = viewModel.postage;
                }
                updateRegistration(19, viewModelPostageObservableField);
                viewModelPostageText = NumberUtils.getSpannableString(NumberUtils.formatPrice(viewModelPostageObservableField
                        != null ? viewModelPostageObservableField.get() : null));
            }
            if ((dirtyFlags & 0x30100000L) != 0) {
                ObservableInt viewModelMemberAmountColorIdObservableInt = null;
                if (viewModel != null) {
                    // read viewModel.memberColor
                    viewModelMemberAmountColorIdObservableInt = viewModel.memberColor;
                }
                updateRegistration(20, viewModelMemberAmountColorIdObservableInt);
                if (viewModelMemberAmountColorIdObservableInt != null) {
                    viewModelMemberAmountColorId = viewModelMemberAmountColorIdObservableInt.get();
                }
            }
            if ((dirtyFlags & 0x30200000L) != 0) {
                ObservableInt viewModelCouponAmountColorIdObservableInt = null;
                if (viewModel != null) {
                    // read viewModel.couponColor
                    viewModelCouponAmountColorIdObservableInt = viewModel.couponColor;
                }
                updateRegistration(21, viewModelCouponAmountColorIdObservableInt);
                if (viewModelCouponAmountColorIdObservableInt != null) {
                    viewModelCouponAmountColorId = viewModelCouponAmountColorIdObservableInt.get();
                }
            }
            if ((dirtyFlags & 0x30400000L) != 0) {
                ObservableField<String> viewModelUserAddressDetailObservableField = null;
                if (viewModel != null) {
                    // read viewModel.addressDetail
                    viewModelUserAddressDetailObservableField = viewModel.addressDetail;
                }
                updateRegistration(22, viewModelUserAddressDetailObservableField);
                if (viewModelUserAddressDetailObservableField != null) {
                    viewModelUserAddressDetail = viewModelUserAddressDetailObservableField.get();
                }
            }
            if ((dirtyFlags & 0x30800000L) != 0) {
                ObservableField<String> viewModelUserPhoneObservableField = null;
                if (viewModel != null) {
                    // read viewModel.receiverPhone
                    viewModelUserPhoneObservableField = viewModel.receiverPhone;
                }
                updateRegistration(23, viewModelUserPhoneObservableField);
                if (viewModelUserPhoneObservableField != null) {
                    viewModelUserPhone = viewModelUserPhoneObservableField.get();
                }
            }
            if ((dirtyFlags & 0x32000000L) != 0) {
                ObservableInt viewModelQuantityObservableInt = null;
                if (viewModel != null) {
                    // read viewModel.quantity
                    viewModelQuantityObservableInt = viewModel.quantity;
                }
                updateRegistration(25, viewModelQuantityObservableInt);
                // A null quantity observable formats as 0, using mboundView21's resources and the
                // same string resource as the integral count.
                int viewModelQuantity = viewModelQuantityObservableInt != null ? viewModelQuantityObservableInt.get() : 0;
                viewModelQuantityText = mboundView21.getResources().getString(R.string.live_num_to_string, Integer.valueOf(viewModelQuantity));
            }
            if ((dirtyFlags & 0x34000000L) != 0) {
                ObservableField<String> viewModelCouponActAmountObservableField = null;
                if (viewModel != null) {
                    // read viewModel.preferentialAmountText
                    viewModelCouponActAmountObservableField = viewModel.preferentialAmountText;
                }
                updateRegistration(26, viewModelCouponActAmountObservableField);
                if (viewModelCouponActAmountObservableField != null) {
                    viewModelCouponActAmount = viewModelCouponActAmountObservableField.get();
                }
            }
            // statusIcon is read as an int and later passed, together with 1, to
            // setDrawableTextView on mboundView1.
            if ((dirtyFlags & 0x38000000L) != 0) {
                ObservableInt viewModelStatusResIdObservableInt = null;
                if (viewModel != null) {
                    // read viewModel.statusIcon
                    viewModelStatusResIdObservableInt = viewModel.statusIcon;
                }
                updateRegistration(27, viewModelStatusResIdObservableInt);
                if (viewModelStatusResIdObservableInt != null) {
                    viewModelStatusResId = viewModelStatusResIdObservableInt.get();
                }
            }
        }
        // status 5 is only checked when the status is not 3
        boolean viewModelStatusIs3Or5 = (dirtyFlags & 0x1000000000L) != 0 && viewModelStatus == 5;
        // This sits outside the read block because it needs the branch bit set there. Its result
        // decides whether mboundView27 is shown.
        long dirtyFlagsStatusVisibility = dirtyFlags & 0x30000100L;
        int viewModelStatusIs3Or5Visibility = 0;
        if (dirtyFlagsStatusVisibility != 0) {
            // Status 3 never sets 0x1000000000, so the test above is false for it, and this branch
            // supplies the true. For status 5 the test above is already true; for any other value
            // both stay false, giving 8.
            if (viewModelStatusIs3) {
                viewModelStatusIs3Or5 = true;
            }
            if (dirtyFlagsStatusVisibility != 0) {
                // Like the other branch bits, 0x8000000000 or 0x4000000000 is kept only in the
                // local copy.
                dirtyFlags |= viewModelStatusIs3Or5 ? 0x8000000000L : 0x4000000000L;
            }
            viewModelStatusIs3Or5Visibility = viewModelStatusIs3Or5 ? 0 : 8;
        }
        // batch finished
        if ((dirtyFlags & 0x30040000L) != 0) {
            // productLayout and mboundView12 share memberVisibility, driven by bit 18 or a full
            // rebind.
            this.productLayout.setVisibility(viewModelMemberAmountVisibility);
            this.mboundView12.setVisibility(viewModelMemberAmountVisibility);
        }
        // couponLayout and mboundView17 share preferentialVisibility, driven by bit 17.
        if ((dirtyFlags & 0x30020000L) != 0) {
            this.couponLayout.setVisibility(viewModelCouponActVisibility);
            this.mboundView17.setVisibility(viewModelCouponActVisibility);
        }
        // mboundView1 gets the status text here and the status icon just below. They use separate
        // bits, so one can change without redoing the other.
        if ((dirtyFlags & 0x30000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelStatusInfo);
        }
        if ((dirtyFlags & 0x38000000L) != 0) {
            TextViewAdapter.setDrawableTextView(this.mboundView1, viewModelStatusResId, 1);
        }
        // memberColor goes straight to setTextColor, which takes a colour value rather than a
        // resource id. mboundView12 and mboundView13 share it.
        if ((dirtyFlags & 0x30100000L) != 0) {
            this.mboundView12.setTextColor(viewModelMemberAmountColorId);
            this.mboundView13.setTextColor(viewModelMemberAmountColorId);
        }
        if ((dirtyFlags & 0x30004000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelMemberAmount);
        }
        if ((dirtyFlags & 0x30200000L) != 0) {
            this.mboundView14.setTextColor(viewModelCouponAmountColorId);
            this.mboundView15.setTextColor(viewModelCouponAmountColorId);
        }
        // mboundView14 takes couponVisibility. mboundView15 shares mboundView14's colour but takes
        // the coupon amount text.
        if ((dirtyFlags & 0x30000200L) != 0) {
            this.mboundView14.setVisibility(viewModelCouponAmountVisibility);
        }
        if ((dirtyFlags & 0x30000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelCouponAmount);
        }
        if ((dirtyFlags & 0x30000020L) != 0) {
            this.mboundView17.setTextColor(viewModelCouponActColorId);
            this.mboundView18.setTextColor(viewModelCouponActColorId);
        }
        if ((dirtyFlags & 0x34000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelCouponActAmount);
        }
        // The integral visibility goes to mboundView19 and the formatted count to mboundView20;
        // both come from the same read block.
        if ((dirtyFlags & 0x30000040L) != 0) {
            this.mboundView19.setVisibility(viewModelIntegralVisibility);
            TextViewBindingAdapter.setText(this.mboundView20, viewModelIntegralText);
        }
        if ((dirtyFlags & 0x30010000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPostageInfo);
        }
        if ((dirtyFlags & 0x32000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, viewModelQuantityText);
        }
        // For status 3, this shows mboundView27 and mboundView30 and hides 25, 26 and 29. For
        // status 2, only mboundView26 shows; for status 5, only mboundView27.
        if ((dirtyFlags & 0x30000100L) != 0) {
            this.mboundView25.setVisibility(viewModelStatusIs1Visibility);
            this.mboundView26.setVisibility(viewModelStatusIs2Visibility);
            this.mboundView27.setVisibility(viewModelStatusIs3Or5Visibility);
            this.mboundView29.setVisibility(viewModelStatusIs1Visibility);
            this.mboundView30.setVisibility(viewModelStatusIs3Visibility);
        }
        // Click handlers are rebound only when the view model changes or everything is
        // invalidated, because the command fields are not observed. mboundView28 receives
        // contactCommand, while the block below keeps it gone.
        if ((dirtyFlags & 0x30000000L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView25, viewModelCloseCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView26, viewModelRefundCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView27, viewModelLogisticsCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView28, viewModelContactCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView29, viewModelPayCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView30, viewModelConfirmCommand, false);
        }
        // Bit 29 alone: these settings depend on no view-model data, so they run on invalidateAll
        // but not when only the view model is replaced.
        if ((dirtyFlags & 0x20000000L) != 0) {
            // 8 is View.GONE. No other statement in this class changes mboundView28's visibility.
            this.mboundView28.setVisibility(8);
            // LayoutManagers.grid(1) gives goodsList a one-column grid layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.goodsList, LayoutManagers.grid(1));
        }
        // Each of these text views takes one observable: mboundView4 the address detail,
        // couponText the create time, copyText the order number, shopNameText the shop name,
        // cancelText the address, payTimeText the receiver name and deliveryText the receiver
        // phone. Go by this mapping rather than the field names when editing the layout.
        if ((dirtyFlags & 0x30400000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelUserAddressDetail);
        }
        if ((dirtyFlags & 0x30001000L) != 0) {
            TextViewBindingAdapter.setText(this.couponText, viewModelOrderCreateTime);
        }
        // freightText shows the formatted salesPrice, totalText the formatted totalPrice and
        // phoneText the formatted postage. Each is a SpannableString built by NumberUtils in its
        // read block.
        if ((dirtyFlags & 0x30000010L) != 0) {
            TextViewBindingAdapter.setText(this.freightText, viewModelPayAmountText);
        }
        if ((dirtyFlags & 0x30000080L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, viewModelTotalAmountText);
        }
        if ((dirtyFlags & 0x30080000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, viewModelPostageText);
        }
        if ((dirtyFlags & 0x30002000L) != 0) {
            TextViewBindingAdapter.setText(this.copyText, viewModelOrderNumber);
        }
        if ((dirtyFlags & 0x30000400L) != 0) {
            TextViewBindingAdapter.setText(this.shopNameText, viewModelShopName);
        }
        if ((dirtyFlags & 0x30000008L) != 0) {
            TextViewBindingAdapter.setText(this.cancelText, viewModelUserAddress);
        }
        if ((dirtyFlags & 0x30000004L) != 0) {
            TextViewBindingAdapter.setText(this.payTimeText, viewModelUserName);
        }
        if ((dirtyFlags & 0x30800000L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryText, viewModelUserPhone);
        }
        // Reapplied whenever the divider colour (bit 11) or divider size (bit 15) changes, or on a
        // full rebind.
        if ((dirtyFlags & 0x30008800L) != 0) {
            RecyclerViewBindingAdapter.setLineManager(this.goodsList, viewModelLineManager);
        }
        if ((dirtyFlags & 0x31000000L) != 0) {
            // toItemBinding wraps the view model's OnItemBind. The list and item binding come from
            // the same read block, so they are always set together, and null is passed for the
            // three remaining adapter arguments.
            BindingRecyclerViewAdapters.setAdapter(this.goodsList,
                    BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, null, null, null);
        }
    }
}
