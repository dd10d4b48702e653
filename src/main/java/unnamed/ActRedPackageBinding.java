/*
 * Declares the view fields and factory methods for the red package screen's binding to layout
 * act_red_package, typed to RedPackageVM. The inflate and bind overloads that take no component
 * fill in DataBindingUtil's default component and delegate to their deprecated counterparts. Those
 * counterparts hand the layout id to ViewDataBinding and cast the result. A concrete subclass
 * supplies the views through the constructor and implements setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.RedPackageVM;

/**
 * 红包页面的数据绑定
 */
public abstract class ActRedPackageBinding extends ViewDataBinding {

    /**
     * Backing value for getViewModel, which stays null unless a subclass stores a model here.
     */
    @Bindable
    protected RedPackageVM mViewModel;

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView rvOpened;
    @NonNull
    public final RecyclerView rvUnopened;

    /**
     * Parameters arrive in a different order from the field declarations (tvTitle comes before
     * tvAmount), so a subclass must pass views in this parameter order. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActRedPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivBack, RelativeLayout rlContainer, TextView tvTitle, TextView tvAmount, TextView tvMessage,
                                   TextView tvStatus, RecyclerView rvOpened, RecyclerView rvUnopened) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlContainer = rlContainer;
        this.tvTitle = tvTitle;
        this.tvAmount = tvAmount;
        this.tvMessage = tvMessage;
        this.tvStatus = tvStatus;
        this.rvOpened = rvOpened;
        this.rvUnopened = rvUnopened;
    }

    public abstract void setViewModel(@Nullable RedPackageVM viewModel);

    @Nullable
    public RedPackageVM getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActRedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActRedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot, @Nullable Object component) {
        return (ActRedPackageBinding) ViewDataBinding
                .<ActRedPackageBinding>inflateInternal(inflater, R.layout.act_red_package, root,
                        attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is detached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static ActRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActRedPackageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return (ActRedPackageBinding) ViewDataBinding
                .<ActRedPackageBinding>inflateInternal(inflater, R.layout.act_red_package, null, false
                        , component);
    }

    /**
     * Wraps a view already inflated from act_red_package instead of inflating a new one.
     */
    public static ActRedPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActRedPackageBinding bind(@NonNull View view,
                                            @Nullable Object component) {
        return (ActRedPackageBinding) bind(component, view, R.layout.act_red_package);
    }
}
