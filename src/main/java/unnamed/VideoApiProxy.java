/*
 * Implements the short-video API by handing each call to a wrapped VideoFeedApi, kept in a single
 * shared instance. getInstance creates that instance on first use with the api it is given, and
 * every method then forwards its arguments unchanged and returns the delegate's result.
 * destroyInstance drops the instance so that the next getInstance can wrap a different api, for
 * example a test double.
 */
package unnamed;

import android.support.annotation.VisibleForTesting;

import com.alvino.liveroom.source.http.request.RequestAddVideoCommentInfo;
import com.alvino.liveroom.source.http.request.RequestCommentsIdInfo;
import com.alvino.liveroom.source.http.request.RequestVideoAddPlay;
import com.alvino.liveroom.source.http.request.RequestVideoDeleteInfo;
import com.alvino.liveroom.source.http.request.RequestVideoLikeInfo;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchHistory;
import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.liveroom.ContestLogResponse;
import com.alvino.mvvm.entity.liveroom.LiveAnchorRoomInfoResponse;
import com.alvino.mvvm.entity.liveroom.LiveSubscribeResponse;
import com.alvino.mvvm.entity.shortvideo.VideoSearchSubjectInfo;
import com.alvino.mvvm.entity.shortvideo.VideoSearchVideoInfo;
import com.alvino.mvvm.entity.shortvideo.VideoSearchVideoUserInfo;
import com.alvino.mvvm.entity.shortvideo.VideoSubjectListInfo;
import com.alvino.mvvm.entity.shortvideo.VideoTopicInfo;
import com.alvino.mvvm.entity.video.PageVideoResponse;
import com.alvino.mvvm.entity.video.UserHomeListResponse;
import com.alvino.mvvm.entity.video.VideoCommentsListResponse;
import com.alvino.mvvm.entity.video.VideoInfoResponse;
import com.alvino.mvvm.entity.video.VideoUserHomeResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Video Api代理，可以用于测试
 **/
public class VideoApiProxy extends BaseModel implements VideoFeedApi {
    /**
     * Every method delegates here; the proxy adds no caching, threading or error handling of its
     * own.
     */
    private final VideoFeedApi api;

    /**
     * Only resets the static reference; an instance that callers already hold keeps working with
     * its old api.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * volatile lets a thread that sees a non-null value in the unlocked check also see the fully
     * built instance.
     */
    private static volatile VideoApiProxy instance = null;

    private VideoApiProxy(VideoFeedApi api) {
        this.api = api;
    }

