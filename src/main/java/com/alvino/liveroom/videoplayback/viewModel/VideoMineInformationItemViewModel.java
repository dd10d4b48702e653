/*
 * Binds one video record as a list item, holding the record, its list position and three fixed
 * icon resources. On a tap it posts a sticky PayTypeInfo(0) event and then passes the record to
 * the parent list view model's itemClick.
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
import unnamed.PayTypeInfo;
import unnamed.RxBus;

public class VideoMineInformationItemViewModel extends BaseItemViewModel<VideoMineInformationListViewModel> {

    public ObservableField<VideoRecordsBean> video = new ObservableField<>();

    public ObservableInt destroyIcon = new ObservableInt(R.mipmap.act_video_destroy);

    public ObservableInt playIcon = new ObservableInt(R.mipmap.act_video_play);

    public ObservableInt likeIcon = new ObservableInt(R.mipmap.item_video_like);


    /**
     * Stays -1 until the constructor stores the position given by the parent list.
     */
    public ObservableInt position = new ObservableInt(-1);

    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {

            // Posted before itemClick, so the event is already on the bus when the parent reacts
            // to the tap.
            RxBus.getDefault().postSticky(new PayTypeInfo(0));
            viewModel.itemClick(video.get());

        }
    });


    public VideoMineInformationItemViewModel(@NonNull VideoMineInformationListViewModel itemViewModel, VideoRecordsBean record, int pos) {
        super(itemViewModel);

        video.set(record);
        position.set(pos);

    }



}
