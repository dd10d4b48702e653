/*
 * Retrofit service declaring three endpoints, each returning an RxJava Observable of a
 * BaseResponse wrapper: a GET for an upload signature, a POST that sends upload info as the
 * request body and returns user info, and a GET for the subject list whose query parameters come
 * from the given map.
 */
package unnamed;

import com.alvino.liveroom.source.http.request.ReqUpFileInfo;
import com.alvino.mvvm.entity.shortvideo.VideoSubjectListInfo;
import com.alvino.mvvm.entity.shortvideo.VideoUpSignature;
import com.alvino.mvvm.entity.shortvideo.VideoUserInfo;
import com.alvino.mvvm.http.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface VideoApi {

    /**
     * 获取视频签名
     */
    @GET("video/applySignature")
    Observable<BaseResponse<VideoUpSignature>> getVideoUpSignature();

    /**
     * 上传视频信息
     */
    @POST("video/addVideo")
    Observable<BaseResponse<VideoUserInfo>> onUpVideoInfo(@Body ReqUpFileInfo remoteInfo);

    /**
     * 话题列表
     */
    @GET("video/subject/list")
    Observable<BaseResponse<ArrayList<VideoSubjectListInfo>>> subjectList(@QueryMap HashMap<String,String> updateObj);
}
