/*
 * Connects the coin purchase confirmation layout to a LiveConfirmPaymentViewModel through Android
 * data binding. inflate builds the view tree and its binding in one call, the constructor keeps
 * the three text views, and the view model lives in a bindable field that only a subclass writes.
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
import android.widget.TextView;

import com.alvino.alipay.R;
import com.alvino.alipay.ui.viewmodel.LiveConfirmPaymentViewModel;

/**
 * Base binding for the alipay_liveav_frag_confirm_pay layout (confirm a coin purchase). A subclass
 * fills the view fields and implements setViewModel.
 */
public abstract class AlipayLiveConfirmFragmentBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns it, so getViewModel returns null until a subclass stores a
     * model.
     */
    @Bindable
    protected LiveConfirmPaymentViewModel viewModel;
    @NonNull
    public final TextView coinAmountText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView submitText;

    protected AlipayLiveConfirmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView coinAmountText
            , TextView priceText
            , TextView submitText
    ) {
        // The count is passed through untouched; this class does nothing else with it.
        super(_bindingComponent, _root, _localFieldCount);
        this.coinAmountText = coinAmountText;
        this.priceText = priceText;
        this.submitText = submitText;
    }

    @NonNull
    public static AlipayLiveConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the cast assumes the layout's binding extends this
        // class.
        return (AlipayLiveConfirmFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alipay_liveav_frag_confirm_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public LiveConfirmPaymentViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable LiveConfirmPaymentViewModel viewModel);
}
