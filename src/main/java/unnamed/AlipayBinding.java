/*
 * Binds a payment screen's views to an AlipayViewModel. The constructor maps seventeen views out
 * of the layout. setViewModel and six observable-field listeners record what changed as bits in
 * mDirtyFlags. executeBindings later takes and clears those bits under the object's lock and
 * pushes only the affected values into the views. Bits 0x1 to 0x20 stand for the model's
 * alipayIcon, priceInteger, money, wxIcon, priceDecimal and integral fields in that order, 0x40
 * for a new view model and 0x80 for a full refresh. Each setter ends by requesting a rebind, so
 * views change on the next binding pass rather than inside the setter.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.alipay.BR;
import com.alvino.alipay.R;
import com.alvino.alipay.ui.viewmodel.AlipayViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;

public class AlipayBinding extends AlipayActivityBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 14 to 16 of the bindings array are found through this id map. Slots 0 to 13 hold the
     * views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_view, 14);
        viewIdMap.put(R.id.alipay_linearlayout, 15);
        viewIdMap.put(R.id.ll_agreement, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.ImageView imageIcon;
    @NonNull
    private final android.widget.LinearLayout llWalletItem;
    @NonNull
    private final android.widget.ImageView payWayImage;
    @NonNull
    private final android.widget.TextView textIntegral;
    @NonNull
    private final android.widget.TextView textLiveNum;
    @NonNull
    private final android.widget.TextView textNumLabel;
    @NonNull
    private final android.widget.TextView textCommit;
    @NonNull
    private final android.widget.LinearLayout llFirstRow;
    @NonNull
    private final android.widget.LinearLayout llSecondRow;

    /**
     * The 17 given to mapBindings is the size of the bindings array, which the private constructor
     * indexes from 0 to 16.
     */
    public AlipayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }
    private AlipayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable-field slots, matching the ids 0 to 5 that
        // executeBindings registers and onFieldChange switches on. Each view is cast out of the
        // array by its fixed slot.
        super(bindingComponent, root, 6
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[16]
                , (com.alvino.mvvm.widget.bar.TitleBar) bindings[14]
                );
        // Each view tag is cleared once the bindings array has been built. setRootTag then links
        // this binding to the root view.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.hintText.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.imageIcon = (android.widget.ImageView) bindings[10];
        this.imageIcon.setTag(null);
        this.llWalletItem = (android.widget.LinearLayout) bindings[11];
        this.llWalletItem.setTag(null);
        this.payWayImage = (android.widget.ImageView) bindings[12];
        this.payWayImage.setTag(null);
        this.textIntegral = (android.widget.TextView) bindings[4];
        this.textIntegral.setTag(null);
        this.textLiveNum = (android.widget.TextView) bindings[5];
        this.textLiveNum.setTag(null);
        this.textNumLabel = (android.widget.TextView) bindings[6];
        this.textNumLabel.setTag(null);
        this.textCommit = (android.widget.TextView) bindings[7];
        this.textCommit.setTag(null);
        this.llFirstRow = (android.widget.LinearLayout) bindings[8];
        this.llFirstRow.setTag(null);
        this.llSecondRow = (android.widget.LinearLayout) bindings[9];
        this.llSecondRow.setTag(null);
        setRootTag(root);
        // Starting with a full invalidate means the first pass fills every view, even before any
        // view model is set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80 alone. Every section of executeBindings tests a mask
     * that includes 0x80, so the next pass redoes all of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change bit is pending; a pass of executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable id is accepted. Any other id leaves the binding untouched and
     * returns false, so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.alipay.ui.viewmodel.AlipayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x40 so every section reruns against the new model, notifies listeners of the
     * viewModel property, then asks for a rebind. A null model leaves the views at default values:
     * null strings, zero image ids, and zero money and integral.
     */
    @Override
    public void setViewModel(@Nullable com.alvino.alipay.ui.viewmodel.AlipayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot that
     * updateRegistration gave the observable, so slot 2 routes to the money handler. An unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZfbPayWayResId((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPayAmountObservableInt((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMAmount((ObservableDouble) object, fieldId);
            case 3 :
                return onChangeViewModelWxPayWayResId((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPayAmountObservableDouble((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelMIntegral((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only when fieldId is BR._all, the id an observable field reports
     * for a change of its whole value. It sets its own bit and returns true so a rebind follows.
     */
    private boolean onChangeViewModelZfbPayWayResId(ObservableInt ViewModelZfbPayWay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayAmountObservableInt(ObservableField<String> ViewModelPriceInteger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAmount(ObservableDouble ViewModelMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWxPayWayResId(ObservableInt ViewModelWxPayWay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayAmountObservableDouble(ObservableField<String> ViewModelPriceDecimal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIntegral(ObservableInt ViewModelIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change made during the pass sets fresh
     * bits for the next one. The local copy then gains bits 0x100 to 0x20000 recording which way
     * each zero test went; these never reach the field.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlipayViewModel viewModel = this.viewModel;
        int viewModelZfbPayWay = 0;
        int viewModelWxPayWay = 0;
        String viewModelPriceInteger = null;
        String viewModelPriceDecimal = null;
        boolean viewModelMoneyEqualsZero = false;
        boolean viewModelIntegralEqualsZero = false;
        String viewModelIntegralToStringLiveNumToStrin = null;
        int viewModelIntegralEqualsZeroViewGONEViewVISIBLE = 0;
        int viewModelMoneyEqualsZeroViewGONEViewVISIBLE = 0;
        ClickCommand viewModelIntegralCommand = null;
        ClickCommand viewModelWxPayCommand = null;
        ClickCommand viewModelAgreementCommand = null;
        ClickCommand viewModelZfbPayCommand = null;
        // Mask 0xff covers every input bit. When none is set, all locals keep their defaults and
        // no view is written below.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each section tests its own field bit together with 0x40 and 0x80, here 0x1. It
            // re-registers slot 0 on the current model's alipayIcon so later changes of that field
            // reach onFieldChange.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableInt viewModelZfbPayWayResId = null;
                if (viewModel != null) {
                    viewModelZfbPayWayResId = viewModel.alipayIcon;
                }
                updateRegistration(0, viewModelZfbPayWayResId);
                if (viewModelZfbPayWayResId != null) {
                    viewModelZfbPayWay = viewModelZfbPayWayResId.get();
                }
            }
            // The four click commands are plain fields rather than observables, so they are reread
            // only on a new model or a full refresh.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelIntegralCommand = viewModel.integralCommand;
                viewModelWxPayCommand = viewModel.wxPayCommand;
                viewModelAgreementCommand = viewModel.agreementCommand;
                viewModelZfbPayCommand = viewModel.alipayCommand;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelPayAmountObservableInt = null;
                if (viewModel != null) {
                    viewModelPayAmountObservableInt = viewModel.priceInteger;
                }
                updateRegistration(1, viewModelPayAmountObservableInt);
                if (viewModelPayAmountObservableInt != null) {
                    viewModelPriceInteger = viewModelPayAmountObservableInt.get();
                }
            }
            // Money and integral are read together because the visibility rules below depend on
            // both. A missing model or field counts as zero, so a null model hides both llFirstRow
            // and textLiveNum.
            if ((dirtyFlags & 0xe4L) != 0) {
                ObservableDouble viewModelMAmount = null;
                ObservableInt viewModelMIntegral = null;
                if (viewModel != null) {
                    viewModelMAmount = viewModel.money;
                    viewModelMIntegral = viewModel.integral;
                }
                updateRegistration(2, viewModelMAmount);
                updateRegistration(5, viewModelMIntegral);
                double viewModelMoney = viewModelMAmount != null ? viewModelMAmount.get() : 0.0;
                int viewModelIntegral = viewModelMIntegral != null ? viewModelMIntegral.get() : 0;

                viewModelMoneyEqualsZero = (viewModelMoney == 0.0);
                viewModelIntegralEqualsZero = (viewModelIntegral == 0);
                // Of the outcome bits set here, only 0x20000 (money is zero) and 0x400 (integral
                // is not zero) are read later in this method.
                if ((dirtyFlags & 0x4c4L) != 0) {
                    dirtyFlags |= viewModelMoneyEqualsZero ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xe4L) != 0) {
                    if (viewModelMoneyEqualsZero) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    dirtyFlags |= viewModelIntegralEqualsZero ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xe4L) != 0) {
                    if (viewModelIntegralEqualsZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    dirtyFlags |= viewModelIntegralEqualsZero ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    viewModelMoneyEqualsZeroViewGONEViewVISIBLE = viewModelMoneyEqualsZero ? View.GONE : View.VISIBLE;
                }
                // The live-number text formats the integral through a string resource, for example
                // with Integer 5 as its argument. textLiveNum and textNumLabel both take this
                // visibility.
                if ((dirtyFlags & 0xe0L) != 0) {
                    viewModelIntegralEqualsZeroViewGONEViewVISIBLE = viewModelIntegralEqualsZero ? View.GONE : View.VISIBLE;
                    viewModelIntegralToStringLiveNumToStrin = this.textLiveNum.getResources().getString(R.string.live_num_to_string, Integer.valueOf(viewModelIntegral));
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableInt viewModelWxPayWayResId = null;
                if (viewModel != null) {
                    viewModelWxPayWayResId = viewModel.wxIcon;
                }
                updateRegistration(3, viewModelWxPayWayResId);
                if (viewModelWxPayWayResId != null) {
                    viewModelWxPayWay = viewModelWxPayWayResId.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> viewModelPayAmountObservableDouble = null;
                if (viewModel != null) {
                    viewModelPayAmountObservableDouble = viewModel.priceDecimal;
                }
                updateRegistration(4, viewModelPayAmountObservableDouble);
                if (viewModelPayAmountObservableDouble != null) {
                    viewModelPriceDecimal = viewModelPayAmountObservableDouble.get();
                }
            }
        }
        // the price texts show only when the amount is zero and the integral is zero as well
        int priceVisibility = ((dirtyFlags & 0x20000L) != 0 && !viewModelIntegralEqualsZero) ? View.GONE : View.VISIBLE;
        // priceVisibility is GONE only when money is zero and integral is not. The recompute below
        // covers a pass started by an integral change alone, where the 0xc4 section left the money
        // visibility unset.
        if ((dirtyFlags & 0x400L) != 0) {
            viewModelMoneyEqualsZeroViewGONEViewVISIBLE = viewModelMoneyEqualsZero ? View.GONE : View.VISIBLE;
        }
        // textIntegral shows only when both money and integral are non-zero. With money 12.5 and
        // integral 5, it copies the VISIBLE money state. With integral 0, it stays GONE. With
        // money 0 and integral 5, it takes the GONE money state.
        int integralVisibility = View.GONE;
        if ((dirtyFlags & 0xe4L) != 0) {
            if (!viewModelIntegralEqualsZero) {
                integralVisibility = viewModelMoneyEqualsZeroViewGONEViewVISIBLE;
            }
            if (!viewModelMoneyEqualsZero) {
                priceVisibility = View.VISIBLE;
            }
        } else {
            integralVisibility = View.VISIBLE;
            priceVisibility = View.VISIBLE;
        }
        // The title, subtitle and hint texts share one visibility. With money 0 and integral 5
        // they are hidden. Any non-zero money shows them, and so do money and integral both at 0.
        if ((dirtyFlags & 0xe4L) != 0) {
            this.titleText.setVisibility(priceVisibility);
            this.subtitleText.setVisibility(priceVisibility);
            this.hintText.setVisibility(priceVisibility);
            this.textIntegral.setVisibility(integralVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelPriceInteger);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelPriceDecimal);
        }
        // amountText, llWalletItem, textCommit and llSecondRow receive integralCommand,
        // alipayCommand, agreementCommand and wxPayCommand in that order. All four are null when
        // no model is set.
        if ((dirtyFlags & 0xc0L) != 0) {
            ClickBindingAdapter.onClickCommand(this.amountText, viewModelIntegralCommand, false);
            ClickBindingAdapter.onClickCommand(this.llWalletItem, viewModelZfbPayCommand, false);
            ClickBindingAdapter.onClickCommand(this.textCommit, viewModelAgreementCommand, false);
            ClickBindingAdapter.onClickCommand(this.llSecondRow, viewModelWxPayCommand, false);
        }
        // imageIcon receives the model's wxIcon value and payWayImage its alipayIcon value, each
        // passed to the image adapter as an int.
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewAdapter.setImageUri(this.imageIcon, viewModelWxPayWay);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewAdapter.setImageUri(this.payWayImage, viewModelZfbPayWay);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.textLiveNum.setVisibility(viewModelIntegralEqualsZeroViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textLiveNum, viewModelIntegralToStringLiveNumToStrin);
            this.textNumLabel.setVisibility(viewModelIntegralEqualsZeroViewGONEViewVISIBLE);
        }
        // llFirstRow is hidden exactly when money is 0.0, whatever the integral.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.llFirstRow.setVisibility(viewModelMoneyEqualsZeroViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
