/*
 * Typed view binding for the layout user_act_invoice_details, exposing sixteen of its views
 * (texts, icons, containers) as public final fields filled once by the constructor. Static inflate
 * and bind factories create instances through ViewDataBinding using that layout id; the overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * variants that take one. The InvoiceDetailsViewModel sits in a protected bindable field read by
 * getViewModel, and its setter is left to a concrete subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.InvoiceDetailsViewModel;

public abstract class InvoiceDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView invoiceTypeText;

    @NonNull
    public final TextView invoiceAmountText;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final ConstraintLayout detailContainer;

    @NonNull
    public final TextView taxNoText;

    @NonNull
    public final TextView companyNameText;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ConstraintLayout remarkContainer;

    @NonNull
    public final ImageView copyIcon;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final TextView amountText;

    @Bindable
    protected InvoiceDetailsViewModel viewModel;

    /**
     * Passes the component, root and local field count up to ViewDataBinding before storing the
     * views; subclasses must supply the views in exactly this parameter order, since each argument
     * lands in the field of the same name.
     */
    protected InvoiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView statusIcon, TextView invoiceTypeText, TextView invoiceAmountText, ConstraintLayout headerContainer, ConstraintLayout detailContainer, TextView taxNoText, TextView companyNameText, RelativeLayout infoLayout, ImageView arrowIcon, ConstraintLayout remarkContainer, ImageView copyIcon, ImageView editIcon, ImageView deleteIcon, TextView createTimeText, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.invoiceTypeText = invoiceTypeText;
        this.invoiceAmountText = invoiceAmountText;
        this.headerContainer = headerContainer;
        this.detailContainer = detailContainer;
        this.taxNoText = taxNoText;
        this.companyNameText = companyNameText;
        this.infoLayout = infoLayout;
        this.arrowIcon = arrowIcon;
        this.remarkContainer = remarkContainer;
        this.copyIcon = copyIcon;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
        this.createTimeText = createTimeText;
        this.amountText = amountText;
    }

    @Nullable
    public InvoiceDetailsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable InvoiceDetailsViewModel viewModel);

    @NonNull
    public static InvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true adds the inflated tree to root, false uses
        // root only for layout parameters, and a null root gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static InvoiceDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only for a view inflated from user_act_invoice_details, for which the
        // library returns this binding type.
        return (InvoiceDetailsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.user_act_invoice_details);
    }

    @NonNull
    public static InvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller decides where the returned root
        // view goes.
        return (InvoiceDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_act_invoice_details, null, false, bindingComponent);
    }

    public static InvoiceDetailsBinding bind(@NonNull View view) {
        // Same as the deprecated overload, called with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (InvoiceDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_act_invoice_details, root, attachToRoot, bindingComponent);
    }
}
