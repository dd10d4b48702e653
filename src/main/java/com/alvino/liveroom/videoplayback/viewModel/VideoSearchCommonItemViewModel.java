/*
 * Binds one video search result in the common search list. The record and its head image are set
 * at construction, and setTitle later builds a clickable title through TopicSpanUtils. setTitle
 * must run after construction because it reads video, and titleSpan stays empty until it runs.
 * Tapping a topic in the title opens the login route when no user is signed in, and otherwise the
 * topic route with the tapped subject's id as topicId.
 */
package com.alvino.liveroom.videoplayback.viewModel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.video.VideoRecordsBean;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.OnItemClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TopicSpanUtils;
import unnamed.UserManager;

public class VideoSearchCommonItemViewModel extends BaseItemViewModel<VideoSearchCommonViewModel> {

    public ObservableField<VideoRecordsBean> video = new ObservableField<>();

    public ObservableInt iconRes = new ObservableInt(R.mipmap.ic_default_oval);

    public ObservableField<String> headImage = new ObservableField<>("");

    /**
     * Passed back into getTopicData on every setTitle call and then replaced by its result.
     */
    SpannableStringBuilder title;

    public ObservableField<SpannableStringBuilder> titleSpan = new ObservableField<>();

    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {


        }
    });

    public VideoSearchCommonItemViewModel(@NonNull VideoSearchCommonViewModel commonViewModel, VideoRecordsBean videoBean) {
        super(commonViewModel);
        video.set(videoBean);
        headImage.set(videoBean.getHeadImage());
    }

    public void setTitle() {

        title = TopicSpanUtils.getTopicData(video.get().getSubjectList(),
                video.get().getTitle(), title,
                new OnItemClickListener() {
                    @Override
                    public void itemClick(int position, String topicName) {

                        // Drops the tap when the record has no subject list or the list is shorter
                        // than position.
                        if (video.get().getSubjectList() == null || video.get().getSubjectList().size() < position) {
                            return;
                        }
                        //position过长需要对其进行判断
                        if (video.get().getSubjectList().get(position).getTitle().equals(topicName)) {
                            if (UserManager.getUserInfo() == null) {
                                ARouter.getInstance().build("/sign/Login").navigation();
                                return;
                            }
                            ARouter.getInstance().build("/video/video/search/act/topic")
                                    .withInt("topicId", video.get().getSubjectList().get(position).getId()).navigation();
                        }
                    }
                });
        // The binding only sees the new title through this set, because title itself is not
        // observable.
        titleSpan.set(title);

    }


}
