/*
 * Binds one warehouse order row. It watches three observables of the item view model (a serial
 * text, a default image resource and the order) and writes the formatted amounts, status, date,
 * image and serial into the row's views. Every change sets a bit in dirtyFlags under the object's
 * lock: setViewModel, invalidateAll and the field-change callbacks all write to the same set.
 * executeBindings copies and clears those bits, registers listeners on the current observables,
 * and rewrites only the view groups whose masks match. Bits from several changes merge, so one
 * pass handles them all.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.cloud.BR;
import com.alvino.cloud.R;
import com.alvino.cloud.ui.viewmodel.CloudWarehouseOrderItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.cloud.CloudWarehouseOrderListResponse;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.widget.imageview.WidthAndHeightEtcImage;

public class CloudOrderItemBindingImpl extends CloudItemWarehouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids of views that have no bound expression, each paired with its slot in the 14-entry
     * array that mapBindings fills; slots 0 to 10 hold the root and the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_center, 11);
        sViewsWithIds.put(R.id.tv_progress, 12);
        sViewsWithIds.put(R.id.tv_mine_money_return, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final TextView tvTotalAmount;
    @NonNull
    private final TextView tvStatus;
    @NonNull
    private final TextView tvWarehouseProfit;
    @NonNull
    private final TextView tvAmount;
    @NonNull
    private final TextView tvTotalIncome;
    @NonNull
    private final TextView tvCreateTime;
    @NonNull
    private final TextView tvIncome;
    @NonNull
    private final TextView tvIntegralAmount;

    /**
     * Maps the layout into a 14-slot array (the root plus 13 views) and hands that array to the
     * private constructor.
     */
    public CloudOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Takes each view from its slot and clears its tag. The 3 passed to super is the count of
     * watched observables, matching the local ids 0 to 2 used by updateRegistration and
     * onFieldChange. The closing invalidateAll makes the first pass fill every view.
     */
    private CloudOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (WidthAndHeightEtcImage) bindings[3]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            );
        this.image.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.tvTotalAmount = (TextView) bindings[10];
        this.tvTotalAmount.setTag(null);
        this.tvStatus = (TextView) bindings[2];
        this.tvStatus.setTag(null);
        this.tvWarehouseProfit = (TextView) bindings[4];
        this.tvWarehouseProfit.setTag(null);
        this.tvAmount = (TextView) bindings[5];
        this.tvAmount.setTag(null);
        this.tvTotalIncome = (TextView) bindings[6];
        this.tvTotalIncome.setTag(null);
        this.tvCreateTime = (TextView) bindings[7];
        this.tvCreateTime.setTag(null);
        this.tvIncome = (TextView) bindings[8];
        this.tvIncome.setTag(null);
        this.tvIntegralAmount = (TextView) bindings[9];
        this.tvIntegralAmount.setTag(null);
        this.countView.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x10, which every mask in executeBindings contains, so the next pass
        // recomputes all views; replacing the pending bits loses nothing for that reason.
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CloudWarehouseOrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CloudWarehouseOrderItemViewModel viewModel) {
        // Bit 0x8 lies in all three masks of executeBindings, so a new view model refreshes the
        // serial text, the image and the order texts together. notifyPropertyChanged then tells
        // this binding's own observers that viewModel changed.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id given to updateRegistration: 0 is serialText, 1 is
        // defaultImage and 2 is order. A true result reports that a rebind is needed; unknown ids
        // return false.
        switch (localFieldId) {
            case 2 :
                return onChangeViewModelData((android.databinding.ObservableField<com.alvino.mvvm.entity.cloud.CloudWarehouseOrderListResponse.DatasBean>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaceholderResId((android.databinding.ObservableInt) object, fieldId);
            case 0 :
                return onChangeViewModelObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableField(android.databinding.ObservableField<java.lang.String> ViewModelObservableField, int fieldId) {
        // Reacts only to whole-object notices (BR._all), setting bit 0x1; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderResId(android.databinding.ObservableInt ViewModelPlaceholderResId, int fieldId) {
        // Same rule for the default image, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(android.databinding.ObservableField<com.alvino.mvvm.entity.cloud.CloudWarehouseOrderListResponse.DatasBean> ViewModelData, int fieldId) {
        // Same rule for the order, setting bit 0x4.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CloudWarehouseOrderItemViewModel viewModel = this.viewModel;
        int tvIntegralAmountTextColor = 0;
        String statusText = null;
        String totalIncomeText = null;
        String imageUrl = null;
        String warehouseProfitText = null;
        String integralAmountText = null;
        String totalAmountText = null;
        String createTimeText = null;
        int defaultImage = 0;
        String incomeText = null;
        String serialText = null;
        String remainingAmountText = null;

        // 0x1f covers bits 0 to 4. With none of them set, nothing is read and every later mask
        // fails too.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means serialText (0x1), viewModel (0x8) or invalidateAll (0x10) changed. A
            // change to order alone (0x4) skips this branch and leaves the serial text as it was.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelSerialText = null;
                if (viewModel != null) {
                    // read viewModel.serialText
                    viewModelSerialText = viewModel.serialText;
                }
                // Moves the listener for local id 0 to the current observable. With a null view
                // model it registers null, and serialText stays null.
                updateRegistration(0, viewModelSerialText);
                if (viewModelSerialText != null) {
                    serialText = viewModelSerialText.get();
                }
            }

            // 0x1e adds defaultImage (0x2) and order (0x4) to viewModel and invalidateAll; the
            // image depends on both, so both registrations are refreshed here.
            if ((dirtyFlags & 0x1eL) != 0) {
                ObservableInt viewModelDefaultImage = null;
                ObservableField<CloudWarehouseOrderListResponse.DatasBean> viewModelOrder = null;
                if (viewModel != null) {
                    // read viewModel.defaultImage
                    viewModelDefaultImage = viewModel.defaultImage;
                    // read viewModel.order
                    viewModelOrder = viewModel.order;
                }
                updateRegistration(1, viewModelDefaultImage);
                updateRegistration(2, viewModelOrder);
                if (viewModelDefaultImage != null) {
                    defaultImage = viewModelDefaultImage.get();
                }
                CloudWarehouseOrderListResponse.DatasBean order = null;
                if (viewModelOrder != null) {
                    order = viewModelOrder.get();
                }

                // 0x1c leaves out defaultImage, so a change to the default image alone reruns the
                // image but no text. With a null order every number stays 0, including createTime.
                if ((dirtyFlags & 0x1cL) != 0) {
                    int income = 0;
                    int status = 0;
                    int warehouseProfit = 0;
                    int amount = 0;
                    int totalIncome = 0;
                    int integralAmount = 0;
                    int totalAmount = 0;
                    long createTime = 0;
                    if (order != null) {
                        income = order.getIncome();
                        status = order.getStatus();
                        warehouseProfit = order.getWarehouseProfit();
                        amount = order.getAmount();
                        totalIncome = order.getTotalIncome();
                        integralAmount = order.getIntegralAmount();
                        totalAmount = order.getTotalAmount();
                        createTime = order.getCreateTime();
                    }

                    String incomePrice = NumberUtils.formatPrice(income);
                    // Status 1 selects could_mine_status_2; any other status, including the 0 from
                    // a null order, selects shop_order_status_8.
                    boolean statusEqualsOne = (status) == (1);
                    warehouseProfitText = tvAmount.getResources().getString(R.string.live_num_to_string, warehouseProfit);
                    // Amount 0 colours the remaining-amount text with config_color_text_33; any
                    // other amount colours it with default_text_red.
                    boolean amountEqualsZero = (amount) == (0);
                    String totalIncomePrice = NumberUtils.formatPrice(totalIncome);
                    integralAmountText = tvWarehouseProfit.getResources().getString(R.string.live_num_to_string, integralAmount);
                    totalAmountText = NumberUtils.formatPrice(totalAmount);
                    createTimeText = DateUtils.getMillon2(createTime);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(statusEqualsOne) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(amountEqualsZero) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    incomeText = tvIncome.getResources().getString(R.string.live_num_to_string_money_s, incomePrice);
                    statusText = tvStatus.getResources().getString(statusEqualsOne ? R.string.could_mine_status_2 : R.string.shop_order_status_8);
                    tvIntegralAmountTextColor = ViewDataBinding.getColorFromResource(tvIntegralAmount, amountEqualsZero ? R.color.config_color_text_33 : R.color.default_text_red);
                    totalIncomeText = tvTotalIncome.getResources().getString(R.string.live_num_to_string_money_s, totalIncomePrice);
                    // remaining amount: order.totalAmount - order.amount
                    remainingAmountText = NumberUtils.formatPrice(totalAmount - amount);
                }

                // The URL is read whenever the 0x1e branch runs, so an image rebind caused only by
                // defaultImage still gets the current URL rather than null.
                if (order != null) {
                    // read order.image
                    imageUrl = order.getImage();
                }
            }
        }

        if ((dirtyFlags & 0x1eL) != 0) {
            // Passes the order's image URL and the default image resource; after a null order or
            // view model these arrive as null and 0.
            ViewAdapter.LivingListBean(this.image, imageUrl, defaultImage, 4, 5, 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // All order texts and the remaining-amount colour are written together. Example:
            // totalAmount 500 and amount 200 send 300 to NumberUtils.formatPrice, with the red
            // colour because amount is not 0.
            TextViewBindingAdapter.setText(this.tvTotalAmount, totalAmountText);
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
            TextViewBindingAdapter.setText(this.tvWarehouseProfit, integralAmountText);
            TextViewBindingAdapter.setText(this.tvAmount, warehouseProfitText);
            TextViewBindingAdapter.setText(this.tvTotalIncome, totalIncomeText);
            TextViewBindingAdapter.setText(this.tvCreateTime, createTimeText);
            TextViewBindingAdapter.setText(this.tvIncome, incomeText);
            this.tvIntegralAmount.setTextColor(tvIntegralAmountTextColor);
            TextViewBindingAdapter.setText(this.tvIntegralAmount, remainingAmountText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // countView takes the serial text and is refreshed only under mask 0x19.
            TextViewBindingAdapter.setText(this.countView, serialText);
        }
    }
    // dirty flag
    private  long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.serialText
        flag 1 (0x2L): viewModel.defaultImage
        flag 2 (0x4L): viewModel.order
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): order.status == 1 is false
        flag 6 (0x40L): order.status == 1 is true
        flag 7 (0x80L): order.amount == 0 is false
        flag 8 (0x100L): order.amount == 0 is true
    flag mapping end*/
}
