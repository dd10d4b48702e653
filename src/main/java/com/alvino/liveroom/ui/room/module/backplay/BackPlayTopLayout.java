/*
 * A RelativeLayout that inflates layout_back_play_top and shows an anchor's name, avatar and VIP
 * badge, a text button set by updateRoomNum, a follow button and a horizontal strip of ranked
 * givers. Clicks on the header, rank button, follow button, reserve button and strip items go to
 * the BackPlayActionListener passed to setRoomListener, which this view shares with its
 * RewardRankAdapter; before that call those clicks do nothing. hitImRoomTopRank, called directly
 * or by the first setWantLook, switches the bar into reserve mode: the rank button, follow button
 * and strip are hidden and reserveLayout is shown. After that switch updateAttention no longer
 * changes anything. The reserve button's callback sets the button's look and the count from the
 * AppointNumBean it gets back.
 */
package com.alvino.liveroom.ui.room.module.backplay;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvino.liveav.R;
import com.alvino.liveroom.widget.ImRecycleView;
import com.alvino.mvvm.entity.liveroom.AppointNumBean;
import com.alvino.mvvm.entity.liveroom.LiveRankListResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.NotificationUtils;
import com.alvino.mvvm.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackPlayActionListener;
import unnamed.LiveCallbacks;

/**
 * 回看
 */
public class BackPlayTopLayout extends RelativeLayout implements View.OnClickListener {

    /**
     * Receives the forwarded clicks. It is null until setRoomListener is called, and each click
     * path checks it, so earlier clicks are dropped.
     */
    private BackPlayActionListener actionListener;

    private Activity activity;
    private RoundImageView anchorAvatar;
    private TextView nameText;
    private TextView rankButton;
    private TextView reserveButton;
    private TextView reserveCountText;
    private TextView focusButton;
    private ImageView vipIcon;
    private RewardRankAdapter rankAdapter;
    private ImRecycleView rankList;
    private LinearLayout reserveLayout;

    private int rankType;
    // 想看
    private boolean wantLook = false;

    public BackPlayTopLayout(Context context) {
        super(context);
        initView();
    }

    public BackPlayTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BackPlayTopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The cast means this view must be created with an Activity context; any other Context
        // throws ClassCastException here. inflate attaches the layout as children of this view, so
        // the findViewById calls below search it.
        activity = (Activity) getContext();
        inflate(activity, R.layout.layout_back_play_top, this);
        anchorAvatar = findViewById(R.id.iv_head);
        nameText = findViewById(R.id.tv_name);

        focusButton = findViewById(R.id.tv_focus);
        rankButton = findViewById(R.id.tv_the_rank);
        rankList = findViewById(R.id.rl_list_name);
        vipIcon = findViewById(R.id.head_vip);
        reserveButton = findViewById(R.id.tv_reserve);
        reserveCountText = findViewById(R.id.reserve_count);
        reserveLayout = findViewById(R.id.reserve_layout);

        focusButton.setOnClickListener(this);
        rankButton.setOnClickListener(this);
        reserveButton.setOnClickListener(this);
        // The whole header opens the anchor's info. The listener gets an empty id here, whereas
        // rank items pass their user id.
        findViewById(R.id.cl_head).setOnClickListener(this);

