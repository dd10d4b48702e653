/*
 * Holds the video list for a playback screen and fills it page by page from one of four requests:
 * by subject, by anchor user and category, the general list, or a title search. Each success
 * appends records to videoList, putting currentVideo in front when it is set and visible, and
 * emits pageEvents.pageResult with the page, or null when the page is empty. pageVideoBySubjectId,
 * pageVideoList and searchVideoInfo share pageNum: they clear the list when it is 1 and add one to
 * it after each non-null result, so a caller resets it to 1 to start over. getUserHomeList neither
 * reads nor advances it.
 */
package com.alvino.liveroom.videoplayback.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.shortvideo.VideoSearchVideoInfo;
import com.alvino.mvvm.entity.video.PageVideoResponse;
import com.alvino.mvvm.entity.video.UserHomeListResponse;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.VideoApiProxy;
import unnamed.VideoRepositoryImpl;
import unnamed.VideoService;

public class VideoPlaybackActViewModel extends BaseViewModel<VideoApiProxy> {

    /**
     * Only setUrl writes this field.
     */
    private ObservableField<String> urlField = new ObservableField<>();
    /** 回放列表**/
    public List<VideoRecordsBean> videoList = new ArrayList<>();
    /** 当前播放**/
    public ObservableField<VideoRecordsBean> currentVideo = new ObservableField<>();
    /** 当前播放视频是否显示**/
    public ObservableBoolean currentVideoVisible = new ObservableBoolean();

    /**
     * Decides whether a loader clears videoList. It starts at 1 and goes up by one per non-null
     * result.
     */
    public int pageNum = 1;

    public PageUiEvents pageEvents = new PageUiEvents();

    public VideoPlaybackActViewModel(@NonNull Application application) {
        super(application, VideoApiProxy.getInstance(VideoRepositoryImpl.getInstance(ApiClient.getInstance().create(VideoService
                .class))));
    }

    public void setUrl(String url) {
        urlField.set(url);
    }

    /**
     * pageResult carries a PageVideoResponse for each loaded page and null for an empty one, so
     * null marks an empty page.
     */
    public class PageUiEvents {
        /** 当前直播回放**/
        public SingleLiveEvent<PageVideoResponse> pageResult = new SingleLiveEvent<>();
    }

