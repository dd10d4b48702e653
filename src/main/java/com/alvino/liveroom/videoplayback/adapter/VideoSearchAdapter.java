/*
 * Shows video search results as VideoItem rows and coordinates their playback through RxBus
 * PlayStateEvent messages. Binding hands each row its VideoRecordsBean and a callback that
 * forwards taps to VideoSearchCommonViewModel.itemClick. Every view holder subscribes to
 * PlayStateEvent when it is created and hands the subscription to the view model through
 * addSubscribe. On each event a holder stops, plays or pauses its own VideoItem, depending on the
 * event type and its pendingPosition.
 */
package com.alvino.liveroom.videoplayback.adapter;

import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchCommonViewModel;
import com.alvino.liveroom.widget.item.VideoItem;
import com.alvino.mvvm.entity.video.VideoRecordsBean;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import unnamed.PlayStateEvent;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.VideoRecordsCallback;

public class VideoSearchAdapter extends RecyclerView.Adapter<VideoSearchAdapter.VideoItemViewHolder>{
    private LayoutInflater inflater;

    VideoSearchCommonViewModel viewModel;
    /**
     * The same list object the constructor received, not a copy. setObservableList clears and
     * refills it, so the caller's list changes along with it.
     */
    public ArrayList<VideoRecordsBean> items = new ArrayList<>();

    public VideoSearchAdapter(LayoutInflater inflater,ArrayList<VideoRecordsBean> items,VideoSearchCommonViewModel viewModel) {
        this.inflater = inflater;
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the observable list's current contents. Later changes to that list reach the adapter
     * only when this method is called again.
     */
    public void setObservableList(ObservableList<VideoRecordsBean> list){
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }



    @Override
    public void onBindViewHolder(@NonNull final VideoItemViewHolder holder, final int position) {
        holder.videoItem.setData(items.get(position));
        // A new callback is set on every bind and forwards whatever bean the VideoItem reports to
        // the view model.
        holder.videoItem.setVideoItemListener(new VideoRecordsCallback() {
            @Override
            public void getVideoRecordsBean(VideoRecordsBean videoRecordsBean) {
                //通知viewModel接受到item点击
               viewModel.itemClick(videoRecordsBean);
            }
        });
    }


    @NonNull
    @Override
    public VideoItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.video_common_item, parent, false);
        return new VideoItemViewHolder(view);
    }

    public class VideoItemViewHolder extends RecyclerView.ViewHolder {
        public int pendingPosition = -1; //发布play事件的position
        public VideoItem videoItem; //列表的item视图（播放或暂停）

        public VideoItemViewHolder(View itemView) {
            super(itemView);
            // Each holder subscribes once, in its constructor, and so receives every
            // PlayStateEvent for as long as it lives, whichever row it shows. The Disposable goes
            // to the view model's addSubscribe.
            Disposable disposable = RxBus.getDefault().toObservable(PlayStateEvent.class)
                    .subscribe(new Consumer<PlayStateEvent>() {
                        @Override
                        public void accept(PlayStateEvent playStateEvent) throws Exception {
                            // type 0 stops playback
                            if(playStateEvent.getType() == 0){
                                videoItem.stopPlay();
                            }else{
                                // Only a holder whose pendingPosition is 0 plays. It resumes a
                                // paused video or starts a new one, then resets to -1 so a later
                                // event pauses it instead of replaying. Every other holder pauses.
                                if(pendingPosition==0){
                                    // resume paused video or restart for new video
                                    if(videoItem.paused){
                                        videoItem.resume();
                                    }else{
                                        videoItem.startPlay();
                                    }
                                    pendingPosition = -1;
                                }else {
                                    videoItem.pause();
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors are only printed. Under RxJava rules an error ends this
                            // subscription, so the holder reacts to no later events.
                            throwable.printStackTrace();
                        }
                    });
            viewModel.addSubscribe(disposable);
            // videoItem is assigned after subscribing. The consumer reads the field when an event
            // arrives, not when it subscribes.
            videoItem = itemView.findViewById(R.id.view_item);
        }
    }
}
