/*
 * Feeds a RecyclerView with ranked entries, each row showing a rank number, a round avatar with a
 * colored border and a VIP badge. Entries arrive through the constructor or setListData and are
 * copied into the adapter's own list, which getItemCount and onBindViewHolder read. A style flag
 * set at construction chooses pink or blue colors, the fallback avatar, and whether ranks count
 * down or up. Taps on a row go to an optional callback with that row's position.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvino.liveav.R;
import com.alvino.mvvm.entity.liveroom.pk.bean.SortListBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class PkRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    Context context;
    /**
     * List owned by the adapter; the constructor and setListData both copy entries in rather than
     * keep the caller's list.
     */
    List<SortListBean> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    //true 为粉色样式（倒序排名），false 为蓝色样式
    private boolean pinkStyle;

    /**
     * Replaces all rows and redraws the whole list. A null argument makes ArrayList.addAll throw
     * after the list has already been cleared.
     */
    public void setListData(List<SortListBean> sortListBeanList) {
        if (items == null)
            items = new ArrayList<>();
        items.clear();
        items.addAll(sortListBeanList);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * A null items list counts as empty. The inflater is built once from context and reused by
     * onCreateViewHolder.
     */
    public PkRankAdapter(Context context, List<SortListBean> items, boolean pinkStyle, OnItemClickListener itemClickListener) {
        if (items == null)
            items = new ArrayList<>();
        this.pinkStyle = pinkStyle;
        this.itemClickListener = itemClickListener;
        inflater = LayoutInflater.from(context);
        this.items.addAll(items);
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RankViewHolder) {
            RankViewHolder itemHolder = (RankViewHolder) holder;

            // Pink counts down and blue counts up. With 5 entries, position 0 shows 5 in pink and
            // 1 in blue; position 4 shows 1 in pink and 5 in blue.
            SortListBean sortListBean = items.get(position);
            if (pinkStyle) {
                itemHolder.rankText.setText(items.size() - position + "");
            } else {
                itemHolder.rankText.setText(position + 1 + "");
            }
            //true 为粉色样式，false 为蓝色样式
            if (pinkStyle) {
                itemHolder.headImage.setBorderColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_text_pink));
                itemHolder.rankText.setBackgroundResource(R.drawable.corners_pink_radius_4);
                // The rank label shows only when the entry has an image; otherwise it is hidden
                // and the pink default avatar is loaded.
                if (!StringUtils.isEmpty(sortListBean.getImage())) {
                    itemHolder.rankText.setVisibility(View.VISIBLE);
                    Glide.with(AppContextHolder.getContext()).load(sortListBean.getImage()).into(itemHolder.headImage);
                } else {
                    itemHolder.rankText.setVisibility(View.GONE);
                    Glide.with(AppContextHolder.getContext()).load(R.mipmap.ic_pk_rank_main_def).into(itemHolder.headImage);
                }
            } else {
                itemHolder.headImage.setBorderColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_blue2));
                itemHolder.rankText.setBackgroundResource(R.drawable.corners_blue_radius_4);
                // Same image rule as the pink branch, with the blue default avatar as the
                // fallback.
                if (!StringUtils.isEmpty(sortListBean.getImage())) {
                    itemHolder.rankText.setVisibility(View.VISIBLE);
                    Glide.with(AppContextHolder.getContext()).load(sortListBean.getImage()).into(itemHolder.headImage);
                } else {
                    itemHolder.rankText.setVisibility(View.GONE);
                    Glide.with(AppContextHolder.getContext()).load(R.mipmap.ic_pk_rank_child_def).into(itemHolder.headImage);
                }
            }
            // INVISIBLE rather than GONE keeps the badge's layout space.
            if (sortListBean.isVip()) {
                itemHolder.vipBadge.setVisibility(View.VISIBLE);
            } else {
                itemHolder.vipBadge.setVisibility(View.INVISIBLE);
            }
            // The listener is set on every bind, so a recycled row reports the position of its
            // latest bind. A null callback makes taps do nothing.
            itemHolder.rankItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row uses item_pk_rank_hr. Attach is false because
        // RecyclerView adds the row itself.
        android.view.View view = inflater.inflate(R.layout.item_pk_rank_hr, viewGroup, false);
        return new RankViewHolder(view);
    }

    /**
     * Looks up the four row views once at creation, so each bind reuses them without searching
     * again.
     */
    public class RankViewHolder extends RecyclerView.ViewHolder {
        RoundImageView headImage;
        ImageView vipBadge;
        RelativeLayout rankItem;
        TextView rankText;

        public RankViewHolder(View viewRoot) {
            super(viewRoot);
            rankText = viewRoot.findViewById(R.id.tv_rank_sort);
            headImage = viewRoot.findViewById(R.id.riv_head);
            vipBadge = viewRoot.findViewById(R.id.head_vip);
            rankItem = viewRoot.findViewById(R.id.item_rank);
        }
    }
}
