/*
 * Shows a backpack of free gifts in a RecyclerView, tracks one selected row and sends the selected
 * gift through a GiftActionListener. Tapping an unselected row selects it through
 * updateItemStatus, which redraws the old and new rows and reports the selection to the
 * LiveGiftListener. Tapping the selected row, its send text or its combo layout calls sendGift
 * instead. canClick and canSend hold off further sends until the send callback resets them. After
 * a successful combo send, countingDown is set and the CountdownTimerManager singleton runs, and
 * onBindViewHolder reads countingDown to swap the info and combo layouts.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.alvino.mvvm.entity.reward.GiftSendRequest;
import com.alvino.mvvm.entity.reward.GiftSendResponse;
import com.alvino.mvvm.entity.reward.LiveGiftBackpack;
import com.alvino.mvvm.entity.reward.LiveGiftBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.widget.bar.CustomCircleProgressBar;

import java.util.ArrayList;
import java.util.List;

public class GiftBackpackAdapter extends RecyclerView.Adapter<GiftBackpackAdapter.GiftViewHolder> {

    private final Context context;
    /**
     * The adapter keeps its own list: the constructor and addAll clear it and copy the elements
     * in, so later changes to the caller's list are not seen until addAll is called.
     */
    private ArrayList<LiveGiftBackpack> gifts = new ArrayList<>();
    private LayoutInflater inflater;
    private GiftActionListener listener;


    //选中的位置
    private int selectedPosition = -1;
    /**
     * Row highlighted at the previous updateItemStatus call, kept so that row can be redrawn
     * unselected; -1 means none.
     */
    private int lastSelectedPosition = -1;
    /**
     * True while the combo countdown runs after a send. Together with the selected row, it shows
     * the combo layout instead of the gift info.
     */
    private boolean countingDown;

    /**
     * Click handlers clear both flags before calling sendGift. The early return, onSuccess and
     * onFail each set them back, so a new send starts only after the previous send has finished.
     */
    private boolean canClick = true;
    private boolean canSend = true;

    private LiveGiftListener selectListener;

    public GiftBackpackAdapter(Context context, List<LiveGiftBackpack> gifts, GiftActionListener listener, LiveGiftListener selectListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.selectListener = selectListener;
        this.gifts.clear();
        this.gifts.addAll(gifts);
    }

    /**
     * Sends one unit of the gift at position. If fewer than one unit is left, nothing is sent and
     * clicks are re-enabled. isFreeGift is true when exactly one unit is left. In that case the
     * success path skips the local decrement and the countdown, and only notifies selectListener.
     */
    private void sendGift(int position, LiveGiftBackpack gift, CustomCircleProgressBar progressBar) {
        GiftSendRequest request = new GiftSendRequest();
        request.setId(gift.getId());
        if (gift.getFreeGiftNum() < 1) {
            canSend = true;
            canClick = true;
            return;
        }
        boolean isFreeGift = gift.getFreeGiftNum() == 1;
        listener.onSendGift(position, countingDown, isFreeGift, request, new GiftSendCallback() {
            @Override
            public void onSuccess(GiftSendResponse giftSendResponse) {
                canSend = true;
                canClick = true;
                if (!isFreeGift) {
                    if (gift.getFreeGiftNum() < 1) {
                        return;
                    }
                    //礼物发送成功,数量减减
                    if (position >= 0 && position < gifts.size()) {
                        int freeGiftNum = gifts.get(position).getFreeGiftNum();
                        gifts.get(position).setFreeGiftNum(freeGiftNum - 1);
                    }

                    // A combo gift (flag 1) fills the progress bar, keeps this row selected with
                    // countingDown set and starts the timer. Any other gift drops the selection.
                    if (gift.isComboFlag() == 1) {
                        //免费礼物不会开启倒计数
                        if (progressBar != null) {
                            progressBar.setProgress(100f);
                        }
                        countingDown = true;
                        updateItemStatus(position);
                        startCountDown();
                    } else {
                        updateItemStatus(-1);
                        countingDown = false;
                    }
                }
                if (selectListener != null) {
                    // Only the exp value of the backpack item is carried into the LiveGiftBean
                    // passed to sendSuc.
                    LiveGiftBackpack backpack = gifts.get(position);
                    LiveGiftBean liveGiftBean = new LiveGiftBean();
                    liveGiftBean.setExp(backpack.getExp());
                    selectListener.sendSuc(liveGiftBean, giftSendResponse);
                }

            }

            @Override
            public void onFail() {
                canSend = true;
                canClick = true;

                // A failed send clears the selection and combo state and leaves the count
                // unchanged.
                updateItemStatus(-1);
                countingDown = false;
            }
        });
    }

    /**
     * Replaces the whole list and redraws every row; selectedPosition is left as it was.
     */
    public void addAll(ArrayList<LiveGiftBackpack> gifts) {
        this.gifts.clear();
        this.gifts.addAll(gifts);
        notifyDataSetChanged();
    }

    public void finishCountDown() {
        // Stops the timer held by the CountdownTimerManager singleton, which startCountDown
        // configures.
        CountdownTimerManager.getInstance().finishTimer();
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void startCountDown() {
        // Only onFinish acts. It clears the selection and countingDown, so the selected row
        // switches from the combo layout back to gift info when the timer ends.
        CountdownTimerManager.getInstance().setEndTimeAndStartTime(
                3000L,
                1000,
                new CountDownCallback() {
                    @Override
                    public void onTick(long millisInFuture) {//倒计时
                    }

                    @Override
                    public void onFinish() {//倒计时结束
                        updateItemStatus(-1);
                        countingDown = false;
                    }
                });
        CountdownTimerManager.getInstance().startTimer();
    }

    /**
     * 更新选中位置并刷新样式,通知选中状态
     */
    public void updateItemStatus(int selectedPosition) {
        // Example: with row 2 selected, calling with 5 redraws rows 2 and 5 and reports row 5's
        // exp through selected. Calling with -1 redraws only the previous row and calls
        // unSelected. A non-negative index must lie within gifts, because it is read with
        // gifts.get.
        this.selectedPosition = selectedPosition;
        if (lastSelectedPosition != -1) {
            notifyItemChanged(lastSelectedPosition);
        }
        if (this.selectedPosition != -1) {
            notifyItemChanged(this.selectedPosition);
        }
        lastSelectedPosition = this.selectedPosition;
        if (selectListener != null) {
            if (lastSelectedPosition == -1) {
                selectListener.unSelected();
            } else {
                LiveGiftBackpack backpack = gifts.get(selectedPosition);
                LiveGiftBean liveGiftBean = new LiveGiftBean();
                liveGiftBean.setExp(backpack.getExp());
                selectListener.selected(liveGiftBean);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final GiftViewHolder holder, final int position) {
        final LiveGiftBackpack backpack = gifts.get(position);
        // Each row's look depends on two things: whether it is the selected row, and countingDown.
        // Selected during a countdown shows the combo layout with a full progress bar. Selected
        // otherwise shows the gray background, send text and free label. Unselected shows the
        // name, tags, timer icon, remaining time and count.
        final boolean isSelected = selectedPosition == position;
        int batterVisibility;
        int infoVisibility;
        if (countingDown && isSelected) {
            batterVisibility = View.VISIBLE;
            infoVisibility = View.GONE;
        } else {
            batterVisibility = View.GONE;
            infoVisibility = View.VISIBLE;
        }
        holder.batterLayout.setVisibility(batterVisibility);
        holder.giftInfoLayout.setVisibility(infoVisibility);

        Glide.with(context)
                .load(backpack.getFreeGiftImage())
                .into(holder.giftImage);
        //背景
        holder.rootLayout.setBackgroundResource(countingDown || !isSelected ? 0 : R.drawable.btn_gray_10);
        holder.continuousTypeImage.setVisibility(isSelected || backpack.isComboFlag() != 1 ? View.GONE : View.VISIBLE);
        holder.actTypeText.setVisibility(isSelected || backpack.getActivityFlag() != 1 ? View.GONE : View.VISIBLE);
        String giftTabName = StringUtils.isEmpty(backpack.getFreeGiftName()) ? "" : backpack.getFreeGiftName();
        holder.giftNameText.setText(giftTabName);
        holder.giftNameText.setVisibility(isSelected ? View.GONE : View.VISIBLE);

        Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_timer);
        holder.goldText.setCompoundDrawablesWithIntrinsicBounds(isSelected ? null : drawable,null,null,null);
        holder.goldText.setCompoundDrawablePadding(DensityUtils.dp2px(4f));
        // Unselected rows show getCountDown parsed as a long and formatted by
        // DateUtils.toDhmsStyle, with an empty string treated as 0. A non-numeric value makes
        // Long.parseLong throw.
        String price = isSelected ? AppContextHolder.getContext().getString(R.string.live_gift_free) : DateUtils.toDhmsStyle(StringUtils.isEmpty(backpack.getCountDown()) ? 0 : Long.parseLong(backpack.getCountDown()));
        holder.goldText.setText(price);
        holder.goldText.setTextColor(isSelected ? AppContextHolder.getContext().getResources().getColor(R.color.white) : AppContextHolder.getContext().getResources().getColor(R.color.default_text_gray));


        //数量
        int giftNum = backpack.getFreeGiftNum();
        int giftNumLength = (giftNum + "").length();
        holder.countText.setText(giftNum + "");
        holder.countText.setSelected(isSelected);
        holder.countText.setTextColor(isSelected ? AppContextHolder.getContext().getResources().getColor(R.color.config_color_white)
                : (AppContextHolder.getContext().getResources().getColor(R.color.default_text_red)));
        // Quantities of two or more digits get 10 px of side padding. For example, 12 has length 2
        // and gets padding, while 7 gets none.
        holder.countText.setPadding(giftNumLength > 1 ? 10 : 0, 0, giftNumLength > 1 ? 10 : 0, 0);

        holder.sendText.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        // Stops any animation left over from a reused holder before the progress is set again.
        holder.progressBar.stopProgressAnimation();

        if (countingDown && isSelected) {
            holder.progressBar.setProgress(100f);
        }

        // On an already selected row, a tap sends, guarded by canSend. Otherwise it stops a
        // running countdown if another row was selected, reports onItemClick and selects this row.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && canClick) {
                    if (selectedPosition == position) {//选中送
                        if (canSend) {//防重复提交
                            canClick = false;
                            canSend = false;
                            sendGift(position, backpack, null);
                        }
                    } else {
                        //点击其他礼物
                        if (selectedPosition != -1 && selectedPosition != position) {
                            finishCountDown();
                        }
                        listener.onItemClick(position, backpack);
                        updateItemStatus(position);
                    }
                }
            }
        });
        // The send text and the combo layout set selectedPosition directly, without
        // updateItemStatus, and then send if both flags allow it. Only the combo layout passes its
        // progress bar, so that a success can refill it.
        holder.sendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//选中单送
                if (listener != null) {
                    selectedPosition = position;
                    if (canSend && canClick) {
                        canClick = false;
                        canSend = false;
                        sendGift(position, backpack, null);
                    }
                }
            }
        });
        holder.batterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//送 倒计时中
                if (listener != null) {
                    selectedPosition = position;
                    if (canSend && canClick) {
                        canSend = false;
                        canClick = false;
                        sendGift(position, backpack, holder.progressBar);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_gift_backpack, viewGroup, false);
        return new GiftViewHolder(view);
    }


    /**
     * Finds each view once per created row, so onBindViewHolder only sets state.
     */
    public class GiftViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rootLayout;

        RelativeLayout giftInfoLayout;//礼物信息
        RelativeLayout batterLayout;//送中礼物

        ImageView giftImage;//礼物图片
        ImageView continuousTypeImage;//礼物连击类型标签
        TextView actTypeText;//礼物类型
        TextView giftNameText;//礼物name
        TextView goldText;

        TextView sendText;
        CustomCircleProgressBar progressBar;//送中礼物进度条
        TextView countText;//礼物数量

        public GiftViewHolder(View itemView) {
            super(itemView);

            rootLayout = itemView.findViewById(R.id.rl_root);
            giftInfoLayout = itemView.findViewById(R.id.rl_gift_info);
            batterLayout = itemView.findViewById(R.id.rl_gift_batter);

            giftImage = itemView.findViewById(R.id.iv_gift_img);
            continuousTypeImage = itemView.findViewById(R.id.tv_gift_type_continuous);
            actTypeText = itemView.findViewById(R.id.tv_gift_type_act);
            giftNameText = itemView.findViewById(R.id.tv_gift_name);

            goldText = itemView.findViewById(R.id.tv_gift_gold);
            sendText = itemView.findViewById(R.id.tv_send);
            progressBar = itemView.findViewById(R.id.ccpb_proress);

            countText = itemView.findViewById(R.id.tv_gift_count);
        }
    }
}
