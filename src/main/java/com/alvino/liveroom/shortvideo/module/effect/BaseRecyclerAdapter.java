/*
 * Abstract adapter that routes RecyclerView's create and bind callbacks to onCreateVH and onBindVH
 * and then attaches a click handler to each bound row. That handler forwards the row view and its
 * current adapter position to the one OnItemClickListener, if one is set.
 */
package com.alvino.liveroom.shortvideo.module.effect;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView adapter that reports taps on its rows to one listener.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    public abstract VH onCreateVH(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindVH(@NonNull VH holder, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateVH(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        onBindVH(holder, position);
        // A fresh listener is set on each bind, replacing the previous one on a recycled itemView.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so one set after the rows were bound
                // still receives clicks.
                if (mOnItemClickListener != null) {
                    // getAdapterPosition() is taken at click time rather than the bound position,
                    // so rows shifted by later inserts or removals report where they are now; a
                    // row already removed gives RecyclerView.NO_POSITION (-1).
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }
}
