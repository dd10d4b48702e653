/*
 * Pager adapter whose pages each bind a LiveGiftBackpackPanelViewModel. After the base class binds
 * the page variable, onBindBinding configures the page's RecyclerView as a four-column grid with
 * 5dp spacing. It also turns off change-animation time and attaches a GiftBackpackAdapter built
 * from the page model's gifts and its two listeners.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;

import com.alvino.liveroom.ui.viewModel.LiveGiftBackpackPanelViewModel;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.widget.SpacesItemDecoration;
import com.alvino.mvvm.widget.recycler.CustomDefaultItemAnimator;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class GridItemBinder extends BindingViewPagerAdapter<LiveGiftBackpackPanelViewModel> {
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes,
                              int position, LiveGiftBackpackPanelViewModel model) {
        // The base call runs first so the page's binding variable is set before the list inside it
        // is configured.
        super.onBindBinding(binding, variableId, layoutRes, position, model);
        // The page layout must produce a LiveGiftBackpackPageBinding, otherwise this cast throws
        // ClassCastException.
        LiveGiftBackpackPageBinding dataBinding = (LiveGiftBackpackPageBinding) binding;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AppContextHolder.getContext(), 4);
        // Spacing comes from converting 5dp to pixels for the current density, with 4 matching the
        // grid's column count.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(4, DensityUtils.dp2px(5.0F), false);
        dataBinding.recyclerView.setLayoutManager(gridLayoutManager);
        dataBinding.recyclerView.addItemDecoration(spacesItemDecoration);
        dataBinding.recyclerView.setItemAnimator(new CustomDefaultItemAnimator());
        // A change duration of 0 makes item updates apply at once instead of cross-fading.
        dataBinding.recyclerView.getItemAnimator().setChangeDuration(0);
        GiftBackpackAdapter adapter = new GiftBackpackAdapter(AppContextHolder.getContext(),
                        model.gifts, model.giftListener, model.itemListener);
                dataBinding.recyclerView.setAdapter(adapter);
    }
}
