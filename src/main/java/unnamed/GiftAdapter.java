/*
 * Feeds a RecyclerView of gift cells and drives a select-then-send flow with a combo mode. Tapping
 * an unselected cell selects it. Tapping the selected cell, its send button or its combo area asks
 * the GiftActionListener to send, and further taps are blocked until the send callback returns. A
 * successful send of a combo gift turns on combo mode and starts a three-second countdown; when it
 * ends, the selection and combo mode are cleared, and any other result clears them at once.
 * Selection changes go to the LiveGiftListener, and each state change rebinds all cells so
 * onBindViewHolder redraws them from selectedPosition and comboActive.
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
import com.alvino.mvvm.entity.reward.GiftSendRequest;
import com.alvino.mvvm.entity.reward.GiftSendResponse;
import com.alvino.mvvm.entity.reward.LiveGiftBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.widget.bar.CustomCircleProgressBar;

import java.util.ArrayList;
import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {
    private final Context context;
    private LayoutInflater inflater;
    /**
     * Index of the selected cell, or -1 for none; onBindViewHolder compares each bound position
     * against it.
     */
    private int selectedPosition = -1;// 选中的项目
    /**
     * Adapter-owned list; the constructor and addAll copy elements into it rather than keeping the
     * caller's list.
     */
    private ArrayList<LiveGiftBean> gifts = new ArrayList<>();
    private GiftActionListener listener;
    private LiveGiftListener selectionListener;
    /**
     * True after a successful combo send until the countdown finishes or a send fails; while true,
     * the selected cell shows the combo layout instead of its details.
     */
    private boolean comboActive;// 是否正在连送状态
    /**
     * Selection from the previous updateItemStatus call, used to refresh that cell; initStatus
     * resets it to -1.
     */
    private int lastSelectedPosition = -1;// 上次选中的索引

    public GiftAdapter(Context context, List<LiveGiftBean> list, GiftActionListener listener, LiveGiftListener selectionListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.selectionListener = selectionListener;
        gifts.clear();
        gifts.addAll(list);
    }

    /**
     * Replaces the contents and rebinds every cell; selectedPosition and comboActive are left
     * unchanged.
     */
    public void addAll(ArrayList<LiveGiftBean> lits) {
        gifts.clear();
        gifts.addAll(lits);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without touching selection, combo state or the countdown.
     */
    public void clearAllData() {
        gifts.clear();
        notifyDataSetChanged();
    }

    /**
     * False while a send request is outstanding; every click handler returns early on it, and both
     * send callbacks set it back to true.
     */
    private boolean clickable = true;

    /**
     * Registers a 3000 ms countdown with 1000 ms ticks on the shared CountdownTimerManager, then
     * starts it; ticks are ignored and only the finish matters.
     */
    public void startCountDown() {
        CountdownTimerManager.getInstance().setEndTimeAndStartTime(3 * 1000L, 1000, new CountDownCallback() {
            @Override
            public void onFinish() {
                // When the combo window runs out, the selection is cleared and combo mode ends, so
                // the cell returns to its normal look.
                updateItemStatus(-1);
                comboActive = false;// 设置连送状态为停止
            }

            @Override
            public void onTick(long millisUntilFinished) {

            }
        });


        CountdownTimerManager.getInstance().startTimer();    //开始执行倒计时
    }

    /**
     * Stops the shared countdown; used when the user picks a different gift while one is selected.
     */
    public void finishCountDown() {
        CountdownTimerManager.getInstance().finishTimer();
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_gift, parent, false);
        return new GiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GiftViewHolder holder, final int position) {
        final LiveGiftBean gift = gifts.get(position);
        // The layout comes from two flags. Selected with comboActive shows only the combo layout
        // with a full progress bar. Selected without combo shows details on the grey background
        // with the send button. Unselected shows name, badges and grey price.
        boolean isSelected = (selectedPosition == position);
        holder.comboLayout.setVisibility(comboActive && isSelected ? View.VISIBLE : View.GONE);     // 连送进度条
        holder.giftInfoLayout.setVisibility(comboActive && isSelected ? View.GONE : View.VISIBLE);    // 普通礼物详情
        // 填充礼物图片
        Glide.with(context).load(gift.getImage()).into(holder.giftImage);
        holder.rootLayout.setBackgroundResource((!comboActive && isSelected) ? R.drawable.btn_gray_10 : 0);                            // 选中背景
        // The combo badge shows only on unselected gifts that are combo gifts.
        holder.continuousIcon.setVisibility((isSelected || !gift.isCombo()) ? View.GONE : View.VISIBLE);  // 显示连击标识
        // The activity badge shows only on unselected gifts whose activity amount is neither empty
        // nor "0".
        holder.actText.setVisibility((isSelected || StringUtils.isEmpty(gift.getActivityAmount()) || "0".equals(gift.getActivityAmount())) ? View.GONE : View.VISIBLE);        // 显示活动标识
        // 礼物名称、礼物金额
        holder.nameText.setText((StringUtils.isEmpty(gift.getName())) ? "" : gift.getName());
        holder.nameText.setVisibility(isSelected ? View.GONE : View.VISIBLE);// 选中礼物详情文字处于不可见状态
        // The price uses the activity amount when it is set and not "0", otherwise the coin
        // amount. For example, activity "0" with coin amount 10 formats 10 into live_gift_gold.
        holder.goldText.setText(AppContextHolder.getContext().getString(R.string.live_gift_gold, (!StringUtils.isEmpty(gift.getActivityAmount()) && !"0".equals(gift.getActivityAmount())) ? gift.getActivityAmount() : gift.getCoinAmount()));
        holder.goldText.setTextColor(isSelected ? AppContextHolder.getContext().getResources().getColor(R.color.white) :
                AppContextHolder.getContext().getResources().getColor(R.color.default_text_gray));
        holder.sendButton.setVisibility(isSelected ? View.VISIBLE : View.GONE);           // 仅选中礼物的立即赠送按钮可见

        // Recycled holders can carry a running animation from another gift, so it is stopped on
        // every bind before the progress may be set to full.
        holder.progressBar.stopProgressAnimation();
        if (comboActive && isSelected) {
            holder.progressBar.setProgress(100.0F);    // 正在连击并且是当前选中的礼物，设置进度为最大
        }

        // The handlers capture this bind's position and gift; each notifyDataSetChanged rebinds
        // the cells and replaces them.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.i("\u88ab\u70b9\u51fb\u4e86\u5440===============rlRoot");
                if (listener == null || !clickable) return;
                // A second tap on the already selected cell sends the gift directly, with no
                // progress bar to refill.
                if (selectedPosition == position) {
                    clickable = false;
                    sendGift(position, gift, null);
                } else {
                    // Switching away from another selected gift stops its combo countdown before
                    // the new selection is made.
                    if (selectedPosition != -1 && selectedPosition != position) {
                        finishCountDown();
                    }
                    listener.onItemClick(position, gift);
                    updateItemStatus(position);
                }
            }
        });

        holder.sendButton.setOnClickListener(new View.OnClickListener() {        // 立即赠送按钮
            @Override
            public void onClick(View view) {
                LogUtils.i("\u88ab\u70b9\u51fb\u4e86\u5440===============tvSendBtn");
                if (listener == null || !clickable) return;
                clickable = false;
                // Pins the selection to this cell before the request goes out.
                selectedPosition = position;
                sendGift(position, gift, null);
            }
        });

        holder.comboLayout.setOnClickListener(new View.OnClickListener() {        // 连击礼物点击
            @Override
            public void onClick(View view) {
                LogUtils.i("\u88ab\u70b9\u51fb\u4e86\u5440===============rlComboView");
                if (listener == null || !clickable) return;
                clickable = false;
                selectedPosition = position;
                // Passing the progress bar lets a successful combo send refill it to 100 at once.
                sendGift(position, gift, holder.progressBar);
            }
        });
    }

    /**
     * Clears both selection indices, reports unselection and rebinds; comboActive and the
     * countdown are not touched here.
     */
    public void initStatus() {
        selectedPosition = -1;
        lastSelectedPosition = -1;
        if (selectionListener != null) {
            selectionListener.unSelected();
        }
        notifyDataSetChanged();
    }

    /**
     * Selects position, or clears with -1, then refreshes cells and informs selectionListener.
     * lastSelectedPosition is updated before the check, so the branch tests the new selection. For
     * example, updateItemStatus(-1) calls unSelected and never reads gifts.get(-1).
     */
    public void updateItemStatus(int position) {
        selectedPosition = position;
        if (lastSelectedPosition != -1) {
            notifyItemChanged(lastSelectedPosition);
        }
        notifyDataSetChanged();    // 更新
        lastSelectedPosition = selectedPosition;
        if (selectionListener != null) {
            if (lastSelectedPosition == -1) {
                selectionListener.unSelected();
            } else {
                selectionListener.selected(gifts.get(position));
            }
        }
    }

    /**
     * Builds a request carrying only the gift id and hands it to onSendGift with the current combo
     * flag; the callback sets the next state.
     */
    private void sendGift(final int position, final LiveGiftBean gift, final CustomCircleProgressBar progressBar) {
        GiftSendRequest request = new GiftSendRequest();
        request.setGiftId(gift.getId());
        this.listener.onSendGift(position, this.comboActive, false, request, new GiftSendCallback() {
            @Override
            public void onFail() {
                clickable = true;
                updateItemStatus(-1);
                comboActive = false;
            }

            @Override
            public void onSuccess(GiftSendResponse response) {
                clickable = true;
                // Combo gifts stay selected in combo mode and start the three-second window again
                // on each success, so repeated sends keep the combo layout showing.
                if (gift.isCombo()) {
                    if (progressBar != null) {
                        progressBar.setProgress(100.0F);    // 更新连击进度条，正在连击 并且是当前选中的礼物，设置进度为最大，之后启动计时器
                    }
                    comboActive = true;// 设置连送状态为未停止，之后启动取消ProgressBar的定时器
                    updateItemStatus(position);
                    startCountDown();
                } else {
                    // 取消选中，恢复到最初始状态
                    updateItemStatus(-1);
                    comboActive = false;// 设置连送状态为停止
                }
                // Success is reported after the selection state has been updated, for both combo
                // and plain gifts.
                if (selectionListener != null) {
                    selectionListener.sendSuc(gift, response);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the views of one item_gift cell, looked up once when the holder is created.
     */
    public class GiftViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout;
        RelativeLayout giftInfoLayout;// 显示礼物普通信息部分
        RelativeLayout comboLayout;
        ImageView giftImage;
        ImageView continuousIcon;
        TextView actText;
        TextView nameText;
        TextView goldText;
        TextView sendButton;
        CustomCircleProgressBar progressBar;

        public GiftViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.rl_root);
            giftInfoLayout = view.findViewById(R.id.rl_gift_info);
            comboLayout = view.findViewById(R.id.rl_gift_batter);
            giftImage = view.findViewById(R.id.iv_gift_img);
            continuousIcon = view.findViewById(R.id.tv_gift_type_continuous);
            actText = view.findViewById(R.id.tv_gift_type_act);
            nameText = view.findViewById(R.id.tv_gift_name);
            goldText = view.findViewById(R.id.tv_gift_gold);
            sendButton = view.findViewById(R.id.tv_send);
            progressBar = view.findViewById(R.id.ccpb_proress);
        }
    }
}
