/*
 * Repository for short-video and replay features. Every network method forwards its argument to
 * the VideoService and returns the service's Observable or Call, so errors and threading are left
 * to the service and its callers. The search-history methods instead keep a list of
 * VideoSearchHistory as JSON in shared preferences under the key videosearch_video, written and
 * read with Gson. Each write passes through getRemoveList, so the stored history holds at most ten
 * distinct entries. One instance is shared until destroyInstance clears it.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvino.liveroom.source.http.request.RequestAddVideoCommentInfo;
import com.alvino.liveroom.source.http.request.RequestCommentsIdInfo;
import com.alvino.liveroom.source.http.request.RequestVideoAddPlay;
import com.alvino.liveroom.source.http.request.RequestVideoDeleteInfo;
import com.alvino.liveroom.source.http.request.RequestVideoLikeInfo;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchHistory;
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
import com.alvino.mvvm.utils.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class VideoRepositoryImpl implements VideoFeedApi {
    /**
     * volatile supports the double-checked locking in getInstance.
     */
    private static volatile VideoRepositoryImpl instance = null;
    private VideoService api;

    private VideoRepositoryImpl(VideoService api) {
        this.api = api;

    }

    public static void destroyInstance() {
        // Clearing the reference lets the next getInstance call build a new repository around the
        // service it is given.
        instance = null;
    }

    public static VideoRepositoryImpl getInstance(VideoService api) {
        // The api argument is used only when the instance is first created. Later calls return the
        // existing repository and ignore it.
        if (instance == null) {
            synchronized (VideoRepositoryImpl.class) {
                if (instance == null) {
                    instance = new VideoRepositoryImpl(api);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<VideoUserHomeResponse>> getUserHome(HashMap<String, String> params) {
        return api.getUserHome(params);
    }

    @Override
    public Observable<BaseResponse<LiveAnchorRoomInfoResponse>> getAnchorRoomInfo(HashMap<String, Object> params) {
        return api.getAnchorRoomInfo(params);
    }

    @Override
    public Observable<BaseResponse<List<ContestLogResponse>>> getContestLog(HashMap<String, String> params) {
        return api.getContestLog(params);
    }

    //查询视频列表按照主题
    @Override
    public Observable<BaseResponse<PageVideoResponse>> pageVideoBySubjectId(HashMap<String, String> pageVideoByIdParams) {
        return api.pageVideoBySubjectId(pageVideoByIdParams);
    }

    @Override
    public Observable<BaseResponse<ArrayList<VideoSubjectListInfo>>> subjectList(HashMap<String, String> params) {
        return api.subjectList(params);
    }

    //直播预约
    @Override
    public Observable<BaseResponse<LiveSubscribeResponse>> onLiveSubscribe(int liveId) {
        return api.onLiveSubscribe(liveId);
    }

    //获取视频列表
    @Override
    public Observable<BaseResponse<PageVideoResponse>> pageVideoList(HashMap<String, String> videoSubjectParams) {
        return api.pageVideoList(videoSubjectParams);
    }


    //获取视频详情信息
    @Override
    public Observable<BaseResponse<VideoInfoResponse>> getVideoInfo(HashMap<String, String> ableTagParams) {
        return api.getVideoInfo(ableTagParams);
    }

    //获取视频用户主页视频列表
    @Override
    public Observable<BaseResponse<UserHomeListResponse>> getUserHomeList(HashMap<String, String> userHomeParams) {
        return api.getUserHomeList(userHomeParams);
    }

    @Override
    public Observable<BaseResponse<VideoTopicInfo>> getSubjectById(HashMap<String, String> getSubjectByIdParams) {
        return api.getSubjectById(getSubjectByIdParams);
    }

    //添加视频评论
    @Override
    public Observable<BaseResponse> addVideoComment(RequestAddVideoCommentInfo addVideoCommentParams) {
        return api.addVideoComment(addVideoCommentParams);
    }

    //添加视频播放次数
    @Override
    public Observable<BaseResponse> addVideoPlay(RequestVideoAddPlay videoAddPlayParams) {
        return api.addVideoPlay(videoAddPlayParams);
    }

    //删除视频
    @Override
    public Observable<BaseResponse> deleteVideo(RequestVideoDeleteInfo deleteVideoParams) {
        return api.deleteVideo(deleteVideoParams);
    }

    //增加视频点赞数
    @Override
    public Observable<BaseResponse> addVideoPraise(RequestVideoLikeInfo likeVideoParams) {
        return api.addVideoPraise(likeVideoParams);
    }

    //取消视频点赞数
    @Override
    public Observable<BaseResponse> cancelVideoPraise(RequestVideoLikeInfo likeVideoParams) {
        return api.cancelVideoPraise(likeVideoParams);
    }

    //获取视频评论列表
    @Override
    public Observable<BaseResponse<VideoCommentsListResponse>> videoCommentList(HashMap<String, String> commentsListParams) {
        return api.videoCommentList(commentsListParams);
    }

    //删除视频评论
    @Override
    public Observable<BaseResponse> videoCommentDelete(RequestCommentsIdInfo commentIdSpam) {
        return api.videoCommentDelete(commentIdSpam);
    }

    //保存搜索历史
    @Override
    public void saveSearchHistoryRecord(List<VideoSearchHistory> searches, VideoSearchHistory mSearchText, int videoSearchHistory) {
        // A null or empty search text is never stored.
        if (TextUtils.isEmpty(mSearchText.getText())) {
            return;
        }
        // With no prior history, the entry is appended and written at once. A non-null caller list
        // is modified in place, here and below.
        if (searches == null || searches.size() == 0) {
            if (searches == null) {
                searches = new ArrayList<>();
            }
            searches.add(mSearchText);
            List<VideoSearchHistory> temp = getRemoveList(searches);
            String json = new Gson().toJson(temp);
            if (!TextUtils.isEmpty(json)) {
                SharedPrefsUtils.getInstance().put("videosearch_video", json);
            }
            return;
        }

        //只与第一条记录比较
        Iterator<VideoSearchHistory> iterator = searches.iterator();
        // Only the newest entry is compared by text. For example, history [a, b] and a new search
        // for a removes a, giving [b]. The insert below then gives [a, b]. A match further down
        // stays in the list until getRemoveList filters it.
        if (iterator.hasNext() && iterator.next().getText().equals(mSearchText.getText())) {
            iterator.remove();
        }


        // If the removal emptied the list, the entry is appended, which still leaves it first.
        if (searches.size() > 0) {
            searches.add(0, mSearchText);
        } else {
            searches.add(mSearchText);
        }
        // Duplicates are dropped and the list is capped at ten before it is serialised.
        List<VideoSearchHistory> temp = getRemoveList(searches);
        String json = new Gson().toJson(temp);
        if (!TextUtils.isEmpty(json)) {
            SharedPrefsUtils.getInstance().put("videosearch_video", json);
        }
    }

    //获取搜索历史
    @Override
    public List<VideoSearchHistory> getSearchHistoryRecord() {
        // An empty default means no history was stored. The method then returns an empty list,
        // never null.
        String searchHistoryRecord = SharedPrefsUtils.getInstance().getString("videosearch_video", "");
        List<VideoSearchHistory> search_ = new ArrayList<>();
        if (!TextUtils.isEmpty(searchHistoryRecord)) {
            List<VideoSearchHistory> searches = new Gson().fromJson(searchHistoryRecord, new TypeToken<List<VideoSearchHistory>>() {
            }.getType());
            if (searches != null) {
                search_.addAll(searches);
            }
        }
        return search_;
    }

    //删除搜索历史
    @Override
    public void removeSearchHistoryRecord(VideoSearchHistory videoSearchHistory, int position) {
        // Reloads the stored list rather than using an in-memory copy, so the removal acts on what
        // was last written.
        String searchHistoryRecord = SharedPrefsUtils.getInstance().getString("videosearch_video", "");
        List<VideoSearchHistory> search_ = new ArrayList<>();
        if (!TextUtils.isEmpty(searchHistoryRecord)) {
            List<VideoSearchHistory> searches = new Gson().fromJson(searchHistoryRecord, new TypeToken<List<VideoSearchHistory>>() {
            }.getType());
            if (searches != null) {
                search_.addAll(searches);
            }
            // Removes only the first element that VideoSearchHistory's equals treats as a match.
            // If none matches, the list is written back with only getRemoveList's filtering
            // applied.
            search_.remove(videoSearchHistory);
        }
        // Even when nothing was stored, an empty list is serialised and written.
        List<VideoSearchHistory> temp = getRemoveList(search_);
        String json = new Gson().toJson(temp);
        if (!TextUtils.isEmpty(json)) {
            SharedPrefsUtils.getInstance().put("videosearch_video", json);
        }
    }

    //搜索综合
    @Override
    public Observable<BaseResponse<VideoSearchVideoInfo>> searchSynthesisInfo(HashMap<String, String> videoSynthesisParams) {
        return api.searchSynthesisInfo(videoSynthesisParams);
    }

    //搜索视频
    @Override
    public Observable<BaseResponse<VideoSearchVideoInfo>> searchVideoInfo(HashMap<String, String> searchVideoParams) {
        return api.searchVideoInfo(searchVideoParams);
    }

    //搜索视频用户
    @Override
    public Observable<BaseResponse<VideoSearchVideoUserInfo>> searchVideoUserInfo(HashMap<String, String> searchVideoUserParams) {
        return api.searchVideoUserInfo(searchVideoUserParams);
    }

    //搜索视频主题
    @Override
    public Observable<BaseResponse<VideoSearchSubjectInfo>> searchSubjectInfo(HashMap<String, String> searchSubjectParams) {
        return api.searchSubjectInfo(searchSubjectParams);
    }

    @Override
    public Call<ResponseBody> downloadFileUrl(String token) {
        // Returns a Retrofit Call rather than an Observable, so the caller must execute or enqueue
        // it.
        return api.downloadFileUrl(token);
    }


    /**
     * Walks the list in order and keeps the first occurrence of each entry, as judged by
     * VideoSearchHistory's equals and hashCode. It stops once ten distinct entries are kept. For
     * example, twelve entries whose third repeats the first yield entries 1, 2 and 4 through 11.
     */
    private static List<VideoSearchHistory> getRemoveList(List<VideoSearchHistory> old) {
        List<VideoSearchHistory> temp = new ArrayList<>();
        Set<VideoSearchHistory> timeList = new HashSet<>();
        int num = 0;
        for (VideoSearchHistory member : old) {
            //判断set是否已有该记录
            boolean isAdd = timeList.add(member);
            //当没有重复值时
            if (isAdd) {
                // The cap is checked only when a new distinct entry appears, so duplicates alone
                // never end the loop.
                if (num == 10) {
                    break;
                }
                temp.add(member);
                num++;
            }
        }
        return temp;
    }
}
