/*
 * Adapter that lists live items in a RecyclerView using two row layouts, picked per item by its
 * typeValue. It keeps its own copy of the items, and both the constructor and addAll replace that
 * copy wholesale. Grid rows bind the view model immediately and show an animated loading GIF when
 * the item's status is 1. Each grid row also gets a fresh nested three-column grid backed by
 * GoodsAdapter over the item's goodsList. Video rows only receive their view model.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LivingItemViewModel;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveGridAdapter extends RecyclerView.Adapter {

    /**
     * These constants double as view types; VIEW_TYPE_GRID is also compared against each item's
     * typeValue.
     */
    private static final int VIEW_TYPE_GRID_VIDEO = 0;
    private static final int VIEW_TYPE_GRID = 1;

    private LayoutInflater inflater;

    /**
     * A private copy, so changes to the caller's list appear only after another addAll.
     */
    private ArrayList<LivingItemViewModel> items = new ArrayList<>();
    private int itemWidth, type;

    public LiveGridAdapter(Context parent, int type, List<LivingItemViewModel> items) {
        inflater = LayoutInflater.from(parent);
        this.items.clear();
        this.items.addAll(items);
        this.type = type;
        // Screen width in pixels minus 30 dp converted to pixels.
        this.itemWidth = parent.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(30.0f);
    }


    /**
     * Replaces the contents rather than appending, then redraws every row.
     */
    public void addAll(List<LivingItemViewModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        GridVideoItemBinding binding;

        public VideoViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
        LiveavItemGridBinding binding;

        public GridViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only a typeValue equal to 1 gives a grid row; 0 or any other value falls through to the
        // video layout.
        if (items.get(position).typeValue.get() == VIEW_TYPE_GRID) {
            return VIEW_TYPE_GRID;
        }
        return VIEW_TYPE_GRID_VIDEO;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class, which onCreateViewHolder chose from the same view type.
        if (holder instanceof GridViewHolder) {
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            gridViewHolder.binding.setViewModel(items.get(position));
            // Applies the bindings now, so the row reflects the new item before it is measured.
            gridViewHolder.binding.executePendingBindings();
            // Status 1 shows the looping GIF; every other status hides it. The else branch matters
            // because recycled holders keep their old visibility.
            if (items.get(position).livingBean.get().getStatus() == 1) {
                gridViewHolder.binding.loadingImage.setVisibility(View.VISIBLE);
                ((RequestBuilder) ((RequestBuilder) Glide.with(AppContextHolder.getContext())
                        .asGif()
                        .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .load(Integer.valueOf(R.drawable.gif_live_load))
                        .into(gridViewHolder.binding.loadingImage);
            } else {
                gridViewHolder.binding.loadingImage.setVisibility(View.GONE);
            }
            // A new layout manager and GoodsAdapter are built on every bind, so the nested grid
            // always reflects this position's goodsList.
            gridViewHolder.binding.recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
            gridViewHolder.binding.recyclerView.setAdapter(new GoodsAdapter(inflater.getContext(), items.get(position).goodsList, items.get(position)));
            // Returning here keeps a grid holder from reaching the video cast below.
            return;
        }
        // Any holder that is not a GridViewHolder was created as a VideoViewHolder. Its bindings
        // are left to run on the next frame.
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        videoViewHolder.binding.setViewModel(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, because the RecyclerView adds the row itself.
        if (viewType == VIEW_TYPE_GRID) {
            View itemView = inflater.inflate(R.layout.liveav_item_grid, parent, false);
            return new GridViewHolder(itemView);
        }
        View itemView = inflater.inflate(R.layout.liveav_item_grid_video, parent, false);
        return new VideoViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot rather than the item in it.
        return position;
    }
}
