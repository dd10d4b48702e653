/*
 * Forwards the three video-publishing calls of VideoPublishApi to one VideoApi and returns its
 * RxJava Observables unchanged. One shared instance is kept in a volatile field. The apiService
 * given to later getInstance calls is ignored while that instance exists. destroyInstance clears
 * the field so the next call builds a new one.
 */
package unnamed;

import com.alvino.liveroom.source.http.request.ReqUpFileInfo;
import com.alvino.mvvm.entity.shortvideo.VideoSubjectListInfo;
import com.alvino.mvvm.entity.shortvideo.VideoUpSignature;
import com.alvino.mvvm.entity.shortvideo.VideoUserInfo;
import com.alvino.mvvm.http.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoDataSource implements VideoPublishApi {
    private volatile static VideoDataSource instance;
    private VideoApi apiService;

    private VideoDataSource(VideoApi apiService) {
        this.apiService = apiService;
    }

    public static void destroyInstance() {
        instance = null;
    }

    public static VideoDataSource getInstance(VideoApi apiService) {
        // The first check skips locking once built, and the second, under the lock, stops two
        // threads each creating an instance.
        if (instance == null) {
            synchronized (VideoDataSource.class) {
                if (instance == null) {
                    instance = new VideoDataSource(apiService);
                }
            }
        }
        return instance;
    }

    @Override
    public io.reactivex.Observable<BaseResponse<VideoUpSignature>> getVideoUpSignature() {
        return apiService.getVideoUpSignature();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<VideoUserInfo>> onUpVideoInfo(ReqUpFileInfo fileInfo) {
        return apiService.onUpVideoInfo(fileInfo);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ArrayList<VideoSubjectListInfo>>> subjectList(HashMap<String, String> map) {
        return apiService.subjectList(map);
    }
}
