package unnamed;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 视频接口
 */
public interface VideoFeedApi {

    /**
     * 搜索历史记录
     */
    List<VideoSearchHistory> getSearchHistoryRecord();

    /**
     * 历史记录保存
     *
     * @param index      下标值
     */
    void saveSearchHistoryRecord(List<VideoSearchHistory> list, VideoSearchHistory beanSearch, int index);


    /**
     * 历史记录删除
     *
     * @param index      下标值
     */
    void removeSearchHistoryRecord(VideoSearchHistory beanSearch, int index);

    /**
     * 视频添加评论
     */
    io.reactivex.Observable<BaseResponse> addVideoComment(RequestAddVideoCommentInfo request);

    /**
     * 删除视频评论
     */
    io.reactivex.Observable<BaseResponse> videoCommentDelete(RequestCommentsIdInfo request);

    /**
     * 视频评论列表
     */
    io.reactivex.Observable<BaseResponse<VideoCommentsListResponse>> videoCommentList(HashMap<String, String> parms);


    /**
     * 视频文件流下载
     */
    Call<ResponseBody> downloadFileUrl(String url);

    /**
     * 视频点赞
     */
    io.reactivex.Observable<BaseResponse> addVideoPraise(RequestVideoLikeInfo request);

    /**
     * 取消视频点赞
     */
    io.reactivex.Observable<BaseResponse> cancelVideoPraise(RequestVideoLikeInfo request);

    /**
     * 删除视频
     */
    io.reactivex.Observable<BaseResponse> deleteVideo(RequestVideoDeleteInfo request);

    /**
     * 获取个人首页信息
     */
    io.reactivex.Observable<BaseResponse<VideoUserHomeResponse>> getUserHome(HashMap<String, String> params);

    /**
     * 个人首页列表
     */
    io.reactivex.Observable<BaseResponse<UserHomeListResponse>> getUserHomeList(HashMap<String, String> params);

    /**
     * 获取直播间缩略信息
     */
    io.reactivex.Observable<BaseResponse<LiveAnchorRoomInfoResponse>> getAnchorRoomInfo(HashMap<String, Object> parms);

    /**
     * 视频详情
     */
    io.reactivex.Observable<BaseResponse<VideoInfoResponse>> getVideoInfo(HashMap<String, String> parms);

    /**
     * 视频播放量
     */
    io.reactivex.Observable<BaseResponse> addVideoPlay(RequestVideoAddPlay request);

    /**
     * 搜索视频信息
     */
    io.reactivex.Observable<BaseResponse<VideoSearchVideoInfo>> searchVideoInfo(HashMap<String, String> parms);


    /**
     * 搜索话题列表
     */
    io.reactivex.Observable<BaseResponse<VideoSearchSubjectInfo>> searchSubjectInfo(HashMap<String, String> parms);

    /**
     * 搜索用户列表
     */
    io.reactivex.Observable<BaseResponse<VideoSearchVideoUserInfo>> searchVideoUserInfo(HashMap<String, String> parms);

    /**
     * 搜索相关综合
     */
    io.reactivex.Observable<BaseResponse<VideoSearchVideoInfo>> searchSynthesisInfo(HashMap<String, String> parms);

    /**
     * 直播预约
     */
    io.reactivex.Observable<BaseResponse<LiveSubscribeResponse>> onLiveSubscribe(int parms);

    /**
     * 话题列表
     */
    io.reactivex.Observable<BaseResponse<ArrayList<VideoSubjectListInfo>>> subjectList(HashMap<String, String> parms);

    /**
     * 根据话题id获取视频列表
     */
    io.reactivex.Observable<BaseResponse<PageVideoResponse>> pageVideoBySubjectId(HashMap<String, String> parms);

    /**
     * 视频列表
     */
    io.reactivex.Observable<BaseResponse<PageVideoResponse>> pageVideoList(HashMap<String, String> parms);

    /**
     * 获取话题详情
     */
    io.reactivex.Observable<BaseResponse<VideoTopicInfo>> getSubjectById(HashMap<String, String> parms);

    /**
     * 获取比赛日志信息
     */
    io.reactivex.Observable<BaseResponse<List<ContestLogResponse>>> getContestLog(HashMap<String, String> parms);
}
