package unnamed;

import android.support.annotation.NonNull;

import com.alvino.home.ui.viewmodel.MemberZoneViewModel;
import com.alvino.mvvm.entity.search.GoodsBean;

/**
 * One goods of the member zone, shown like the special zone's goods.
 */
public class ListItemViewModel extends SpecialZoneItemViewModel {

    public ListItemViewModel(@NonNull MemberZoneViewModel viewModel, GoodsBean bean) {
        super(viewModel, bean);
    }
}
