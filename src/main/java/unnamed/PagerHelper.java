package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * Pager adapter for a view model's bound pages.
 */
public class PagerHelper<T> extends BindingViewPagerAdapter<T> {
}
