/*
 * Runs the left-side panels of a live room as one RelativeLayout: a queue of gift rows, a banner
 * for goods bought by other viewers, an entry-welcome banner and an IM message list. The
 * constructors inflate the layout and wire the RewardLayout adapter; the purchase and welcome
 * views come from ViewStubs that are inflated the first time they are needed. imMessages is only
 * created by setAdapterListener or addIMAnnouncement, so one of them must run before receiveMsg.
 * The scroll listener passes the last visible row to isAutomaticRolling, which decides whether new
 * messages scroll into view or raise the unread badge. Welcome entries queue up and play one after
 * another, each animation end starting the next.
 */
package com.alvino.liveroom.ui.room.module;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.alvino.liveav.R;
import com.alvino.liveroom.widget.ImRecycleView;
import com.alvino.mvvm.entity.im.base.MsgBaseBody;
import com.alvino.mvvm.entity.im.bean.GiftInfo;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.entity.im.entity.MsgDefaultEntity;
import com.alvino.mvvm.entity.im.entity.MsgGiftEntity;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.BitmapSaver;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.mvvm.widget.live.gift.MagicTextView;
import com.alvino.mvvm.widget.live.gift.TextNumberAnimation;
import com.alvino.mvvm.widget.recycler.CustomDividerItemDecoration;
import com.alvino.mvvm.widget.rewardview.AnimUtils;
import com.alvino.mvvm.widget.rewardview.RewardLayout;
import com.alvino.mvvm.widget.rewardview.SendGiftBean;
import com.alvino.mvvm.widget.rewardview.SendGoodsBuyBean;
import com.alvino.mvvm.widget.textview.AutoSplitTextView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AnimListener;
import unnamed.ImMessageAdapter;
import unnamed.ViewAnimations;
import unnamed.BackPlayActionListener;

/**
 *  包含礼物面板、购买商品面板、进场欢迎面板、IM消息面板
 */
public class LiveLeftLayout extends RelativeLayout implements View.OnClickListener {

    /**
     * Taken from getContext() in initView, so the view must be inflated with an Activity context
     * or the cast throws; used for animations and string lookups.
     */
    private Activity activity;
    private RewardLayout rewardLayout;
    /**
     * Null until the first updateBuyInfo inflates buyGoodsStub, which is why clear() checks it.
     */
    private View buyGoodsView;
    private TextView buyUserName;
    /**
     * These public welcome widgets stay null until initWelcomeInfo inflates the welcome stub.
     */
    public LinearLayout welcomeRoot;
    /**
     * Unread badge; tapping it jumps the list to the newest message.
     */
    private TextView unreadMsgView;

    // 礼物动画
    private TextNumberAnimation numberAnimation;

    // im消息
    private View welcomeView;
    private ViewStub welcomeStub;
    private ImRecycleView imRecycleView;
    /**
     * Both this panel and ImMessageAdapter read this list; unread counts compare its last index
     * with RecyclerView positions.
     */
    private List<MsgBaseBody> imMessages;
    private ImMessageAdapter imAdapter;
    /**
     * True while the user is at the bottom or one row above it; imSlidingEvent scrolls to new
     * messages only when this is set.
     */
    private boolean autoScroll = true; // 最底部
    /**
     * Furthest last-visible row seen since clearImData; it only grows, so the unread count
     * measures messages past the furthest point the user has reached.
     */
    private int lastVisiblePosition;
    public AutoSplitTextView welcomeText;
    public ImageView levelImage;
    public TextView levelText;

    // 进场欢迎
    private boolean welcomeShowing;
    /**
     * Members waiting for their welcome, oldest first; onStartWelcome always takes index 0.
     */
    private CopyOnWriteArrayList<MemberInfo> welcomeQueue = new CopyOnWriteArrayList<>();

    public LiveLeftLayout(Context context) {
        super(context);
        initView();
    }

    public LiveLeftLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveLeftLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The reward layout must be looked up before initRewardLayout uses it; both stubs are kept
     * uninflated here.
     */
    private void initView() {
        activity = (Activity) getContext();
        inflate(activity, R.layout.live_layout_room_left, this);
        rewardLayout = (RewardLayout) findViewById(R.id.rl_reward);
        buyGoodsStub = (ViewStub) findViewById(R.id.item_buy_goods);
        welcomeStub = (ViewStub) findViewById(R.id.item_enter_room);
        imRecycleView = (ImRecycleView) findViewById(R.id.rl_im);
        unreadMsgView = (TextView) findViewById(R.id.tv_msg);
        initRewardLayout(rewardLayout);
        unreadMsgView.setOnClickListener(this);
    }

