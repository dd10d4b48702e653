/*
 * Typed view binding for the liveav_liveroom_act_me_income layout. It exposes the refresh
 * container, multi-state view, header, income and withdraw sections, the list and the three text
 * views as final fields, and holds a LiveMeIncomeViewModel. Instances come from inflate, which
 * builds a new view tree from the layout, or from bind, which wraps a view tree already inflated
 * from it. Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to
 * the deprecated component-taking overloads, so every route ends in ViewDataBinding.bind or
 * inflateInternal with this layout's id.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMeIncomeViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class LiveMeIncomeActBinding extends ViewDataBinding {

    @NonNull
    public final BGARefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final SimpleMultiStateView multiStateView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout incomeLayout;
    @NonNull
    public final LinearLayout withdrawLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout headerRelativeLayout;
    @NonNull
    public final TextView totalIncomeText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView withdrawText;
    /**
     * Marked Bindable, which gives the property a BR id for change notification. It is protected,
     * so outside code reads it only through getViewModel.
     */
    @Bindable
    protected LiveMeIncomeViewModel viewModel;

    /**
     * The thirteen views arrive in one fixed order and are stored one-to-one. Swapping two
     * arguments of the same type, such as the three TextViews, would still compile but would bind
     * the wrong view to a field.
     */
    protected LiveMeIncomeActBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   BGARefreshLayout refreshLayout, ConstraintLayout rootLayout, LinearLayout topLayout, SimpleMultiStateView multiStateView,
                                   ImageView avatarImage, ImageView backImage, LinearLayout incomeLayout, LinearLayout withdrawLayout,
                                   RecyclerView recyclerView, RelativeLayout headerRelativeLayout, TextView totalIncomeText, TextView balanceText,
                                   TextView withdrawText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.multiStateView = multiStateView;
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        this.incomeLayout = incomeLayout;
        this.withdrawLayout = withdrawLayout;
        this.recyclerView = recyclerView;
        this.headerRelativeLayout = headerRelativeLayout;
        this.totalIncomeText = totalIncomeText;
        this.balanceText = balanceText;
        this.withdrawText = withdrawText;
    }

    /**
     * Uses the default component, which is null when none has been registered.
     */
    public static LiveMeIncomeActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveMeIncomeActBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LiveMeIncomeActBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.liveav_liveroom_act_me_income);
    }

    @NonNull
    public static LiveMeIncomeActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned binding's
     * root is not added to it.
     */
    @NonNull
    public static LiveMeIncomeActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveMeIncomeActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (LiveMeIncomeActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.liveav_liveroom_act_me_income, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LiveMeIncomeActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LiveMeIncomeActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.liveav_liveroom_act_me_income, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable LiveMeIncomeViewModel viewModel);

    /**
     * Null until a model has been set.
     */
    @Nullable
    public LiveMeIncomeViewModel getViewModel() {
        return viewModel;
    }
}
