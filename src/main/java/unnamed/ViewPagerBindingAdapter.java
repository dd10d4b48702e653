/*
 * Pager adapter for AddressAreaListViewModel pages. On each bind it turns off nested scrolling in
 * the page's RecyclerView and adds a scroll listener that snaps the list to whole 40dp rows once
 * scrolling stops. getScrollPosition converts the list's vertical offset into a row index,
 * rounding to the nearest row.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.user.ui.viewmodel.AddressAreaListViewModel;

public class ViewPagerBindingAdapter extends me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter<AddressAreaListViewModel> {
    private static final String TAG = "ViewPagerBindingAdapter";
    private android.arch.lifecycle.Observer<Integer> observer;
    private AddressViewpagerItemBinding binding;
    private LinearLayoutManager layoutManager;
    private AddressAreaListViewModel viewModel;

    public ViewPagerBindingAdapter() {
    }

    /**
     * Nearest row index plus 3, taken from the most recently bound page's list.
     */
    private int getMiddlePosition() {
        return getScrollPosition(binding.recyclerView) + 3;
    }

    private int getScrollPosition(RecyclerView recyclerView) {
        // Half a row is added before dividing, so truncation rounds to the nearest row. If 40dp is
        // 120px, an offset of 170px gives (170+60)/120 = 1.9, which becomes 1, while 190px gives
        // 250/120 = 2.08, which becomes 2.
        return (int) ((recyclerView.computeVerticalScrollOffset() + DensityUtils.dp2px(40.0F) / 2) / (double) DensityUtils.dp2px(40.0F));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, AddressAreaListViewModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // These fields hold only the most recently bound page. Each scroll listener works on the
        // list it was added to.
        this.binding = (AddressViewpagerItemBinding) binding;
        this.viewModel = item;
        this.observer = new android.arch.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        };

        // Keeps this list from passing its scrolls on to a nested-scrolling parent.
        this.binding.recyclerView.setNestedScrollingEnabled(false);

        // The page's list must use a LinearLayoutManager, or this cast throws ClassCastException.
        this.layoutManager = (LinearLayoutManager) this.binding.recyclerView.getLayoutManager();
        // Each bind adds another listener to that page's list.
        this.binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Snaps only when the list is idle and has children; an offset of 0 puts the
                // computed row at the top of the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView != null && recyclerView.getChildCount() != 0) {
                    int position = getScrollPosition(recyclerView);
                    recyclerView.scrollToPosition(position);
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }
}
