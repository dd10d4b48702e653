package unnamed;

import android.content.Context;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTheListRankItem;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Rows of the contribution ranking: each item binds to liveav_item_live_the_rank.
 */
public class LiveTheRankAdapter extends BindingRecyclerViewAdapter<LiveTheListRankItem> {

    public LiveTheRankAdapter(Context context, List<LiveTheListRankItem> items) {
        setItemBinding(ItemBinding.<LiveTheListRankItem>of(BR.viewModel, R.layout.liveav_item_live_the_rank));
        setItems(items == null ? new ArrayList<LiveTheListRankItem>() : new ArrayList<>(items));
    }

    /**
     * Shows the given rows in place of the current ones.
     */
    public void addAll(List<LiveTheListRankItem> list) {
        setItems(new ArrayList<>(list));
    }
}
