/*
 * Abstract binding for the shopping_fragment_act_pay_result layout. It keeps three views that the
 * subclass constructor passes up, and one bindable view model that the subclass setter stores. The
 * static inflate and bind factories both use the default binding component and cast the result to
 * this type.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvino.alipay.R;
import com.alvino.alipay.ui.viewmodel.DengYunActPayViewModel;

/**
 * Base binding for the shopping_fragment_act_pay_result layout (the result page of an activity order). A subclass
 * fills the view fields and implements setViewModel.
 */
public abstract class DataBindingBase extends ViewDataBinding {

    /**
     * This is null until setViewModel runs. It is protected so the subclass setter can write it,
     * and getViewModel reads it back.
     */
    @Bindable
    protected DengYunActPayViewModel viewModel;
    @NonNull
    public final ImageView backImageView;
    @NonNull
    public final ImageView payIcon;
    @NonNull
    public final RelativeLayout searchTop;

    /**
     * _localFieldCount is passed up to ViewDataBinding and sets how many observable fields the
     * binding can watch.
     */
    protected DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backImageView
            , ImageView payIcon
            , RelativeLayout searchTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = backImageView;
        this.payIcon = payIcon;
        this.searchTop = searchTop;
    }

    @NonNull
    public static DataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns a plain ViewDataBinding, so this cast holds only while the
        // layout's generated binding class extends DataBindingBase.
        return (DataBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.shopping_fragment_act_pay_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DataBindingBase bind(@NonNull View view) {
        // The view must come from shopping_fragment_act_pay_result, because the layout id is
        // passed along with it.
        return (DataBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.shopping_fragment_act_pay_result);
    }

    @Nullable
    public DengYunActPayViewModel getViewModel() {
        return viewModel;
    }

    /**
     * An implementation is expected to store the value in viewModel, so that getViewModel returns
     * it.
     */
    public abstract void setViewModel(@Nullable DengYunActPayViewModel viewModel);
}
