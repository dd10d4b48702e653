/*
 * Displays VideoMineInformationItemViewModel items in rows inflated from item_video_grid_view.
 * Each row is bound by setting the item on an ItemVideoGridViewBinding. The items live in a
 * private list: add extends it, addAll replaces it, and both redraw the whole list.
 */
package com.alvino.liveroom.videoplayback.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoMineInformationItemViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemVideoGridViewBinding;

public class VideoGridAdapter extends RecyclerView.Adapter<VideoGridAdapter.VideoGridViewHolder> {
    private LayoutInflater inflater;
    private ArrayList<VideoMineInformationItemViewModel> items = new ArrayList<>();

    public VideoGridAdapter(Context context, List<VideoMineInformationItemViewModel> tasks) {
        this.inflater = LayoutInflater.from(context);
        this.items.clear();
        this.items.addAll(tasks);
    }

    /**
     * add appends the given items while addAll clears first, so loading another page needs add and
     * a refresh needs addAll.
     */
    public void add(List<VideoMineInformationItemViewModel> task){
        this.items.addAll(task);
        notifyDataSetChanged();
    }
    public void addAll(List<VideoMineInformationItemViewModel> datum) {
        items.clear();
        items.addAll(datum);
        notifyDataSetChanged();
    }

    public class VideoGridViewHolder extends RecyclerView.ViewHolder {
        ItemVideoGridViewBinding binding;

        public VideoGridViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind returns the binding of the inflated row, which onBindViewHolder
            // fills.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull VideoGridViewHolder holder, int position) {
        holder.binding.setViewModel(items.get(position));
        // executePendingBindings applies the new view model immediately instead of on the next
        // frame, so a recycled row doesn't briefly show the previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the item id.
        return position;
    }

    @NonNull
    @Override
    public VideoGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row, while parent still supplies the
        // layout params.
        View view = inflater.inflate(R.layout.item_video_grid_view, parent, false);
        return new VideoGridViewHolder(view);
    }


}
