/*
 * Retrofit-style declarations that return RxJava Observables of BaseResponse for short-video
 * upload data. Only onUpVideoInfo marks its argument with @Body.
 */
package unnamed;

import com.alvino.liveroom.source.http.request.ReqUpFileInfo;
import com.alvino.mvvm.entity.shortvideo.VideoSubjectListInfo;
import com.alvino.mvvm.entity.shortvideo.VideoUpSignature;
import com.alvino.mvvm.entity.shortvideo.VideoUserInfo;
import com.alvino.mvvm.http.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;

/**
 * 短视频api
 */
public interface  VideoPublishApi {
    //获取视频上传秘钥
    io.reactivex.Observable<BaseResponse<VideoUpSignature>> getVideoUpSignature();

    //视频上传成功回调
    io.reactivex.Observable<BaseResponse<VideoUserInfo>>  onUpVideoInfo(@Body ReqUpFileInfo reqUpFileInfo);

    /**
     * Returns the list of subjects inside a BaseResponse and takes its parameters as a map of
     * strings.
     */
    io.reactivex.Observable<BaseResponse<ArrayList<VideoSubjectListInfo>>> subjectList(HashMap<String, String> map);

}
