/*
 * Declares the create-warehouse dialog's views and its bindable view model.
 * CreateWarehouseBindingImpl finds the views through mapBindings and passes them to this
 * constructor in a fixed order. It then takes the view model through setViewModel, which stores it
 * in mViewModel and requests a rebind.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Views and variables of the layout that CreateWarehouseBindingImpl binds.
 */
public abstract class CreateWarehouseBinding extends ViewDataBinding {
    /**
     * Each text change is passed to the view model's amountChangedCommand.
     */
    @NonNull
    public final com.alvino.mvvm.widget.edittext.ClearEditText integralInput;
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.LinearLayout llCreate;
    @NonNull
    public final android.widget.LinearLayout llDialog;
    /**
     * A LinearLayout despite its name; its clicks run the close command.
     */
    @NonNull
    public final android.widget.LinearLayout ivClose;
    @NonNull
    public final android.widget.RelativeLayout rlDialog;
    @NonNull
    public final android.view.View spaceView;
    /**
     * Clicks run the view model's applyCommand.
     */
    @NonNull
    public final android.widget.TextView tvApply;
    /**
     * An ImageView; its clicks run topUpCommand.
     */
    @NonNull
    public final android.widget.ImageView tvTopUp;
    /**
     * Shows pointsBalance formatted with live_num_to_string_integral, or 0 without a view model.
     */
    @NonNull
    public final android.widget.TextView tvIntegral;
    /**
     * Clicks run successCommand.
     */
    @NonNull
    public final com.alvino.mvvm.widget.NoDoubleClickTextView tvSuccess;
    /**
     * Shows totalPoints formatted with live_num_to_string, or 0 without a view model.
     */
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvWarehouseTitle;

    /**
     * A null value makes executeBindings bind null commands and zero counts.
     */
    @Bindable
    protected com.alvino.home.ui.viewmodel.CreateWarehouseViewModel mViewModel;

    /**
     * The argument order must match the slots the Impl passes. The fields are final, so each view
     * stays fixed for the binding's life.
     */
    protected CreateWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.alvino.mvvm.widget.edittext.ClearEditText integralInput, android.widget.ImageView backgroundImage, android.widget.LinearLayout llCreate, android.widget.LinearLayout llDialog, android.widget.LinearLayout ivClose, android.widget.RelativeLayout rlDialog, android.view.View spaceView, android.widget.TextView tvApply, android.widget.ImageView tvTopUp, android.widget.TextView tvIntegral, com.alvino.mvvm.widget.NoDoubleClickTextView tvSuccess, android.widget.TextView tvNum, android.widget.TextView tvWarehouseTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.integralInput = integralInput;
        this.backgroundImage = backgroundImage;
        this.llCreate = llCreate;
        this.llDialog = llDialog;
        this.ivClose = ivClose;
        this.rlDialog = rlDialog;
        this.spaceView = spaceView;
        this.tvApply = tvApply;
        this.tvTopUp = tvTopUp;
        this.tvIntegral = tvIntegral;
        this.tvSuccess = tvSuccess;
        this.tvNum = tvNum;
        this.tvWarehouseTitle = tvWarehouseTitle;
    }

    public abstract void setViewModel(@Nullable com.alvino.home.ui.viewmodel.CreateWarehouseViewModel viewModel);

    @Nullable
    public com.alvino.home.ui.viewmodel.CreateWarehouseViewModel getViewModel() {
        return mViewModel;
    }
}
