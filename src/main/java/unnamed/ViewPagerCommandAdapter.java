package unnamed;

import android.support.v4.view.ViewPager;

/**
 * Binds page events of a ViewPager to commands: the selected page index, and the scroll state.
 */
public class ViewPagerCommandAdapter {

    /**
     * @param onPageScrolled       run on each scroll step with the page position, may be null
     * @param onPageSelected       run with the index of the newly selected page, may be null
     * @param onScrollStateChanged run with the new scroll state, may be null
     */
    public static void onScrollChangeCommand(ViewPager viewPager, final ActionCommand<Integer> onPageScrolled,
                                             final ActionCommand<Integer> onPageSelected,
                                             final ActionCommand<Integer> onScrollStateChanged) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolled != null) {
                    onPageScrolled.execute(position);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelected != null) {
                    onPageSelected.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onScrollStateChanged != null) {
                    onScrollStateChanged.execute(state);
                }
            }
        });
    }
}
