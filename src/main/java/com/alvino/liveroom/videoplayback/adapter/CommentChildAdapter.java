/*
 * Shows the replies under one top-level comment as a RecyclerView list, binding each reply's text,
 * avatar, nickname, time and VIP badge through a data-binding holder. The list is a private copy
 * filled by the constructor and then extended by addAll or replaced by cleanAddAll, each of which
 * redraws the whole list. Clicks go to the shared CommentClickListener. Delete reports the row
 * position, the parentId given at construction and the reply id, then drops the row locally.
 * Tapping a row reports the reply's first parent id.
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
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.video.VideoCommentsListResponse;
import com.alvino.mvvm.utils.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommentClickListener;
import unnamed.ItemCommentChildBinding;
import unnamed.UserManager;

public class CommentChildAdapter extends RecyclerView.Adapter<CommentChildAdapter.CommentChildViewHolder> {
    private LayoutInflater inflater;
    /**
     * The adapter's own list. The constructor and cleanAddAll copy elements in, so later adds or
     * removes on the caller's list don't show here.
     */
    private ArrayList<VideoCommentsListResponse.DatasBean.ChildListBeanX> comments = new ArrayList<>();
    private CommentClickListener listener;
    /**
     * Passed back unchanged in every delete callback so the listener can tell which parent row the
     * reply belonged to. CommentsAdapter supplies its row's adapter position here.
     */
    private int parentId =0;

    public CommentChildAdapter(Context context, List<VideoCommentsListResponse.DatasBean.ChildListBeanX> tasks, CommentClickListener listener,int parentId) {
        this.inflater = LayoutInflater.from(context);
        this.comments.clear();
        this.comments.addAll(tasks);
        this.listener = listener;
        this.parentId = parentId;
    }

    /**
     * Appends the given replies, for example a further page, and keeps the existing rows;
     * notifyDataSetChanged rebinds every row, not only the new ones.
     */
    public void addAll( List<VideoCommentsListResponse.DatasBean.ChildListBeanX> task){

        comments.addAll(task);
        notifyDataSetChanged();
    }
    /**
     * Replaces all replies with the given ones.
     */
    public void cleanAddAll(List<VideoCommentsListResponse.DatasBean.ChildListBeanX> task){
        comments.clear();
        comments.addAll(task);
        notifyDataSetChanged();
    }


    public class CommentChildViewHolder extends RecyclerView.ViewHolder {
        ItemCommentChildBinding binding;

        public CommentChildViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind returns the binding for the inflated layout, which holds every
            // view used in onBindViewHolder.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }


    @Override
    public void onBindViewHolder(@NonNull final CommentChildViewHolder holder, final int position) {
        holder.binding.contentText.setText(comments.get(position).getContent());
        ViewAdapter.LivingListBean(holder.binding.headImage,comments.get(position).getHeadImage(),0,0,0,0);
        holder.binding.nicknameText.setText(comments.get(position).getNickname());
        holder.binding.timeText.setText(comments.get(position).getTime());

        // Delete is offered only when the reply's nickname equals the logged-in user's nickname.
        // Rows are recycled, so the GONE branch hides a button left visible by an earlier row.
        if (comments.get(position).getNickname().equals(UserManager.getUserInfo().getNickname())){
            holder.binding.deleteText.setVisibility(View.VISIBLE);
        }else {
            holder.binding.deleteText.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the badge's space, so text doesn't shift between VIP
        // and non-VIP rows.
        if (comments.get(position).isVip()){
            holder.binding.vipImage.setVisibility(View.VISIBLE);
        }else {
            holder.binding.vipImage.setVisibility(View.INVISIBLE);

        }
        holder.binding.deleteText.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.default_text_gray));
        holder.binding.deleteText.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  if (listener != null){
                      // Reports first, while comments.get(position) still returns the reply being
                      // deleted, then removes it locally and redraws. The position is the one
                      // captured when the row was bound.
                      listener.onDeleteClick(position,parentId,comments.get(position).getId());
                      comments.remove(position);
                      notifyDataSetChanged();
                  }
              }
          });
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // Passes getFirstParentId rather than the reply's own id.
                    listener.onItemClick(comments.get(position).getFirstParentId());
                }
            }
        });

    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the item id, so an id follows the slot, not the reply.
        return position;
    }

    @NonNull
    @Override
    public CommentChildAdapter.CommentChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.dialog_item_comments_two, parent, false);
        return new CommentChildViewHolder(view);
    }
}
