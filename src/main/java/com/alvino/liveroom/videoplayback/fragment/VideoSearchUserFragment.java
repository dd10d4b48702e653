/*
 * A fragment that shows user search results in a pull-to-refresh list, with content as the search
 * text. It follows the same loop as the topic search screen: the refresh callbacks call loadData,
 * and the view model's loading, state and hasMore events update the spinners, the empty view and
 * the load-more gate. It also reloads the first page on every onResume. A showFocusDialog event
 * opens a single shared LiveDialog, and closing that dialog sends the view model's dialogPosition
 * to onLiveSubscribe.
 */
package com.alvino.liveroom.videoplayback.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchUserViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.widget.dialog.live.LiveCallBackListener;
import com.alvino.mvvm.widget.dialog.live.LiveDialog;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import me.tatarka.bindingcollectionadapter2.BR;

import unnamed.FragVideoUserSearchBinding;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 功   能：用户搜索
 */
@Route(path = "/video/video/search/user")
public class VideoSearchUserFragment extends BaseFragment<FragVideoUserSearchBinding, VideoSearchUserViewModel>
    implements BGARefreshLayout.BGARefreshLayoutDelegate {
  @Autowired
  String content = "";
  private boolean mIsLoadMore = true;

  /**
   * Built on the first showFocusDialog event and reused afterwards, so this fragment holds at most
   * one dialog.
   */
  LiveDialog mDialogLive;

  public String getContent() {
    if (TextUtils.isEmpty(content)) {
      return "";
    }
    return content;
  }

  public VideoSearchUserViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return R.layout.frag_video_user_search;
  }

  @Override
  public void initData() {
    super.initData();

    binding.refreshLayout.setDelegate(this);
    binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
    binding.refreshLayout.setIsShowLoadingMoreView(true);
    // Turns off nested scrolling dispatch from the list to its parent views.
    binding.recyclerView.setNestedScrollingEnabled(false);
  }

  @Override
  public void initParam() {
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
        binding.refreshLayout.endLoadingMore();
        binding.refreshLayout.endRefreshing();
      }
    });

    // view 状态
    viewModel.uiEvents.state.observe(this, new Observer<Integer>() {
      @Override
      public void onChanged(Integer integer) {
        // Integer unboxing compares against the constants; states other than content and empty
        // change nothing.
        if (integer == BaseMultiStateView.STATE_CONTENT) {
          binding.stateView.setVisibility(View.GONE);
          binding.recyclerView.setVisibility(View.VISIBLE);
        } else if (integer == BaseMultiStateView.STATE_EMPTY) {
          binding.stateView.setVisibility(View.VISIBLE);
          binding.recyclerView.setVisibility(View.GONE);
          binding.stateView.setViewState(integer,R.mipmap.order_icon_empty,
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

    // 显示直播提示弹窗
    viewModel.uiEvents.showFocusDialog.observe(this, new Observer<Boolean>() {
      @Override public void onChanged(@Nullable Boolean aBoolean) {
        // The dialog and its listener are created only once, so later events just show it again.
        if (mDialogLive == null) {
          mDialogLive = new LiveDialog(getActivity(), new LiveDialog.Builder(
              new LiveCallBackListener() {
                @Override public void onConfirm() {

                }

                @Override public void close() {
                  // Closing the dialog passes the position currently stored in the view model's
                  // dialogPosition to onLiveSubscribe.
                  viewModel.onLiveSubscribe(viewModel.dialogPosition.get());
                }
              },
              AppContextHolder.getContext().getString(R.string.live_dialog_content_1)
          ));
        }
        // The isShowing check keeps a repeated event from showing the dialog a second time while
        // it is already visible.
        if (!mDialogLive.isShowing()) mDialogLive.show();
      }
    });
  }

  // 滑动到底部加载更多
  @Override public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
    // false means no load was started, because the last response reported no more data.
    if (!mIsLoadMore) {
      return false;
    }
    viewModel.loadData(false, content);
    return true;
  }

  // 下拉刷新
  @Override public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    // Logs the search text before a pull-down reload of the first page.
    LogUtils.i("搜索内容=======VideoSearchUserFragment==="+content);
    viewModel.loadData(true, content);
  }

  @Override public void onResume() {
    super.onResume();
    // Each resume, including the first, reloads page one with the current content, on top of any
    // pull-down refresh.
    viewModel.loadData(true, content);
  }

  public void setContent(String content) {
    this.content = content;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser){

      new Handler().postDelayed(new Runnable() {
        public void run() {
        }
      }, 100);
    }
  }
}
