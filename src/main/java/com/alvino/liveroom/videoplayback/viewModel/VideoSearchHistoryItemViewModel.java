/*
 * Binds one search-history row and routes its delete and search taps to the parent
 * VideoSearchActViewModel. Delete passes the stored position. Search saves a new entry with the
 * same text and then starts the search with that text.
 */
package com.alvino.liveroom.videoplayback.viewModel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseItemViewModel;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class VideoSearchHistoryItemViewModel extends BaseItemViewModel<VideoSearchActViewModel> {

    public ObservableField<VideoSearchHistory> historyText = new ObservableField<>();


    /**
     * Set at construction and never updated, so it holds the index the row had when it was built.
     */
    private int position;


    public ActionCommand deleteCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {

            viewModel.deleteHistory(position);


        }
    });
    public ActionCommand searchCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {

            VideoSearchHistory history=new VideoSearchHistory(historyText.get().getText());

            viewModel.saveSearchHistoryRecord(history);

            viewModel.searchStartFrag(historyText.get().getText());
        }
    });

    public VideoSearchHistoryItemViewModel(@NonNull VideoSearchActViewModel historyRecord, VideoSearchHistory videoHistory, int pos) {
        super(historyRecord);
        historyText.set(videoHistory);
        position = pos;


    }
}
