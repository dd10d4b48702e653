/*
 * Gifts enter through put, which tries three targets in order: a shown banner the adapter judges
 * equal, then an equal queued gift, then a new banner if fewer than maxGift are shown, else the
 * queue. One handler task, kept single by the checking flag, wakes every 300 ms while any banner
 * exists and removes banners whose stay time has passed. Each removal calls onKickEnd and lets the
 * oldest queued gift take the freed slot, so the queue drains one gift per departure.
 */
package com.alvino.mvvm.widget.rewardview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.alvino.mvvm.widget.rewardview.bean.GiftIdentify;

import java.util.ArrayList;
import java.util.List;

import me.alvino.mvvmhabit.R;

/**
 * A column of gift banners, at most {@code max_gift} at once (3 by default). {@link #put} shows a
 * gift: merged into the banner of an equal gift ({@link GiftAdapter#checkUnique}) with its total
 * raised, or in a new banner, or queued until a banner leaves. A banner leaves when its gift's
 * stay time passes without a new send.
 */
public class RewardLayout extends LinearLayout {

    public interface GiftAdapter<T extends GiftIdentify> {

        /** Fills a new banner. */
        View onInit(View view, T bean);

        /** Refreshes a banner: bean is the merged one, with the raised total. */
        View onUpdate(View view, T bean, T oldBean);

        /** The banner of a gift left after its stay time. */
        void onKickEnd(T bean);

        /** A combo was merged into a shown banner. */
        void onComboEnd(T bean);

        /**
         * Called after the new banner is added, so the view can start its entry animation.
         */
        void addAnim(View view);

        /**
         * Played before a banner is removed; returning null removes the banner at once.
         */
        Animation outAnim();

        /**
         * True when newBean should add to oldBean's banner or queue entry instead of taking a
         * place of its own.
         */
        boolean checkUnique(T oldBean, T newBean);

        /**
         * The copy stored on a banner; if this returns null the bean passed in is stored and
         * changed directly.
         */
        T generateBean(T bean);
    }

    /**
     * Milliseconds between expiry checks, so a banner can stay up to about this long past its stay
     * time.
     */
    private static final long CHECK_INTERVAL = 300;

    /**
     * Bound to the main looper, so checks and deferred removals run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * First in, first out: leave takes element 0.
     */
    private final List<GiftIdentify> waiting = new ArrayList<>();
    private final int maxGift;
    private final int itemLayout;
    private GiftAdapter adapter;
    /**
     * True while a checkTask is posted and not yet run; keeps a single task in the queue.
     */
    private boolean checking;

