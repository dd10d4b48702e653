/*
 * Holds final references to a title bar, a MagicIndicator and a ViewPager, plus a bindable view
 * model field named mViewModel. A subclass supplies setViewModel. This class has no getter, so
 * subclasses read the model through the protected field.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alvino.liveroom.ui.viewModel.LiveFocusOrFansActViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;

/**
 * Views of the following/fans screen: title bar, the tab indicator and the pager of the two lists.
 */
public abstract class AbstractFocusOrFansActivityBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected LiveFocusOrFansActViewModel mViewModel;

    protected AbstractFocusOrFansActivityBinding(Object bindingComponent, View root, int localFieldCount,
            MagicIndicator magicIndicator, TitleBar titleBar, ViewPager viewPager) {
        // The base class gets the root view and the count of observed local fields. After that,
        // the three views are stored in the order of the parameters.
        super(bindingComponent, root, localFieldCount);
        this.magicIndicator = magicIndicator;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    /**
     * Accepts null, which leaves the layout without a model.
     */
    public abstract void setViewModel(@Nullable LiveFocusOrFansActViewModel viewModel);
}
