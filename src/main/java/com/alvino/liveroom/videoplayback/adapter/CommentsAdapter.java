/*
 * Lists top-level video comments through BaseQuickAdapter using the dialog_item_comments_one
 * layout, and nests each comment's replies in an inner RecyclerView driven by a new
 * CommentChildAdapter. convert fills the avatar, nickname, content, time and VIP badge, then sets
 * the action text. When the logged-in user's id equals the comment's user id, the action reads
 * Delete and triggers a delete callback; otherwise it reads Reply. One CommentClickListener, set
 * through setSecondaryClickListener, serves this adapter and every child adapter it creates. Each
 * child adapter keeps the listener it was built with, so rows bound before the listener is set
 * keep a null one.
 */
package com.alvino.liveroom.videoplayback.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoPlaybackViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.video.VideoCommentsListResponse;
import com.alvino.mvvm.utils.AppContextHolder;

import java.util.ArrayList;

import unnamed.CommentClickListener;
import unnamed.UserManager;

/**
 *  一级标题
 */

public class CommentsAdapter extends BaseQuickAdapter<VideoCommentsListResponse.DatasBean, BaseViewHolder> {
    private VideoPlaybackViewModel viewModel;
    /**
     * Holds only the child adapter of the most recently bound row, because each convert call
     * replaces it.
     */
    private CommentChildAdapter childAdapter;
    private Activity activity;
    private CommentClickListener listener;

    public CommentsAdapter(Activity activity , VideoPlaybackViewModel viewModel) {
        super(R.layout.dialog_item_comments_one);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Used for top-level clicks and handed to each child adapter created after this call.
     */
    public void setSecondaryClickListener(CommentClickListener listener){
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder,final VideoCommentsListResponse.DatasBean item) {
        ImageView mHeadImage = holder.getView(R.id.iv_one_head);
        ImageView mHeadVipImage = holder.getView(R.id.head_vip);
        TextView mTitle = holder.getView(R.id.tv_title);
        TextView mContentTitle = holder.getView(R.id.tv_content);
        TextView mTime = holder.getView(R.id.tv_time);
        TextView mReply = holder.getView(R.id.tv_reply);
        RecyclerView secondary = holder.getView(R.id.rl_secondary);

        LinearLayout mLinearLayout = holder.getView(R.id.rl_outside_view);
        ViewAdapter.LivingListBean(mHeadImage,item.getHeadImage(),0,0,0,0);
        mTitle.setText(item.getNickname());
        mContentTitle.setText(item.getContent());
        mTime.setText(item.getTime());

        // A new LinearLayoutManager is set on each bind, replacing the one left by the recycled
        // row.
        secondary.setLayoutManager(new LinearLayoutManager(activity));
        if (item.isVip()){
            mHeadVipImage.setVisibility(View.VISIBLE);
        }else {
            mHeadVipImage.setVisibility(View.INVISIBLE);
        }

        // Ownership here is decided by numeric user id, while CommentChildAdapter decides it by
        // nickname.
        if (UserManager.getUserInfo().getId() == (item.getUserId())){
            mReply.setText(AppContextHolder.getContext().getResources().getString(R.string.common_delete));
            mReply.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.default_text_gray));
            mReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        // getAdapterPosition is read at click time, so it reflects rows removed
                        // above. It is RecyclerView.NO_POSITION (-1) if this row is being removed.
                        listener.onDeleteClick(holder.getAdapterPosition(),item.getId());
                    }
                }
            });
        }else {
            mReply.setText(AppContextHolder.getContext().getResources().getString(R.string.video_reply));
            mReply.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.gray));

            mReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }


        // A missing child list still gets an adapter over an empty list, so a recycled row never
        // keeps the replies of the comment it showed before.
        if (item != null && item.getChildList() !=null){
            // The row's adapter position at bind time becomes the child adapter's parentId, which
            // comes back in each reply's delete callback.
            childAdapter = new CommentChildAdapter(activity,item.getChildList(),listener,holder.getAdapterPosition());
            secondary.setAdapter(childAdapter);

        }else {
            childAdapter = new CommentChildAdapter(activity,new ArrayList<VideoCommentsListResponse.DatasBean.ChildListBeanX>(),listener,holder.getAdapterPosition());
            secondary.setAdapter(childAdapter);

        }
        // With nested scrolling off, the inner list scrolls together with the outer list. Fixed
        // size tells the inner list that its size doesn't depend on its contents.
        secondary.setNestedScrollingEnabled(false);
        secondary.setHasFixedSize(true);

        mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // A tap anywhere in the outer layout passes the comment's own id.
                    listener.onItemClick(item.getId());
                }
            }
        });

    }

}
