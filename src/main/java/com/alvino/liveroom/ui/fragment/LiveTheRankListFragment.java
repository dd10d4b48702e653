/*
 * Shows a gift ranking list for one live record. Routed arguments are injected in initParam, and
 * initData then starts the ranking request and copies the record and anchor ids into the view
 * model. It also hands one adapter over the view model's items to both the view model and the
 * RecyclerView. The view model's state events switch the screen between the list and a
 * placeholder, and its open-user events pop up a profile card dialog.
 */
package com.alvino.liveroom.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTheListRankViewModel;
import com.alvino.liveroom.widget.FocusFansDialog;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import unnamed.LiveTheRankAdapter;
import unnamed.LiveTheRankFragmentBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/live/gift/rankingList/the")
public class LiveTheRankListFragment extends BaseFragment<LiveTheRankFragmentBinding, LiveTheListRankViewModel> {

    /**
     * Chooses which empty-state message the placeholder shows; it is false when the route did not
     * pass it.
     */
    @Autowired
    boolean mIsCreateRoom;
    @Autowired
    int liveRecordId;
    @Autowired
    String anchorId;
    /**
     * Holds the last profile dialog that was built, so a new one is not opened while it is on
     * screen.
     */
    private FocusFansDialog mFocusOrFansDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_fragment_live_the_rank;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Runs before the base initParam so the three routed fields are already filled when
        // initData reads them.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.rankingList(liveRecordId);
        viewModel.rankId.set(liveRecordId);
        viewModel.anchorId.set(anchorId);
        // The same adapter instance is passed to the view model and attached to the RecyclerView,
        // and both work over viewModel.items.
        LiveTheRankAdapter adapter = new LiveTheRankAdapter(getActivity(), viewModel.items);

        viewModel.setAdapter(adapter);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.stateEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Only STATE_CONTENT shows the list. Any other state hides the list and shows the
                // placeholder and the bottom layout, with a message picked by mIsCreateRoom: true
                // gives live__empty_content_1 and false gives live__empty_content_2.
                if (integer == BaseMultiStateView.STATE_CONTENT) {
                    binding.multiStateView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.bottomLayout.setVisibility(View.GONE);
                } else {
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    binding.multiStateView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.multiStateView.setViewState(integer, R.mipmap.act_live_rank_empty, getString(mIsCreateRoom ? R.string.live__empty_content_1 : R.string.live__empty_content_2));
                }
            }
        });

        viewModel.uiEvents.openUserEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable String userId) {
                showPersonalDialog(userId);
            }
        });


    }


    //展示个人资料卡
    private void showPersonalDialog(String userId) {
        // If a dialog is already on screen, the call returns early. Otherwise a fresh dialog is
        // built for userId, shown, and stored in place of the old reference.
        if (mFocusOrFansDialog != null && mFocusOrFansDialog.isShowing()) {
            return;
        }

        if (mFocusOrFansDialog != null && !TextUtils.isEmpty(userId)) {
            if (mFocusOrFansDialog.getUserId().equals(userId) && mFocusOrFansDialog.isShowing()) {
                return;
            }
        }
        FocusFansDialog.Builder builder = new FocusFansDialog.Builder(
                userId,
                false,
                0,
                false);
        mFocusOrFansDialog = builder.build(getContext());
        if (!mFocusOrFansDialog.isShowing()) {
            mFocusOrFansDialog.show();
        }
    }

}
