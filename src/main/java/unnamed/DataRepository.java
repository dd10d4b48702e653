package unnamed;

import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.LiveShareInfoResponse;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.http.BaseResponse;
import com.alvino.mvvm.http.HttpDataSource;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * The data the base view model asks for (shared links, shared videos, the network switch),
 * fetched through an HTTP data source.
 */
public class DataRepository {
    private static volatile DataRepository instance;
    private final HttpDataSource httpDataSource;

    private DataRepository(HttpDataSource httpDataSource) {
        this.httpDataSource = httpDataSource;
    }

    /**
     * The data source is used only on creation.
     */
    public static DataRepository getInstance(HttpDataSource httpDataSource) {
        if (instance == null) {
            synchronized (DataRepository.class) {
                if (instance == null) {
                    instance = new DataRepository(httpDataSource);
                }
            }
        }
        return instance;
    }

    public Observable<BaseResponse<LiveShareInfoResponse>> getShareInfo(String shareLink) {
        return httpDataSource.getShareInfo(shareLink);
    }

    public Observable<BaseResponse<VideoRecordsBean>> getVideoById(HashMap<String, String> params) {
        return httpDataSource.getVideoById(params);
    }

    public Observable<BaseResponse<AnchorInfo>> onOffNetworkInfo() {
        return httpDataSource.onOffNetworkInfo();
    }
}