    /**
     * 添加IM公告
     */
    public void addIMAnnouncement() {
        MsgDefaultEntity defaultEntity = new MsgDefaultEntity();
        defaultEntity.setContent(AppContextHolder.getContext().getResources().getString(R.string.live_im_announcement));
        // The list may not exist yet when this runs before setAdapterListener; setAdapterListener
        // keeps an existing list, so an early announcement is not lost.
        if (imMessages == null) imMessages = new ArrayList<>();
        imMessages.add(defaultEntity);
        if (imAdapter != null) {
            imAdapter.updateData(defaultEntity);
            imAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 清除动画
     */
    public void clear() {
        // Stops the gift queue and hides the purchase banner; the welcome view and IM list are
        // left for clearImData.
        if (rewardLayout != null) rewardLayout.onDestroy();
        if (buyGoodsView != null) {
            buyGoodsView.clearAnimation();
            buyGoodsView.setVisibility(GONE);
        }
    }

    public void clearImData() {
        if (imMessages != null) imMessages.clear();
        if (imAdapter != null) imAdapter.clearData();
        // Resetting to 0 lets the unread count restart from the top of the emptied list.
        lastVisiblePosition = 0;
        if (welcomeView != null) {
            // The pending welcome run is removed before the flag is cleared, so it cannot restart
            // a welcome after the reset.
            removeCallbacks(welcomeRunnable);
            welcomeShowing = false;
            welcomeQueue.clear();
            welcomeView.clearAnimation();
            // Translation is reset because the welcome animation can leave the view offset.
            welcomeView.setTranslationX(0);
            welcomeView.setTranslationY(0);
            welcomeView.setVisibility(GONE);
        }
    }

    public void initRewardLayout(RewardLayout rewardLayout) {
        // Created before the adapter is set because addAnim and onUpdate both call it.
        numberAnimation = new TextNumberAnimation();
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public void addAnim(View currentView) {
                // A new row gets its count animated and then slides in.
                Animation inAnim = AnimUtils.getInAnimation(activity);
                MagicTextView mtv_giftNum = currentView.findViewById(R.id.mtv_giftNum);
                if (numberAnimation != null) {
                    numberAnimation.showAnimator(mtv_giftNum);
                }
                currentView.startAnimation(inAnim);
            }

            @Override
            public Animation outAnim() {
                return AnimUtils.getOutAnimation(activity);
            }

            @Override
            public boolean checkUnique(SendGiftBean oldBean, SendGiftBean newBean) {
                // Only gifts of type 1 merge into a combo, and only when gift id and user id both
                // match; a second type-1 gift from the same user with the same id updates the
                // existing row, while any other type always gets its own row.
                return newBean.getGiftType() == 1 &&
                        oldBean.getGiftId() == newBean.getGiftId()
                        && oldBean.getUserId().equals(newBean.getUserId());
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean oldBean) {
                // Returns a copy for RewardLayout to keep, or null if the bean refuses to be
                // cloned.
                try {
                    return (SendGiftBean) oldBean.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public View onInit(View view, SendGiftBean bean) {
                ImageView iv_gift = view.findViewById(R.id.iv_gift);
                TextView tv_user_name = view.findViewById(R.id.tv_user_name);
                TextView tv_gift_intro = view.findViewById(R.id.tv_gift_intro);
                TextView mtv_giftNum = view.findViewById(R.id.mtv_giftNum);
                RoundImageView live_gift_send_user_img = view.findViewById(R.id.live_gift_send_user_img);

                Glide.with(AppContextHolder.getContext())
                        .load(bean.getGiftUrl())
                        .into(iv_gift);
                // An empty or null user name is shown as "".
                String userName = StringUtils.isEmpty(bean.getUserName()) ? "" : bean.getUserName();
                tv_user_name.setText(userName);
                // The count is shown only for type 1; a count of 5 becomes "x 5" with the "x"
                // drawn smaller.
                mtv_giftNum.setText(bean.getGiftType() == 1 ? getSpannableString("x " + bean.getGiftCount()) : "");

                tv_gift_intro.setText(activity.getString(R.string.live_gift_info, bean.getGiftName()));//礼物介绍
                Glide.with(AppContextHolder.getContext())
                        .load(bean.getUserHeadImg())
                        .placeholder(R.mipmap.ic_default_oval)
                        .error(R.mipmap.ic_default_oval)
                        .into(live_gift_send_user_img);
                return view;
            }

            @Override
            public View onUpdate(View view, SendGiftBean oldBean, SendGiftBean newBean) {
                // Repaints the row from oldBean's fields only (newBean is not read here) and
                // replays the count animation on the number.
                ImageView iv_gift = view.findViewById(R.id.iv_gift);
                TextView tv_user_name = view.findViewById(R.id.tv_user_name);
                TextView tv_gift_intro = view.findViewById(R.id.tv_gift_intro);
                TextView mtv_giftNum = view.findViewById(R.id.mtv_giftNum);
                RoundImageView live_gift_send_user_img = view.findViewById(R.id.live_gift_send_user_img);
                Glide.with(AppContextHolder.getContext())
                        .load(oldBean.getGiftUrl())
                        .into(iv_gift);
                String userName = StringUtils.isEmpty(oldBean.getUserName()) ? "" : oldBean.getUserName();
                tv_user_name.setText(userName);
                mtv_giftNum.setText(oldBean.getGiftType() == 1 ? getSpannableString("x " + oldBean.getGiftCount()) : "");

                tv_gift_intro.setText(activity.getString(R.string.live_gift_info, oldBean.getGiftName()));//礼物介绍
                Glide.with(AppContextHolder.getContext())
                        .load(oldBean.getUserHeadImg())
                        .placeholder(R.mipmap.ic_default_oval)
                        .error(R.mipmap.ic_default_oval)
                        .into(live_gift_send_user_img);
                if (numberAnimation != null) {
                    numberAnimation.showAnimator(mtv_giftNum);
                }
                return view;
            }

            @Override
            public void onKickEnd(SendGiftBean drawInfo) {

            }

            @Override
            public void onComboEnd(SendGiftBean stashInfo) {

            }
        });
    }

    /**
     * Safe to call repeatedly; the stub is inflated only once, guarded by welcomeView being null.
     */
    public void initWelcomeInfo() {
        if (welcomeView == null) {
            welcomeView = welcomeStub.inflate();
            // INVISIBLE keeps the view hidden until the animation's start callback makes it
            // VISIBLE.
            welcomeView.setVisibility(INVISIBLE);
            welcomeText = findViewById(R.id.ast_im_item);
            levelImage = findViewById(R.id.iv_level);
            levelText = findViewById(R.id.tv_level);
            welcomeRoot = findViewById(R.id.item_im_root);
            welcomeText.setTextColor(activity.getResources().getColor(R.color.config_color_white));
        }
    }

    /**
     * Plays the prepared welcome; on its end it clears welcomeShowing and either starts the next
     * queued member with a null argument or hides the view.
     */
    private Runnable welcomeRunnable = new Runnable() {
        @Override
        public void run() {
            ViewAnimations.onWelcomeAnimation(activity, welcomeView, new AnimListener() {
                @Override
                public void onAnimStart() {
                    welcomeView.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimEnd() {
                    welcomeShowing = false;
                    if (welcomeQueue.size() > 0) {
                        // Null means "take the next queued member"; this branch runs only when the
                        // queue has at least one entry.
                        onStartWelcome(null);
                    } else {
                        welcomeView.setVisibility(GONE);
                    }
                }
            });
        }
    };

    /**
     * With 10 messages (last index 9): a lastPosition of 9 or more turns auto-scroll on and hides
     * the badge; 8 keeps auto-scroll on but refreshes the badge text; 5 turns auto-scroll off and
     * shows 9 minus lastVisiblePosition unread.
     */
    public void isAutomaticRolling(int lastPosition) {
        if (lastVisiblePosition < lastPosition) lastVisiblePosition = lastPosition;
        if (lastPosition == imMessages.size() - 1 || lastPosition > imMessages.size() - 1) {
            autoScroll = true;
            unreadMsgView.setVisibility(GONE);
        } else {
            if (imMessages.size() - 1 - lastPosition == 1) {
                autoScroll = true;
            } else {
                autoScroll = false;
            }
            setImUnreadMsg();
        }
    }

    @Override
    public void onClick(View v) {
        // Clears the badge, turns auto-scroll back on and scrolls to the newest message.
        if (v.getId() == R.id.tv_msg) {
            unreadMsgView.setVisibility(GONE);
            autoScroll = true;
            imSlidingEvent(imMessages.size() - 1);
        }
    }

    /**
     * Pass a member to enqueue it, or null to play the next queued one; with null the queue must
     * not be empty, since get(0) would throw.
     */
    public void onStartWelcome(MemberInfo memberInfo) {
        initWelcomeInfo();
        if (memberInfo != null) welcomeQueue.add(memberInfo);
        if (!welcomeShowing) {
            welcomeShowing = true;
            MemberInfo info = welcomeQueue.get(0);
            // Members without grade info are shown at level 15.
            int level = 15;
            if (info.getGradeInfo() != null) {
                level = info.getGradeInfo().getLevel();
            }

            levelImage.setImageResource(BitmapSaver.getResId(level));
            // Right padding is 8dp for levels of two or more digits and 10dp for one digit, e.g.
            // level 9 gets 10dp and level 15 gets 8dp.
            levelText.setPadding(0, 0, DensityUtils.dp2px(String.valueOf(level).length() >= 2 ? 8 : 10), 0);
            levelText.setText(MessageFormat.format("{0}", level));

            // Levels 15 to 44 get the gray background and the live_welcome_2 text; any other
            // level, below 15 or 45 and up, gets the gradient and live_welcome_3.
            if (level >= 15 && level < 45) {
                welcomeText.setText(String.format("%s  %s", info.getUserName(), AppContextHolder.getContext().getString(R.string.live_welcome_2)));
                welcomeRoot.setBackgroundResource(R.drawable.corners_solid_gray_11);
            } else {
                welcomeRoot.setBackgroundResource(R.drawable.corners_gradient_im_15);
                welcomeText.setText(String.format("%s  %s", info.getUserName(), AppContextHolder.getContext().getString(R.string.live_welcome_3)));
            }
            // The shown member leaves the queue here, before the animation runs, so the end
            // callback sees only those still waiting.
            welcomeQueue.remove(info);
            // Posting runs the animation on a later pass of the message loop, and lets clearImData
            // cancel it with removeCallbacks.
            postDelayed(welcomeRunnable, 0);
        }
    }

    /**
     * 接受消息
     *
     */
    public void receiveMsg(MsgBaseBody msgBaseEntity) {
        // The message is always kept in the list, but the list only scrolls or updates the badge
        // once the adapter exists.
        imMessages.add(msgBaseEntity);
        if (imAdapter != null) {
            imAdapter.updateData(msgBaseEntity);

            // 是否能滑动imRecyclerView
            imSlidingEvent(imMessages.size() - 1);
        }
    }

    /**
     * 初始化IM消息列表
     *
     * @param anchorLive
     */
    public void setAdapterListener(BackPlayActionListener anchorLive) {
        // Only the first call builds the list; later calls ignore their listener argument.
        if (imAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(getContext(), 0, 8, getResources().getColor(R.color.transparent));
            imRecycleView.setLayoutManager(layoutManager);
            imRecycleView.addItemDecoration(itemDecoration);
            // The listener feeds isAutomaticRolling, which reads imMessages; it is attached only
            // after the list exists.
            imRecycleView.setOnScrollListener(scrollListener);
            if (imMessages == null) imMessages = new ArrayList<>();
            imAdapter = new ImMessageAdapter(getContext(), imMessages, anchorLive);
            imRecycleView.setAdapter(imAdapter);
        }
    }

    /**
     * 是否能滑动IMRecyclerView
     *
     * @param adapterPosition
     */
    private void imSlidingEvent(int adapterPosition) {
        // When auto-scroll is off, the new message only shows the badge and updates its count.
        if (autoScroll) {
            imRecycleView.smoothScrollToPosition(adapterPosition);
        } else {
            unreadMsgView.setVisibility(VISIBLE);
            setImUnreadMsg();
        }
    }

    /**
     * 设置IM消息未读数
     */
    public void setImUnreadMsg() {
        // Unread equals last index minus lastVisiblePosition; with 20 messages and
        // lastVisiblePosition 12 that is 7, and at 99 or more the capped string is shown.
        int unreadNum = (imMessages.size() - 1) - lastVisiblePosition;
        if (unreadNum >= 99) {
            unreadMsgView.setText(AppContextHolder.getContext().getString(R.string.live_im_unread_max));
        } else {
            // A count of 1 changes the text only while the badge is already visible; other counts
            // always set it.
            if (unreadNum == 1) {
                if (unreadMsgView.getVisibility() == VISIBLE)
                    unreadMsgView.setText(AppContextHolder.getContext().getString(R.string.live_im_unread_num, unreadNum));
            } else {
                unreadMsgView.setText(AppContextHolder.getContext().getString(R.string.live_im_unread_num, unreadNum));
            }
        }
    }

    /**
     * Scroll-state changes only reach super; each scroll reports the last visible row, and only
     * for a LinearLayoutManager.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
                int visibleLastPosition = linearLayoutManager.findLastVisibleItemPosition();
                isAutomaticRolling(visibleLastPosition);
            }
        }
    };

    /**
     * Holds the purchase banner until its first use.
     */
    private ViewStub buyGoodsStub;
    /**
     * The pending exit animation for the purchase banner; a new one replaces it on each
     * in-animation end.
     */
    private Runnable buyOutRunnable;

    /**
     * For "x 5": indexOf("x ") is 0, so the prefix is "x" (length 1); characters 0 to 1 are drawn
     * at 60% size and 1 to 3 at full size. Without "x " the prefix is empty and the whole text
     * stays full size.
     */
    public static SpannableString getSpannableString(String text) {
        SpannableString spannableString = new SpannableString(StringUtils.isEmpty(text) ? "x 1" : text);
        RelativeSizeSpan span = new RelativeSizeSpan(0.6f);//值为0.6f表示默认字体大小的60%
        RelativeSizeSpan span1 = new RelativeSizeSpan(1.0f);//值为1.0f表示默认字体大小
        String substring = text.substring(0, text.indexOf("x ") + 1);
        spannableString.setSpan(span, 0, substring.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span1, substring.length(), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 礼物消息
     *
     * @param giftBean
     */
    public void updateGiftList(MsgGiftEntity giftBean) {
        // A missing gift or user part leaves those fields at their bean defaults; the bean is
        // queued either way.
        SendGiftBean sendGiftBean = new SendGiftBean();
        if (giftBean.getGiftInfo() != null) {
            GiftInfo giftInfo = giftBean.getGiftInfo();
            LogUtils.i("礼物消息 礼物数量 == " + giftInfo.getGiftCount());
            sendGiftBean.setGiftCount(giftInfo.getGiftCount());
            sendGiftBean.setGiftId(giftInfo.getGiftId());
            sendGiftBean.setGiftName(giftInfo.getGiftName());
            // Each gift row is given 3000 ms of display time and stay time.
            sendGiftBean.setGiftTime((long) 3000);
            sendGiftBean.setGiftUrl(giftInfo.getGiftUrl());
            sendGiftBean.setGiftType(giftInfo.getGiftType());
            sendGiftBean.setTheGiftId(giftInfo.getGiftId());
            sendGiftBean.setTheGiftStay(3000L);
            sendGiftBean.setSvgaUrl(giftInfo.getSvgaUrl());
        }
        if (giftBean.getUserInfo() != null) {
            sendGiftBean.setUserHeadImg(giftBean.getUserInfo().getUserAvatar());
            sendGiftBean.setUserId(giftBean.getUserInfo().getUid());
            sendGiftBean.setUserName(giftBean.getUserInfo().getUserName());
        }
        rewardLayout.put(sendGiftBean);
    }


    /**
     * 其他用户购买商品通知
     *
     * @param sendGoodsBuyBean
     */
    public void updateBuyInfo(SendGoodsBuyBean sendGoodsBuyBean) {
        // Inflated on the first purchase; later calls reuse the same view.
        if (buyGoodsView == null) {
            buyGoodsView = buyGoodsStub.inflate();
            buyUserName = findViewById(R.id.tv_user_name);
        }
        buyGoodsView.setVisibility(VISIBLE);
        // Cancels a pending exit, so a purchase arriving while the banner is shown is not hidden
        // by the earlier timer.
        removeCallbacks(buyOutRunnable);
        String buyerName = StringUtils.isEmpty(sendGoodsBuyBean.getUserName()) ? "" : sendGoodsBuyBean.getUserName();
        buyUserName.setText(buyerName);
        // Posting starts the in-animation on a later pass, after the banner has just been made
        // visible.
        post(new Runnable() {
            @Override
            public void run() {
                Animation inAnimation = AnimUtils.getInAnimation(activity);
                // Fill-after keeps the banner at the animation's end position instead of snapping
                // back.
                inAnimation.setFillAfter(true);
                inAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Any earlier exit is dropped before a new one is scheduled, so only one
                        // exit runs 3000 ms after the latest in-animation ends.
                        removeCallbacks(buyOutRunnable);
                        buyOutRunnable = new Runnable() {
                            @Override
                            public void run() {
                                Animation outAnimation = AnimUtils.getOutAnimation(activity);
                                // The exit also fills after, holding its end state; visibility
                                // itself is not changed here.
                                outAnimation.setFillAfter(true);
                                buyGoodsView.startAnimation(outAnimation);
                            }
                        };
                        postDelayed(buyOutRunnable, 3000);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                buyGoodsView.startAnimation(inAnimation);
            }
        });
    }
}
