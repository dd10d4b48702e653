/*
 * Keeps one process-wide IntegralApiService wrapper, created lazily by getInstance, and answers
 * each API call by returning the delegate's Observable as is. The delegate passed on the call that
 * creates the instance is kept; delegates passed on later calls are ignored. After destroyInstance
 * clears the instance, the next getInstance wraps its own argument.
 */
package unnamed;

import android.support.annotation.VisibleForTesting;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.alipay.IntegralHomeBean;
import com.alvino.mvvm.entity.alipay.PayAmountBean;
import com.alvino.mvvm.entity.cloud.CloudGoodsListResponse;
import com.alvino.mvvm.entity.cloud.CloudWarehouseApplyRequest;
import com.alvino.mvvm.entity.cloud.CloudWarehouseApplyResponse;
import com.alvino.mvvm.entity.cloud.CloudWarehouseRatioResponse;
import com.alvino.mvvm.entity.integral.IntegralListResponse;
import com.alvino.mvvm.entity.liveroom.UserInfoResponse;
import com.alvino.mvvm.entity.search.GoodsResponse;
import com.alvino.mvvm.entity.user.UserCertifyInfo;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Forwards every call to the wrapped IntegralApiService unchanged. Results, errors and threading are
 * exactly those of the delegate.
 */
public class IntegralApiProxy extends BaseModel implements IntegralApiService {

    @Override
    public Observable<BaseResponse<UserCertifyInfo>> certifyConfig() {
        return delegate.certifyConfig();
    }

    @Override
    public Observable<BaseResponse<GoodsResponse>> onSearchGoods(int sortType,
                                                        int pageNum,
                                                        boolean salesDesc) {
        return delegate.onSearchGoods(sortType, pageNum, salesDesc);
    }

    @Override
    public Observable<BaseResponse<CloudGoodsListResponse>> goodsSearch(HashMap<String, String> params) {
        return delegate.goodsSearch(params);
    }


    @Override
    public Observable<BaseResponse<IntegralListResponse>> onIntegralList(HashMap<String, String> params) {
        return delegate.onIntegralList(params);
    }

    @Override
    public Observable<BaseResponse<UserInfoResponse>> onUserInfo() {
        return delegate.onUserInfo();
    }

    @Override
    public Observable<BaseResponse<PayAmountBean>> integralInfo() {
        return delegate.integralInfo();
    }

    @Override
    public Observable<BaseResponse<IntegralHomeBean>> integralHome() {
        return delegate.integralHome();
    }

    @Override
    public Observable<BaseResponse<CloudWarehouseRatioResponse>> onWarehouseRatio() {
        return delegate.onWarehouseRatio();
    }

    @Override
    public Observable<BaseResponse<CloudWarehouseApplyResponse>> warehouseApply(CloudWarehouseApplyRequest request) {
        return delegate.warehouseApply(request);
    }

    /**
     * Fixed at construction; every API method reads it.
     */
    private final IntegralApiService delegate;
    /**
     * volatile makes a fully built instance visible to threads that read it outside the lock in
     * getInstance.
     */
    private static volatile IntegralApiProxy sInstance = null;

    private IntegralApiProxy(IntegralApiService delegate) {
        this.delegate = delegate;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        // Later getInstance calls build a fresh proxy; references already handed out keep pointing
        // at the old one.
        sInstance = null;
    }

    public static IntegralApiProxy getInstance(IntegralApiService delegate) {
        // The first check skips the lock once the instance exists; the second, under the class
        // lock, stops two threads that both saw null from each creating a proxy.
        if (sInstance == null) {
            synchronized (IntegralApiProxy.class) {
                if (sInstance == null) {
                    sInstance = new IntegralApiProxy(delegate);
                }
            }
        }
        return sInstance;
    }
}
