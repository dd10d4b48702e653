/*
 * Binds one video search result with a default oval icon. Its tap passes the record to
 * VideoSearchViewModel.itemClick, which publishes it as selectedVideo.
 */
package com.alvino.liveroom.videoplayback.viewModel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.video.VideoRecordsBean;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class VideoSearchItemViewModel extends BaseItemViewModel<VideoSearchViewModel> {

    public ObservableField<VideoRecordsBean> video = new ObservableField<>();

    /**
     * Starts as a placeholder icon resource, and nothing here changes it.
     */
    public ObservableInt iconRes = new ObservableInt(R.mipmap.ic_default_oval);


    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // 点击事件
            viewModel.itemClick(video.get());
        }
    });


    public VideoSearchItemViewModel(@NonNull VideoSearchViewModel videoHomeViewModel, VideoRecordsBean videoBean) {
        super(videoHomeViewModel);
        video.set(videoBean);


    }




}
