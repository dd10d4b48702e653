/*
 * Builds the custom widgets in a fresh Robolectric activity and drives each one through its public
 * calls, clicks, key events or touch events, checking state and listener callbacks. activity()
 * gives every test its own fully set-up activity. layout() forces a fixed size on views that need
 * real geometry: the navigator, scrollable layout, banner and refresh layout. Tests that depend on
 * posted work or timers, the switch and the reward layout, advance the shadow main looper before
 * they assert. Listener results are gathered in small arrays or lists captured by the anonymous
 * classes.
 */
package com.alvino.mvvm.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alvino.mvvm.widget.banner.Banner;
import com.alvino.mvvm.widget.banner.listener.OnBannerListener;
import com.alvino.mvvm.widget.banner.loader.ImageLoader;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.flowlayout.FlowLayout;
import com.alvino.mvvm.widget.linear.ScrollableLayout;
import com.alvino.mvvm.widget.flowlayout.TagAdapter;
import com.alvino.mvvm.widget.flowlayout.TagFlowLayout;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;
import com.alvino.mvvm.widget.magicindicator.ViewPagerHelper;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.alvino.mvvm.widget.passwordlayout.PassWordLayout;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.rewardview.RewardLayout;
import com.alvino.mvvm.widget.rewardview.SendGiftBean;
import com.alvino.mvvm.widget.scrollable.ScrollableHelper;
import com.alvino.mvvm.widget.state.BaseMultiStateView;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.alvino.mvvmhabit.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {

    /**
     * Runs the activity through create, start and resume, so views get a themed, live context.
     * Each call gives a new activity.
     */
    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Measures with EXACTLY specs, so the view is exactly width by height whatever its layout
     * params say, then lays it out at the origin. This gives children real sizes and positions for
     * the assertions that follow.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void titleBarReportsClicksOfItsThreeParts() {
        TitleBar bar = new TitleBar(activity());
        final List<String> clicks = new ArrayList<>();
        bar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                clicks.add("left");
            }

            @Override
            public void onTitleClick(View v) {
                clicks.add("title");
            }

            @Override
            public void onRightClick(View v) {
                clicks.add("right");
            }
        });
        // The text is set before the clicks, and the later assertion reads it back from the same
        // title view that receives the click.
        bar.setTitle("Orders");
        bar.getLeftView().performClick();
        bar.getTitleView().performClick();
        bar.getRightView().performClick();
        assertEquals("Orders", bar.getTitleView().getText().toString());
        // The three parts must each reach their own callback, in click order, with no extra calls.
        assertEquals(Arrays.asList("left", "title", "right"), clicks);
    }

    @Test
    public void stateViewBuildsTheFailedStateWithARetryButton() {
        Activity activity = activity();
        SimpleMultiStateView stateView = new SimpleMultiStateView(activity);
        TextView content = new TextView(activity);
        // The child added here is treated as the content view that the state view hides and shows
        // again.
        stateView.addView(content);
        final int[] inflated = {0};
        stateView.setOnInflateListener(new BaseMultiStateView.OnInflateListener() {
            @Override
            public void onInflate(int viewState, View view) {
                inflated[0] = viewState;
                // Every view inflated for state 10004 must contain a retry button. The check runs
                // inside the callback, so it only happens if inflation really fires.
                assertNotNull(view.findViewById(R.id.tv_retry_btn));
            }
        });
        // Switching to 10004 inflates that state's view, reports it through the listener and hides
        // the content child.
        stateView.setViewState(10004);
        assertEquals(10004, inflated[0]);
        assertEquals(View.GONE, content.getVisibility());
        // The three-argument form still records the new state, so getViewState reports 10003.
        stateView.setViewState(10003, 0, "empty here");
        assertEquals(10003, stateView.getViewState());
        // Returning to 10001 must make the content child visible again.
        stateView.setViewState(10001);
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    @Test
    public void refreshLayoutCallsItsDelegateAndEnds() {
        Activity activity = activity();
        BGARefreshLayout refreshLayout = new BGARefreshLayout(activity);
        refreshLayout.addView(new FrameLayout(activity));
        // The refresh holder must be set before any begin call, because the layout reports states
        // through it.
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(activity, true));
        final int[] calls = new int[2];
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout layout) {
                calls[0]++;
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout layout) {
                calls[1]++;
                return true;
            }
        });
        // beginRefreshing moves straight to REFRESHING and calls the refresh delegate once.
        refreshLayout.beginRefreshing();
        assertEquals(BGARefreshLayout.RefreshStatus.REFRESHING, refreshLayout.getCurrentRefreshStatus());
        refreshLayout.endRefreshing();
        // The delegate returns true here, and the layout must then report isLoadingMore until
        // endLoadingMore is called.
        refreshLayout.beginLoadingMore();
        assertTrue(refreshLayout.isLoadingMore());
        refreshLayout.endLoadingMore();
        assertFalse(refreshLayout.isLoadingMore());
        // Each begin call reaches the delegate exactly once, and ending a phase must not call it
        // again.
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
    }

    @Test
    public void tagFlowLayoutShowsTagsAndReportsTaps() {
        Activity activity = activity();
        final TagFlowLayout layout = new TagFlowLayout(activity);
        List<String> tags = new ArrayList<>(Arrays.asList("red", "green", "blue"));
        // The anonymous adapter builds a plain TextView for each tag. setAdapter must create one
        // child per tag right away, with no layout pass.
        layout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = new TextView(parent.getContext());
                view.setText(s);
                return view;
            }
        });
        final int[] tapped = {-1};
        layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                tapped[0] = position;
                return true;
            }
        });
        assertEquals(3, layout.getChildCount());
        // Clicking the third child reports position 2. The listener returns true to mark the tap
        // as handled.
        layout.getChildAt(2).performClick();
        assertEquals(2, tapped[0]);
        assertEquals("blue", layout.getTags().get(2));
        // The new tag goes into the same list the adapter was built from, and notifyDataChanged
        // must rebuild the children to four.
        tags.add("black");
        layout.getAdapter().notifyDataChanged();
        assertEquals(4, layout.getChildCount());
    }

    @Test
    public void commonNavigatorFollowsThePager() {
        Activity activity = activity();
        final ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = new View(container.getContext());
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        MagicIndicator indicator = new MagicIndicator(activity);
        final CommonNavigator navigator = new CommonNavigator(activity);
        // Adjust mode makes the titles share the navigator's width rather than scroll, and this
        // needs the fixed layout below.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setText("tab " + index);
                title.setNormalColor(0xFF000000);
                title.setSelectedColor(0xFFFF0000);
                // Each title switches the pager itself. The navigator only follows the pager
                // through the binding below.
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pager.setCurrentItem(index);
                    }
                });
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                line.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                line.setColors(0xFFFF0000);
                return line;
            }
        });
        // The navigator must be attached before bind, so that page changes from the pager reach
        // its titles and indicator.
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);
        // The titles need a real layout pass before the click, so that selection and color changes
        // have measured views to work on.
        layout(indicator, 900, 120);
        ((View) navigator.getPagerTitleView(2)).performClick();
        // Clicking title 2 calls setCurrentItem(2). Through the binding, title 2 then takes the
        // selected red and title 0 goes back to normal black.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(0xFFFF0000, ((TextView) navigator.getPagerTitleView(2)).getCurrentTextColor());
        assertEquals(0xFF000000, ((TextView) navigator.getPagerTitleView(0)).getCurrentTextColor());
    }

    @Test
    public void passwordBoxesFinishAtFourDigits() {
        PassWordLayout layout = new PassWordLayout(activity());
        final String[] finished = {null};
        layout.setPwdChangeListener(new PassWordLayout.pwdChangeListener() {
            @Override
            public void onChange(String pwd) {
            }

            @Override
            public void onNull() {
            }

            @Override
            public void onFinished(String pwd) {
                finished[0] = pwd;
            }
        });
        // The digits are fed one at a time as key codes: '1' gives KEYCODE_0 + 1, which is
        // KEYCODE_1. The KeyEvent argument is null, so the layout must work from the code alone.
        for (char c : "1234".toCharArray()) {
            layout.onKeyDown(android.view.KeyEvent.KEYCODE_0 + (c - '0'), null);
        }
        // onFinished fires once four digits have been entered and receives the whole string.
        assertEquals("1234", finished[0]);
        // removeAllPwd clears the stored digits, so getPassString returns an empty string, not
        // null.
        layout.removeAllPwd();
        assertEquals("", layout.getPassString());
    }

    @Test
    public void switchButtonToggles() {
        SwitchButton button = new SwitchButton(activity());
        final boolean[] seen = {false};
        button.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                seen[0] = isChecked;
            }
        });
        button.performClick();
        // The main looper is idled after the click so that any work the switch posts has run
        // before the state and callback are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(button.isChecked());
        assertTrue(seen[0]);
    }

    @Test
    public void scrollableLayoutHidesItsHeaderFirst() {
        Activity activity = activity();
        ScrollableLayout layout = new ScrollableLayout(activity);
        View header = new View(activity);
        // The header gets a fixed height of 300 and the page fills the parent. The header height
        // sets the maximum scroll.
        layout.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 300));
        final View page = new View(activity);
        layout.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The helper must be told which view is the current scrollable page before the layout
        // decides whether it can scroll further.
        layout.getHelper().setCurrentScrollableContainer(new ScrollableHelper.ScrollableContainer() {
            @Override
            public View getScrollableView() {
                return page;
            }
        });
        // Scrolling to 500 before layout tests clamping: after layout the scroll must stop at
        // maxY.
        layout.scrollTo(0, 500);
        layout(layout, 600, 1000);
        // maxY equals the 300-pixel header, and the page is measured to the full 1000 height. Once
        // the header is hidden the page fills the layout.
        assertEquals(300, layout.getMaxY());
        assertEquals(300, layout.getScrollY());
        assertEquals(1000, page.getMeasuredHeight());
        // canPtr is false while the header is partly or wholly scrolled off and true only back at
        // scroll 0.
        assertFalse(layout.canPtr());
        layout.scrollTo(0, 0);
        assertTrue(layout.canPtr());
    }

    @Test
    public void bannerLoadsItsPagesAndReportsTaps() {
        Activity activity = activity();
        Banner banner = new Banner(activity);
        final List<Object> loaded = new ArrayList<>();
        final int[] tapped = {-1};
        // The loader only records each path, so loaded shows which pages asked for their image.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                loaded.add(path);
            }
        });
        banner.setImages(Arrays.asList("a", "b", "c"));
        // Auto play is turned off so the pages cannot move between layout and click.
        banner.isAutoPlay(false);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                tapped[0] = position;
            }
        });
        // The banner is attached to the window before start, so its pager has a window to work in.
        activity.setContentView(banner, new ViewGroup.LayoutParams(600, 240));
        banner.start();
        layout(banner, 600, 240);
        // The banner's first child is its ViewPager.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertTrue(loaded.contains("a"));
        View current = null;
        // The page on screen is the child whose left edge, minus the pager's scroll, is 0. If
        // several children match, the last one found is used.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() - pager.getScrollX() == 0) {
                current = child;
            }
        }
        assertNotNull(current);
        current.performClick();
        // Clicking the page on screen reports position 0, the index of the first image.
        assertEquals(0, tapped[0]);
    }

    @Test
    public void rewardLayoutMergesACombo() {
        Activity activity = activity();
        RewardLayout layout = new RewardLayout(activity);
        final List<Integer> totals = new ArrayList<>();
        layout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public View onInit(View view, SendGiftBean bean) {
                return view;
            }

            @Override
            public View onUpdate(View view, SendGiftBean bean, SendGiftBean oldBean) {
                totals.add(bean.getTheGiftCount());
                return view;
            }

            @Override
            public void onKickEnd(SendGiftBean bean) {
            }

            @Override
            public void onComboEnd(SendGiftBean bean) {
            }

            @Override
            public void addAnim(View view) {
            }

            @Override
            public Animation outAnim() {
                return null;
            }

            // Two beans count as one combo when their gift ids are equal. Every bean below uses id
            // 7, so they all merge.
            @Override
            public boolean checkUnique(SendGiftBean oldBean, SendGiftBean newBean) {
                return oldBean.getTheGiftId() == newBean.getTheGiftId();
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean bean) {
                // Merging works on a copy made by clone. If clone is not supported, null is
                // returned.
                try {
                    return (SendGiftBean) bean.clone();
                } catch (CloneNotSupportedException e) {
                    return null;
                }
            }
        });
        // Three beans of size 1 with the same id and a 3000 ms stay are put one after another.
        for (int i = 0; i < 3; i++) {
            SendGiftBean bean = new SendGiftBean();
            bean.setTheGiftId(7);
            bean.setTheSendGiftSize(1);
            bean.setTheGiftStay(3000);
            layout.put(bean);
        }
        // Merging keeps one child. onUpdate is not called for the first bean but reports running
        // totals of 2 and 3 for the next two.
        assertEquals(1, layout.getChildCount());
        assertEquals(Arrays.asList(2, 3), totals);
        // Advancing 4 seconds passes the 3000 ms stay, so the merged entry is removed and no
        // children remain.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void pullingTheRefreshLayoutDownStartsARefresh() {
        Activity activity = activity();
        BGARefreshLayout refreshLayout = new BGARefreshLayout(activity);
        refreshLayout.addView(new FrameLayout(activity), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Unlike the earlier refresh test, the holder here is built with false.
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(activity, false));
        final int[] refreshes = {0};
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout layout) {
                refreshes[0]++;
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout layout) {
                return false;
            }
        });
        activity.setContentView(refreshLayout);
        // The layout needs a real size, so that the pull distance can be compared with the header.
        layout(refreshLayout, 600, 1000);
        long t = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        // Thirty moves from y = 120 to 700 in 20-pixel steps drag the finger 600 pixels down from
        // the first touch at y = 100. Event times rise with y so the moves are in order.
        for (int y = 120; y <= 700; y += 20) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 300, y, 0));
        }
        // After the drag, and before release, the status must be RELEASE_REFRESH.
        assertEquals(BGARefreshLayout.RefreshStatus.RELEASE_REFRESH, refreshLayout.getCurrentRefreshStatus());
        // Releasing at that point must start the refresh: the delegate runs once and the status
        // becomes REFRESHING.
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 300, 700, 0));
        assertEquals(1, refreshes[0]);
        assertEquals(BGARefreshLayout.RefreshStatus.REFRESHING, refreshLayout.getCurrentRefreshStatus());
        refreshLayout.endRefreshing();
        assertEquals(BGARefreshLayout.RefreshStatus.IDLE, refreshLayout.getCurrentRefreshStatus());
    }
}
