/*
 * Binds one order row to an OrderItemViewModel. Eight observable fields of the model are watched
 * in local slots 0 to 7; a field change or a new model ORs its bit into dirtyFlags, invalidateAll
 * replaces the flags with 0x200, and a rebind is then requested. executeBindings takes and clears
 * those bits under the lock, re-reads only the values whose group mask overlaps them, and pushes
 * the results onto the views. Order status picks which action buttons show, integral controls the
 * priceText view, and the goods list is bound to a RecyclerView with a divider built from spacing
 * and backgroundColor.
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
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.entity.shopping.order.OrderInfoBean;
import com.alvino.shopping.R;
import com.alvino.shopping.BR;
import com.alvino.shopping.ui.viewmodel.OrderItemViewModel;
import com.alvino.shopping.ui.viewmodel.OrderListGoodsViewModel;

public class OrderItemBindingImpl extends OrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Puts two view ids that carry no binding expression into slots 14 and 15 of the 16-slot
        // bindings array, which are handed to the superclass constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_integral, 14);
        viewIdMap.put(R.id.home_textview8, 15);
    }

    /**
     * Bit n (0x1 to 0x80) marks observable slot n, 0x100 marks a new view model and 0x200 a full
     * invalidation; the initial -1 lasts only until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvConfirmAction;
    @NonNull
    private final TextView tvCancelAction;
    @NonNull
    private final TextView tvIntegralLabel;
    @NonNull
    private final TextView tvIntegralAction;
    @NonNull
    private final TextView tvShopName;
    @NonNull
    private final TextView tvStatus;
    @NonNull
    private final TextView tvSalesPrice;
    @NonNull
    private final LinearLayout layoutActions;
    @NonNull
    private final TextView tvStatusText;

    public OrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 16 views from the inflated tree into an array whose indexes the private
        // constructor below relies on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 matches slots 0 to 7 in onFieldChange; every view is taken by array index
        // and cast, so the layout and these indexes must stay in step or a cast fails.
        super(bindingComponent, root, 8, (TextView) bindings[15], (LinearLayout) bindings[14], (RecyclerView) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[6], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirmAction = (TextView) bindings[10];
        this.tvConfirmAction.setTag(null);
        this.tvCancelAction = (TextView) bindings[11];
        this.tvCancelAction.setTag(null);
        this.tvIntegralLabel = (TextView) bindings[12];
        this.tvIntegralLabel.setTag(null);
        this.tvIntegralAction = (TextView) bindings[13];
        this.tvIntegralAction.setTag(null);
        this.tvShopName = (TextView) bindings[2];
        this.tvShopName.setTag(null);
        this.tvStatus = (TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvSalesPrice = (TextView) bindings[7];
        this.tvSalesPrice.setTag(null);
        this.layoutActions = (LinearLayout) bindings[8];
        this.layoutActions.setTag(null);
        this.tvStatusText = (TextView) bindings[9];
        this.tvStatusText.setTag(null);
        // itemList, contentLayout, actionLayout and priceText are superclass fields filled by the
        // super call, so their tags are cleared here as well.
        this.itemList.setTag(null);
        this.contentLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view is bound even before a model is set; with no
        // model, texts become null and the status-driven views GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 lies inside every group mask in executeBindings, so
            // dropping pending bits loses nothing, and it is the only bit that installs the layout
            // manager.
            dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction, because invalidateAll
            // leaves 0x200.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted, and its value is cast to OrderItemViewModel, so a value of
        // another type throws ClassCastException; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setViewModel((OrderItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // each case marks bit 1 << localFieldId.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSalesPrice((ObservableField<SpannableString>) object, fieldId);
            case 1:
                return onChangeViewModelOrderInfoBeanObservable((ObservableField<OrderInfoBean>) object, fieldId);
            case 2:
                return onChangeViewModelInteger((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelItems((ObservableList<OrderListGoodsViewModel>) object, fieldId);
            case 4:
                return onChangeViewModelIntegralConversionMoney((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelStatusObservable((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }

    private boolean onChangeViewModelSalesPrice(ObservableField<SpannableString> ViewModelSalesPrice, int fieldId) {
        // Only a whole-value change (BR._all) counts; a notification for any other field id
        // returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrderInfoBeanObservable(ObservableField<OrderInfoBean> ViewModelOrderInfoBeanObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInteger(ObservableInt ViewModelInteger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<OrderListGoodsViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIntegralConversionMoney(ObservableField<String> ViewModelIntegralConversionMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 belongs to slot 6 even though this handler is written before the slot-5 handler;
     * the bit follows the slot, not the source order.
     */
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusObservable(ObservableField<String> ViewModelStatusObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderItemViewModel ViewModel) {
        // Stored before marking dirty so the next pass reads this model; the old model's
        // observables stay registered until that pass re-points each slot.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        // Notifies listeners of the binding itself under BR.item, the same id setVariable accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change arriving mid-pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpannableString viewModelSalesPriceGet = null;
        OrderInfoBean viewModelOrderInfoBeanObservableGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBindingItemBinding = null;
        ObservableList<OrderListGoodsViewModel> viewModelItems = null;
        String viewModelIntegralConversionMoneyGet = null;
        String viewModelStatusObservableGet = null;
        ActionCommand viewModelRefreshCommand = null;
        int viewModelDividerColorGet = 0;
        ItemDecorations.ItemDecorationCreator viewModelDividerDecoration = null;
        ActionCommand viewModelPostageCommand = null;
        int viewModelDividerSizeGet = 0;
        boolean orderStatusEq1 = false;
        boolean orderStatusEq2 = false;
        boolean orderStatusEq3 = false;
        int orderStatusEq1Visibility = 0;
        int orderStatusEq2Visibility = 0;
        int orderStatusEq3Visibility = 0;
        int viewModelIntegralGet = 0;
        boolean viewModelIntegralEq0 = false;
        int integralVisibility = 0;
        int orderStatus = 0;
        ActionCommand viewModelCancelCommand = null;
        ActionCommand viewModelReceiveCommand = null;
        ActionCommand viewModelDetailCommand = null;
        ActionCommand viewModelPayCommand = null;
        String viewModelShopName = null;
        // Read once into a local, so the whole pass works on a single model reference.
        OrderItemViewModel viewModel = this.viewModel;

        // 0x3ff covers bits 0 to 9; higher bits are only ever set on the local copy further down.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is slot 0 plus new model plus invalidation; every group below follows the same
            // pattern with its own slot bit.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<SpannableString> viewModelSalesPrice = viewModel != null ? viewModel.priceText : null;
                // Re-points slot 0 to the current model's priceText field, so changes on a
                // previous model's field no longer reach this binding.
                updateRegistration(0, viewModelSalesPrice);
                if (viewModelSalesPrice != null) {
                    // read viewModel.priceText
                    viewModelSalesPriceGet = viewModelSalesPrice.get();
                }
            }
            // Commands are plain fields, not observables, so they are re-read only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.postageCommand
                    viewModelPostageCommand = viewModel.postageCommand;
                    // read viewModel.cancelCommand
                    viewModelCancelCommand = viewModel.cancelCommand;
                    // read viewModel.receiveCommand
                    viewModelReceiveCommand = viewModel.receiveCommand;
                    // read viewModel.detailCommand
                    viewModelDetailCommand = viewModel.detailCommand;
                    // read viewModel.payCommand
                    viewModelPayCommand = viewModel.payCommand;
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<OrderInfoBean> viewModelOrderInfo = viewModel != null ? viewModel.orderInfo : null;
                updateRegistration(1, viewModelOrderInfo);
                if (viewModelOrderInfo != null) {
                    // read viewModel.orderInfo
                    viewModelOrderInfoBeanObservableGet = viewModelOrderInfo.get();
                }

                // A null orderInfo leaves status 0 and shopName null, so no status comparison
                // below matches and every status-driven view ends GONE.
                if (viewModelOrderInfoBeanObservableGet != null) {
                    // read viewModel.orderInfo.status
                    orderStatus = viewModelOrderInfoBeanObservableGet.getStatus();
                    // read viewModel.orderInfo.shopName
                    viewModelShopName = viewModelOrderInfoBeanObservableGet.getShopName();
                }

                // Example: status 2 makes only orderStatusEq2 true, so tvConfirmAction becomes
                // VISIBLE while tvIntegralLabel, tvStatusText, tvIntegralAction and tvCancelAction
                // are GONE.
                orderStatusEq1 = orderStatus == 1;
                orderStatusEq2 = orderStatus == 2;
                orderStatusEq3 = orderStatus == 3;
                if ((dirtyFlags & 0x302L) != 0) {
                    if (orderStatusEq1) {
                        // read viewModel.orderInfo.status==1 ? VISIBLE : GONE
                        dirtyFlags |= 0x20000L;
                    } else {
                        // read viewModel.orderInfo.status==1 ? VISIBLE : GONE
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (orderStatusEq2) {
                        // read viewModel.orderInfo.status==2 ? VISIBLE : GONE
                        dirtyFlags |= 0x200000L;
                    } else {
                        // read viewModel.orderInfo.status==2 ? VISIBLE : GONE
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    // When status is not 3, bit 0x40000 is set on the local flags, and that bit
                    // later triggers the status==5 test for the cancel button.
                    if (orderStatusEq3) {
                        // read viewModel.orderInfo.status==3 ? VISIBLE : GONE

                        dirtyFlags |= 0x800L;
                        // read viewModel.orderInfo.status==3 ? VISIBLE : GONE

                        dirtyFlags |= 0x80000L;
                    } else {
                        // read viewModel.orderInfo.status==3 ? VISIBLE : GONE

                        dirtyFlags |= 0x400L;
                        // read viewModel.orderInfo.status==3 ? VISIBLE : GONE

                        dirtyFlags |= 0x40000L;
                    }
                }
                // read viewModel.orderInfo.status==1 ? VISIBLE : GONE
                orderStatusEq1Visibility = orderStatusEq1 ? View.VISIBLE : View.GONE;
                // read viewModel.orderInfo.status==2 ? VISIBLE : GONE
                orderStatusEq2Visibility = orderStatusEq2 ? View.VISIBLE : View.GONE;
                // read viewModel.orderInfo.status==3 ? VISIBLE : GONE
                orderStatusEq3Visibility = orderStatusEq3 ? View.VISIBLE : View.GONE;
            }
            // Slot 2: an integral of 0, or no model or field, gives GONE for priceText; any other
            // value, negative included, gives VISIBLE.
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableInt viewModelIntegral = viewModel != null ? viewModel.integral : null;
                updateRegistration(2, viewModelIntegral);
                if (viewModelIntegral != null) {
                    // read viewModel.integral
                    viewModelIntegralGet = viewModelIntegral.get();
                }

                // read (viewModel.integral==0)
                viewModelIntegralEq0 = (viewModelIntegralGet == 0);
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModelIntegralEq0) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // read (viewModel.integral==0) ? GONE : VISIBLE
                integralVisibility = viewModelIntegralEq0 ? View.GONE : View.VISIBLE;
            }
            // Only the list is registered (slot 3); itemBinding is re-read alongside it but is not
            // watched itself.
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodsItems
                    viewModelItems = viewModel.goodsItems;
                    // read viewModel.itemBinding
                    itemBindingItemBinding = viewModel.itemBinding;
                }
                updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelIntegralText = viewModel != null ? viewModel.integralText : null;
                updateRegistration(4, viewModelIntegralText);
                if (viewModelIntegralText != null) {
                    // read viewModel.integralText
                    viewModelIntegralConversionMoneyGet = viewModelIntegralText.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> viewModelStatusText = viewModel != null ? viewModel.statusText : null;
                updateRegistration(5, viewModelStatusText);
                if (viewModelStatusText != null) {
                    // read viewModel.statusText
                    viewModelStatusObservableGet = viewModelStatusText.get();
                }
            }
            // backgroundColor (slot 6) and spacing (slot 7) share one group, so a change to either
            // rebuilds the whole decoration; without a model, both read as 0.
            if ((dirtyFlags & 0x3c0L) != 0) {
                ObservableInt viewModelDividerColor = null;
                ObservableInt viewModelDividerSize = null;
                if (viewModel != null) {
                    viewModelDividerColor = viewModel.backgroundColor;
                    viewModelDividerSize = viewModel.spacing;
                }
                updateRegistration(6, viewModelDividerColor);
                updateRegistration(7, viewModelDividerSize);
                if (viewModelDividerColor != null) {
                    // read viewModel.backgroundColor
                    viewModelDividerColorGet = viewModelDividerColor.get();
                }
                if (viewModelDividerSize != null) {
                    // read viewModel.spacing
                    viewModelDividerSizeGet = viewModelDividerSize.get();
                }

                viewModelDividerDecoration = ItemDecorations.both(1, viewModelDividerSizeGet, viewModelDividerColorGet);
            }
        }

        // batch finished

        boolean cancelVisible = false;
        // Evaluated only when the orderInfo group ran with a status other than 3; in every other
        // case cancelVisible starts false.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read viewModel.orderInfo.status==5
            cancelVisible = (orderStatus == 5);
        }
        int cancelVisibility = 0;
        if ((dirtyFlags & 0x302L) != 0) {
            // Net effect: tvCancelAction is VISIBLE for status 3 or 5 and GONE otherwise; status 5
            // passes the test above, and status 3 is forced true here.
            if (orderStatusEq3) {
                cancelVisible = true;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (cancelVisible) {
                    // read viewModel.orderInfo.status==3 || viewModel.orderInfo.status==5
                    dirtyFlags |= 0x8000L;
                } else {
                    // read viewModel.orderInfo.status==3 || viewModel.orderInfo.status==5
                    dirtyFlags |= 0x4000L;
                }
            }
            // read viewModel.orderInfo.status==3 || viewModel.orderInfo.status==5 ? VISIBLE : GONE
            cancelVisibility = cancelVisible ? View.VISIBLE : View.GONE;
        }
        // The orderInfo group owns every status visibility plus the shop name; tvIntegralLabel and
        // tvStatusText share the status==1 visibility.
        if ((dirtyFlags & 0x302L) != 0) {
            this.tvConfirmAction.setVisibility(orderStatusEq2Visibility);
            this.tvCancelAction.setVisibility(cancelVisibility);
            this.tvIntegralLabel.setVisibility(orderStatusEq1Visibility);
            this.tvIntegralAction.setVisibility(orderStatusEq3Visibility);
            TextViewBindingAdapter.setText(this.tvShopName, viewModelShopName);
            this.tvStatusText.setVisibility(orderStatusEq1Visibility);
        }
        // Click wiring: tvConfirmAction gets refreshCommand, tvCancelAction gets postageCommand,
        // tvIntegralLabel gets payCommand, tvIntegralAction gets receiveCommand, and tvStatusText
        // gets cancelCommand. layoutActions, itemList, contentLayout and actionLayout all get
        // detailCommand. A null model passes null commands.
        if ((dirtyFlags & 0x300L) != 0) {
            // read viewModel.refreshCommand
            BindingCommandAdapter.onClickCommand(this.tvConfirmAction, viewModelRefreshCommand, false);
            // read viewModel.postageCommand
            BindingCommandAdapter.onClickCommand(this.tvCancelAction, viewModelPostageCommand, false);
            // read viewModel.payCommand
            BindingCommandAdapter.onClickCommand(this.tvIntegralLabel, viewModelPayCommand, false);
            // read viewModel.receiveCommand
            BindingCommandAdapter.onClickCommand(this.tvIntegralAction, viewModelReceiveCommand, false);
            // read viewModel.detailCommand
            BindingCommandAdapter.onClickCommand(this.layoutActions, viewModelDetailCommand, false);
            // read viewModel.cancelCommand
            BindingCommandAdapter.onClickCommand(this.tvStatusText, viewModelCancelCommand, false);
            // read viewModel.detailCommand
            BindingCommandAdapter.onClickCommand(this.itemList, viewModelDetailCommand, false);
            // read viewModel.detailCommand
            BindingCommandAdapter.onClickCommand(this.contentLayout, viewModelDetailCommand, false);
            // read viewModel.detailCommand
            BindingCommandAdapter.onClickCommand(this.actionLayout, viewModelDetailCommand, false);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // read viewModel.statusText
            TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusObservableGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // read viewModel.priceText
            TextViewBindingAdapter.setText(this.tvSalesPrice, viewModelSalesPriceGet);
        }
        // Mask 0x200 alone: the single-column layout manager is installed only on invalidateAll,
        // never on a model or field change.
        if ((dirtyFlags & 0x200L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.itemList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x3c0L) != 0) {
            // read viewModel.backgroundColor
            // read viewModel.spacing
            RecyclerViewBindingAdapter.setLineManager(this.itemList, viewModelDividerDecoration);
        }
        // The adapter is re-set when slot 3 reports a whole-list change, or on a new model or
        // invalidation.
        if ((dirtyFlags & 0x308L) != 0) {
            // read viewModel.goodsItems
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemList, itemBindingItemBinding, viewModelItems, null, null, null);
        }
        // priceText takes two bindings: its visibility comes from integral here and its text from
        // integralText below, each refreshed by its own slot.
        if ((dirtyFlags & 0x304L) != 0) {
            // read (viewModel.integral==0) ? GONE : VISIBLE
            this.priceText.setVisibility(integralVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // read viewModel.integralText
            TextViewBindingAdapter.setText(this.priceText, viewModelIntegralConversionMoneyGet);
        }
    }
}
