/*
 * Shows bullet-screen messages in the container set by init, through one shared instance. send
 * puts each message on the first free line, with lines stacked lineHeight apart, and slides it
 * leftward with a linear animator. When that animation ends, the line is freed, the view is
 * removed and the exit listener is told. The shared state is lines, which maps each line index to
 * the view on it, and running, which holds the live animators so clearPool can cancel them. The
 * number of lines used is the smaller of maxDanmakuSize and config.maxScrollLine.
 */
package com.alvino.liveroom.widget.danmu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the bullet screen of the room shown: each message takes a free line of the container and
 * scrolls across it; at most maxDanmakuSize messages are on screen.
 */
public class DanmakuManager {

    public interface DanmakuClickListener {
        void click(Danmaku danmaku);
    }

    public static class DanmakuConfig {
        private int durationTop = 10_000;
        private int durationScroll = 10_000;
        private int maxScrollLine = 3;
        /**
         * Height of one line in pixels, which is also the step between one line's top and the
         * next.
         */
        private int lineHeight = 96;

        public void setDurationTop(int durationTop) {
            this.durationTop = durationTop;
        }

        public void setDurationScroll(int durationScroll) {
            this.durationScroll = durationScroll;
        }

        public void setMaxScrollLine(int maxScrollLine) {
            this.maxScrollLine = maxScrollLine;
        }

        public void setLineHeight(int lineHeight) {
            this.lineHeight = lineHeight;
        }
    }

    /**
     * Double-checked locking: volatile makes the instance created inside the lock visible to
     * threads that skip the lock.
     */
    private static volatile DanmakuManager instance;

    private final DanmakuConfig config = new DanmakuConfig();
    private FrameLayout container;
    private int maxDanmakuSize = 3;
    /** The message on each line, or null when the line is free. */
    private final List<DanmakuView> lines = new ArrayList<>();
    private final List<ObjectAnimator> running = new ArrayList<>();

    private DanmakuManager() {
    }

    public static DanmakuManager getInstance() {
        if (instance == null) {
            synchronized (DanmakuManager.class) {
                if (instance == null) {
                    instance = new DanmakuManager();
                }
            }
        }
        return instance;
    }

    /**
     * Binds the manager to the bullet-screen container of the room being shown.
     */
    public void init(Context context, FrameLayout container) {
        // Clearing first cancels any messages still running in the previous container before the
        // new one is bound.
        clearPool();
        this.container = container;
    }

    public void setMaxDanmakuSize(int maxDanmakuSize) {
        this.maxDanmakuSize = maxDanmakuSize;
    }

    public DanmakuConfig getConfig() {
        return config;
    }

    /**
     * Shows danmaku on the first free line; does nothing when every line is taken.
     */
    public void send(Context context, final Danmaku danmaku, final DanmakuClickListener clickListener,
                     final DanmakuView.OnEnterListener enterListener, final DanmakuView.OnExitListener exitListener) {
        if (container == null) {
            return;
        }
        // For example, maxDanmakuSize 5 with the default maxScrollLine 3 gives 3 lines.
        int lineCount = Math.min(maxDanmakuSize, config.maxScrollLine);
        // The list only grows here, so slots left over from an earlier, larger count stay in it.
        while (lines.size() < lineCount) {
            lines.add(null);
        }
        int line = lines.indexOf(null);
        // A free slot beyond the current count is not used. With lines [v, v, null] and a count
        // that is now 2, indexOf gives 2 and the message is dropped.
        if (line < 0 || line >= lineCount) {
            return;
        }
        final DanmakuView view = new DanmakuView(context, danmaku);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.click(danmaku);
                }
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, config.lineHeight);
        params.topMargin = line * config.lineHeight;
        container.addView(view, params);
        lines.set(line, view);
        if (enterListener != null) {
            enterListener.onEnter(view);
        }
        int width = container.getWidth();
        // The width is read at send time. The view starts one container width to the right of its
        // place and ends one width to the left of it.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", width, -width);
        animator.setDuration(config.durationScroll);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running.remove(animator);
                // The line is found by its view rather than by the captured index, and it is freed
                // only if the view is still there.
                int index = lines.indexOf(view);
                if (index >= 0) {
                    lines.set(index, null);
                }
                if (container != null) {
                    container.removeView(view);
                }
                if (exitListener != null) {
                    exitListener.onExit(view);
                }
            }
        });
        running.add(animator);
        animator.start();
    }

    /**
     * Drops every message on screen without telling their listeners.
     */
    public void clearPool() {
        // The loop walks a copy of running, because onAnimationEnd removes from it. Listeners are
        // removed before cancel, which would otherwise fire that handler.
        for (ObjectAnimator animator : new ArrayList<>(running)) {
            animator.removeAllListeners();
            animator.cancel();
        }
        running.clear();
        lines.clear();
        if (container != null) {
            container.removeAllViews();
        }
    }
}
