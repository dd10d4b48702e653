/*
 * Builds the top bar of the live room: anchor name, avatar and VIP mark, task progress with a
 * gradient-coloured amount, a horizontal reward ranking list and a column of welfare icons. Taps
 * on the header, score, rank, task and follow views, on ranking items and on welfare icons all go
 * to one BackPlayActionListener. setRoomListener also passes that listener into the ranking
 * adapter. Welfare entries are kept in welfareEntities in the same order as the icons in
 * welfareLayout, and each add or remove changes both, so a tapped icon's child index finds its
 * entry. setAnchorInfo and clear both reset this welfare state.
 */
package com.alvino.liveroom.ui.room.module;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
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
import com.alvino.mvvm.entity.im.entity.MsgWelfareEntity;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.LiveRankListResponse;
import com.alvino.mvvm.http.ApiException;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.mvvm.widget.live.gift.MagicTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackPlayActionListener;
import unnamed.LiveCallbacks;
import unnamed.UserManager;
import unnamed.ViewAnimations;

/**
 * 观众端 预览顶部布局
 */
public class LiveRoomTopLayout extends RelativeLayout implements View.OnClickListener {

    private Activity activity;
    private ImageView vipIcon;
    private TextView nameText, amountText;
    private TextView focusText;
    private RoundImageView headImage;
    private TextView rankText, todayBankText, missionInfoText;
    private MagicTextView prizeText;

    private ImRecycleView rankList;
    private RewardRankAdapter rankAdapter;
    private LinearLayout resultLayout, taskLayout;
    private RelativeLayout welfareLayout;
    private BackPlayActionListener roomActionListener;
    /**
     * Parallel to the children of welfareLayout: entry i belongs to child view i. Code that adds
     * or removes one must do the same to the other.
     */
    private List<MsgWelfareEntity> welfareEntities = new ArrayList<>();

    public LiveRoomTopLayout(Context context) {
        super(context);
        initView();
    }

    public LiveRoomTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveRoomTopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The context is cast to Activity, so this view needs an Activity context. activity is
        // later used for the ranking layout manager, the welfare ImageViews and Glide loads.
        inflate(activity = (Activity) getContext(), R.layout.live_layout_top_info, this);
        headImage = findViewById(R.id.iv_head);
        vipIcon = findViewById(R.id.head_vip);
        nameText = findViewById(R.id.tv_name);
        amountText = findViewById(R.id.tv_amount);
        focusText = findViewById(R.id.tv_focus);
        rankText = findViewById(R.id.tv_the_rank);
        prizeText = findViewById(R.id.iv_two_prize);
        todayBankText = findViewById(R.id.tv_today_bank);

        rankList = findViewById(R.id.rl_list_name);
        missionInfoText = findViewById(R.id.live_mission_info);

