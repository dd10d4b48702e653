package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTheListRankItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the contribution ranking: each item binds to liveav_item_live_the_rank.
 */
public class LiveTheRankAdapter extends RecyclerView.Adapter<LiveTheRankAdapter.RankHolder> {
    private final LayoutInflater inflater;
    private final List<LiveTheListRankItem> items = new ArrayList<>();

    public LiveTheRankAdapter(Context context, List<LiveTheListRankItem> items) {
        this.inflater = LayoutInflater.from(context);
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * Shows the given rows in place of the current ones.
     */
    public void addAll(List<LiveTheListRankItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.liveav_item_live_the_rank, parent, false);
        return new RankHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RankHolder holder, int position) {
        holder.binding.setVariable(BR.viewModel, items.get(position));
        holder.binding.executePendingBindings();
    }

    static class RankHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        RankHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
