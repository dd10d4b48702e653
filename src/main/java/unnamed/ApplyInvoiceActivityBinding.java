/*
 * Ties the invoice application screen, user_act_apply_invoice, to an ApplyInvoiceViewModel through
 * Android data binding. Bindings come from one of the inflate overloads, which build a new view
 * tree, or from bind, which wraps an existing view. The short forms fill in the default component
 * and route through the deprecated forms that take a component. The constructor keeps the screen's
 * text fields, labels, radio buttons, radio groups and a course image as final fields, and the
 * view model sits in a bindable field that only a subclass writes.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.ApplyInvoiceViewModel;

/**
 * Abstract binding for R.layout.user_act_apply_invoice.
 */
public abstract class ApplyInvoiceActivityBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor from what the subclass passes in and is never
     * reassigned.
     */
    @NonNull
    public final EditText bankAccountView;
    @NonNull
    public final TextView bankNoText;
    @NonNull
    public final EditText bankNameView;
    @NonNull
    public final TextView bankOfDepositText;
    @NonNull
    public final EditText buyerAddressView;
    @NonNull
    public final TextView businessAddressText;
    @NonNull
    public final RadioButton specialInvoiceRadio;
    @NonNull
    public final EditText buyerTelView;
    @NonNull
    public final TextView businessTelText;
    @NonNull
    public final RadioButton educationRadio;
    @NonNull
    public final RadioGroup invoiceContextGroup;
    @NonNull
    public final TextView invoiceContextText;
    @NonNull
    public final EditText taxNumberView;
    @NonNull
    public final TextView invoiceDutyText;
    @NonNull
    public final TextView invoicePriceText;
    @NonNull
    public final EditText buyerNameView;
    @NonNull
    public final TextView invoiceTitleText;
    @NonNull
    public final TextView invoiceType;
    @NonNull
    public final TextView invoiceTypeText;
    /**
     * A RoundImageView from the app's widget package, the only view here that is not a framework
     * widget.
     */
    @NonNull
    public final RoundImageView courseImageView;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final RadioButton normalInvoiceRadio;
    @NonNull
    public final RadioGroup invoiceTypeGroup;
    @NonNull
    public final TextView titleTypeText;

    /**
     * Nothing in this class writes it, so getViewModel returns null until a subclass's
     * setViewModel stores a value.
     */
    @Bindable
    protected ApplyInvoiceViewModel mViewModel;

    /**
     * The arguments are matched by position, so a caller must pass the views in this exact order;
     * several share a type, such as the six EditTexts, and a swap would still compile.
     */
    protected ApplyInvoiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText bankAccountView, TextView bankNoText, EditText bankNameView, TextView bankOfDepositText, EditText buyerAddressView, TextView businessAddressText, RadioButton specialInvoiceRadio, EditText buyerTelView, TextView businessTelText, RadioButton educationRadio, RadioGroup invoiceContextGroup, TextView invoiceContextText, EditText taxNumberView, TextView invoiceDutyText, TextView invoicePriceText, EditText buyerNameView, TextView invoiceTitleText, TextView invoiceType, TextView invoiceTypeText, RoundImageView courseImageView, TextView orderNoText, RadioButton normalInvoiceRadio, RadioGroup invoiceTypeGroup, TextView titleTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankAccountView = bankAccountView;
        this.bankNoText = bankNoText;
        this.bankNameView = bankNameView;
        this.bankOfDepositText = bankOfDepositText;
        this.buyerAddressView = buyerAddressView;
        this.businessAddressText = businessAddressText;
        this.specialInvoiceRadio = specialInvoiceRadio;
        this.buyerTelView = buyerTelView;
        this.businessTelText = businessTelText;
        this.educationRadio = educationRadio;
        this.invoiceContextGroup = invoiceContextGroup;
        this.invoiceContextText = invoiceContextText;
        this.taxNumberView = taxNumberView;
        this.invoiceDutyText = invoiceDutyText;
        this.invoicePriceText = invoicePriceText;
        this.buyerNameView = buyerNameView;
        this.invoiceTitleText = invoiceTitleText;
        this.invoiceType = invoiceType;
        this.invoiceTypeText = invoiceTypeText;
        this.courseImageView = courseImageView;
        this.orderNoText = orderNoText;
        this.normalInvoiceRadio = normalInvoiceRadio;
        this.invoiceTypeGroup = invoiceTypeGroup;
        this.titleTypeText = titleTypeText;
    }

    public abstract void setViewModel(@Nullable ApplyInvoiceViewModel mViewModel);

    @Nullable
    public ApplyInvoiceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ApplyInvoiceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplyInvoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned view is not attached to any container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApplyInvoiceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here; the cast assumes the layout's binding extends this
        // class.
        return (ApplyInvoiceActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_act_apply_invoice, root, attachToRoot, component);
    }

    public static ApplyInvoiceActivityBinding bind(@NonNull View view) {
        // Fills in the default component, then delegates to the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApplyInvoiceActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this screen's layout id, so the view is
        // expected to come from that layout.
        return (ApplyInvoiceActivityBinding) bind(component, view, R.layout.user_act_apply_invoice);
    }
}
