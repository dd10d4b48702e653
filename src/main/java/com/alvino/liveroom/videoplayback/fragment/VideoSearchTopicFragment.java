/*
 * A fragment, reached through an ARouter route, that shows topic search results in a
 * pull-to-refresh list and asks its view model for pages keyed by the search text in content. The
 * refresh layout calls back into this fragment: a pull-down asks loadData for the first page and a
 * scroll to the bottom asks for the next, both with content. The view model's uiEvents then drive
 * the screen: loading stops the spinners, state switches between the list and the empty view, and
 * hasMore decides whether further load-more requests are made.
 */
package com.alvino.liveroom.videoplayback.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchTopicViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import me.tatarka.bindingcollectionadapter2.BR;

import unnamed.FragVideoTopicSearchBinding;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 功   能：话题搜索
 */
@Route(path = "/video/video/search/video/topic")
public class VideoSearchTopicFragment extends BaseFragment<FragVideoTopicSearchBinding, VideoSearchTopicViewModel>
    implements BGARefreshLayout.BGARefreshLayoutDelegate {
  /**
   * Filled by ARouter from the route extras when initParam injects this fragment, and can also be
   * replaced through setContent.
   */
  @Autowired
  String content = "";
  /**
   * Starts true so the first scroll to the bottom may load, and the hasMore observer overwrites it
   * after each response.
   */
  private boolean mIsLoadMore = true;

  /**
   * Maps both null and empty to "", so callers never receive null.
   */
  public String getContent() {
    if (TextUtils.isEmpty(content)) {
      return "";
    }
    return content;
  }

  public VideoSearchTopicViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return R.layout.frag_video_topic_search;
  }

  @Override
  public void initData() {
    super.initData();

    // Without the delegate the layout would not call the refresh and load-more methods below.
    binding.refreshLayout.setDelegate(this);
    binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
    binding.refreshLayout.setIsShowLoadingMoreView(true);
  }

  @Override
  public void initParam() {
    // Injection runs before super.initParam, so content already holds the routed value when the
    // base initialization continues.
    ARouter.getInstance().inject(this);
    super.initParam();
  }

  @Override
  public int initVariableId() {
    return BR.viewModel;
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();

    // 停止刷新
    viewModel.uiEvents.loading.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean aBoolean) {
        // The emitted value is ignored, so any loading signal, true or false, ends both the
        // load-more and the refresh spinner.
        binding.refreshLayout.endLoadingMore();
        binding.refreshLayout.endRefreshing();
      }
    });

    // view 状态
    viewModel.uiEvents.state.observe(this, new Observer<Integer>() {
      @Override
      public void onChanged(Integer integer) {
        // The boxed Integer is unboxed for the comparison; any state other than content or empty
        // leaves visibility as it was.
        if (integer == BaseMultiStateView.STATE_CONTENT) {
          binding.multiStateView.setVisibility(View.GONE);
          binding.recyclerView.setVisibility(View.VISIBLE);
        } else if (integer == BaseMultiStateView.STATE_EMPTY) {
          binding.multiStateView.setVisibility(View.VISIBLE);
          binding.recyclerView.setVisibility(View.GONE);
          binding.multiStateView.setViewState(integer,R.mipmap.order_icon_empty,
              getResources().getString(R.string.ugckit_no_content));
        }
      }
    });

    // 是否还有更多数据
    viewModel.uiEvents.hasMore.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        mIsLoadMore = aBoolean;
      }
    });
  }

  // 滑动到底部加载更多
  @Override public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
    // Returning false tells the layout that no load was started.
    if (!mIsLoadMore) {
      return false;
    }
    // false asks for the next page of the same search text, and true in the refresh callback
    // reloads from the first page.
    viewModel.loadData(false, content);
    return true;
  }

  // 下拉刷新
  @Override public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    viewModel.loadData(true, content);
  }

  public void setContent(String content) {
    this.content = content;
  }
}
