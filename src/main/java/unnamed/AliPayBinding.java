/*
 * Keeps a layout's views in step with a view model: its priceText, payTypeText, titleText and
 * subtitleText fields fill four text views, its showResult flag switches between a success
 * container and two other containers and picks the result strings and a status colour, and three
 * of its commands become click handlers. Setters and change callbacks only set bits in dirtyFlags
 * under the object's lock and ask for a rebind. executeBindings later takes and clears those bits
 * and updates just the views whose bits are set. updateRegistration ties each observable field to
 * a slot from 0 to 4, so onFieldChange can map its notification to the matching bit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.alipay.BR;
import com.alvino.alipay.R;
import com.alvino.alipay.ui.viewmodel.DengYunAliPayViewModel;

public class AliPayBinding extends BaseBinding {
    
    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, placed in slots 14 and 15 of the 16-slot
     * array that mapBindings fills; both go to the base class rather than being kept here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_top, 14);
        sViewsWithIds.put(R.id.iv_status_img, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView payNameButton;
    @NonNull
    private final LinearLayout successContainer;
    @NonNull
    private final TextView errorButton;
    @NonNull
    private final LinearLayout payTypeContainer;
    @NonNull
    private final TextView resultTextView;
    @NonNull
    private final TextView statusTextView;
    @NonNull
    private final TextView payIntegerView;
    @NonNull
    private final TextView payMoneyView;
    @NonNull
    private final TextView payTypeNameView;
    @NonNull
    private final TextView payNumberView;
    @NonNull
    private final LinearLayout errorContainer;
    @NonNull
    private final LinearLayout payTypeRowContainer;
    // Dirty Flag
    private  long dirtyFlags = -1L; 

    /**
     * Resolves the root hierarchy into a 16-element array, with slots 0–13 for the bound views and
     * 14–15 from sViewsWithIds, then hands it to the private constructor.
     */
    public AliPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index is fixed by mapBindings: 0 is the root layout, 1 the back image, 2–13 the
     * other bound views, and 14 and 15 the id-only views. A slot cast to the wrong type throws
     * ClassCastException here, at construction.
     */
    private AliPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five observable-field slots, 0 through 4, that executeBindings
        // registers and onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Each bound view's tag is cleared once the view has been taken from the array, starting
        // with the back image that the base class now holds.
        this.backImageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payNameButton = (android.widget.TextView) bindings[10];
        this.payNameButton.setTag(null);
        this.successContainer = (android.widget.LinearLayout) bindings[11];
        this.successContainer.setTag(null);
        this.errorButton = (android.widget.TextView) bindings[12];
        this.errorButton.setTag(null);
        this.payTypeContainer = (android.widget.LinearLayout) bindings[13];
        this.payTypeContainer.setTag(null);
        this.resultTextView = (android.widget.TextView) bindings[2];
        this.resultTextView.setTag(null);
        this.statusTextView = (android.widget.TextView) bindings[3];
        this.statusTextView.setTag(null);
        this.payIntegerView = (android.widget.TextView) bindings[4];
        this.payIntegerView.setTag(null);
        this.payMoneyView = (android.widget.TextView) bindings[5];
        this.payMoneyView.setTag(null);
        this.payTypeNameView = (android.widget.TextView) bindings[6];
        this.payTypeNameView.setTag(null);
        this.payNumberView = (android.widget.TextView) bindings[7];
        this.payNumberView.setTag(null);
        this.errorContainer = (android.widget.LinearLayout) bindings[8];
        this.errorContainer.setTag(null);
        this.payTypeRowContainer = (android.widget.LinearLayout) bindings[9];
        this.payTypeRowContainer.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Queues the first full bind; it comes last because executeBindings touches every view
        // field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial -1L with bit 0x40 alone. Every
                // mask in executeBindings includes 0x40, so the next pass rereads and rewrites
                // everything, and any bits dropped here are already covered.
                dirtyFlags = 0x40L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L before invalidateAll
            // replaces it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type for viewModel fails the cast.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((DengYunAliPayViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DengYunAliPayViewModel viewModel) {
        // The field is stored before the bit is set, so a rebind triggered afterwards reads the
        // new view model.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask from 0x60 to 0x70 used below, so a new view model rereads
            // every field and re-registers all five observables.
            dirtyFlags |= 0x20L;
        }
        // Lets observers of this binding learn that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // The field callbacks return true and let the caller request the rebind; this setter
        // requests it itself.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 priceText, 1 payTypeText, 2
        // titleText, 3 showResult, 4 subtitleText. An unknown slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayInteger((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPayNumber((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPayTypeName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSuccess((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPayMoney((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) marks bit 0x1. Returning true asks
     * for a rebind, and any other field id is ignored. The four handlers below follow the same
     * rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelPayInteger(ObservableField<String> ViewModelPayInteger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayNumber(ObservableField<String> ViewModelPayNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayTypeName(ObservableField<String> ViewModelPayTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSuccess(ObservableField<Boolean> ViewModelIsSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayMoney(ObservableField<String> ViewModelPayMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change flagged while the views are
        // being written sets this.dirtyFlags again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelPayInteger = null;
        java.lang.String viewModelPayIntegerGet = null;
        ObservableField<java.lang.String> viewModelPayMoney = null;
        java.lang.String viewModelPayMoneyGet = null;
        java.lang.String viewModelPayMoneyGetToString = null;
        ObservableField<java.lang.String> viewModelPayNumber = null;
        java.lang.String viewModelPayNumberGet = null;
        ObservableField<java.lang.String> viewModelPayTypeName = null;
        java.lang.String viewModelPayTypeNameGet = null;
        ObservableField<java.lang.Boolean> viewModelIsSuccess = null;
        java.lang.Boolean viewModelIsSuccessGet = null;
        boolean safeUnboxViewModelIsSuccessGet = false;
        int viewModelIsSuccessViewGONEViewVISIBLE = 0;
        int viewModelIsSuccessViewVISIBLEViewGONE = 0;
        java.lang.String androidResourcesGetStringId0 = null;
        java.lang.String androidResourcesGetStringId1 = null;
        int androidResourcesGetColorStatusTextViewViewModelIsSuccessViewDEFAULTTEXTGRAYStatusTextViewGetResourcesGetColorIdR = 0;
        ActionCommand viewModelFinishCommand = null;
        ActionCommand viewModelPayOrderInfoCommand = null;
        ActionCommand viewModelPayOrderListCommand = null;
        // Read once into a local so the whole pass works on one view model.
        DengYunAliPayViewModel viewModel = this.viewModel;

        // 0x7f covers bits 0–6, every bit that can reach this method from outside. Every later
        // mask lies within it, so with none of these bits set no value is read and no view is
        // touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is priceText's own bit 0x1 plus 0x20 and 0x40. Example: a change to priceText
            // alone leaves 0x1, so only this block and the payIntegerView update run; 0x1 & 0x60
            // is 0, so the click handlers stay as they are.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payInteger
                        viewModelPayInteger = viewModel.priceText;
                    }
                    // Registered on each pass through this block, even when viewModel is null, so
                    // slot 0 follows whichever field the current view model exposes; a null text
                    // reaches the view as null.
                    updateRegistration(0, viewModelPayInteger);


                    if (viewModelPayInteger != null) {
                        // read viewModel.payInteger.get()
                        viewModelPayIntegerGet = viewModelPayInteger.get();
                    }
            }
            // Same pattern for payTypeText, on slot 1 and bit 0x2, feeding payNumberView.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payNumber
                        viewModelPayNumber = viewModel.payTypeText;
                    }
                    updateRegistration(1, viewModelPayNumber);


                    if (viewModelPayNumber != null) {
                        // read viewModel.payNumber.get()
                        viewModelPayNumberGet = viewModelPayNumber.get();
                    }
            }
            // The commands are plain fields, not observables, so they are reread only when the
            // view model is replaced or everything is invalidated, and they need no registration.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                        // read viewModel.payOrderInfoCommand
                        viewModelPayOrderInfoCommand = viewModel.homeCommand;
                        // read viewModel.payOrderListCommand
                        viewModelPayOrderListCommand = viewModel.orderListCommand;
                    }
            }
            // titleText, on slot 2 and bit 0x4, is shown in payTypeNameView.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payTypeName
                        viewModelPayTypeName = viewModel.titleText;
                    }
                    updateRegistration(2, viewModelPayTypeName);


                    if (viewModelPayTypeName != null) {
                        // read viewModel.payTypeName.get()
                        viewModelPayTypeNameGet = viewModelPayTypeName.get();
                    }
            }
            // showResult, on slot 3 and bit 0x8, drives five derived values, all computed together
            // from one unboxed flag.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSuccess
                        viewModelIsSuccess = viewModel.showResult;
                    }
                    updateRegistration(3, viewModelIsSuccess);


                    // safeUnbox below turns a null Boolean into false. A missing view model or an
                    // unset showResult therefore gives the false branch: success container hidden,
                    // the error and row containers visible, the false-branch strings and
                    // default_text_red.
                    if (viewModelIsSuccess != null) {
                        // read viewModel.isSuccess.get()
                        viewModelIsSuccessGet = viewModelIsSuccess.get();
                    }


                    // read safeUnbox(viewModel.isSuccess.get())
                    safeUnboxViewModelIsSuccessGet = ViewDataBinding.safeUnbox(viewModelIsSuccessGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(safeUnboxViewModelIsSuccessGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read safeUnbox(viewModel.isSuccess.get()) ? View.VISIBLE : View.GONE
                    viewModelIsSuccessViewVISIBLEViewGONE = ((safeUnboxViewModelIsSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModel.isSuccess.get()) ? @color/default_text_gray : @color/default_text_red
                    androidResourcesGetColorStatusTextViewViewModelIsSuccessViewDEFAULTTEXTGRAYStatusTextViewGetResourcesGetColorIdR = ((safeUnboxViewModelIsSuccessGet) ? (ViewDataBinding.getColorFromResource(statusTextView, R.color.default_text_gray)) : (ViewDataBinding.getColorFromResource(statusTextView, R.color.default_text_red)));
                    // read safeUnbox(viewModel.isSuccess.get()) ? statusTextView.getResources().getString(R.string.alipay_pay_way_zfb_results_two) : statusTextView.getResources().getString(R.string.alipay_pay_way_zfb_results_one)
                    androidResourcesGetStringId1 = ((safeUnboxViewModelIsSuccessGet) ? (statusTextView.getResources().getString(R.string.alipay_pay_way_zfb_results_two)) : (statusTextView.getResources().getString(R.string.alipay_pay_way_zfb_results_one)));
                    // read safeUnbox(viewModel.isSuccess.get()) ? View.GONE : View.VISIBLE
                    viewModelIsSuccessViewGONEViewVISIBLE = ((safeUnboxViewModelIsSuccessGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewModel.isSuccess.get()) ? resultTextView.getResources().getString(R.string.alipay_pay_way_zfb_success) : resultTextView.getResources().getString(R.string.alipay_pay_way_zfb_error)
                    androidResourcesGetStringId0 = ((safeUnboxViewModelIsSuccessGet) ? (resultTextView.getResources().getString(R.string.alipay_pay_way_zfb_success)) : (resultTextView.getResources().getString(R.string.alipay_pay_way_zfb_error)));
            }
            // subtitleText, on slot 4 and bit 0x10, is null-checked before toString, so a null
            // text reaches payMoneyView as null.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payMoney
                        viewModelPayMoney = viewModel.subtitleText;
                    }
                    updateRegistration(4, viewModelPayMoney);


                    if (viewModelPayMoney != null) {
                        // read viewModel.payMoney.get()
                        viewModelPayMoneyGet = viewModelPayMoney.get();
                    }


                    if (viewModelPayMoneyGet != null) {
                        // read viewModel.payMoney.get().toString()
                        viewModelPayMoneyGetToString = viewModelPayMoneyGet.toString();
                    }
            }
        }
        // finishCommand serves both the back image and payTypeRowContainer, and homeCommand both
        // payNameButton and payTypeContainer. When viewModel is null, all five handlers receive
        // null commands.
        if ((dirtyFlags & 0x60L) != 0) {

            CommandBindingAdapter.onClickCommand(this.backImageView, viewModelFinishCommand, false);
            CommandBindingAdapter.onClickCommand(this.payNameButton, viewModelPayOrderInfoCommand, false);
            CommandBindingAdapter.onClickCommand(this.errorButton, viewModelPayOrderListCommand, false);
            CommandBindingAdapter.onClickCommand(this.payTypeContainer, viewModelPayOrderInfoCommand, false);
            CommandBindingAdapter.onClickCommand(this.payTypeRowContainer, viewModelFinishCommand, false);
        }
        // errorContainer and payTypeRowContainer share one visibility that is the opposite of
        // successContainer's: true gives success VISIBLE and the other two GONE, and false the
        // reverse.
        if ((dirtyFlags & 0x68L) != 0) {

            this.successContainer.setVisibility(viewModelIsSuccessViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resultTextView, androidResourcesGetStringId0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, androidResourcesGetStringId1);
            this.statusTextView.setTextColor(androidResourcesGetColorStatusTextViewViewModelIsSuccessViewDEFAULTTEXTGRAYStatusTextViewGetResourcesGetColorIdR);
            this.errorContainer.setVisibility(viewModelIsSuccessViewGONEViewVISIBLE);
            this.payTypeRowContainer.setVisibility(viewModelIsSuccessViewGONEViewVISIBLE);
        }
        // Each text view is written under the same mask as the block that read its value, so the
        // value written is never the null default left by a skipped read.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.payIntegerView, viewModelPayIntegerGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.payMoneyView, viewModelPayMoneyGetToString);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeNameView, viewModelPayTypeNameGet);
        }
        // payTypeText, read under the same 0x62 mask, is shown in payNumberView.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.payNumberView, viewModelPayNumberGet);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.payInteger
//   flag 1 (0x2L): viewModel.payNumber
//   flag 2 (0x4L): viewModel.payTypeName
//   flag 3 (0x8L): viewModel.isSuccess
//   flag 4 (0x10L): viewModel
//   flag 5 (0x20L): viewModel
//   flag 6 (0x40L): invalidateAll
//   flags 7-16 (0x80L-0x10000L): branches of viewModel.isSuccess
// flag mapping end
