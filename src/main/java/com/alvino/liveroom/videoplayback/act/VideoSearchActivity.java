/*
 * Runs a four-tab video search screen whose pages are fragments looked up by route path, and keeps
 * each page in step with the shared view model's search text and tab index. A search action from
 * the keyboard saves the query as a history record and calls selectHistory, which hands the
 * current text to the fragment at the current tab and starts its refresh. Changing pages does the
 * same only when that page is stale. The fragments list is built once in initData and is indexed
 * by searchType, so its order must match the tab titles. The view model's visible flag is cleared
 * when the field gains focus or is touched, and set again after any search or page change.
 */
package com.alvino.liveroom.videoplayback.act;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.fragment.VideoSearchCommonFragment;
import com.alvino.liveroom.videoplayback.fragment.VideoSearchFragment;
import com.alvino.liveroom.videoplayback.fragment.VideoSearchTopicFragment;
import com.alvino.liveroom.videoplayback.fragment.VideoSearchUserFragment;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchActViewModel;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchHistory;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.base.FragmentTabAdapter;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.magicindicator.ViewPagerHelper;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActVideoSearchBinding;
import unnamed.PlayStateEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;

@Route(path = "/video/video/search/act")
public class VideoSearchActivity extends BaseActivity<ActVideoSearchBinding, VideoSearchActViewModel> {

    /**
     * Indexed by tab position and filled by addFragment. selectHistory and onPageSelected cast
     * entries by index, so positions 0 to 3 must stay the common, video, user and topic fragments.
     */
    List<Fragment> fragments;

    /**
     * Resolved once from the application context when the activity is constructed. Its size of
     * four sets how many fragments addFragment builds, the adapter and navigator counts, and the
     * offscreen page limit.
     */
    private List<String> tabTitles =
            new ArrayList<String>() {
                {
                    add(AppContextHolder.getContext().getString(R.string.video_search_tab1));
                    add(AppContextHolder.getContext().getString(R.string.video_search_tab2));
                    add(AppContextHolder.getContext().getString(R.string.video_search_tab3));
                    add(AppContextHolder.getContext().getString(R.string.video_search_tab4));
                }
            };

    /**
     * Builds a new array on every call, so the callers below each get their own copy.
     */
    private String[] getTabTitles() {
        return tabTitles.toArray(new String[tabTitles.size()]);
    }