        resultLayout = findViewById(R.id.ll_player_result);
        taskLayout = findViewById(R.id.layout_task);
        focusText.setOnClickListener(this);
        resultLayout.setOnClickListener(this);
        rankText.setOnClickListener(this);
        taskLayout.setOnClickListener(this);
        todayBankText.setOnClickListener(this);
        welfareLayout = findViewById(R.id.layout_welfare);
        findViewById(R.id.cl_head).setOnClickListener(this);
        initRankRecycler();
        setTextViewStyle(amountText);
    }

    /**
     * The gradient runs from x 0 to the text size in pixels, and CLAMP keeps the end colour beyond
     * that. With a 36 px text size, only the first 36 px of the amount blend from the start colour
     * to the end colour, and the rest is drawn in the end colour. The shader is set on the view's
     * own paint, so it stays in place for later setText calls.
     */
    private void setTextViewStyle(TextView textView) {
        String colorStart = "#B07FFF";
        String colorEnd = "#FF8C7F";
        TextPaint textPaint = textView.getPaint();
        float width = textPaint.getTextSize();
        LinearGradient linearGradient = new LinearGradient(0, 0, width, 0, Color.parseColor(colorStart), Color.parseColor(colorEnd), Shader.TileMode.CLAMP);
        textPaint.setShader(linearGradient);
    }


    /**
     * The adapter starts empty. Entries arrive through updateRewardRankData and its click listener
     * through setRoomListener.
     */
    private void initRankRecycler() {
        List<LiveRankListResponse.GiftRankingListsBean> rankItems = new ArrayList<>();
        rankAdapter = new RewardRankAdapter(rankItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rankList.setLayoutManager(linearLayoutManager);
        rankList.setAdapter(rankAdapter);
    }

    /**
     * 根据状态账号身份显示隐藏 顶部信息数据显示
     *
     * @param role
     * @param roomStatus
     */
    public void initViewByRole(int role, int roomStatus) {
        // 已结束
        boolean isObserver = roomStatus == 3;


        taskLayout.setVisibility(isObserver ? View.GONE : View.VISIBLE);

        //已结束 公会长 主播显示 历史成绩
        resultLayout.setVisibility(role == 2 || role == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置主播信息
     *
     * @param anchorInfo
     */
    public void setAnchorInfo(AnchorInfo anchorInfo) {
        // Empties the welfare column and its entries before showing the new anchor, as clear does,
        // so icons from the previous room cannot be tapped here.
        welfareLayout.setVisibility(GONE);
        welfareLayout.clearAnimation();
        welfareLayout.removeAllViews();
        welfareEntities.clear();
        nameText.setText(anchorInfo.anchorName);

        Glide.with(AppContextHolder.getContext())
                .load(anchorInfo.anchorImage)
                .error(R.mipmap.ic_default_oval)
                .into(headImage);
        // When the anchor is the signed-in user, the VIP mark follows UserManager's current user
        // rather than anchorInfo.vip. INVISIBLE keeps the mark's space so the row does not shift.
        // anchorInfo.userId must be non-null because equals is called on it.
        if (anchorInfo.userId.equals(UserManager.getUserInfo().getId())) {
            if (UserManager.getUserInfo().isVip()) {
                vipIcon.setVisibility(VISIBLE);
            } else {
                vipIcon.setVisibility(INVISIBLE);
            }
        } else {
            if (anchorInfo.vip) {
                vipIcon.setVisibility(VISIBLE);
            } else {
                vipIcon.setVisibility(INVISIBLE);
            }
        }

    }

    /**
     * 更新关注状态显隐
     *
     * @param hasAttention false 则显示,true 则不显示
     */
    public void updateAttention(boolean hasAttention) {
        focusText.setVisibility(hasAttention ? GONE : VISIBLE);
    }

    /**
     * 更新主播任务信息
     *
     * @param couldReceiveCreamNum
     * @param targetGoldNum
     * @param eggRate
     */
    public void updateTaskInfo(String couldReceiveCreamNum, String targetGoldNum, String eggRate) {
        LogUtils.i("直播 任务 更新 " + "couldNum = " + couldReceiveCreamNum + ",targetNum = " + targetGoldNum + ",taskIndex = " + eggRate);
        // Values are shown as given, with no number parsing. Example: ("120", "500", "3") shows
        // 120 in the gradient amount, " / 500" after it, and 3 in the prize text.
        amountText.setText(couldReceiveCreamNum);
        missionInfoText.setText(String.format(" / %s", targetGoldNum));
        prizeText.setText(eggRate);
    }

    /**
     * 设置监听
     *
     * @param backPlayActionListener
     */
    public void setRoomListener(BackPlayActionListener backPlayActionListener) {
        this.roomActionListener = backPlayActionListener;
        // Passes the same listener into the ranking adapter so item taps reach it too. Calling
        // this again replaces the listener in both places.
        if (rankAdapter != null) {
            rankAdapter.setListener(roomActionListener);
        }
    }

    /***** 收益榜 数据刷新 *****/
    /**
     * Drops the welfare entries of the room left, so the next room starts without them.
     */
    public void clear() {
        welfareEntities.clear();
        welfareLayout.removeAllViews();
        welfareLayout.clearAnimation();
        welfareLayout.setVisibility(GONE);
    }

    public void updateRoomNum(String num) {
        rankText.setText(num);
    }

    /**
     * 更新用户收益榜单数据
     *
     * @param rankItems
     */
    public void updateRewardRankData(List<LiveRankListResponse.GiftRankingListsBean> rankItems) {
        // The adapter clears its own list and copies these entries into it, so later changes to
        // the caller's list only show after another call. rankItems must be non-null because its
        // size is logged.
        if (rankAdapter != null) {
            LogUtils.i("直播 榜单 更新 ==" + rankItems.size());
            rankAdapter.setData(rankItems);
        }
    }

    /**
     * 更新榜单名次
     *
     * @param rankNum
     */
    public void updateTodayRank(String rankNum, boolean isVisiable) {
        // The text is set even when the view is hidden, so it is already current when the view is
        // shown again.
        todayBankText.setText(rankNum);
        todayBankText.setVisibility(isVisiable ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        // Each branch does nothing when no listener is set. The header tap passes an empty user
        // id.
        int id = v.getId();
        if (id == R.id.cl_head) {

            if (roomActionListener != null) {
                roomActionListener.openUserInfo("");
            }
        } else if (id == R.id.ll_player_result) {
            if (roomActionListener != null) {
                roomActionListener.openPlayerScore();
            }

        } else if (id == R.id.tv_today_bank) {
            if (roomActionListener != null) {
                roomActionListener.openTodayRank();
            }

        } else if (id == R.id.tv_the_rank) {
            if (roomActionListener != null) {
                roomActionListener.openRewardByRecord();
            }

        } else if (id == R.id.layout_task) {
            if (roomActionListener != null) {
                roomActionListener.openTask();
            }

        } else if (id == R.id.tv_focus) {
            if (roomActionListener != null) {
                roomActionListener.onAttention();
            }

        }
    }

    /**
     * 设置福利 入口
     *
     * @param bean
     */
    public void setMsgWelfareEntity(List<MsgWelfareEntity> bean) {
        // Appends each entry after any already shown, without clearing, and starts the animation
        // once after all are added. A null or empty list leaves the column untouched.
        if (bean != null && bean.size() > 0) {
            for (MsgWelfareEntity item : bean) {
                initWelfareView(item);
            }
            ViewAnimations.playWelfareAnimation(welfareLayout);
        }

    }

    /**
     * 设置福利 入口
     *
     * @param bean
     */
    public void setMsgWelfareEntity(MsgWelfareEntity bean) {
        // Only an entry with red pack info is added. The running animation is cleared before it is
        // started again, so the new icon joins it.
        if (bean != null && bean.getRedPackInfo() != null) {
            initWelfareView(bean);
            welfareLayout.clearAnimation();
            ViewAnimations.playWelfareAnimation(welfareLayout);
        }

    }

    private void initWelfareView(MsgWelfareEntity bean) {
        // The new view's id is the list size before the add, which equals its child index at that
        // moment. Example: with two icons present, the third gets id 2 and child index 2. The
        // entry and the view are added together so their positions stay aligned.
        ImageView createImageView = createImageView(welfareEntities.size());
        welfareEntities.add(bean); // 装载所有福利信息
        welfareLayout.addView(createImageView);
        welfareLayout.setVisibility(VISIBLE);
        Glide.with(activity).load(bean.getRedPackInfo().getLogo()).into(createImageView);
    }

    private void removeWelfare(MsgWelfareEntity entity, View view) {
        // Removes the entry by equals and the view by reference, keeping the list and the children
        // aligned after a claim.
        welfareEntities.remove(entity);
        welfareLayout.removeView(view);
    }

    /**
     * 动态创建控件
     *
     * @param index
     * @return
     */
    private ImageView createImageView(int index) {
        //1. 创建对象
        ImageView numView = new ImageView(activity);
        //2.  添加到原有的容纳结构中
        //编号--为了取参数
        numView.setId(index);
        //3. 在添加到容纳的结构上指定参数值
        LayoutParams layoutParams = new LayoutParams(DensityUtils.dp2px(55), DensityUtils.dp2px(62));


        // Each icon is 55 by 62 dp inside a RelativeLayout, with no placement rules set here.
        numView.setLayoutParams(layoutParams);
        //4. 注册事件
        numView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Uses the current child index rather than the view id, because ids are fixed at
                // creation while removals shift positions. After icon 0 is removed, the icon
                // created with id 1 sits at index 0, which matches entry 0 in welfareEntities. The
                // range check skips a view that is no longer in the layout, for which indexOfChild
                // returns -1.
                final int position = welfareLayout.indexOfChild(v);

                if (roomActionListener != null) {
                    // 领取
                    if (position >= 0 && position < welfareEntities.size()) {
                        final MsgWelfareEntity entity = welfareEntities.get(position);
                        roomActionListener.getWelfare(entity.getRedPackInfo(), new LiveCallbacks.CouponCallback() {
                            @Override
                            public void onSuc(Object object) {
                                // On success the icon and its entry are removed. Once the column
                                // is empty, it is hidden and its animation stopped.
                                removeWelfare(entity, v);
                                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.live_act_get_out));
                                if (welfareLayout.getChildCount() == 0) {
                                    welfareLayout.setVisibility(GONE);
                                    welfareLayout.clearAnimation();
                                }
                            }

                            @Override
                            public void onFail(Object object) {
                                // Only an ApiException with one of these two codes removes the
                                // icon. Any other failure keeps it, so it can be tapped again.
                                if (object instanceof ApiException) {
                                    ApiException e = (ApiException) object;
                                    if (e.getCode() == 1300012 || e.getCode() == 1300013) {
                                        //已过期 或者来晚了
                                        removeWelfare(entity, v);
                                        if (!TextUtils.isEmpty(e.getMessage())) {
                                            ToastUtils.showShort(e.getMessage());
                                        }
                                    }
                                }

                            }
                        });
                    }


                }
            }
        });
        return numView;
    }

    /**
     * 收益榜 数据适配器
     */
    public static class RewardRankAdapter extends RecyclerView.Adapter<RewardRankAdapter.RewardRankViewHolder> {
        private List<LiveRankListResponse.GiftRankingListsBean> rankItems;
        private BackPlayActionListener roomActionListener;

        /**
         * rankItems is always null at this point, so a new list is made and the given entries are
         * copied into it. The adapter never holds the caller's list.
         */
        RewardRankAdapter(List<LiveRankListResponse.GiftRankingListsBean> rankItems) {
            if (this.rankItems == null) {
                this.rankItems = new ArrayList<>();
            }
            this.rankItems.addAll(rankItems);
        }


        @Override
        public int getItemCount() {
            return rankItems == null ? 0 : rankItems.size();
        }

        public void setListener(BackPlayActionListener listener) {
            this.roomActionListener = listener;
        }


        /**
         * 设置数据
         *
         * @param rankItems
         */
        void setData(List<LiveRankListResponse.GiftRankingListsBean> rankItems) {
            if (this.rankItems == null) {
                this.rankItems = new ArrayList<>();
            }
            this.rankItems.clear();
            this.rankItems.addAll(rankItems);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull RewardRankViewHolder holder, int position) {
            final LiveRankListResponse.GiftRankingListsBean item = this.rankItems.get(position);

            Glide.with(AppContextHolder.getContext())
                    .load(item.getUserImage())
                    .error(R.mipmap.ic_default_oval)
                    .into(holder.headImage);
            holder.valueText.setText(NumberUtils.intChange2Str(item.getYunCoin()));
            // Every position sets a background, so a recycled holder never keeps the colour of its
            // earlier row. Positions 0, 1 and 2 get the golden, silver and copper shapes, and all
            // later positions get the black one.
            if (position == 0) {
                holder.valueText.setBackgroundResource(R.drawable.corners_golden_radius_7);
            } else if (position == 1) {
                holder.valueText.setBackgroundResource(R.drawable.corners_silver_radius_7);
            } else if (position == 2) {
                holder.valueText.setBackgroundResource(R.drawable.corners_copper_radius_7);
            } else {
                holder.valueText.setBackgroundResource(R.drawable.corners_black_radius_7);
            }

            // The click listener is replaced on each bind, so a recycled row opens the user of its
            // current item. The numeric id is turned into a string by concatenation.
            holder.itemLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (roomActionListener != null) {
                        roomActionListener.openUserInfo(item.getUserId() + "");
                    }
                }
            });

            // Both branches set the visibility, for the same recycling reason as the background.
            if (item.isVip()) {
                holder.vipIcon.setVisibility(VISIBLE);
            } else {
                holder.vipIcon.setVisibility(INVISIBLE);
            }
        }

        @NonNull
        @Override
        public RewardRankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_ranking, parent, false);
            return new RewardRankViewHolder(itemView);
        }

        static class RewardRankViewHolder extends RecyclerView.ViewHolder {
            private RoundImageView headImage;
            private ImageView vipIcon;
            private TextView valueText;
            private RelativeLayout itemLayout;

            private RewardRankViewHolder(View itemView) {
                super(itemView);
                // Views are looked up once per created holder and reused across binds.
                headImage = itemView.findViewById(R.id.riv_rank_head);
                valueText = itemView.findViewById(R.id.tv_rank_value);
                itemLayout = itemView.findViewById(R.id.item_layout_reward_rank);
                vipIcon = itemView.findViewById(R.id.head_vip);

            }
        }
    }

}
