/*
 * Binds an invoice details screen to its view model: the constructor maps the inflated view tree
 * into fields, and executeBindings copies six observable strings into one image view and five text
 * views and wires three click commands. A bitmask records what changed: bits 0x1 to 0x20 stand for
 * the six observed fields in slot order, 0x40 for a new view model and 0x80 for a full
 * invalidation. Setters and change callbacks set bits under the object lock and ask for a rebind.
 * executeBindings takes and clears the mask, then updates only views whose bit or a 0xc0 bit is
 * set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.user.R;
import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.InvoiceDetailsViewModel;

/**
 * The superclass constructor receives the id-only views and statusIcon, arrowIcon and deleteIcon,
 * and holds the viewModel field used here.
 */
public class InvoiceDetailsBindingImpl extends InvoiceDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views found by id fill slots 10 to 22 of the bindings array; slots 0 to 9 are the views the
     * constructor reads by index without an entry here.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // For example, the view with id invoice_ing lands in slot 10 and reaches the superclass
        // cast to ConstraintLayout.
        VIEWS_WITH_IDS.put(R.id.invoice_ing, 10);
        VIEWS_WITH_IDS.put(R.id.user_imageview3, 11);
        VIEWS_WITH_IDS.put(R.id.user_imageview2, 12);
        VIEWS_WITH_IDS.put(R.id.user_textview2, 13);
        VIEWS_WITH_IDS.put(R.id.user_constraintlayout, 14);
        VIEWS_WITH_IDS.put(R.id.invoice_title_text, 15);
        VIEWS_WITH_IDS.put(R.id.invoice_duty_text, 16);
        VIEWS_WITH_IDS.put(R.id.invoice_price_text, 17);
        VIEWS_WITH_IDS.put(R.id.invoice_content_text, 18);
        VIEWS_WITH_IDS.put(R.id.apply_date_text, 19);
        VIEWS_WITH_IDS.put(R.id.user_textview7, 20);
        VIEWS_WITH_IDS.put(R.id.invoice_layout, 21);
        VIEWS_WITH_IDS.put(R.id.pdf_bitmap, 22);
    }

    // views
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView invoiceTitleText;
    @NonNull
    private final TextView invoiceDutyText;
    @NonNull
    private final TextView invoicePriceText;
    @NonNull
    private final TextView invoiceContentText;
    @NonNull
    private final TextView applyDateText;
    @NonNull
    private final TextView pdfText;

    public InvoiceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length, one entry for each slot 0 through 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    private InvoiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
                , (TextView) bindings[19]
                , (ImageView) bindings[7]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (android.support.constraint.ConstraintLayout) bindings[10]
                , (android.support.constraint.ConstraintLayout) bindings[21]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (RelativeLayout) bindings[22]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[14]
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (ImageView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[20]
        );
        // Tags are cleared once each view is held in a field, for the superclass views as well as
        // the ones assigned below.
        this.statusIcon.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.invoiceTitleText = (TextView) bindings[1];
        this.invoiceTitleText.setTag(null);
        this.invoiceDutyText = (TextView) bindings[2];
        this.invoiceDutyText.setTag(null);
        this.invoicePriceText = (TextView) bindings[3];
        this.invoicePriceText.setTag(null);
        this.invoiceContentText = (TextView) bindings[4];
        this.invoiceContentText.setTag(null);
        this.applyDateText = (TextView) bindings[5];
        this.applyDateText.setTag(null);
        this.pdfText = (TextView) bindings[6];
        this.pdfText.setTag(null);
        this.arrowIcon.setTag(null);
        this.deleteIcon.setTag(null);
        // Associates this binding with the root view so it can be found from that view.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first bind pass finds them all
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 alone passes every mask test in executeBindings (for
            // example 0x80 & 0xc1 is nonzero), so all views refresh.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is due; executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is handled; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((InvoiceDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InvoiceDetailsViewModel ViewModel) {
        // Null is accepted; the next pass then binds null text, a null image URL and null
        // commands.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 lies in every mask from 0xc0 to 0xe0, so the new object's fields are all
            // re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 imgUrls, 1 buyerTaxNum, 2
        // buyerName, 3 invoiceTime, 4 content, 5 price; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInvoiceBitmap((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelInvoiceDuty((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelInvoiceTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelApplyDate((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelInvoiceContent((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelInvoicePrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 is tested by the 0xc1 masks that read imgUrls and load statusIcon.
     */
    private boolean onChangeViewModelInvoiceBitmap(ObservableField<String> ViewModelInvoiceBitmap, int fieldId) {
        // Only a change reported under BR._all marks the field dirty. Other property ids are
        // ignored and return false, and the same rule holds for the five handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds the 0xc2 masks for buyerTaxNum and invoiceDutyText.
     */
    private boolean onChangeViewModelInvoiceDuty(ObservableField<String> ViewModelInvoiceDuty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds the 0xc4 masks for buyerName and invoiceTitleText.
     */
    private boolean onChangeViewModelInvoiceTitle(ObservableField<String> ViewModelInvoiceTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 feeds the 0xc8 masks for invoiceTime and applyDateText.
     */
    private boolean onChangeViewModelApplyDate(ObservableField<String> ViewModelApplyDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 feeds the 0xd0 masks for content and invoiceContentText.
     */
    private boolean onChangeViewModelInvoiceContent(ObservableField<String> ViewModelInvoiceContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 feeds the 0xe0 masks for price and invoicePriceText.
     */
    private boolean onChangeViewModelInvoicePrice(ObservableField<String> ViewModelInvoicePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked step means a change reported during this pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, so a null view model or a null field binds as null.
        java.lang.String viewModelInvoiceBitmapGet = null;
        java.lang.String viewModelInvoiceDutyGet = null;
        ActionCommand viewModelCloseCommand = null;
        ActionCommand viewModelResetCommand = null;
        java.lang.String viewModelInvoiceTitleGet = null;
        java.lang.String viewModelInvoiceContentGet = null;
        java.lang.String viewModelApplyDateGet = null;
        com.alvino.user.ui.viewmodel.InvoiceDetailsViewModel viewModel = this.viewModel;
        ActionCommand viewModelRefreshCommand = null;
        java.lang.String viewModelInvoicePriceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelInvoiceBitmap = null;
        android.databinding.ObservableField<java.lang.String> viewModelInvoiceDuty = null;
        android.databinding.ObservableField<java.lang.String> viewModelInvoiceTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelApplyDate = null;
        android.databinding.ObservableField<java.lang.String> viewModelInvoiceContent = null;
        android.databinding.ObservableField<java.lang.String> viewModelInvoicePrice = null;

        // 0xff covers all eight bits; with none set nothing is read here and every apply test
        // below also fails.
        if ((dirtyFlags & 0xffL) != 0) {

            // Commands are re-read only for a new model (0x40) or a full invalidation (0x80); a
            // field change alone leaves the click handlers as they are.
            if (((dirtyFlags & 0xc0L) != 0)) {

                if (viewModel != null) {
                    // read InvoiceDetailsViewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read InvoiceDetailsViewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                    // read InvoiceDetailsViewModel.resetCommand
                    viewModelResetCommand = viewModel.resetCommand;
                }
            }
            // 0xc1 = 0x80 | 0x40 | 0x1. A price change alone sets only 0x20, so this block is
            // skipped and statusIcon is left as it is.
            if (((dirtyFlags & 0xc1L) != 0)) {


                // read InvoiceDetailsViewModel.invoiceBitmap
                if (viewModel != null) {
                    viewModelInvoiceBitmap = viewModel.imgUrls;
                }
                // Runs even when viewModel is null, moving slot 0's listener to whatever field is
                // current so later changes arrive as localFieldId 0.
                updateRegistration(0, viewModelInvoiceBitmap);


                // A null field leaves the value null rather than calling get().
                if (viewModelInvoiceBitmap != null) {
                    // read InvoiceDetailsViewModel.invoiceBitmap.get()
                    viewModelInvoiceBitmapGet = viewModelInvoiceBitmap.get();
                }
            }
            if (((dirtyFlags & 0xc2L) != 0)) {


                // read InvoiceDetailsViewModel.invoiceDuty
                if (viewModel != null) {
                    viewModelInvoiceDuty = viewModel.buyerTaxNum;
                }
                // Slot 1 tracks buyerTaxNum, as onFieldChange expects.
                updateRegistration(1, viewModelInvoiceDuty);


                if (viewModelInvoiceDuty != null) {
                    // read InvoiceDetailsViewModel.invoiceDuty.get()
                    viewModelInvoiceDutyGet = viewModelInvoiceDuty.get();
                }
            }
            if (((dirtyFlags & 0xc4L) != 0)) {


                // read InvoiceDetailsViewModel.invoiceTitle
                if (viewModel != null) {
                    viewModelInvoiceTitle = viewModel.buyerName;
                }
                updateRegistration(2, viewModelInvoiceTitle);


                if (viewModelInvoiceTitle != null) {
                    // read InvoiceDetailsViewModel.invoiceTitle.get()
                    viewModelInvoiceTitleGet = viewModelInvoiceTitle.get();
                }
            }
            if (((dirtyFlags & 0xc8L) != 0)) {


                // read InvoiceDetailsViewModel.applyDate
                if (viewModel != null) {
                    viewModelApplyDate = viewModel.invoiceTime;
                }
                updateRegistration(3, viewModelApplyDate);


                if (viewModelApplyDate != null) {
                    // read InvoiceDetailsViewModel.applyDate.get()
                    viewModelApplyDateGet = viewModelApplyDate.get();
                }
            }
            if (((dirtyFlags & 0xd0L) != 0)) {


                // read InvoiceDetailsViewModel.invoiceContent
                if (viewModel != null) {
                    viewModelInvoiceContent = viewModel.content;
                }
                updateRegistration(4, viewModelInvoiceContent);


                if (viewModelInvoiceContent != null) {
                    // read InvoiceDetailsViewModel.invoiceContent.get()
                    viewModelInvoiceContentGet = viewModelInvoiceContent.get();
                }
            }
            if (((dirtyFlags & 0xe0L) != 0)) {


                // read InvoiceDetailsViewModel.invoicePrice
                if (viewModel != null) {
                    viewModelInvoicePrice = viewModel.price;
                }
                updateRegistration(5, viewModelInvoicePrice);


                if (viewModelInvoicePrice != null) {
                    // read InvoiceDetailsViewModel.invoicePrice.get()
                    viewModelInvoicePriceGet = viewModelInvoicePrice.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Only statusIcon is bound through the image adapter, which is passed the imgUrls
            // string and four zero arguments as given.
            ViewAdapter.LivingListBean(this.statusIcon, viewModelInvoiceBitmapGet, 0, 0, 0, 0);
        }
        // Each apply test reuses the mask that guarded its read above, so a view is set only from
        // a value computed in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.invoiceTitleText, viewModelInvoiceTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.invoiceDutyText, viewModelInvoiceDutyGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.invoicePriceText, viewModelInvoicePriceGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.invoiceContentText, viewModelInvoiceContentGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.applyDateText, viewModelApplyDateGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Rebound under 0xc0 only; with a null model all three views get a null command, and
            // false is passed unchanged each time.
            CommandBindingAdapter.onClickCommand(this.pdfText, viewModelRefreshCommand, false);
            CommandBindingAdapter.onClickCommand(this.arrowIcon, viewModelCloseCommand, false);
            CommandBindingAdapter.onClickCommand(this.deleteIcon, viewModelResetCommand, false);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
