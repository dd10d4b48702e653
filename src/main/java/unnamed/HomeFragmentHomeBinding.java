/*
 * Abstract binding for the home_fragment_home layout. It holds the banner, the header and search
 * bars, the refresh and scrollable containers, the category row, the tab indicator and the pager
 * as final fields, plus a bindable HomeViewModel. getViewModel reads that model and a subclass's
 * setViewModel writes it. bind wraps an already inflated view and inflate builds the layout. The
 * short overloads fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads, which cast the base-class result to this type.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeViewModel;
import com.alvino.mvvm.widget.MoveFrameLayout;
import com.alvino.mvvm.widget.banner.Banner;
import com.alvino.mvvm.widget.linear.ScrollableLayout;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;
import com.alvino.mvvm.widget.viewpager.NoScrollViewPager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class HomeFragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final MoveFrameLayout moveFrameLayout;
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ScrollableLayout scrollableLayout;
    @NonNull
    public final LinearLayout llCategory;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final NoScrollViewPager viewPager;

    @Bindable
    protected HomeViewModel viewModel;

    protected HomeFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, RelativeLayout rlHeader, MoveFrameLayout moveFrameLayout, PtrClassicFrameLayout refreshLayout, RelativeLayout rlSearch, TextView tvTitle, ScrollableLayout scrollableLayout, LinearLayout llCategory, MagicIndicator magicIndicator, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.rlHeader = rlHeader;
        this.moveFrameLayout = moveFrameLayout;
        this.refreshLayout = refreshLayout;
        this.rlSearch = rlSearch;
        this.tvTitle = tvTitle;
        this.scrollableLayout = scrollableLayout;
        this.llCategory = llCategory;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    public static HomeFragmentHomeBinding bind(@NonNull View view) {
        // The view is expected to be the root of home_fragment_home, whose binding the cast
        // assumes.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new layout is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public @Nullable
    HomeViewModel getViewModel() {
        return viewModel;
    }
    @Deprecated
    public static HomeFragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HomeFragmentHomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.home_fragment_home);
    }

    @Deprecated
    @NonNull
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the inflated root comes back standalone.
        return (HomeFragmentHomeBinding)ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeFragmentHomeBinding)ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, root, attachToRoot, bindingComponent);
    }
}
