/*
 * Binds one topic video row. It stores the record and the index it was given, and sends that index
 * to VideoTopicViewModel.itemClick on a tap.
 */
package com.alvino.liveroom.videoplayback.viewModel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.video.VideoRecordsBean;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class VideoTopicItemViewModel extends BaseItemViewModel<VideoTopicViewModel> {

    public ObservableField<VideoRecordsBean> video = new ObservableField<>();

    /**
     * Index into the parent's records list, which itemClick reads using this value.
     */
    private int position;


    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            viewModel.itemClick(position);
        }
    });

    public VideoTopicItemViewModel(@NonNull VideoTopicViewModel videoTopicViewModel, VideoRecordsBean videoRecordsBean, int pos) {
        super(videoTopicViewModel);
        video.set(videoRecordsBean);
        position = pos;

    }


}
