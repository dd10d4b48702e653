/*
 * Binding for the withdrawal screen layout. It holds the input field, the two images and the title
 * bar from that layout, plus the withdrawal view model. Every static bind and inflate overload
 * ends in the ViewDataBinding helpers with the same layout id. Overloads without a component fill
 * in DataBindingUtil's default component and pass it on to the overload that takes one. Storing
 * and applying the view model is left to a subclass through setViewModel.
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

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveWithdrawalViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.edittext.ClearEditText;

/**
 * 用户提现
 */
public abstract class ActWithdrawalBinding extends ViewDataBinding {
    /**
     * View references for the layout, assigned once by the constructor and never reassigned, so
     * they stay valid for the life of the binding.
     */
    @NonNull
    public final ClearEditText editText;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    /**
     * title
     */
    @NonNull
    public final TitleBar titleBar;

    /**
     * A subclass calls this after it has looked up the views in the inflated layout.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText editText
            , ImageView imageLeft, ImageView imageRight, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleBar = titleBar;
    }

    /**
     * Protected so the subclass's setViewModel can store into it; it stays null until setViewModel
     * is called.
     */
    @Bindable
    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    protected LiveWithdrawalViewModel viewModel;

    /**
     * The subclass both stores the model and decides how it reaches the views.
     */
    public abstract void setViewModel(@Nullable LiveWithdrawalViewModel liveWithdrawalViewModel);

    @Nullable
    public LiveWithdrawalViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses DataBindingUtil's default component, so callers need not supply one.
     */
    public static ActWithdrawalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActWithdrawalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the bound view was inflated from
        // liveav_liveroom_act_withdrawal.
        return (ActWithdrawalBinding) bind(bindingComponent, view, R.layout.liveav_liveroom_act_withdrawal);
    }

    @NonNull
    public static ActWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root with attachToRoot false, so the inflated layout is returned detached and gets
        // no parent layout params.
        return (ActWithdrawalBinding) inflateInternal(inflater, R.layout.liveav_liveroom_act_withdrawal, null, false, bindingComponent);
    }

    @NonNull
    public static ActWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Passes root and attachToRoot on unchanged, with the default component added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActWithdrawalBinding) inflateInternal(inflater, R.layout.liveav_liveroom_act_withdrawal, root, attachToRoot, bindingComponent);
    }

}
