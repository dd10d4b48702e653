/*
 * Abstract data-binding class for the user_act_sales_center layout: it holds the title bar,
 * segment tabs, divider lines and four pairs of figure and hint texts (invites, accumulated
 * amount, orders, pending amount), plus a bindable SalesCenterViewModel. The static inflate
 * overloads all end in the four-argument one, and the bind overloads in the two-argument one; both
 * pass the layout id to the ViewDataBinding machinery and cast the result to this type. The cast
 * holds only when the binding made for that layout extends this class, and that subclass
 * implements setViewModel.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.alvino.mvvm.widget.flytab.SegmentTabLayout;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.SalesCenterViewModel;

/**
 * Abstract binding for R.layout.user_act_sales_center.
 */
public abstract class SalesCenterBindingBase extends ViewDataBinding {
    /**
     * Fields are public and final, set once by the constructor from the views found in the
     * inflated layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final View line;
    @NonNull
    public final View lineOne;
    @NonNull
    public final SegmentTabLayout tabLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    /**
     * Each figure text is followed by its hint text, in the order the constructor takes them.
     */
    @NonNull
    public final TextView inviteCountText;
    @NonNull
    public final TextView inviteCountHint;
    @NonNull
    public final TextView accumulativeAmountText;
    @NonNull
    public final TextView accumulativeAmountHint;
    @NonNull
    public final TextView orderCountText;
    @NonNull
    public final TextView orderCountHint;
    @NonNull
    public final TextView waitAmountText;
    @NonNull
    public final TextView waitAmountHint;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    protected SalesCenterViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable registration slots the subclass registers; the
     * fifteen views follow in field order.
     */
    protected SalesCenterBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, LinearLayout rootLayout, ImageView closeImage, View line, View lineOne, SegmentTabLayout tabLayout, RelativeLayout titleLayout, TextView inviteCountText, TextView inviteCountHint, TextView accumulativeAmountText, TextView accumulativeAmountHint, TextView orderCountText, TextView orderCountHint, TextView waitAmountText, TextView waitAmountHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.line = line;
        this.lineOne = lineOne;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.inviteCountText = inviteCountText;
        this.inviteCountHint = inviteCountHint;
        this.accumulativeAmountText = accumulativeAmountText;
        this.accumulativeAmountHint = accumulativeAmountHint;
        this.orderCountText = orderCountText;
        this.orderCountHint = orderCountHint;
        this.waitAmountText = waitAmountText;
        this.waitAmountHint = waitAmountHint;
    }

    public abstract void setViewModel(@Nullable SalesCenterViewModel mViewModel);

    @Nullable
    public SalesCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SalesCenterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SalesCenterBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SalesCenterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id so the data-binding mapper builds the binding for this layout.
        return (SalesCenterBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.user_act_sales_center, root, attachToRoot, component);
    }

    public static SalesCenterBindingBase bind(@NonNull View view) {
        // Binds an already inflated user_act_sales_center view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SalesCenterBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (SalesCenterBindingBase) bind(component, view, R.layout.user_act_sales_center);
    }
}
