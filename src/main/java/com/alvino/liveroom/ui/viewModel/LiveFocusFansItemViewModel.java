/*
 * Backs one row of a follow and fans list. The owner fills the row's observable fields, and two
 * commands send taps either back to the owning LiveFocusFansFragViewModel or to a router path.
 * focusCommand uses followState to choose between following the user and opening a dialog.
 * enterCommand uses canEnterRoom, and whether the row is the logged-in user, to choose between a
 * room request and the user's page.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.ItemViewModel;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserInfoManager;

public class LiveFocusFansItemViewModel extends ItemViewModel<LiveFocusFansFragViewModel> {

    public ObservableInt followState = new ObservableInt(0);
    public ObservableField<String> fansText = new ObservableField<>();
    public ObservableField<String> subscribeText = new ObservableField<>();
    public ObservableInt anchorUserId = new ObservableInt(0);
    public ObservableInt fansCount = new ObservableInt(0);
    public ObservableBoolean canEnterRoom = new ObservableBoolean(false);
    public ObservableBoolean isFollowed = new ObservableBoolean(false);

    public ObservableInt defaultImage = new ObservableInt(R.mipmap.ic_default_goods_one);

    /*点击关注：未关注时发起关注，否则弹出关注/粉丝对话框，状态为4时不处理*/
    public BindingCommand focusCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Tested before the non-zero branch so that state 4 is ignored rather than opening the
            // dialog; for example 0 sends a follow request and 2 opens the dialog.
            if (followState.get() == 4) {
                return;
            } else if (followState.get() != 0) {
                viewModel.showFocusOrFansDialog(anchorUserId.get());
            } else {
                /*关注请求*/
                viewModel.onLiveSubscribe(anchorUserId.get());
            }
        }
    });

    /*点击进入对应信息界面*/
    public BindingCommand enterCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            if (canEnterRoom.get()) {
                // A row for the logged-in user goes to the same route as a row that cannot enter a
                // room, so users never send a room request for themselves.
                if (UserInfoManager.getUserInfo().getId() == anchorUserId.get()) {
                    /*当是自己时*/
                    ARouter.getInstance().build("/video/video/video/playback/edit/mine")
                            .withInt("userId", anchorUserId.get())
                            .navigation();
                } else {
                    // enterRoomRequest takes the id as a String, so the int is joined with an
                    // empty string; for example 1024 becomes "1024".
                    viewModel.enterRoomRequest(anchorUserId.get() + "");
                }
            } else {
                ARouter.getInstance().build("/video/video/video/playback/edit/mine")
                        .withInt("userId", anchorUserId.get())
                        .navigation();
            }
        }
    });

    public LiveFocusFansItemViewModel(LiveFocusFansFragViewModel viewModel) {
        super(viewModel);
    }
}
