/*
 * RecyclerView adapter that shows at most three goods of a live room as image tiles, with a "more"
 * overlay in place of the price on the third tile. It keeps its own list, refilled from the
 * caller's list by the constructor and by addAll. A tap on any tile image or on the overlay calls
 * toLive, which reads the room bean held by the view model at that moment. With status 0 it opens
 * the live-end page; with any other status it builds a RoomInfo from the bean and opens the
 * audience room with clickGoods set.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LivingItemViewModel;
import com.alvino.mvvm.entity.liveroom.ItemGoodsBean;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {
    /**
     * Owned list: the constructor and addAll clear it and copy the caller's elements, so later
     * edits to the caller's list show only after another addAll.
     */
    private List<ItemGoodsBean> goods = new ArrayList<>();
    private LayoutInflater inflater;
    private LivingItemViewModel viewModel;

    public GoodsAdapter(Context context, List<ItemGoodsBean> list, LivingItemViewModel viewModel) {
        this.inflater = LayoutInflater.from(context);
        this.viewModel = viewModel;
        this.goods.clear();
        this.goods.addAll(list);
    }

    /**
     * Replaces all content and redraws every row; an empty list leaves zero rows.
     */
    public void addAll(List<ItemGoodsBean> list) {
        goods.clear();
        this.goods.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * livingBean is read on each click, so the route follows the view model's current room, not
     * the room at bind time.
     */
    private void toLive() {
        if (viewModel.livingBean.get().getStatus() == 0) {
            // Status 0 goes to the live-end page with just the room name and image.
            ARouter.getInstance().build("/live/live/end")
                    .withString("roomName", viewModel.livingBean.get().getRoomName())
                    .withString("roomImage", viewModel.livingBean.get().getRoomImage())
                    .navigation();
        } else {
            // Any other status opens the audience room; the RoomInfo copies the bean's fields, and
            // type 2 becomes true in the boolean type flag.
            RoomInfo roomInfo = new RoomInfo();
            roomInfo.setRoomImage(viewModel.livingBean.get().getRoomImage());
            roomInfo.setRoomName(viewModel.livingBean.get().getRoomName());
            roomInfo.setUserId(viewModel.livingBean.get().getUserId());
            roomInfo.setViewCount(viewModel.livingBean.get().getViewCount());
            roomInfo.setAnchorName(viewModel.livingBean.get().getAnchorName());
            roomInfo.setAnchorHead(viewModel.livingBean.get().getAnchorImage());
            roomInfo.setLiveRecordId(viewModel.livingBean.get().getLiveRecordId());
            roomInfo.setStatus(viewModel.livingBean.get().getStatus());
            roomInfo.setType(viewModel.livingBean.get().getType() == 2);
            ARouter.getInstance().build("/live/live/room/audience/parent")
                    .withBoolean("createRoom", false)
                    .withSerializable("roomInfo", roomInfo)
                    .withBoolean("clickGoods", true)
                    .navigation();
        }
    }

    @Override
    public int getItemCount() {
        // Caps rows at three: 5 goods give 3 rows and 2 goods give 2, so any goods after the third
        // are never bound.
        return goods.size() > 3 ? 3 : goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, final int position) {
        Glide.with(AppContextHolder.getContext()).load(goods.get(position).getImage()).into(holder.binding.ivImg);
        // Because of the cap, position 2 is the last possible tile, so it shows the overlay
        // instead of a price; with fewer than three goods no overlay appears.
        if (position == 2) {
            holder.binding.viewMore.setVisibility(View.VISIBLE);
            holder.binding.tvPrice.setVisibility(View.GONE);
        } else {
            // Both visibilities are set in each branch because holders are reused, and a tile
            // recycled from position 2 would otherwise keep the overlay.
            holder.binding.tvPrice.setVisibility(View.VISIBLE);
            holder.binding.viewMore.setVisibility(View.GONE);
            // The price is shown with a yuan sign in front of the value formatted by NumberUtils.
            holder.binding.tvPrice.setText("￥" + NumberUtils.formatPrice(goods.get(position).getSalesPrice()));
        }
        // Listeners are set again on each bind, and both run the same navigation whatever the
        // position.
        holder.binding.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLive();
            }
        });
        holder.binding.viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toLive();
            }
        });
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing parent
        // still lets the item layout's params apply.
        View itemview = inflater.inflate(R.layout.item_live_goods, parent, false);
        return new GoodsViewHolder(itemview);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        GoodsItemBindingBase binding;
        public GoodsViewHolder(View view) {
            super(view);
            // Gets the item_live_goods binding for the view created in onCreateViewHolder, so
            // onBindViewHolder can reach ivImg, tvPrice and viewMore.
            binding = DataBindingUtil.bind(view);
        }
    }
}
