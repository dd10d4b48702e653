/*
 * Declares what a data binding for the today-rank fragment layout exposes: a spacer view, a tab
 * indicator and a pager as final fields, plus a bindable view-model slot. A concrete subclass
 * supplies setViewModel, and bind attaches a view that has already been inflated, using the
 * default binding component.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTodayRankViewModel;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;

/**
 * Base binding for liveav_today_rank_frag: the two rank tabs and their pager.
 * LiveTodayRankBinding implements it.
 */
public abstract class LiveTodayRankBindingBase extends ViewDataBinding {
    @Bindable
    protected LiveTodayRankViewModel viewModel;
    @NonNull
    public final View spaceView;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;

    protected LiveTodayRankBindingBase(Object bindingComponent, View root, int localFieldCount,
                                       View spaceView, MagicIndicator magicIndicator, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.spaceView = spaceView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable LiveTodayRankViewModel viewModel);

    /**
     * Passes liveav_today_rank_frag so the library looks up the binding for that layout. The cast
     * assumes the binding it returns extends this class.
     */
    public static LiveTodayRankBindingBase bind(@NonNull View view) {
        return (LiveTodayRankBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.liveav_today_rank_frag);
    }
}
