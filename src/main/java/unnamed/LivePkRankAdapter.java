package unnamed;

import android.content.Context;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRankItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Rows of the PK ranking: each item binds to liveav_item_pk_list.
 */
public class LivePkRankAdapter extends BindingRecyclerViewAdapter<LiveRankItemViewModel> {

    public LivePkRankAdapter(Context context, List<LiveRankItemViewModel> items) {
        setItemBinding(ItemBinding.<LiveRankItemViewModel>of(BR.viewModel, R.layout.liveav_item_pk_list));
        setItems(items == null ? new ArrayList<LiveRankItemViewModel>() : new ArrayList<>(items));
    }

    /**
     * Shows the given rows in place of the current ones.
     */
    public void addAll(List<LiveRankItemViewModel> list) {
        setItems(new ArrayList<>(list));
    }
}