    private final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            // Cleared first so scheduleCheck can post the next run from inside this one.
            checking = false;
            removeExpired();
            // Banners that are still animating out count as children, so checking continues until
            // the last view is gone.
            if (getChildCount() > 0) {
                scheduleCheck();
            }
        }
    };

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RewardLayout);
        maxGift = array.getInt(R.styleable.RewardLayout_max_gift, 3);
        itemLayout = array.getResourceId(R.styleable.RewardLayout_gift_item_layout, R.layout.widget_reward_item);
        array.recycle();
    }

    public void setGiftAdapter(GiftAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public void put(GiftIdentify bean) {
        if (adapter == null || bean == null) {
            return;
        }
        // Elapsed realtime does not jump when the wall clock is changed, so stay-time arithmetic
        // stays consistent.
        long now = SystemClock.elapsedRealtime();
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            GiftIdentify shown = (GiftIdentify) view.getTag(R.id.widget_reward_bean);
            // Banners already leaving are skipped, so a repeated gift opens a new banner rather
            // than reviving one that is fading out.
            if (shown != null && view.getTag(R.id.widget_reward_leaving) == null
                    && adapter.checkUnique(shown, bean)) {
                GiftIdentify merged = (GiftIdentify) adapter.generateBean(bean);
                if (merged == null) {
                    merged = bean;
                }
                // The total adds this send to the banner's running total, for example 5 shown plus
                // a send size of 2 gives 7; the refresh time resets the stay countdown.
                merged.setTheGiftCount(shown.getTheGiftCount() + bean.getTheSendGiftSize());
                merged.setTheCurrentIndex(shown.getTheCurrentIndex());
                merged.setTheLatestRefreshTime(now);
                view.setTag(R.id.widget_reward_bean, merged);
                adapter.onUpdate(view, merged, shown);
                adapter.onComboEnd(merged);
                return;
            }
        }
        // A queued gift absorbs the repeat by raising its total; its refresh time is set later,
        // when show displays it.
        for (GiftIdentify queued : waiting) {
            if (adapter.checkUnique(queued, bean)) {
                queued.setTheGiftCount(queued.getTheGiftCount() + bean.getTheSendGiftSize());
                return;
            }
        }
        if (getChildCount() < maxGift) {
            show(bean, now);
        } else {
            // The queued total starts at this send's size; queued repeats then add to it.
            bean.setTheGiftCount(bean.getTheSendGiftSize());
            waiting.add(bean);
        }
    }

    @SuppressWarnings("unchecked")
    private void show(GiftIdentify bean, long now) {
        GiftIdentify copy = (GiftIdentify) adapter.generateBean(bean);
        if (copy == null) {
            copy = bean;
        }
        // Totals of zero or below start at the send size; a queued gift keeps the total it built
        // up while waiting.
        if (copy.getTheGiftCount() <= 0) {
            copy.setTheGiftCount(copy.getTheSendGiftSize());
        }
        // The index is the number of banners present at display time.
        copy.setTheCurrentIndex(getChildCount());
        copy.setTheLatestRefreshTime(now);
        View view = LayoutInflater.from(getContext()).inflate(itemLayout, this, false);
        view = adapter.onInit(view, copy);
        view.setTag(R.id.widget_reward_bean, copy);
        addView(view);
        adapter.addAnim(view);
        scheduleCheck();
    }

    private void scheduleCheck() {
        if (!checking) {
            checking = true;
            handler.postDelayed(checkTask, CHECK_INTERVAL);
        }
    }

    @SuppressWarnings("unchecked")
    private void removeExpired() {
        long now = SystemClock.elapsedRealtime();
        // Walks from the end because leave can remove a view at once, and a view leave adds
        // through show lands past the current position and is not visited in this pass.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            final View view = getChildAt(i);
            final GiftIdentify bean = (GiftIdentify) view.getTag(R.id.widget_reward_bean);
            if (bean == null || view.getTag(R.id.widget_reward_leaving) != null) {
                continue;
            }
            // For example, with a 3000 ms stay and a refresh at 10000, a check at 13100 sees 3100
            // and starts the exit.
            if (now - bean.getTheLatestRefreshTime() >= bean.getTheGiftStay()) {
                // Marking the view first stops a later check from starting a second exit and stops
                // put from merging into it.
                view.setTag(R.id.widget_reward_leaving, Boolean.TRUE);
                Animation out = adapter.outAnim();
                if (out == null) {
                    leave(view, bean);
                    continue;
                }
                out.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Runs the removal on a later message rather than inside the animation's
                        // end callback.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                leave(view, bean);
                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                view.startAnimation(out);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void leave(View view, GiftIdentify bean) {
        // Clears any remaining animation before the view is removed.
        view.clearAnimation();
        removeView(view);
        if (adapter != null) {
            adapter.onKickEnd(bean);
        }
        // Only one queued gift is shown per departure, and only if a slot is free.
        if (!waiting.isEmpty() && getChildCount() < maxGift) {
            show(waiting.remove(0), SystemClock.elapsedRealtime());
        }
    }

    /**
     * Takes every shown and waiting gift off at once; gifts put afterwards show as usual.
     */
    public void removeAllChildGift() {
        // Only the expiry task is cancelled; removed banners get no onKickEnd.
        handler.removeCallbacks(checkTask);
        checking = false;
        waiting.clear();
        removeAllViews();
    }

    public void onDestroy() {
        // Drops every pending message on the handler, including deferred removals, so no further
        // onKickEnd calls arrive.
        handler.removeCallbacksAndMessages(null);
        checking = false;
        waiting.clear();
        removeAllViews();
    }
}
