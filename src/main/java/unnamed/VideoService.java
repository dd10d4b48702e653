/*
 * Retrofit interface for the video, comment, search, subject and live-room endpoints, with each
 * path resolved against the Retrofit base URL. Most methods return an RxJava Observable of
 * BaseResponse, and as a cold Observable it sends its request on each subscription. GET methods
 * take a QueryMap, and each map entry becomes one query parameter. Most POST methods send a
 * request object as the body through the configured converter. The POST methods declare a raw
 * BaseResponse, so their payload carries no type.
 */
package unnamed;

import com.alvino.liveroom.source.http.request.RequestAddVideoCommentInfo;
import com.alvino.liveroom.source.http.request.RequestCommentsIdInfo;
import com.alvino.liveroom.source.http.request.RequestVideoAddPlay;
import com.alvino.liveroom.source.http.request.RequestVideoDeleteInfo;
import com.alvino.liveroom.source.http.request.RequestVideoLikeInfo;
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
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface VideoService {
    /**
     * 获取直播间信息
     */
    @GET("live/getLiveRoomInfo")
    Observable<BaseResponse<LiveAnchorRoomInfoResponse>> getAnchorRoomInfo(@QueryMap HashMap<String, Object> params);

    /**
     * 添加播放记录
     */
    @POST("video/addVideoPlay")
    Observable<BaseResponse> addVideoPlay(@Body RequestVideoAddPlay data);

    /**
     * 添加点赞
     */
    @POST("video/addVideoPraise")
    Observable<BaseResponse> addVideoPraise(@Body RequestVideoLikeInfo data);

    /**
     * 取消视频点赞
     */
    @POST("video/cancelVideoPraise")
    Observable<BaseResponse> cancelVideoPraise(@Body RequestVideoLikeInfo data);

    /**
     * 删除视频
     */
    @POST("video/deleteVideo")
    Observable<BaseResponse> deleteVideo(@Body RequestVideoDeleteInfo data);

    /**
     * 获取视频详情
     */
    @GET("video/getVideInfo")
    Observable<BaseResponse<VideoInfoResponse>> getVideoInfo(@QueryMap HashMap<String, String> params);

    /**
     * 获取个人视频列表
     */
    @GET("video/getUserHomeList")
    Observable<BaseResponse<UserHomeListResponse>> getUserHomeList(@QueryMap HashMap<String, String> params);

    /**
     * 获取个人视频首页
     */
    @GET("video/getUserHome")
    Observable<BaseResponse<VideoUserHomeResponse>> getUserHome(@QueryMap HashMap<String, String> params);

    /**
     * 视频分页查询
     */
    @GET("video/pageVideo")
    Observable<BaseResponse<PageVideoResponse>> pageVideoList(@QueryMap HashMap<String, String> params);

    /**
     * 添加视频评论
     */
    @POST("live/videoComment/add")
    Observable<BaseResponse> addVideoComment(@Body RequestAddVideoCommentInfo data);

    /**
     * 下载文件
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFileUrl(@Url String fileUrl);

    /**
     * 获取视频评论列表
     */
    @GET("live/videoComment/list")
    Observable<BaseResponse<VideoCommentsListResponse>> videoCommentList(@QueryMap HashMap<String, String> params);

    /**
     * 删除评论
     */
    @POST("live/videoComment/delete")
    Observable<BaseResponse> videoCommentDelete(@Body RequestCommentsIdInfo data);

    /**
     * 获取比赛标识
     */
    @GET("live/contest/logos")
    Observable<BaseResponse<List<ContestLogResponse>>> getContestLog(@QueryMap HashMap<String, String> params);

    /**
     * 获取视频主题列表
     */
    @GET("video/subject/list")
    Observable<BaseResponse<ArrayList<VideoSubjectListInfo>>> subjectList(@QueryMap HashMap<String, String> params);

    /**
     * 搜索tab主题相关信息
     */
    @GET("video/searchSubjectInfo")
    Observable<BaseResponse<VideoSearchSubjectInfo>> searchSubjectInfo(@QueryMap HashMap<String, String> params);

    /**
     * 搜索tab视频相关信息
     */
    @GET("video/searchVideoInfo")
    Observable<BaseResponse<VideoSearchVideoInfo>> searchVideoInfo(@QueryMap HashMap<String, String> params);

    /**
     * 搜索tab综合
     */
    @GET("video/searchSynthesisInfo")
    Observable<BaseResponse<VideoSearchVideoInfo>> searchSynthesisInfo(@QueryMap HashMap<String, String> params);

    /**
     * 搜索tab用户
     */
    @GET("video/searchVideoUserInfo")
    Observable<BaseResponse<VideoSearchVideoUserInfo>> searchVideoUserInfo(@QueryMap HashMap<String, String> params);

    /**
     * 分页根据主题查询视频
     */
    @GET("video/pageVideoBySubjectId")
    Observable<BaseResponse<PageVideoResponse>> pageVideoBySubjectId(@QueryMap HashMap<String, String> params);

    /**
     * 根据ID获取subject信息
     */
    @GET("video/subject/getSubjectById")
    Observable<BaseResponse<VideoTopicInfo>> getSubjectById(@QueryMap HashMap<String, String> params);

    /**
     * 订阅
     */
    @FormUrlEncoded
    @POST("live/subscribe")
    Observable<BaseResponse<LiveSubscribeResponse>> onLiveSubscribe(
            @Field("targetId") int targetId);
}
