/*
 * Binds one topic search result. A tap opens the login route when no user is signed in, and
 * otherwise the topic route with this topic's id as topicId.
 */
package com.alvino.liveroom.videoplayback.viewModel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.shortvideo.VideoTopicInfo;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserManager;

public class VideoSearchTopicItemViewModel extends BaseItemViewModel<VideoSearchTopicViewModel> {

    public ObservableField<VideoTopicInfo> topic = new ObservableField<>();

    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {


            // The login check runs first, so a signed-out user never reaches the topic route or
            // the getId call on the stored topic.
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            ARouter.getInstance().build("/video/video/search/act/topic")
                    .withInt("topicId", topic.get().getId()).navigation();
        }
    });


    public VideoSearchTopicItemViewModel(@NonNull VideoSearchTopicViewModel videoSearchTopicViewModel, VideoTopicInfo videoTopicInfo) {
        super(videoSearchTopicViewModel);
        topic.set(videoTopicInfo);


    }


}
