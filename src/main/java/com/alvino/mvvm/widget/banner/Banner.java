/*
 * Runs an image carousel that seems endless. The setters only store options. start() applies the
 * indicator position, rebuilds the dots, installs an adapter with Integer.MAX_VALUE virtual pages
 * and jumps to a middle page that maps to the first image. A main-thread Runnable then moves one
 * page every delay time and reschedules itself. Touches stop it on down and restart it on up or
 * cancel, and detaching from the window drops the pending post. Page positions are reduced modulo
 * the image count before they reach the dots, the page-change listener and the click listener.
 */
package com.alvino.mvvm.widget.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alvino.mvvm.widget.banner.listener.OnBannerListener;
import com.alvino.mvvm.widget.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * An endless image carousel: pages made by an {@link ImageLoaderInterface}, turned every delay time
 * while auto play is on (paused while touched), with dots under them in the circle style.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    /**
     * Values for setBannerStyle; only CIRCLE_INDICATOR builds dots.
     */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;

    /**
     * Values for setIndicatorGravity; anything other than LEFT or RIGHT centres the dots.
     */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * Posting to the main looper keeps the page changes on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The banner's own copy of the data: setImages clears and refills it, and the adapter reads it
     * on every page request.
     */
    private final List<Object> images = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int bannerStyle = CIRCLE_INDICATOR;
    private int indicatorGravity = CENTER;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    /**
     * Remembers that auto play was started, so onAttachedToWindow can resume it. Detaching keeps
     * the flag, and stopAutoPlay clears it.
     */
    private boolean playing;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // The task reschedules itself after each step, so one post keeps the loop going until
            // the callbacks are removed, auto play is turned off or the list drops to one image.
            if (images.size() > 1 && autoPlay) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                handler.postDelayed(task, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        // The banner listens to its own pager to light the dots and to forward real positions.
        viewPager.addOnPageChangeListener(this);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        int margin = dp(10);
        // Bottom-centre with 10 dp margins; start() later replaces only the gravity.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.setMargins(margin, margin, margin, margin);
        addView(indicator, params);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        // A null list clears the images. Nothing on screen changes until start() or update() runs.
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        // The transformer is built through its no-argument constructor. Any failure, including a
        // null class, leaves the pager with no transformer.
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            viewPager.setPageTransformer(true, null);
        }
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        autoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        // The delay is in milliseconds and is read each time a step is posted, so a new value
        // takes effect from the next post.
        this.delayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        indicatorGravity = type;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        pageChangeListener = onPageChangeListener;
    }

    /**
     * Builds the pages and dots from the settings made so far and starts auto play.
     */
    public Banner start() {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        // LEFT maps to START and RIGHT to END, so the side follows the layout direction.
        int horizontal = indicatorGravity == LEFT ? Gravity.START : indicatorGravity == RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        params.gravity = Gravity.BOTTOM | horizontal;
        indicator.setLayoutParams(params);
        // The dots are rebuilt before the adapter is set, so selectDot(0) below finds the new
        // ones.
        buildIndicator();
        viewPager.setAdapter(new BannerPagerAdapter());
        if (images.size() > 1) {
            // Start in the middle of the virtual pages so that both directions go on and on.
            int middle = Integer.MAX_VALUE / 2;
            // Rounding down to a multiple of the count puts the first image there: with 4 images,
            // 1073741823 % 4 is 3, so the pager opens at 1073741820, which is real position 0.
            viewPager.setCurrentItem(middle - middle % images.size(), false);
        }
        // The first dot is lit directly because the start page always maps to image 0.
        selectDot(0);
        startAutoPlay();
        return this;
    }

    public void update(List<?> imageUrls) {
        setImages(imageUrls);
        // stopAutoPlay leaves playing false when the new list has one image or auto play is off,
        // since start() then does not set it again.
        stopAutoPlay();
        start();
    }

    public void startAutoPlay() {
        // Removing first keeps at most one step pending, so repeated calls do not speed up the
        // turning.
        handler.removeCallbacks(task);
        if (autoPlay && images.size() > 1) {
            playing = true;
            handler.postDelayed(task, delayTime);
        }
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(task);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only when auto play is on: a down pauses the turning, and an up or cancel restarts it
        // with a full delay. The event still goes on to the pager.
        if (autoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if play was running, so a banner stopped by hand stays stopped.
        if (playing) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending step but keeps playing set, so reattaching resumes play.
        handler.removeCallbacks(task);
        super.onDetachedFromWindow();
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        // Dots appear only in the circle style with more than one image; otherwise the row is
        // emptied and hidden.
        boolean show = bannerStyle == CIRCLE_INDICATOR && images.size() > 1;
        indicator.setVisibility(show ? VISIBLE : GONE);
        if (!show) {
            return;
        }
        int size = dp(6);
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            // Each dot gets its own drawable, so selectDot can colour it alone.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = params.rightMargin = dp(3);
            indicator.addView(dot, params);
        }
    }

    private void selectDot(int realPosition) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable shape = (GradientDrawable) indicator.getChildAt(i).getBackground();
            // The selected dot is opaque white and the rest are half-transparent white; with no
            // dots the loop does nothing.
            shape.setColor(i == realPosition ? 0xFFFFFFFF : 0x88FFFFFF);
        }
    }

    private int toRealPosition(int position) {
        // An empty list gives 0 instead of dividing by zero; with 4 images, page 1073741825 maps
        // to 1.
        return images.isEmpty() ? 0 : position % images.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            // Listeners get image positions rather than virtual page numbers, while the scroll
            // state is forwarded unchanged.
            pageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectDot(toRealPosition(position));
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(toRealPosition(position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // More than one image gives Integer.MAX_VALUE pages for the wrap-around. Zero or one
            // image gives that many pages and no loop.
            return images.size() > 1 ? Integer.MAX_VALUE : images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key is its view, matching what instantiateItem returns and destroyItem
            // removes.
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The real position is worked out once, so the click handler reports the image index
            // and not the virtual page.
            final int real = toRealPosition(position);
            // Without a loader, each page is an empty view that still reports clicks.
            View view = imageLoader != null ? imageLoader.createImageView(getContext()) : new View(getContext());
            if (imageLoader != null) {
                // This is a raw-typed call into the loader, hence the unchecked suppression. The
                // view comes from the same loader's createImageView.
                imageLoader.displayImage(getContext(), images.get(real), view);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(real);
                    }
                }
            });
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
