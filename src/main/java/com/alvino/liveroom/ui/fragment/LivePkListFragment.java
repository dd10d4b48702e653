/*
 * Shows a PK ranking list and keeps it current while the fragment is started. Router arguments
 * fill pkId and anchorUserId. initData gives one adapter to both the view model and the
 * RecyclerView and requests the ranking once. A Timer then repeats that request every second
 * between onStart and onStop. The view model reports list state through pkEvents.pkListState, and
 * the observer uses it to choose whether the list or the state view is visible.
 */
package com.alvino.liveroom.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LivePkListViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AbstractLivePkListBinding;
import unnamed.LivePkRankAdapter;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 直播间PK列表
 */
@Route(path = "/live/live/pk/list")
public class LivePkListFragment extends BaseFragment<AbstractLivePkListBinding, LivePkListViewModel> {
    /**
     * ARouter fills this from the fragment's arguments in initParam. initData and the timed task
     * read it later.
     */
    @Autowired
    String pkId;
    @Autowired
    String anchorUserId;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_fragment_pk_list;
    }

    @Override
    public int initVariableId() {
        return me.tatarka.bindingcollectionadapter2.BR.viewModel;
    }

    @Override
    public void initParam() {
        // 注解的自动注入
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();

        // The view model and the RecyclerView share one adapter instance, so the view model can
        // change the rows on screen.
        LivePkRankAdapter adapter = new LivePkRankAdapter(getContext(), new ArrayList<>());
        viewModel.setAdapter(adapter);
        binding.recyclerView.setAdapter(adapter);

        // This first request runs without the empty-id check that the timed task applies.
        viewModel.listPkRankingList(pkId, anchorUserId);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.pkEvents.pkListState.observe(this, integer -> {
            // Only STATE_CONTENT shows the list. Every other state hides it and shows the state
            // view with the empty-PK image and text.
            if (integer == BaseMultiStateView.STATE_CONTENT) {
                binding.stateView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            } else {
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.stateView.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.stateView.setViewState(integer, R.mipmap.act_empty_pk, getString(R.string.live__empty_content_3));
            }
        });
    }

    Timer timer = new Timer();

    /**
     * The timer body refreshes the ranking only when both ids are non-empty, so a fragment opened
     * without them sends no repeated requests.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(pkId) && !TextUtils.isEmpty(anchorUserId)) {
                viewModel.listPkRankingList(pkId, anchorUserId);
            }

        }
    };

    @Override
    public void onStart() {
        // The first refresh fires 1000 ms after start, then every 1000 ms after that; staying
        // started for 3.5 s gives three refreshes.
        super.onStart();
        // a cancelled Timer or TimerTask cannot be scheduled again, so each start gets a fresh wrapper task
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                task.run();
            }
        }, 1000, 1000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling stops the refreshes while the fragment is not visible. The Timer is replaced
        // so that the next onStart has one it can schedule on.
        timer.cancel();
        timer = new Timer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
