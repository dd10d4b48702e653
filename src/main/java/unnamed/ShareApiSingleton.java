/*
 * Holds one process-wide ShareApi built around a ShareHttpService; each method hands its argument
 * to the matching service method and returns that Observable unchanged. getInstance creates the
 * instance with double-checked locking, and destroyInstance clears it so that the next getInstance
 * builds a new one.
 */
package unnamed;

import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.entity.alipay.PrePayResponse;
import com.alvino.mvvm.entity.share.ShareResponse;
import com.alvino.mvvm.entity.shortvideo.VideoShareInfo;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

public class ShareApiSingleton implements ShareApi {
    private ShareHttpService shareApi;
    /**
     * volatile makes the fully constructed instance visible to threads that read it outside the
     * synchronized block.
     */
    private static volatile ShareApiSingleton INSTANCE = null;

    private ShareApiSingleton(ShareHttpService iHttpService) {
        this.shareApi = iHttpService;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The service argument is used only on the first call after class load or destroyInstance;
     * later calls return the existing instance and ignore whatever service they pass.
     */
    public static ShareApiSingleton getInstance(ShareHttpService shareHttpService) {
        if (INSTANCE == null) {
            synchronized (ShareApiSingleton.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ShareApiSingleton(shareHttpService);
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public io.reactivex.Observable<BaseResponse<ShareResponse>> inviteShare(int param) {
        return shareApi.inviteShare(param);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<String>> onCreatePrePay(PrePayRequest paramEntity) {
        return shareApi.onCreatePrePay(paramEntity);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<PrePayResponse>> onPrePay(HashMap<String, String> paramEntity) {
        return shareApi.onPrePay(paramEntity);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<VideoShareInfo>> share(HashMap<String, String> paramEntity) {
        return shareApi.share(paramEntity);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<VideoShareInfo>> shareGoods(HashMap<String, String> paramEntity) {
        return shareApi.shareGoods(paramEntity);
    }
}