    /**
     * The api argument is used only by the call that creates the instance; later calls get the
     * existing proxy and their api is ignored until destroyInstance resets it.
     */
    public static VideoApiProxy getInstance(VideoFeedApi api) {
        if (instance == null) {
            synchronized (VideoApiProxy.class) {
                // Checking again under the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new VideoApiProxy(api);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<PageVideoResponse>> pageVideoList(HashMap<String, String> map) {
        // The query map is passed as given, so the delegate decides which keys it needs; the
        // returned Observable is the delegate's own.
        return api.pageVideoList(map);
    }

    @Override
    public Observable<BaseResponse<VideoCommentsListResponse>> videoCommentList(HashMap<String, String> map) {
        return api.videoCommentList(map);
    }

    @Override
    public Observable<BaseResponse> videoCommentDelete(RequestCommentsIdInfo requestCommentsIdInfo) {
        return api.videoCommentDelete(requestCommentsIdInfo);
    }

    @Override
    public Observable<BaseResponse> addVideoPraise(RequestVideoLikeInfo requestCommentsIdInfo) {
        return api.addVideoPraise(requestCommentsIdInfo);
    }

    @Override
    public Observable<BaseResponse> cancelVideoPraise(RequestVideoLikeInfo requestCommentsIdInfo) {
        return api.cancelVideoPraise(requestCommentsIdInfo);
    }

    @Override
    public Observable<BaseResponse<VideoUserHomeResponse>> getUserHome(HashMap<String, String> map) {
        return api.getUserHome(map);
    }

    @Override
    public Observable<BaseResponse<UserHomeListResponse>> getUserHomeList(HashMap<String, String> map) {
        return api.getUserHomeList(map);
    }

    @Override
    public Observable<BaseResponse<PageVideoResponse>> pageVideoBySubjectId(HashMap<String, String> map) {
        return api.pageVideoBySubjectId(map);
    }

    @Override
    public Observable<BaseResponse<List<ContestLogResponse>>> getContestLog(HashMap<String, String> map) {
        return api.getContestLog(map);
    }

    @Override
    public Observable<BaseResponse<VideoInfoResponse>> getVideoInfo(HashMap<String, String> map) {
        return api.getVideoInfo(map);
    }

    @Override
    public Observable<BaseResponse> addVideoPlay(RequestVideoAddPlay requestVideoAddPlay) {
        return api.addVideoPlay(requestVideoAddPlay);
    }

    /**
     * Unlike most request methods here, this one takes a single int flag instead of a map or
     * request object.
     */
    @Override
    public Observable<BaseResponse<LiveSubscribeResponse>> onLiveSubscribe(int isBook) {
        return api.onLiveSubscribe(isBook);
    }

    @Override
    public Observable<BaseResponse<VideoTopicInfo>> getSubjectById(HashMap<String, String> map) {
        return api.getSubjectById(map);
    }

    @Override
    public Observable<BaseResponse<ArrayList<VideoSubjectListInfo>>> subjectList(HashMap<String, String> map) {
        return api.subjectList(map);
    }

    @Override
    public Observable<BaseResponse<LiveAnchorRoomInfoResponse>> getAnchorRoomInfo(HashMap<String, Object> map) {
        // This map takes Object values, while the other query methods here take String values.
        return api.getAnchorRoomInfo(map);
    }

    @Override
    public Observable<BaseResponse> deleteVideo(RequestVideoDeleteInfo requestVideoDeleteInfo) {
        return api.deleteVideo(requestVideoDeleteInfo);
    }

    @Override
    public Observable<BaseResponse> addVideoComment(RequestAddVideoCommentInfo requestAddVideoCommentInfo) {
        return api.addVideoComment(requestAddVideoCommentInfo);
    }

    @Override
    public Observable<BaseResponse<VideoSearchSubjectInfo>> searchSubjectInfo(HashMap<String, String> map) {
        return api.searchSubjectInfo(map);
    }

    @Override
    public Observable<BaseResponse<VideoSearchVideoUserInfo>> searchVideoUserInfo(HashMap<String, String> map) {
        return api.searchVideoUserInfo(map);
    }

    @Override
    public Observable<BaseResponse<VideoSearchVideoInfo>> searchVideoInfo(HashMap<String, String> map) {
        return api.searchVideoInfo(map);
    }

    /**
     * Returns the same response type as searchVideoInfo, so callers parse both results the same
     * way.
     */
    @Override
    public Observable<BaseResponse<VideoSearchVideoInfo>> searchSynthesisInfo(HashMap<String, String> map) {
        return api.searchSynthesisInfo(map);
    }

    @Override
    public List<VideoSearchHistory> getSearchHistoryRecord() {
        // The search history methods are synchronous and return plain values, not Observables.
        return api.getSearchHistoryRecord();
    }

    @Override
    public void removeSearchHistoryRecord(VideoSearchHistory searchWord, int searchRecordMax) {
        // searchRecordMax is passed through unchanged; limiting the record count is left to the
        // delegate.
        api.removeSearchHistoryRecord(searchWord,searchRecordMax);
    }

    @Override
    public void saveSearchHistoryRecord(List<VideoSearchHistory> historyList, VideoSearchHistory searchWord, int searchRecordMax) {
        // The current list, the new word and the limit all go to the delegate, which decides how
        // the stored history changes.
        api.saveSearchHistoryRecord(historyList,searchWord,searchRecordMax);
    }


    @Override
    public Call<ResponseBody> downloadFileUrl(String fileUrl) {
        // Returns a Retrofit Call, not an Observable, so the download runs only when the caller
        // executes or enqueues it.
        return api.downloadFileUrl(fileUrl);
    }


}
