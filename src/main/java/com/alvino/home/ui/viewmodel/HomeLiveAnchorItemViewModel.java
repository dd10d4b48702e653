/*
 * Backs one anchor entry in the home page's live section. It copies the room image and name for
 * display. A click ignores the entry's data and applies the same routing as the other live
 * entries: login when no user is stored, otherwise the youth-mode page or the live room list.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.liveroom.LiveMyAnchorResponse;
import com.alvino.mvvm.utils.SharedPrefsUtils;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ================================================
 * 我的直播主播模型
 * ================================================
 */

public class HomeLiveAnchorItemViewModel extends BaseItemViewModel<HomeViewModel> {
    public ObservableField<String> roomImage = new ObservableField<>();//直播间图片
    public ObservableField<String> roomName = new ObservableField<>();//直播间名称

    //点击事件
    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // A user who is not logged in goes to login. The live pages open only when user info
            // exists.
            if (UserManager.getUserInfo() == null)
                ARouter.getInstance().build("/sign/Login").navigation();
            else {
                // The live_youth preference, false when missing, sends the user to the youth-mode
                // page with youthType 1 instead of the room list.
                if (SharedPrefsUtils.getInstance().getBoolean("live_youth",false)){
                    ARouter.getInstance().build("/live/live/mine/youth").withInt("youthType",1).navigation();
                }else {
                    ARouter.getInstance().build("/live/live/LiveRoom/list").navigation();
                }
            }
        }
    });

    public HomeLiveAnchorItemViewModel(@NonNull HomeViewModel viewModel, LiveMyAnchorResponse item) {
        super(viewModel);
        // The name and image are copied once, so the entry does not follow later changes to the
        // response object.
        roomImage.set(item.getRoomImage());
        roomName.set(item.getRoomName());
    }
}
