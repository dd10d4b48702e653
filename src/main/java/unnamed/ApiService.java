package unnamed;

import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The app-wide server calls of com.alvino.mvvm.http.ApiService, plus the video lookup by id.
 */
public interface ApiService extends com.alvino.mvvm.http.ApiService {

    /**
     * 根据视频id获取视频信息
     */
    @GET("video/getVideoById")
    Observable<BaseResponse<VideoRecordsBean>> getVideoById(@QueryMap HashMap<String, String> params);
}
