/*
 * Binds one user search result to follow, enter and edit actions, which either call
 * VideoSearchUserViewModel or navigate by route. Follow chooses its action from relationState: 4
 * does nothing, 0 subscribes, and any other value opens the focus/fans dialog. The enter and edit
 * commands run identical code. A live user who is not the signed-in one gets an enter-room request
 * with the id as a string, and any other user opens the mine route with userId.
 */
package com.alvino.liveroom.videoplayback.viewModel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.shortvideo.VideoSearchVideoUserInfo;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserManager;

/**
 * One user result with follow and enter actions. userId, living and relationState are copied from the record
 * once, in the constructor.
 */
public class VideoSearchUserItemViewModel extends BaseItemViewModel<VideoSearchUserViewModel> {


    //关注状态，为4时不响应点击
    public ObservableInt relationState = new ObservableInt(0);

    /**
     * Every command reads this value, and it is the only user id the commands pass on.
     */
    public ObservableInt userId = new ObservableInt(0);

    public ObservableBoolean living = new ObservableBoolean(false);

    public ObservableInt avatarIcon = new ObservableInt(R.mipmap.ic_default_goods_one);

    public ObservableField<VideoSearchVideoUserInfo.RecordsBean> userInfo = new ObservableField<>();

    public ActionCommand followCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            //点击关注

            if (relationState.get() == 4) {
                return;
            }

            // Example: a record with followFlag 1 gives relationState 1, so the dialog opens for
            // userId. With followFlag 0 the tap subscribes instead.
            if (relationState.get() != 0) {
                viewModel.showFocusOrFansDialog(userId.get());
            } else {
                viewModel.onLiveSubscribe(userId.get());
            }
        }
    });

    public ActionCommand liveCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            //直播中且不是自己时进入直播间，否则打开用户主页
            if (living.get() && UserManager.getUserInfo().getId() != userId.get()) {
                // The int id becomes a string by concatenation with an empty string, so 42 becomes
                // "42".
                viewModel.enterRoomRequest(userId.get() + "");
            } else {
                ARouter.getInstance().build("/video/video/video/playback/edit/mine")
                        .withInt("userId", userId.get()).navigation();
            }

        }
    });


    public ActionCommand editCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Same branching as liveCommand, so a change to the route or the condition has to be
            // made in both to keep the two commands alike.
            if (living.get() && UserManager.getUserInfo().getId() != userId.get()) {
                viewModel.enterRoomRequest(userId.get() + "");
            } else {
                ARouter.getInstance().build("/video/video/video/playback/edit/mine")
                        .withInt("userId", userId.get()).navigation();
            }

        }
    });

    public VideoSearchUserItemViewModel(@NonNull VideoSearchUserViewModel videoSearchUserViewModel, VideoSearchVideoUserInfo.RecordsBean user) {
        super(videoSearchUserViewModel);
        userInfo.set(user);
        //1表示直播中
        living.set(user.getLiving() == 1);
        userId.set(user.getUserId());
        // followFlag goes straight into relationState, so its values decide which branch
        // followCommand takes.
        relationState.set(user.getFollowFlag());
    }


}
