/*
 * Adapter for the gift ranking row that keeps its own list of rank items, inflates one
 * item_reward_ranking view per holder and fills it on bind. Each bind loads the sender's avatar
 * with Glide, formats the coin count through NumberUtils, picks the badge background from the
 * item's stored place and sets a click listener that posts the sender's id on RxBus.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.GiftRankItem;
import com.alvino.mvvm.entity.liveroom.LiveRankListResponse;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.widget.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's gift ranking row: each sender's avatar with the coins given, the first three on
 * gold, silver and copper. A tap posts the sender's id, which opens the sender's card.
 */
public class GiftRankAdapter extends RecyclerView.Adapter<GiftRankAdapter.RankHolder> {
    private final Context context;
    /**
     * The adapter owns this list; the constructor and addAll copy the given elements into it, so
     * later changes to the caller's list are not seen.
     */
    private final List<GiftRankItem> items = new ArrayList<>();

    public GiftRankAdapter(Context context, List<GiftRankItem> items) {
        this.context = context;
        // A null list leaves the adapter empty.
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * Shows the given rows in place of the current ones.
     */
    public void addAll(List<GiftRankItem> list) {
        // Clearing and then adding replaces every row, and notifyDataSetChanged redraws all of
        // them because no finer change is reported.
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
        return new RankHolder(LayoutInflater.from(context).inflate(R.layout.item_reward_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RankHolder holder, int position) {
        final LiveRankListResponse.GiftRankingListsBean bean = items.get(position).rankingBean.get();
        Glide.with(context).load(bean.getUserImage()).error(R.mipmap.ic_default_oval).into(holder.headImage);
        holder.valueText.setText(NumberUtils.intChange2Str(bean.getYunCoin()));
        // The place comes from the item, not from the adapter position. Places 0, 1 and 2 get
        // gold, silver and copper; any other value, such as 5 or -1, gets the black background.
        int place = items.get(position).position.get();
        holder.valueText.setBackgroundResource(place == 0 ? R.drawable.corners_golden_radius_7
                : place == 1 ? R.drawable.corners_silver_radius_7
                : place == 2 ? R.drawable.corners_copper_radius_7 : R.drawable.corners_black_radius_7);
        // INVISIBLE rather than GONE keeps the badge's space in the layout whether or not the
        // sender is a VIP.
        holder.vipIcon.setVisibility(bean.isVip() ? View.VISIBLE : View.INVISIBLE);
        // A new listener replaces the old one on every bind, so a recycled holder posts the id of
        // the row it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().post(new UserIdHolder(bean.getUserId()));
            }
        });
    }

    /**
     * Looks up the three views once per inflated row, so later binds do not search the view tree
     * again.
     */
    static class RankHolder extends RecyclerView.ViewHolder {
        final RoundImageView headImage;
        final ImageView vipIcon;
        final TextView valueText;

        RankHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.riv_rank_head);
            vipIcon = itemView.findViewById(R.id.head_vip);
            valueText = itemView.findViewById(R.id.tv_rank_value);
        }
    }
}
