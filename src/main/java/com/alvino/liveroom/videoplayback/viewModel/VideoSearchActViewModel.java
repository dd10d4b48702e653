/*
 * Backs a search screen with a history list shown through data binding, the search box text, and a
 * one-shot keyword event. getHistoryItem rebuilds the bound list from the model's stored records,
 * and deleteHistory removes one entry from both the store and the list. saveSearchHistoryRecord
 * hands the model the current stored records together with the new one. searchStartFrag fills the
 * box and then emits the keyword, so observers of the event find searchText already updated.
 */
package com.alvino.liveroom.videoplayback.viewModel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.SingleLiveEvent;
import unnamed.VideoApiProxy;
import unnamed.VideoRepositoryImpl;
import unnamed.VideoService;

public class VideoSearchActViewModel extends BaseViewModel<VideoApiProxy> {
    /**
     * Passed to the model's remove and save calls along with the record; starts at 0.
     */
    public ObservableInt searchType = new ObservableInt(0);
    //搜索历史记录列表
    public ObservableList<VideoSearchHistoryItemViewModel> historyItems = new ObservableArrayList<>();
    /**
     * Each history row binds its item view model to the viewModel variable of the
     * video_history_item layout.
     */
    public ItemBinding<VideoSearchHistoryItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.video_history_item);
    /**
     * 5 dp converted to pixels once, when the view model is constructed.
     */
    public ObservableInt itemMargin = new ObservableInt(DensityUtils.dp2px(5));
    public ObservableInt lineColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_line));
    public ObservableBoolean visible = new ObservableBoolean();
    //搜索框
    public ObservableField<String> searchText = new ObservableField<>("");

    public SearchEvents events = new SearchEvents();

    //退出按钮的点击事件
    public ActionCommand backCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public VideoSearchActViewModel(@NonNull Application application) {
        super(application, VideoApiProxy.getInstance(VideoRepositoryImpl.getInstance(ApiClient.getInstance().create(VideoService.class))));
    }

    public void deleteHistory(int position) {
        //删除数据库的内容
        model.removeSearchHistoryRecord(historyItems.get(position).historyText.get(),searchType.get());
        historyItems.remove(position);
        LogUtils.i("查看列表数据长度阿姨=============="+historyItems.size());
    }

    /**
     * 获取搜索记录
     */
    public void getHistoryItem() {
        // Clearing first makes repeated calls replace the list instead of appending duplicates.
        historyItems.clear();
        List<VideoSearchHistory> records = model.getSearchHistoryRecord();
        for (int i = 0; i < records.size(); i++) {
            // The record's index i in the stored list is handed to each item view model along with
            // the record.
            VideoSearchHistoryItemViewModel itemViewModel = new VideoSearchHistoryItemViewModel(this, records.get(i), i);
            historyItems.add(itemViewModel);
        }
    }

    /**
     * 拿到所有的搜索记录
     */
    public List<VideoSearchHistory> getSearchHistoryRecord() {
        return model.getSearchHistoryRecord();
    }

    /**
     * 保存搜索记录
     * @param historyRecord
     */
    public void saveSearchHistoryRecord(VideoSearchHistory historyRecord) {
        // Reads every stored record again on each call and passes them with the new record and the
        // current searchType.
        model.saveSearchHistoryRecord(model.getSearchHistoryRecord(),historyRecord,searchType.get());
    }

    /**
     * 设置搜索框内容并发送搜索关键字
     */
    public void searchStartFrag(String s) {
        // The text is set before the event fires, so an observer that reads searchText sees the
        // new value.
        searchText.set(s);
        events.keyword.setValue(s);
    }

    public class SearchEvents {
        public SingleLiveEvent<String> keyword = new SingleLiveEvent<>();
    }
}
