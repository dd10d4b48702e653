/*
 * Shared repository that implements HttpDataSource by passing each request directly to the
 * ApiService it was created with and returning that service's Observable as is. getInstance builds
 * the single instance with double-checked locking on a volatile field. The api argument matters
 * only on the call that creates the instance. destroyInstance clears the field, so the next
 * getInstance creates a fresh repository with the api it is then given.
 */
package unnamed;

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

public class ShareRepository implements HttpDataSource {
    /**
     * volatile ensures that the instance assigned under the lock is fully visible to threads that
     * check it without the lock.
     */
    private static volatile ShareRepository instance;
    private ApiService api;

    private ShareRepository(ApiService api) {
        this.api = api;
    }


    public static ShareRepository getInstance(ApiService api) {
        if (instance == null) {
            synchronized (ShareRepository.class) {
                // Checked again under the lock so that two threads that both saw null build only
                // one repository.
                if (instance == null) {
                    instance = new ShareRepository(api);
                }
            }
        }
        return instance;
    }

    public static void destroyInstance(){
        // Clears only the static reference; code holding the previous instance keeps using it.
        instance = null;
    }



    @Override
    public Observable<BaseResponse<OssConfigResponse>> onGetOssConfig(HashMap<String, String> params) {
        return api.onGetOssConfig(params);
    }

    @Override
    public Observable<BaseResponse> onLoginOut() {
        return api.onLoginOut();
    }

    @Override
    public Observable<BaseResponse<LiveShareInfoResponse>> getShareInfo(String sessionId) {
        // The share lookup takes a plain session id string rather than a parameter map.
        return api.getShareInfo(sessionId);
    }

    @Override
    public Observable<BaseResponse<VideoRecordsBean>> getVideoById(HashMap<String, String> params) {
        return api.getVideoById(params);
    }

    @Override
    public Observable<BaseResponse<OrderPreResponse>> preOrder(PayWebPreOrderBean parameters) {
        return api.preOrder(parameters);
    }


    @Override
    public Observable<BaseResponse<SplashActImageResponse>> homeAdvert() {
        return api.homeAdvert();
    }

    @Override
    public Observable<BaseResponse<AnchorInfo>> onOffNetworkInfo() {
        return api.onOffNetworkInfo();
    }
}
