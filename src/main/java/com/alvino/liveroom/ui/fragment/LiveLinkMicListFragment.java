/*
 * Shows one pull-to-refresh list of link-mic entries inside a routed fragment. The router fills
 * linkMicType and isAnchorList from the route arguments, and initData hands both to the view
 * model. It then sets up the refresh layout and starts a refresh. The refresh callback asks the
 * view model to load after a short delay. The view model's uiState drives the switch between the
 * list and the state view, and its loadFinished event stops the refresh indicators. The state
 * view's retry button stores a preference and accepts audience invites through the view model.
 */
package com.alvino.liveroom.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveLinkMicListViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import unnamed.FragmentEvent;
import unnamed.FragmentLinkMicListBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;

/**
 * The parent link-mic fragment builds instances of this route, passing linkMicType and
 * isAnchorList as route arguments.
 */
@Route(path = "/live/linkMic_list")
public class LiveLinkMicListFragment extends BaseFragment<FragmentLinkMicListBinding, LiveLinkMicListViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Filled by router injection from the "linkMicType" argument. The value 5 selects the
     * allow-link-mic setting in toSettingFragment; any other value selects the PK setting.
     */
    @Autowired
    int linkMicType;
    /**
     * The parent fragment sets this true only for its first tab. It chooses which empty-state
     * message is shown.
     */
    @Autowired
    boolean isAnchorList;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_link_mic_list;
    }

    @Override
    public void initParam() {
        // Injection fills the autowired fields from the route arguments; without it they keep
        // their defaults of 0 and false.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // The view model gets the child fragment manager along with both route values.
        viewModel.initData(getContext(),getChildFragmentManager(),linkMicType,isAnchorList);
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), false));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        // With nested scrolling off, the recycler does not pass its scroll events to a
        // nested-scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // 请求数据
        binding.refreshLayout.beginRefreshing();
        // The listener runs each time the state view inflates a state layout. The retry button is
        // visible while "live_allow_link_mic" is false, which is its default, and hidden once it
        // is true.
        binding.stateView.setOnInflateListener(new BaseMultiStateView.OnInflateListener() {
            @Override
            public void onInflate(int viewType, View inflatedView) {
                boolean isSetting = SharedPrefsUtils.getInstance().getBoolean("live_allow_link_mic",false);
                inflatedView.findViewById(R.id.tv_retry_btn).setVisibility(isSetting ? View.GONE : View.VISIBLE);
                if (inflatedView.findViewById(R.id.tv_retry_btn) != null) {
                    inflatedView.findViewById(R.id.tv_retry_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Persisting true makes the button hidden the next time a state layout
                            // is inflated.
                            SharedPrefsUtils.getInstance().put("live_allow_link_mic",true);
                            viewModel.acceptAudienceInvite(true);
                        }
                    });
                }
            }
        });
    }

    /**
     * linkMicType 5 posts the allow-link-mic setting fragment on RxBus; every other type posts the
     * PK setting fragment, for whatever subscriber displays FragmentEvents.
     */
    private void toSettingFragment() {
        if (linkMicType == 5) {
            RxBus.getDefault().post(new FragmentEvent<>(showAllowLinkMicFragment()));
        }
        else {
            RxBus.getDefault().post(new FragmentEvent<>(showLiveLinkMicPKFragment()));
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only content, empty and fail are handled. Any other state code leaves both views as they
        // were.
        viewModel.uiState.stateCode.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                if (type == BaseMultiStateView.STATE_CONTENT) {
                    binding.stateView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
                else if (type == BaseMultiStateView.STATE_EMPTY) {
                    binding.stateView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    // Anchor lists show the no-data text; other lists show the accept-empty text.
                    // Both use the same empty image.
                    binding.stateView.setViewState(type, R.mipmap.ic_link_mic_empty,isAnchorList ? getResources().getString(R.string.live_linkMic_list_no_data) : getResources().getString(R.string.live_linkMic_list_accept_empty_data));
                }
                else if (type == BaseMultiStateView.STATE_FAIL) {
                    binding.stateView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    // Failure uses one image and message whatever isAnchorList is.
                    binding.stateView.setViewState(type, R.mipmap.ic_state_live_no_allow,getResources().getString(R.string.live_linkMic_list_accept_no_data));
                }
            }
        });
        // Any emitted value, including null, ends both the refresh and the load-more animations.
        viewModel.uiState.loadFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The load runs 300 ms later through a Handler on the calling thread's looper. The refresh
        // indicator keeps spinning until loadFinished emits.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.onLoadData(true);
            }
        }, 300);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more never requests data, so all loading goes through the refresh callback.
        return false;
    }

    /**
     * The router result is cast to LiveInvitePKFragment, so a different fragment type at this path
     * would throw ClassCastException. The "time" argument is passed as the string "300s".
     */
    public Fragment showLiveLinkMicPKFragment() {
        return (LiveInvitePKFragment) ARouter.getInstance().build("/live/live/invite/pk/setting")
                .withString("time","300s").navigation();
    }

    /**
     * This builds the ligature setting route without arguments and casts the result to
     * LiveLigatureSettingFragment.
     */
    public Fragment showAllowLinkMicFragment() {
        Fragment fragment = (LiveLigatureSettingFragment) ARouter.getInstance().build("/live/live/invite/ligature/setting")
                .navigation();
        return fragment;
    }
}
