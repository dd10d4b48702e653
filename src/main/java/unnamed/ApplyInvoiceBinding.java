/*
 * Binds an ApplyInvoiceViewModel to the invoice-application layout: the buyer and bank text
 * fields, order number, price, course image, the visibility of the special-invoice section, and
 * the submit button's background and click command. Setting the view model, invalidating, or a
 * change in any of twelve observed fields sets bits in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits, reads only the view-model
 * values behind them, re-registers listeners on the observables it reads, and pushes the results
 * into the views. Text-change and click commands are attached only when the view model is replaced
 * or everything is invalidated.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.ApplyInvoiceViewModel;

public class ApplyInvoiceBinding extends ApplyInvoiceActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get array slots 12 to 28, after the
        // bound views at 0 to 11. mapBindings is therefore given a size of 29 so that slot 28
        // fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_no_text, 12);
        sViewsWithIds.put(R.id.invoice_price_text, 13);
        sViewsWithIds.put(R.id.invoice_type_text, 14);
        sViewsWithIds.put(R.id.invoice_type, 15);
        sViewsWithIds.put(R.id.title_type_text, 16);
        sViewsWithIds.put(R.id.title_type, 17);
        sViewsWithIds.put(R.id.personal_radio, 18);
        sViewsWithIds.put(R.id.business_radio, 19);
        sViewsWithIds.put(R.id.invoice_title_text, 20);
        sViewsWithIds.put(R.id.invoice_duty_text, 21);
        sViewsWithIds.put(R.id.bank_of_deposit_text, 22);
        sViewsWithIds.put(R.id.bank_no_text, 23);
        sViewsWithIds.put(R.id.business_address_text, 24);
        sViewsWithIds.put(R.id.business_tel_text, 25);
        sViewsWithIds.put(R.id.invoice_context_text, 26);
        sViewsWithIds.put(R.id.invoice_context, 27);
        sViewsWithIds.put(R.id.education_radio, 28);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView submitView;
    @NonNull
    private final android.widget.TextView orderNoView;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.support.constraint.ConstraintLayout invoiceLayout;
    /**
     * Bits 0x1 to 0x800 record changes of the twelve observed fields in registration-slot order
     * (0x1 nameValid, 0x2 taxNumberValid, 0x4 isSpecialInvoice, 0x8 taxNumber through 0x800
     * bankName). 0x1000 marks a new view model and 0x2000 a full invalidate. Every mask tested in
     * executeBindings includes 0x3000, so either of those two bits refreshes all views. The
     * constructor's invalidateAll replaces the initial -1 with 0x2000.
     */
    private long mDirtyFlags = -1L;

    public ApplyInvoiceBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 29-slot view array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ApplyInvoiceBinding(android.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 12 is the number of observable registration slots, matching localFieldId 0 to 11 in
        // onFieldChange.
        super(bindingComponent, root, 12
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[23]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[22]
                , (android.widget.EditText) bindings[9]
                , (android.widget.TextView) bindings[24]
                , (android.widget.RadioButton) bindings[19]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[25]
                , (android.widget.RadioButton) bindings[28]
                , (android.widget.RadioGroup) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[13]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (com.alvino.mvvm.widget.RoundImageView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.RadioGroup) bindings[17]
                , (android.widget.TextView) bindings[16]
        );
        // Clears the tags mapBindings used to locate the bound views. setRootTag then marks root
        // with this binding, and invalidateAll schedules the first full pass.
        this.bankAccountView.setTag(null);
        this.bankNameView.setTag(null);
        this.buyerAddressView.setTag(null);
        this.buyerTelView.setTag(null);
        this.taxNumberView.setTag(null);
        this.buyerNameView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitView = (android.widget.TextView) bindings[11];
        this.submitView.setTag(null);
        this.orderNoView = (android.widget.TextView) bindings[2];
        this.orderNoView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[3];
        this.priceView.setTag(null);
        this.invoiceLayout = (android.support.constraint.ConstraintLayout) bindings[5];
        this.invoiceLayout.setTag(null);
        this.courseImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x2000 alone already selects every branch of
            // executeBindings through the 0x3000 part of each mask, so dropping other pending bits
            // loses nothing.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including a field change that has been recorded but not yet
            // applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        if (com.alvino.user.BR.viewModel == variableId) {
            setViewModel((com.alvino.user.ui.viewmodel.ApplyInvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.user.ui.viewmodel.ApplyInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1000 drives every view-model-dependent branch, which is the same work a full
            // invalidate does, but the 0x2000 bit stays clear.
            mDirtyFlags |= 0x1000L;
        }
        // Observers of this binding's viewModel property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(com.alvino.user.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration: 0 nameValid,
        // 1 taxNumberValid, 2 isSpecialInvoice, 3 taxNumber, 4 bankAccount, 5 priceText, 6
        // buyerName, 7 buyerTel, 8 buyerAddress, 9 orderNo, 10 courseImage, 11 bankName. The
        // handler names keep their own labels. A true result makes the base class request a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCheckPersonal((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelCheckBusiness((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIsBusinessRadio((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelInvoiceDuty((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelBankNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelInvoiceTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelBusinessTel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelBusinessAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelOrderNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelHeadUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelBankDeposit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCheckPersonal(android.databinding.ObservableBoolean ViewModelCheckPersonal, int fieldId) {
        // Only a change reported with BR._all marks the field dirty. Any other field id returns
        // false and schedules nothing. The same rule holds for every handler below.
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckBusiness(android.databinding.ObservableBoolean ViewModelCheckBusiness, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                // 0x2 for taxNumberValid reaches executeBindings through the 0x3007 mask, as 0x1
                // and 0x4 do, because all three can change the submit background.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsBusinessRadio(android.databinding.ObservableBoolean ViewModelIsBusinessRadio, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                // 0x4 is the only field bit inside the 0x3004 mask, so apart from a new view model
                // or full invalidate, only an isSpecialInvoice change re-evaluates the section's
                // visibility.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInvoiceDuty(android.databinding.ObservableField<java.lang.String> ViewModelInvoiceDuty, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBankNo(android.databinding.ObservableField<java.lang.String> ViewModelBankNo, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(android.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInvoiceTitle(android.databinding.ObservableField<java.lang.String> ViewModelInvoiceTitle, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBusinessTel(android.databinding.ObservableField<java.lang.String> ViewModelBusinessTel, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBusinessAddress(android.databinding.ObservableField<java.lang.String> ViewModelBusinessAddress, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrderNo(android.databinding.ObservableField<java.lang.String> ViewModelOrderNo, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeadUrl(android.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBankDeposit(android.databinding.ObservableField<java.lang.String> ViewModelBankDeposit, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step. Changes arriving while the views
        // are being updated set fresh bits and request another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every branch of this pass works from the same view model.
        ApplyInvoiceViewModel viewModel = mViewModel;
        // These defaults stand for a missing view model or observable: strings null, booleans
        // false, drawables null. Each value is written to a view only under the same mask that
        // computed it.
        java.lang.String viewModelPriceGet = null;
        java.lang.String viewModelInvoiceDutyGet = null;
        java.lang.String viewModelBankDepositGet = null;
        java.lang.String viewModelBankNoGet = null;
        java.lang.String viewModelOrderNoGet = null;
        java.lang.String viewModelInvoiceTitleGet = null;
        java.lang.String viewModelHeadUrlGet = null;
        java.lang.String viewModelBusinessAddressGet = null;
        java.lang.String viewModelBusinessTelGet = null;
        ActionCommand<String> viewModelBusinessTelChangedCommand = null;
        ActionCommand<String> viewModelBankDepositChangedCommand = null;
        ActionCommand viewModelSubmitCommand = null;
        ActionCommand<String> viewModelBusinessAddressChangedCommand = null;
        ActionCommand<String> viewModelInvoiceDutyChangedCommand = null;
        ActionCommand<String> viewModelBankNoChangedCommand = null;
        ActionCommand<String> viewModelInvoiceTitleChangedCommand = null;
        boolean viewModelIsBusinessRadioGet = false;
        boolean viewModelCheckPersonalGet = false;
        boolean viewModelCheckBusinessGet = false;
        int viewModelIsBusinessRadioViewVISIBLEViewGONE = 0;
        Drawable viewModelCheckPersonalSubmitViewBackground = null;
        Drawable viewModelCheckBusinessSubmitViewBackground = null;
        Drawable viewModelIsBusinessRadioSubmitViewBackground = null;

        // 0x3fff covers every field bit plus the view-model and invalidate bits. Derived bits such
        // as 0x40000 lie outside it, because they are only added inside this block.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Commands are plain fields read without registration. A command reassigned on the
            // view model therefore takes effect only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buyerTelChanged
                    viewModelBusinessTelChangedCommand = viewModel.buyerTelChanged;
                    // read viewModel.bankNameChanged
                    viewModelBankDepositChangedCommand = viewModel.bankNameChanged;
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                    // read viewModel.buyerAddressChanged
                    viewModelBusinessAddressChangedCommand = viewModel.buyerAddressChanged;
                    // read viewModel.taxNumberChanged
                    viewModelInvoiceDutyChangedCommand = viewModel.taxNumberChanged;
                    // read viewModel.bankAccountChanged
                    viewModelBankNoChangedCommand = viewModel.bankAccountChanged;
                    // read viewModel.buyerNameChanged
                    viewModelInvoiceTitleChangedCommand = viewModel.buyerNameChanged;
                }
            }
            // isSpecialInvoice is re-read whenever it or either validity flag changes, because it
            // decides which of nameValid or taxNumberValid feeds the submit background. The choice
            // is recorded as bit 0x80000 for true or 0x40000 for false, and only that flag is read
            // below.
            if ((dirtyFlags & 0x3007L) != 0) {
                // read viewModel.isSpecialInvoice
                ObservableBoolean viewModelIsBusinessRadio = viewModel != null ? viewModel.isSpecialInvoice : null;
                // Moves the slot-2 listener to the current observable, or drops it when the
                // observable is null. Passing the same object again keeps the existing listener.
                updateRegistration(2, viewModelIsBusinessRadio);

                if (viewModelIsBusinessRadio != null) {
                    viewModelIsBusinessRadioGet = viewModelIsBusinessRadio.get();
                }
                if ((dirtyFlags & 0x3007L) != 0) {
                    if (viewModelIsBusinessRadioGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModelIsBusinessRadioGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // Only an isSpecialInvoice change or a full refresh recomputes this. True shows
                // invoiceLayout; false, or a missing view model or observable, gives GONE, which
                // hides the layout and frees its space.
                if ((dirtyFlags & 0x3004L) != 0) {
                    // read viewModel.isSpecialInvoice ? View.VISIBLE : View.GONE
                    viewModelIsBusinessRadioViewVISIBLEViewGONE = (viewModelIsBusinessRadioGet) ? (View.VISIBLE) : (View.GONE);
                }
            }
            // Each string field follows one pattern: its own bit or 0x3000 re-registers its slot
            // and reads get(). A missing view model or observable leaves the value null, and null
            // is later passed to setText for the bound view.
            if ((dirtyFlags & 0x3008L) != 0) {
                // read viewModel.taxNumber
                ObservableField<String> viewModelInvoiceDuty = viewModel != null ? viewModel.taxNumber : null;
                updateRegistration(3, viewModelInvoiceDuty);

                if (viewModelInvoiceDuty != null) {
                    // read viewModel.taxNumber.get()
                    viewModelInvoiceDutyGet = viewModelInvoiceDuty.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                // read viewModel.bankAccount
                ObservableField<String> viewModelBankNo = viewModel != null ? viewModel.bankAccount : null;
                updateRegistration(4, viewModelBankNo);

                if (viewModelBankNo != null) {
                    // read viewModel.bankAccount.get()
                    viewModelBankNoGet = viewModelBankNo.get();
                }
            }
            // priceText uses slot 5 and is shown in priceView only; no text-change command is
            // attached to it.
            if ((dirtyFlags & 0x3020L) != 0) {
                // read viewModel.priceText
                ObservableField<String> viewModelPrice = viewModel != null ? viewModel.priceText : null;
                updateRegistration(5, viewModelPrice);

                if (viewModelPrice != null) {
                    // read viewModel.priceText.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                // read viewModel.buyerName
                ObservableField<String> viewModelInvoiceTitle = viewModel != null ? viewModel.buyerName : null;
                updateRegistration(6, viewModelInvoiceTitle);

                if (viewModelInvoiceTitle != null) {
                    // read viewModel.buyerName.get()
                    viewModelInvoiceTitleGet = viewModelInvoiceTitle.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                // read viewModel.buyerTel
                ObservableField<String> viewModelBusinessTel = viewModel != null ? viewModel.buyerTel : null;
                updateRegistration(7, viewModelBusinessTel);

                if (viewModelBusinessTel != null) {
                    // read viewModel.buyerTel.get()
                    viewModelBusinessTelGet = viewModelBusinessTel.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                // read viewModel.buyerAddress
                ObservableField<String> viewModelBusinessAddress = viewModel != null ? viewModel.buyerAddress : null;
                updateRegistration(8, viewModelBusinessAddress);

                if (viewModelBusinessAddress != null) {
                    // read viewModel.buyerAddress.get()
                    viewModelBusinessAddressGet = viewModelBusinessAddress.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                // read viewModel.orderNo
                ObservableField<String> viewModelOrderNo = viewModel != null ? viewModel.orderNo : null;
                updateRegistration(9, viewModelOrderNo);

                if (viewModelOrderNo != null) {
                    // read viewModel.orderNo.get()
                    viewModelOrderNoGet = viewModelOrderNo.get();
                }
            }
            // courseImage uses slot 10; its string is handed to the image adapter at the end of
            // the pass rather than set as text.
            if ((dirtyFlags & 0x3400L) != 0) {
                // read viewModel.courseImage
                ObservableField<String> viewModelHeadUrl = viewModel != null ? viewModel.courseImage : null;
                updateRegistration(10, viewModelHeadUrl);

                if (viewModelHeadUrl != null) {
                    // read viewModel.courseImage.get()
                    viewModelHeadUrlGet = viewModelHeadUrl.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                // read viewModel.bankName
                ObservableField<String> viewModelBankDeposit = viewModel != null ? viewModel.bankName : null;
                updateRegistration(11, viewModelBankDeposit);

                if (viewModelBankDeposit != null) {
                    // read viewModel.bankName.get()
                    viewModelBankDepositGet = viewModelBankDeposit.get();
                }
            }
        }
        // 0x40000 is set above only when isSpecialInvoice read false. Example: isSpecialInvoice
        // false and nameValid true give corners_gradient_orange_radius_20; nameValid false or
        // missing gives the _transparent_30 variant. With no view model at all, this path runs and
        // picks the transparent one.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read viewModel.nameValid
            ObservableBoolean viewModelCheckPersonal = viewModel != null ? viewModel.nameValid : null;
            updateRegistration(0, viewModelCheckPersonal);

            if (viewModelCheckPersonal != null) {
                viewModelCheckPersonalGet = viewModelCheckPersonal.get();
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModelCheckPersonalGet) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // read viewModel.nameValid ? @drawable/corners_gradient_orange_radius_20 : @drawable/corners_gradient_orange_radius_20_transparent_30
            viewModelCheckPersonalSubmitViewBackground = ((viewModelCheckPersonalGet) ? (getDrawableFromResource(submitView, R.drawable.corners_gradient_orange_radius_20)) : (getDrawableFromResource(submitView, R.drawable.corners_gradient_orange_radius_20_transparent_30)));
        }
        // Mirror of the nameValid path for isSpecialInvoice true: it reads taxNumberValid through
        // slot 1 and chooses between the same two drawables.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read viewModel.taxNumberValid
            ObservableBoolean viewModelCheckBusiness = viewModel != null ? viewModel.taxNumberValid : null;
            updateRegistration(1, viewModelCheckBusiness);

            if (viewModelCheckBusiness != null) {
                viewModelCheckBusinessGet = viewModelCheckBusiness.get();
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (viewModelCheckBusinessGet) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }

            // read viewModel.taxNumberValid ? @drawable/corners_gradient_orange_radius_20 : @drawable/corners_gradient_orange_radius_20_transparent_30
            viewModelCheckBusinessSubmitViewBackground = ((viewModelCheckBusinessGet) ? (getDrawableFromResource(submitView, R.drawable.corners_gradient_orange_radius_20)) : (getDrawableFromResource(submitView, R.drawable.corners_gradient_orange_radius_20_transparent_30)));
        }
        // Picks whichever background was computed in this pass. The other variable stays null but
        // is never selected, since both paths follow the same isSpecialInvoice value.
        if ((dirtyFlags & 0x3007L) != 0) {
            // read viewModel.isSpecialInvoice ? checkBusiness background : checkPersonal background
            viewModelIsBusinessRadioSubmitViewBackground = (viewModelIsBusinessRadioGet) ? (viewModelCheckBusinessSubmitViewBackground) : (viewModelCheckPersonalSubmitViewBackground);
        }

        // Attaches the six text-change commands and the submit click command together; with a null
        // view model, each of them receives null.
        if ((dirtyFlags & 0x3000L) != 0) {
            EditTextBindings.addTextChangedListener(this.bankAccountView, viewModelBankNoChangedCommand);
            EditTextBindings.addTextChangedListener(this.bankNameView, viewModelBankDepositChangedCommand);
            EditTextBindings.addTextChangedListener(this.buyerAddressView, viewModelBusinessAddressChangedCommand);
            EditTextBindings.addTextChangedListener(this.buyerTelView, viewModelBusinessTelChangedCommand);
            EditTextBindings.addTextChangedListener(this.taxNumberView, viewModelInvoiceDutyChangedCommand);
            EditTextBindings.addTextChangedListener(this.buyerNameView, viewModelInvoiceTitleChangedCommand);
            CommandBindingAdapter.onClickCommand(this.submitView, viewModelSubmitCommand, false);
        }
        // Each view's text is pushed only when its own field bit or 0x3000 is set, so a change to
        // one observable rewrites only its own view.
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.bankAccountView, viewModelBankNoGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.bankNameView, viewModelBankDepositGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.buyerAddressView, viewModelBusinessAddressGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.buyerTelView, viewModelBusinessTelGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.taxNumberView, viewModelInvoiceDutyGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.buyerNameView, viewModelInvoiceTitleGet);
        }
        // Applied under the same 0x3007 mask that computed the drawable. For example, with
        // isSpecialInvoice true, a nameValid change still re-reads taxNumberValid and re-applies
        // the current background.
        if ((dirtyFlags & 0x3007L) != 0) {
            ViewBindingAdapter.setBackground(this.submitView, viewModelIsBusinessRadioSubmitViewBackground);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.orderNoView, viewModelOrderNoGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, viewModelPriceGet);
        }
        // Uses the 0x3004 mask, so a change to a validity flag alone leaves the section's
        // visibility as it was.
        if ((dirtyFlags & 0x3004L) != 0) {
            this.invoiceLayout.setVisibility(viewModelIsBusinessRadioViewVISIBLEViewGONE);
        }
        // Passes the courseImage string, or null when the view model or observable is missing, to
        // ViewAdapter.LivingListBean for courseImageView.
        if ((dirtyFlags & 0x3400L) != 0) {
            ViewAdapter.LivingListBean(this.courseImageView, viewModelHeadUrlGet, 0, 0, 0, 0);
        }
    }
}
