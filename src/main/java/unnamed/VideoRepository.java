/*
 * Singleton repository that implements VideoPublishApi by forwarding each call to the delegate
 * given on first creation. It returns the delegate's Observables unchanged.
 */
package unnamed;

import android.support.annotation.VisibleForTesting;

import com.alvino.liveroom.source.http.request.ReqUpFileInfo;
import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.shortvideo.VideoSubjectListInfo;
import com.alvino.mvvm.entity.shortvideo.VideoUpSignature;
import com.alvino.mvvm.entity.shortvideo.VideoUserInfo;
import com.alvino.mvvm.http.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoRepository extends BaseModel implements VideoPublishApi {

    /**
     * volatile backs the double-checked locking in getInstance.
     */
    private static volatile VideoRepository INSTANCE = null;

    private final VideoPublishApi delegate;

    private VideoRepository(VideoPublishApi delegate) {
        this.delegate = delegate;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The delegate argument is used only when no instance exists; later calls return the existing
     * repository and ignore their argument, so switching delegates needs destroyInstance first.
     */
    public static VideoRepository getInstance(VideoPublishApi delegate) {
        if (INSTANCE == null) {
            synchronized (VideoRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VideoRepository(delegate);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public io.reactivex.Observable<BaseResponse<VideoUpSignature>> getVideoUpSignature() {
        return delegate.getVideoUpSignature();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<VideoUserInfo>> onUpVideoInfo(ReqUpFileInfo infoParams) {
        return delegate.onUpVideoInfo(infoParams);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ArrayList<VideoSubjectListInfo>>> subjectList(HashMap<String, String> params) {
        return delegate.subjectList(params);
    }
}