    /**
     * The page argument is what the server receives, while pageNum only controls clearing, and the
     * two are independent: a call with page 3 while pageNum is 1 still clears the list.
     */
    public void pageVideoBySubjectId(int page) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("pageNum", page);
        maps.put("pageSize", 10);
        model.pageVideoBySubjectId((HashMap) maps).compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())                  //网络错误的过滤转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                if (o == null) {
                    return;
                }
                if (pageNum == 1) {
                    videoList.clear();
                }
                // pageNum advances even when the page turns out empty, so later calls no longer
                // clear the list until it is reset.
                pageNum++;
                dismissDialog();
                PageVideoResponse response = (PageVideoResponse) o;
                List<VideoRecordsBean> list = response.getRecords();
                if (response == null || list == null || list.size() == 0) {
                    pageEvents.pageResult.setValue(null);
                } else {
                    // Runs for every non-empty page, not only the first, each time the current
                    // video is set and visible.
                    if (currentVideo.get() != null && currentVideoVisible.get()) {
                        videoList.add(0, currentVideo.get());
                    }
                    videoList.addAll(list);
                    pageEvents.pageResult.setValue(response);
                }
            }

            @Override
            public void printError(Object error) {
                ToastUtils.showShort(error.toString());
            }
        });
    }

    /**
     * Asks for 12 items per page for one anchor, with the category sent as currentListing and
     * every value as a string. It never touches pageNum or clears videoList, so the caller must
     * clear the list to restart.
     */
    public void getUserHomeList(int anchorUserId, int category, int page) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("pageNum", page + "");
        maps.put("pageSize", "12");
        maps.put("anchorUserId", anchorUserId + "");
        maps.put("currentListing", category + "");
        model.getUserHomeList(maps).compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())                  //网络错误的过滤转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                if (o == null) {
                    return;
                }
                dismissDialog();
                if (o instanceof UserHomeListResponse) {
                    UserHomeListResponse response = (UserHomeListResponse) o;
                    if (response.getRecords() == null || response.getRecords().size() == 0) {
                        pageEvents.pageResult.setValue(null);
                    } else {
                        if (currentVideo.get() != null && currentVideoVisible.get()) {
                            videoList.add(0, currentVideo.get());
                        }
                        videoList.addAll(response.getRecords());
                        // The records are rewrapped in a PageVideoResponse so that pageResult
                        // observers get the same type whichever loader ran.
                        PageVideoResponse pageVideoResponse = new PageVideoResponse();
                        pageVideoResponse.setRecords(response.getRecords());
                        pageEvents.pageResult.setValue(pageVideoResponse);
                    }

                }
            }

            @Override
            public void printError(Object error) {
                ToastUtils.showShort(error.toString());
            }
        });
    }

    /**分页获取视频列表**/
    public void pageVideoList(int page, String videoId) {
        // videoId is sent only with page 1: page 1 with a non-empty id adds it, page 2 with the
        // same id does not, and a null or empty id is never sent.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("pageNum", page);
        maps.put("pageSize", 10);
        if (!TextUtils.isEmpty(videoId)
                && page == 1) {
            maps.put("videoId", videoId);
        }
        model.pageVideoList((HashMap) maps).compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())                  //网络错误的过滤转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                if (o == null) {
                    return;
                }
                // Same clearing and counting as pageVideoBySubjectId.
                if (pageNum == 1) {
                    videoList.clear();
                }
                pageNum++;
                dismissDialog();
                PageVideoResponse response = (PageVideoResponse) o;
                List<VideoRecordsBean> list = response.getRecords();
                if (response == null || list == null || list.size() == 0) {
                    pageEvents.pageResult.setValue(null);
                } else {
                    if (currentVideo.get() != null && currentVideoVisible.get()) {
                        videoList.add(0, currentVideo.get());
                    }
                    videoList.addAll(list);
                    pageEvents.pageResult.setValue(response);
                }
            }

            @Override
            public void printError(Object error) {
                ToastUtils.showShort(error.toString());
            }
        });
    }

    /**按标题搜索视频列表**/
    @SuppressLint("CheckResult")
    public void searchVideoInfo(String title, int page) {
        // A null or empty title is left out, so the search runs without one; the paging values go
        // as strings.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("pageNum", page + "");
        maps.put("pageSize", "10");
        if (!TextUtils.isEmpty(title)) {
            maps.put("title", title);
        }
        model
                .searchVideoInfo(maps).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        // Non-search results return before dismissDialog is called.
                        if (o == null || !(o instanceof VideoSearchVideoInfo)) {
                            return;
                        }
                        VideoSearchVideoInfo response = (VideoSearchVideoInfo) o;
                        dismissDialog();
                        if (o == null) {
                            return;
                        }
                        if (pageNum == 1) {
                            videoList.clear();
                        }
                        pageNum++;
                        dismissDialog();
                        List<VideoRecordsBean> list = response.getRecords();
                        if (response == null || list == null || list.size() == 0) {
                            pageEvents.pageResult.setValue(null);
                        } else {
                            if (currentVideo.get() != null && currentVideoVisible.get()) {
                                videoList.add(0, currentVideo.get());
                            }
                            videoList.addAll(list);
                            // Like getUserHomeList, it wraps the records in a new
                            // PageVideoResponse for pageResult.
                            PageVideoResponse pageVideoResponse = new PageVideoResponse();
                            pageVideoResponse.setRecords(list);
                            pageEvents.pageResult.setValue(pageVideoResponse);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        // Null errors are ignored; others show as a long toast.
                        if (error == null) {
                            return;
                        }
                        ToastUtils.showLong(error.toString());
                    }
                });
    }

}
