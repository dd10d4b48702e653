/*
 * Abstract data binding for the fragment_gift_parent layout. It exposes the tab indicator, the
 * ViewPager, the progress bar, two level text switchers and the experience text as public final
 * fields. The subclass's constructor fills these once from its slot array, and the static `bind`
 * wraps an inflated view of that layout.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;

/**
 * Base binding for fragment_gift_parent: the gift/backpack tabs with their pager and the level bar.
 */
public abstract class LiveGiftParentBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextSwitcher currentLevelSwitcher;
    @NonNull
    public final TextSwitcher nextLevelSwitcher;
    @NonNull
    public final TextView expGainText;

    /**
     * Views are passed in the order the subclass casts them from its slots 1 to 6.
     */
    protected LiveGiftParentBinding(Object bindingComponent, View root, int localFieldCount,
                                    MagicIndicator magicIndicator, ViewPager viewPager, ProgressBar progressBar,
                                    TextSwitcher currentLevelSwitcher, TextSwitcher nextLevelSwitcher, TextView expGainText) {
        super(bindingComponent, root, localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
        this.currentLevelSwitcher = currentLevelSwitcher;
        this.nextLevelSwitcher = nextLevelSwitcher;
        this.expGainText = expGainText;
    }

    public static LiveGiftParentBinding bind(@NonNull View view) {
        // The layout id tells the binding lookup which concrete class to create, and the result is
        // cast to this base type.
        return (LiveGiftParentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_gift_parent);
    }
}
