/*
 * Holds the views of the certification form and the view model bound to it, as an abstract base
 * whose subclass implements setViewModel; the view fields are set once in the constructor and stay
 * final.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveroom.ui.viewModel.ApplyCertificationViewModel;
import com.alvino.mvvm.widget.edittext.ClearEditText;

/**
 * Views of the real-name certification form: the id number input, the close icon, the title and
 * bottom bars, the apply button and the title text.
 */
public abstract class CertificationDataBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText etCarNumber;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected ApplyCertificationViewModel viewModel;

    /**
     * Receives views already found in the inflated layout and keeps them; localFieldCount goes to
     * ViewDataBinding to size its observable-field slots.
     */
    protected CertificationDataBinding(Object bindingComponent, View root, int localFieldCount,
            ClearEditText etCarNumber, ImageView ivClose, LinearLayout llBottom, LinearLayout llTitle,
            TextView tvApply, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.etCarNumber = etCarNumber;
        this.ivClose = ivClose;
        this.llBottom = llBottom;
        this.llTitle = llTitle;
        this.tvApply = tvApply;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable ApplyCertificationViewModel viewModel);
}
