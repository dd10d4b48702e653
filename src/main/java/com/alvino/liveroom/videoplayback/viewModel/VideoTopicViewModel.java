/*
 * Backs a topic page. getSubjectById loads the topic header into topicInfo, while loadData and
 * pageVideoBySubjectId fetch the subject's videos 10 per page into the parallel items and records
 * lists. A first-page result replaces both lists and later pages append to them. A failure shows a
 * toast and steps pageNum back. A row tap routes to playback with the current page, the row
 * position, topicId and the whole records list. The back, search and record commands handle the
 * toolbar, and search sends signed-out users to login.
 */
package com.alvino.liveroom.videoplayback.viewModel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.shortvideo.VideoTopicInfo;
import com.alvino.mvvm.entity.video.PageVideoResponse;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.VideoApiProxy;
import unnamed.VideoRepositoryImpl;
import unnamed.VideoService;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserManager;

public class VideoTopicViewModel extends BaseViewModel<VideoApiProxy> {

    //封装一个界面发生改变的观察者
    public VideoTopicViewModel.VideoTopicUiEvents uiEvents = new VideoTopicViewModel.VideoTopicUiEvents();
    //封装内部类
    public class VideoTopicUiEvents {
        public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> emptyState = new SingleLiveEvent<>();
        //视频item的点击
        public SingleLiveEvent<VideoRecordsBean> selectedVideo = new SingleLiveEvent<>();
    }
    //要展示的话题名称信息
    public ObservableField<VideoTopicInfo> topicInfo = new ObservableField<>();

    //视频列表
    public ObservableList<VideoTopicItemViewModel> items = new ObservableArrayList();
    /**
     * Kept parallel to items: addItem appends the records before building the rows, so row i's
     * position indexes record i.
     */
    public ObservableArrayList<VideoRecordsBean> records = new ObservableArrayList();

    //给RecyclerView添加ItemBinding
    public ItemBinding<VideoTopicItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_video_topic);

    //传递过来的
    public ObservableInt topicId = new ObservableInt(0);

    //条目之间的间隔
    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(5.0F));

    public ObservableInt lineColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_line));

    /**
     * Last page requested. loadData moves it, printError steps it back, and itemClick passes it as
     * pager.
     */
    public int pageNum = 1;
    /**
     * Page count from the last non-empty response; a load-more stops once pageNum equals it.
     */
    private int totalPages = 1;


    public ActionCommand backCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            onBackPressed();
        }
    });


    //点击搜索
    public ActionCommand searchCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {

            // A signed-out user gets the login route instead of the search screen.
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            ARouter.getInstance().build("/video/video/search/act").navigation();
        }
    });

    public ActionCommand recordCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {

            // Opens the record route with no extras and no login check.
            ARouter.getInstance().build("/live/live/video/act/record").navigation();
        }
    });


    /**
     * Builds its model by wrapping a VideoService from ApiClient in VideoRepositoryImpl and
     * VideoApiProxy.
     */
    public VideoTopicViewModel(@NonNull Application application) {
        super(application, VideoApiProxy.getInstance(VideoRepositoryImpl.getInstance(ApiClient.getInstance().create(VideoService.class))));
    }


    /**
     * Each row's position is items.size() at the moment the row is built, so with 10 rows already
     * present the next three get 10, 11 and 12.
     */
    private void addItem(List<VideoRecordsBean> videoRecordsBeanList) {

        records.addAll(videoRecordsBeanList);
        for (int i = 0; i < videoRecordsBeanList.size(); i++) {
            VideoTopicItemViewModel itemViewModel = new VideoTopicItemViewModel(this, videoRecordsBeanList.get(i), items.size());
            items.add(itemViewModel);
        }
    }

    //获取话题text内容
    public void getSubjectById(int topicId) {

        // The id goes into an Object-valued map as an Integer, unlike the string map in
        // VideoSearchViewModel.
        Map<String, Object> map = new HashMap<>();
        map.put("id", topicId);
        model.getSubjectById((HashMap) map)
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object object) {

                        // Only a VideoTopicInfo result updates topicInfo; any other result, or an
                        // error, leaves the header unchanged.
                        if (object != null && object instanceof VideoTopicInfo) {
                            VideoTopicInfo topicResponse = (VideoTopicInfo) object;
                            topicInfo.set(topicResponse);
                        }
                    }

                    @Override
                    public void printError(Object e) {


                    }
                });

    }

    /**
     * position must be a valid index into records, because anchorUserId is read from it. The whole
     * records list is sent as dataList, together with pageNum as pager and the topicId field's
     * value.
     */
    public void itemClick(int position) {
        ARouter.getInstance().build("/video/video/video/playback").withInt("currentListing", 5).
                withInt("pager", pageNum).
                withInt("position", position)
                .withInt("topicId", topicId.get())
                .withInt("anchorUserId", records.get(position).getUserId())
                .withSerializable("dataList", records).navigation();
    }

    //下拉刷新和下拉加载数据
    public void loadData(boolean isFresh, int topicId) {
        // Example: with totalPages 4 and pageNum 4, a load-more shows the toast and returns, while
        // a refresh still resets to page 1.
        if (!isFresh && pageNum == totalPages) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.nomore_loading));
            return;
        }
        // The page is advanced before the request is sent and passed to it as an argument;
        // printError undoes the advance on failure.
        pageNum = isFresh ? 1 : pageNum + 1;
        pageVideoBySubjectId(pageNum, topicId);

    }


    //根据话题子Id查询出话题下视频列表
    public void pageVideoBySubjectId(int pageNum, int topiId) {
        // The topiId parameter supplies subjectId; the topicId field is not read here.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("subjectId", topiId);
        model.pageVideoBySubjectId((HashMap) map)
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object object) {

                        // Posted for every result, even a null one, and again in printError, so
                        // both outcomes post loading true.
                        uiEvents.loading.setValue(true);
                        if (object != null) {

                            // The qualified this reads the field, because the method's pageNum
                            // parameter would otherwise shadow it here.
                            if (VideoTopicViewModel.this.pageNum == 1) {
                                items.clear();
                                records.clear();
                            }
                            dismissDialog();
                            PageVideoResponse videoResponse = (PageVideoResponse) object;
                            List<VideoRecordsBean> recordsBeanList = videoResponse.getRecords();
                            // An empty page sets the empty state and hasMore false whatever the
                            // page number, and leaves totalPages unchanged.
                            if (videoResponse == null || recordsBeanList == null || recordsBeanList.size() == 0) {
                                uiEvents.emptyState.setValue(BaseMultiStateView.STATE_EMPTY);
                                uiEvents.hasMore.setValue(false);
                            } else {
                                totalPages = videoResponse.getPages();
                                addItem(recordsBeanList);
                                // Example: pageNum 1 of 3 pages gives hasMore true, and pageNum 3
                                // gives false.
                                uiEvents.hasMore.setValue(VideoTopicViewModel.this.pageNum < videoResponse.getPages());
                                uiEvents.emptyState.setValue(BaseMultiStateView.STATE_CONTENT);
                            }
                        }

                    }

                    @Override
                    public void printError(Object e) {
                        ToastUtils.showShort(e.toString());
                        // Reverts loadData's advance so a retry asks for the same page; the page
                        // is never stepped below 1.
                        if (VideoTopicViewModel.this.pageNum > 1) {
                            VideoTopicViewModel.this.pageNum--;
                        }
                        uiEvents.loading.setValue(true);

                    }
                });

    }

}