    public VideoSearchActViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_video_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // The adapter gets its own list, but it holds the same fragment instances as the fragments
        // field, which the listeners below cast and call.
        List<Fragment> fs = new ArrayList<>(addFragment());
        binding.viewPager.removeAllViews();
        FragmentTabAdapter adapter = new FragmentTabAdapter(fm, fs, getTabTitles(), getTabTitles().length);
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the tab count (four) keeps every page's fragment alive while the user
        // switches tabs. The casts on fragments therefore keep referring to live pages.
        binding.viewPager.setOffscreenPageLimit(getTabTitles().length);
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager);
    }

    /**
     * 添加fragment
     */
    public List<Fragment> addFragment() {
        // The field is reassigned on each call; initFragment is the only caller here.
        fragments = new ArrayList<>();
        int size = tabTitles.size();
        for (int i = 0; i < size; i++) {
            Fragment fragment;
            if (i == 0) {
                // navigation() returns an Object, and the cast assumes the route resolves to a
                // Fragment. Index 0 must be the common page, because onPageSelected casts
                // fragments.get(0) to VideoSearchCommonFragment. Any index of 3 or more falls
                // through to the topic route.
                fragment = (Fragment) ARouter.getInstance().build("/video/video/search/common").navigation();
            } else if (i == 1) {
                // 视频
                fragment = (Fragment) ARouter.getInstance().build("/video/video/search/video").navigation();
            } else if (i == 2) {
                // 用户
                fragment = (Fragment) ARouter.getInstance().build("/video/video/search/user").navigation();
            } else {
                // 话题
                fragment = (Fragment) ARouter.getInstance().build("/video/video/search/video/topic").navigation();
            }
            fragments.add(fragment);
        }
        return fragments;
    }

    @Override
    public void initData() {
        super.initData();

        binding.searchEdit.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                        //判断是否是“搜索”键
                        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                            //执行搜索
                            //隐藏软键盘
                            showKeyboard(false);
                            // With an empty query and some saved history, the history items are
                            // reloaded and the current tab is refreshed with the empty text,
                            // without saving a record.
                            if (TextUtils.isEmpty(viewModel.searchText.get())
                                    && viewModel.getSearchHistoryRecord().size() != 0) {
                                viewModel.getHistoryItem();
                                selectHistory();
                                // Returning false leaves the action unconsumed, so the editor
                                // still applies its default handling, the same as at the end of
                                // the method.
                                return false;
                            }
                            // Otherwise the current text is stored as a history record, then the
                            // current tab searches it.
                            String historyRecordSearch = viewModel.searchText.get();
                            VideoSearchHistory videoSearchHistory = new VideoSearchHistory(historyRecordSearch);
                            viewModel.saveSearchHistoryRecord(videoSearchHistory);
                            selectHistory();
                        }
                        return false;
                    }
                });

        binding.searchEdit.setOnFocusChangeListener(
                new View.OnFocusChangeListener() { // 添加焦点监听
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                            // History is reloaded only on the change from visible true to false,
                            // so repeated focus events while the flag is already false do nothing.
                            if (viewModel.visible.get()) {
                                viewModel.getHistoryItem();
                                viewModel.visible.set(false);
                            }

                        } else {
                            if (!viewModel.visible.get()) {
                                viewModel.visible.set(true);
                            }
                        }
                    }
                });

        //监听触屏事件
        binding.searchEdit.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Only the finger-up event acts. It posts PlayStateEvent(0) on the bus,
                        // makes the field focusable, puts the cursor after the last character, and
                        // applies the same history and visibility step as gaining focus.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            RxBus.getDefault().post(new PlayStateEvent(0));
                            //获取焦点
                            binding.searchEdit.setClickable(true);
                            binding.searchEdit.setFocusable(true);
                            //追加触屏事件，将光标移到文字的最后面
                            binding.searchEdit.setSelection(binding.searchEdit.getText().toString().length());
                            if (viewModel.visible.get()) {
                                viewModel.getHistoryItem();
                                viewModel.visible.set(false);
                            }
                        }
                        // Returning false lets the EditText still handle the touch itself, for
                        // focus and text placement.
                        return false;
                    }
                });

        CommonNavigator navigator = new CommonNavigator(AppContextHolder.getContext());
        navigator.setAdjustMode(true);
        navigator.setAdapter(
                new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        return getTabTitles() == null ? 0 : getTabTitles().length;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        LinePagerIndicator indicator = new LinePagerIndicator(context);
                        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                        indicator.setRoundRadius(10.0F);
                        indicator.setColors(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700));
                        return indicator;
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, final int index) {
                        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                        titleView.setText(getTabTitles()[index]);
                        titleView.setNormalColor(AppContextHolder.getContext().getResources().getColor(R.color.default_text_black));
                        titleView.setSelectedColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700));

                        //点击事件
                        titleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The type is set here as well as in onPageSelected, because
                                // ViewPager sends no page-selected callback when the tapped tab is
                                // already the current item.
                                viewModel.searchType.set(index);
                                binding.viewPager.setCurrentItem(index);
                            }
                        });

                        return titleView;
                    }
                });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tabIndicator.onPageSelected(position);
                // From here on, searchType holds the new position, and each branch below reads it
                // back as the fragments index.
                viewModel.searchType.set(position);
                // commonFragment is fetched for every tab because playback on the common page is
                // started or stopped below, whichever tab is selected.
                VideoSearchCommonFragment commonFragment = (VideoSearchCommonFragment) fragments.get(0);
                // The common page refreshes only when its content differs from the search text.
                // The other three pages also refresh when their list is empty. For example, with
                // text "cat": a common page already holding "cat" is left alone, while a video
                // page holding "cat" with no items is refreshed.
                if (viewModel.searchType.get() == 0) {
                    // equals is called on getContent(), so each fragment's content must be
                    // non-null when its page is selected.
                    if (!commonFragment.getContent().equals(viewModel.searchText.get())) {
                        commonFragment.setContent(viewModel.searchText.get());
                        commonFragment.onBGARefreshLayoutBeginRefreshing(null);
                    }
                }else if (viewModel.searchType.get() == 1) {
                    VideoSearchFragment videoFragment = (VideoSearchFragment) fragments.get(viewModel.searchType.get());
                    if (!videoFragment.getContent().equals(viewModel.searchText.get()) || videoFragment.getViewModel().items.size() == 0) {
                        videoFragment.setContent(viewModel.searchText.get());
                        videoFragment.onBGARefreshLayoutBeginRefreshing(null);
                    }
                }else if (viewModel.searchType.get() == 2) {
                    // 搜索用户
                    VideoSearchUserFragment userFragment = (VideoSearchUserFragment) fragments.get(viewModel.searchType.get());
                    if (!userFragment.getContent().equals(viewModel.searchText.get()) || userFragment.getViewModel().items.size() == 0) {
                        userFragment.setContent(viewModel.searchText.get());
                        userFragment.onBGARefreshLayoutBeginRefreshing(null);
                    }
                } else if (viewModel.searchType.get() == 3) {
                    // 搜索话题
                    VideoSearchTopicFragment topicFragment = (VideoSearchTopicFragment) fragments.get(viewModel.searchType.get());

                    if (!topicFragment.getContent().equals(viewModel.searchText.get()) || topicFragment.getViewModel().items.size() == 0) {
                        topicFragment.setContent(viewModel.searchText.get());
                        topicFragment.onBGARefreshLayoutBeginRefreshing(null);
                    }
                }
                // Playback on the common page follows selection: it starts when tab 0 is shown and
                // stops for any other tab, even though that fragment stays alive off screen.
                if (viewModel.searchType.get() == 0) {
                    commonFragment.startPlay();
                }else {
                    commonFragment.stopPlay();
                }
                viewModel.visible.set(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The navigator is attached before initFragment creates the adapter and binds the
        // indicator to the pager.
        binding.tabIndicator.setNavigator(navigator);
        initFragment();
        // Loads the saved history once at startup, before any focus or touch event triggers a
        // reload.
        viewModel.getHistoryItem();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The emitted string is not read here. selectHistory searches whatever the view model's
        // searchText holds, and the keyboard is then hidden.
        viewModel.events.keyword.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                selectHistory();
                showKeyboard(false);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Unlike onPageSelected, this refreshes the current tab every time, even when its content
     * already matches. Other tabs keep their old content until they are selected. For example,
     * after searching "dog" on tab 1, swiping to tab 2 whose content is "cat" makes onPageSelected
     * see the mismatch and refresh it with "dog".
     */
    public void selectHistory() {
        if (viewModel.searchType.get() == 0) {
            VideoSearchCommonFragment commonFragment = (VideoSearchCommonFragment) fragments.get(viewModel.searchType.get());
            commonFragment.setContent(viewModel.searchText.get());
            commonFragment.onBGARefreshLayoutBeginRefreshing(null);
        }else if (viewModel.searchType.get() == 1) {
            VideoSearchFragment videoFragment = (VideoSearchFragment) fragments.get(viewModel.searchType.get());
            videoFragment.setContent(viewModel.searchText.get());
            videoFragment.onBGARefreshLayoutBeginRefreshing(null);
        }else if (viewModel.searchType.get() == 2) {
            //搜索用户
            VideoSearchUserFragment userFragment = (VideoSearchUserFragment) fragments.get(viewModel.searchType.get());
            userFragment.setContent(viewModel.searchText.get());
            userFragment.onBGARefreshLayoutBeginRefreshing(null);
        }else if (viewModel.searchType.get() == 3) {
            //搜索话题
            VideoSearchTopicFragment topicFragment = (VideoSearchTopicFragment) fragments.get(viewModel.searchType.get());
            topicFragment.setContent(viewModel.searchText.get());
            topicFragment.onBGARefreshLayoutBeginRefreshing(null);
        }

        viewModel.visible.set(true);
    }


}
