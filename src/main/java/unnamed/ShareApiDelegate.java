/*
 * Forwards prepay, share, goods-share and invite-share requests to a wrapped ShareApi through one
 * lazily created shared delegate. Unlike the cart delegate, it can be reset with destroyInstance
 * so that a later getInstance wraps a new service.
 */
package unnamed;

import android.support.annotation.VisibleForTesting;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.entity.alipay.PrePayResponse;
import com.alvino.mvvm.entity.share.ShareResponse;
import com.alvino.mvvm.entity.shortvideo.VideoShareInfo;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

public class ShareApiDelegate extends BaseModel implements ShareApi {

    /**
     * Set once by the constructor; each override returns its Observable unchanged.
     */
    private final ShareApi service;

    @Override
    public io.reactivex.Observable<BaseResponse<PrePayResponse>> onPrePay(HashMap<String, String> map) {
        return service.onPrePay(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<String>> onCreatePrePay(PrePayRequest payRequest) {
        return service.onCreatePrePay(payRequest);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<VideoShareInfo>> share(HashMap<String, String> map) {
        return service.share(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<VideoShareInfo>> shareGoods(HashMap<String, String> map) {
        return service.shareGoods(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ShareResponse>> inviteShare(int agentId) {
        return service.inviteShare(agentId);
    }


    private ShareApiDelegate(ShareApi service) {
        this.service = service;
    }

    /**
     * volatile so the unlocked read in getInstance sees the finished object.
     */
    private static volatile ShareApiDelegate instance=null;

    /**
     * Clearing the field makes the next getInstance build a fresh delegate around whatever service
     * it is given. References already handed out keep the old one.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The second null check inside the lock prevents two threads from each creating a delegate.
     * Once one exists, the argument is ignored.
     */
    public static ShareApiDelegate getInstance(ShareApi service) {
        if (instance == null) {
            synchronized (ShareApiDelegate.class) {
                if (instance == null) {
                    instance = new ShareApiDelegate(service);
                }
            }
        }
        return instance;
    }
}