        // The adapter is created during construction, so setRoomListener always finds one to hand
        // the listener to.
        initRankRecycler();
    }


    /**
     * 点击
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cl_head) {
            if (null != actionListener) {
                actionListener.openUserInfo("");
            }
        } else if (id == R.id.ll_player_result) {
            if (null != actionListener) {
                actionListener.openPlayerScore();
            }
        } else if (id == R.id.tv_today_bank) {
            if (null != actionListener) {
                actionListener.openTodayRank();
            }
        } else if (id == R.id.tv_the_rank) {
            if (null != actionListener) {
                actionListener.openRewardByRecord();
            }
        } else if (id == R.id.tv_focus) {
            if (null != actionListener) {
                actionListener.onAttention();
            }
        } else if (id == R.id.tv_reserve) {
            if (null != actionListener) {
                // The listener carries out the reserve action and reports back through onSuc. Only
                // an AppointNumBean result updates the button and count; other results are only
                // logged.
                actionListener.onWantLook(new LiveCallbacks.LiveActivityCallback() {
                    @Override
                    public void onSuc(Object data) {
                        LogUtils.e("TAG", data.toString());
                        if (data instanceof AppointNumBean) {
                            AppointNumBean appointNumBean = (AppointNumBean) data;
                            // The new state is read from the button's current text: text equal to
                            // the literal "想看" turns reserving on, and anything else turns it off.
                            // setWantLook then replaces the text, so the next successful click
                            // flips the state back.
                            if ("想看".equals(reserveButton.getText())) {
                                wantLook = true;
                            } else {
                                wantLook = false;
                            }
                            setWantLook(wantLook, appointNumBean.getAppointNum());
                        }
                    }
                });
            }
        }
    }

    //选手信息
    public void setAnchorInfo(String name, String imageUrl, boolean isVip) {
        nameText.setText(name);
        // Glide is bound to the application context rather than to the activity. A failed load
        // shows ic_default_oval.
        Glide.with(AppContextHolder.getContext()).load(imageUrl).error(R.mipmap.ic_default_oval).into(anchorAvatar);
        if (isVip) {
            vipIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space, so the name and avatar do not shift when VIP
            // status changes.
            vipIcon.setVisibility(View.INVISIBLE);
        }
    }

    //初始化数据
    private void initRankRecycler() {
        List<LiveRankListResponse.GiftRankingListsBean> items = new ArrayList<>();
        rankAdapter = new RewardRankAdapter(items);
        // The layout is horizontal and not reversed, so position 0 sits at the start of the strip.
        LinearLayoutManager rankLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rankList.setLayoutManager(rankLayoutManager);
        rankList.setAdapter(rankAdapter);
    }


    /**
     * This may be called at any time after construction. It also reaches the rank adapter, so item
     * taps go to the same listener.
     */
    public void setRoomListener(BackPlayActionListener roomListener) {
        actionListener = roomListener;
        if (null != rankAdapter) {
            rankAdapter.setListener(actionListener);
        }
    }


    public void setWantLook(boolean is, int appointNum) {
        // The first call switches the bar into reserve mode. Later calls only refresh the count
        // and the button.
        if (reserveLayout.getVisibility() == View.GONE) {
            hitImRoomTopRank();
        }
        reserveCountText.setText(String.valueOf(appointNum));
        if (is) {
            // This is the reserved look. NotificationUtils.gotoSet() is called every time the
            // button switches to this state while NotificationUtils reports notifications as
            // disabled.
            reserveButton.setText(R.string.common_reserve);
            reserveButton.setBackground(getResources().getDrawable(R.drawable.corner_cc_40));
            if (!NotificationUtils.isNotificationEnabled()) {
                NotificationUtils.gotoSet();
            }
        } else {
            reserveButton.setText(R.string.common_to_reserve);
            reserveButton.setBackground(getResources().getDrawable(R.drawable.corner_orange_40));
        }
    }

    /**
     * A true value hides the follow button. This only runs while reserveLayout is GONE, so once
     * reserve mode is on the follow button stays hidden.
     */
    public void updateAttention(boolean is) {
        if(reserveLayout.getVisibility() == View.GONE){
            focusButton.setVisibility(is ? View.GONE : View.VISIBLE);
        }
    }


    public void updateRoomNum(String num) {
        rankButton.setText(num);
    }

    /**
     * Hides the rank button, follow button and strip and shows reserveLayout; nothing in this
     * class shows them again. The strip uses INVISIBLE, so it keeps its space in the layout.
     */
    public void hitImRoomTopRank() {
        rankButton.setVisibility(View.GONE);
        focusButton.setVisibility(View.GONE);
        rankList.setVisibility(View.INVISIBLE);
        reserveLayout.setVisibility(View.VISIBLE);
    }


    /**
     * 更新打赏排行榜
     */
    public void updateRewardRankData(List<LiveRankListResponse.GiftRankingListsBean> rewardRankingLists) {
        // rewardRankingLists must not be null, because its size() is read for the log line before
        // the adapter copies it.
        if (null != rankAdapter) {
            LogUtils.i("直播 榜单 更新 ==" + rewardRankingLists.size());
            rankAdapter.replaceData(rewardRankingLists);
        }
    }

    /**
     * 打赏排行
     */
    public static class RewardRankAdapter extends RecyclerView.Adapter<RewardRankAdapter.RewardRankViewHolder> {
        private List<LiveRankListResponse.GiftRankingListsBean> items;
        private BackPlayActionListener listener;

        RewardRankAdapter(List<LiveRankListResponse.GiftRankingListsBean> rankItems) {
            // Always true for a new adapter, so the adapter keeps its own copy of rankItems; later
            // changes to the caller's list do not reach it.
            if (items == null) {
                items = new ArrayList<>();
            }
            items.addAll(rankItems);
        }

        @Override
        public int getItemCount() {
            if (items == null) {
                return 0;
            }
            return items.size();
        }

        public void setListener(BackPlayActionListener listener) {
            this.listener = listener;
        }

        void replaceData(List<LiveRankListResponse.GiftRankingListsBean> members) {
            if (items == null) {
                items = new ArrayList<>();
            }
            // The entries are copied into the adapter's own list, so later changes to the caller's
            // list are not shown. notifyDataSetChanged rebinds every row.
            items.clear();
            items.addAll(members);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull RewardRankViewHolder holder, int position) {
            LiveRankListResponse.GiftRankingListsBean item = items.get(position);
            Glide.with(AppContextHolder.getContext()).load(item.getUserImage()).error(R.mipmap.ic_default_oval).into(holder.avatarView);
            holder.valueText.setText(String.valueOf(item.getYunCoin()));
            // The position picks the badge: 0 gets golden, 1 silver, 2 copper, and 3 or later
            // black. The list must therefore arrive already ordered by rank.
            if(position == 0)
                holder.valueText.setBackgroundResource(R.drawable.corners_golden_radius_7);
            else if(position == 1)
                holder.valueText.setBackgroundResource(R.drawable.corners_silver_radius_7);
            else if(position == 2)
                holder.valueText.setBackgroundResource(R.drawable.corners_copper_radius_7);
            else
                holder.valueText.setBackgroundResource(R.drawable.corners_black_radius_7);

            if (item.isVip()) {
                Log.e("TAG", "VIP");
                holder.vipIcon.setVisibility(View.VISIBLE);
            } else {
                Log.e("TAG", "noVIP");
                holder.vipIcon.setVisibility(View.INVISIBLE);
            }
            // A new listener is set on every bind, so the captured item always matches the row
            // being shown. For example, userId 42 reaches openUserInfo as "42".
            holder.itemLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.openUserInfo(item.getUserId() + "");
                    }
                }
            });
        }

        @NonNull
        @Override
        public RewardRankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            return new RewardRankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_ranking, parent, false));
        }

        static class RewardRankViewHolder extends RecyclerView.ViewHolder {
            private RoundImageView avatarView;
            private TextView valueText;
            private RelativeLayout itemLayout;
            private ImageView vipIcon;

            private RewardRankViewHolder(View itemView) {
                super(itemView);
                avatarView = itemView.findViewById(R.id.riv_rank_head);
                valueText = itemView.findViewById(R.id.tv_rank_value);
                itemLayout = itemView.findViewById(R.id.item_layout_reward_rank);
                vipIcon = itemView.findViewById(R.id.head_vip);
            }
        }
    }
}
