/*
 * A process-wide singleton model whose seven server methods each return the Observable that the
 * wrapped HttpDataSource hands back. getInstance creates the single instance under double-checked
 * locking. destroyInstance drops it, so the next getInstance builds a fresh repository around
 * whatever source that call passes. Nothing is cached or transformed here; request parameters go
 * straight through.
 */
package unnamed;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.alipay.PayWebPreOrderBean;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.LiveShareInfoResponse;
import com.alvino.mvvm.entity.main.SplashActImageResponse;
import com.alvino.mvvm.entity.oss.OssConfigResponse;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.http.BaseResponse;
import com.alvino.mvvm.http.HttpDataSource;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Model over the app-wide server calls: each call goes unchanged to the data source held since
 * first creation.
 */
public class DataRepository extends BaseModel implements HttpDataSource {
    /**
     * volatile makes a thread that skips the lock on the first check still see a fully constructed
     * repository.
     */
    private static volatile DataRepository instance;
    private final HttpDataSource httpDataSource;

    /**
     * The constructor is private, so getInstance is the only way in.
     */
    private DataRepository(HttpDataSource httpDataSource) {
        this.httpDataSource = httpDataSource;
    }

    /**
     * Only the first call's data source is used; later ones are ignored until destroyInstance.
     */
    public static DataRepository getInstance(HttpDataSource httpDataSource) {
        // This unlocked check avoids synchronizing once the instance exists.
        if (instance == null) {
            synchronized (DataRepository.class) {
                // The second check stops two threads that both passed the first check from each
                // creating a repository.
                if (instance == null) {
                    instance = new DataRepository(httpDataSource);
                }
            }
        }
        return instance;
    }

    /**
     * Callers that already hold the old instance keep using it and its source. Only later
     * getInstance calls get a new one.
     */
    public static void destroyInstance() {
        instance = null;
    }

    @Override
    public Observable<BaseResponse<OssConfigResponse>> onGetOssConfig(HashMap<String, String> params) {
        return httpDataSource.onGetOssConfig(params);
    }

    @Override
    public Observable<BaseResponse> onLoginOut() {
        return httpDataSource.onLoginOut();
    }

    @Override
    public Observable<BaseResponse<LiveShareInfoResponse>> getShareInfo(String flag) {
        return httpDataSource.getShareInfo(flag);
    }

    @Override
    public Observable<BaseResponse<VideoRecordsBean>> getVideoById(HashMap<String, String> params) {
        return httpDataSource.getVideoById(params);
    }

    @Override
    public Observable<BaseResponse<OrderPreResponse>> preOrder(PayWebPreOrderBean parameters) {
        return httpDataSource.preOrder(parameters);
    }

    @Override
    public Observable<BaseResponse<SplashActImageResponse>> homeAdvert() {
        return httpDataSource.homeAdvert();
    }

    @Override
    public Observable<BaseResponse<AnchorInfo>> onOffNetworkInfo() {
        return httpDataSource.onOffNetworkInfo();
    }
}
