/*
 * Data-binding holder for the fragment_gift_parent layout, exposing its views as final fields and
 * a bindable LiveGiftParentViewModel. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which call into
 * ViewDataBinding and cast the result. setViewModel is left to a concrete subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveGiftParentViewModel;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;

public abstract class FragmentGiftParentBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final TextSwitcher topSwitcher;
    @NonNull
    public final TextSwitcher bottomSwitcher;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager giftPager;
    @Bindable
    protected LiveGiftParentViewModel mViewModel;

    /**
     * The first three arguments go straight to ViewDataBinding; each view reference is assigned
     * once and never changes afterwards.
     */
    protected FragmentGiftParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, LinearLayout contentLayout, View dividerView,
            MagicIndicator tabIndicator, TextSwitcher topSwitcher, TextSwitcher bottomSwitcher,
            TextView titleText, ViewPager giftPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.tabIndicator = tabIndicator;
        this.topSwitcher = topSwitcher;
        this.bottomSwitcher = bottomSwitcher;
        this.titleText = titleText;
        this.giftPager = giftPager;
    }

    public abstract void setViewModel(@Nullable LiveGiftParentViewModel viewModel);

    @Nullable
    public LiveGiftParentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGiftParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGiftParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return (FragmentGiftParentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_parent, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGiftParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGiftParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (FragmentGiftParentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_parent, null, false, component);
    }

    public static FragmentGiftParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGiftParentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_gift_parent, casting whatever
        // ViewDataBinding.bind returns for that layout.
        return (FragmentGiftParentBinding)bind(component, view, com.alvino.liveav.R.layout.fragment_gift_parent);
    }
}
