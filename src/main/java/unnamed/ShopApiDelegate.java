/*
 * Holds one shared IntegralApiService around an IntegralApi. getInstance creates that instance
 * lazily with double-checked locking. destroyInstance clears it, so the next getInstance builds a
 * new delegate around whatever api it is given.
 */
package unnamed;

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

/**
 * Forwards every call unchanged to the IntegralApi it wraps. It adds no caching, retry or mapping, so
 * each call's behaviour is whatever that api returns.
 */
public class ShopApiDelegate implements IntegralApiService{
    /**
     * Fixed at construction, so it is the api passed to the first getInstance call at startup or
     * after destroyInstance.
     */
    private IntegralApi api;

    /**
     * Volatile, so a thread taking the unlocked fast path sees a fully constructed delegate rather
     * than a partly published one.
     */
    private static volatile ShopApiDelegate instance;

    private ShopApiDelegate(IntegralApi api) {
        this.api = api;
    }

    /**
     * Only nulls the shared reference; delegates already handed out keep working with their old
     * api.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Example: getInstance(a) and then getInstance(b) return the same delegate, which still calls
     * a; b is used only when no instance exists.
     */
    public static ShopApiDelegate getInstance(IntegralApi api) {
        if (instance == null) {
            synchronized (ShopApiDelegate.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and entering the block.
                if (instance == null) {
                    instance = new ShopApiDelegate(api);
                }
            }
        }
        return instance;
    }


    @Override
    public io.reactivex.Observable<BaseResponse<UserCertifyInfo>> certifyConfig() {
        return api.certifyConfig();
    }


    @Override
    public io.reactivex.Observable<BaseResponse<PayAmountBean>> integralInfo() {
        return api.integralInfo();
    }


    @Override
    public io.reactivex.Observable<BaseResponse<IntegralHomeBean>> integralHome() {
        return api.integralHome();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<IntegralListResponse>> onIntegralList(HashMap<String, String> params) {
        return api.onIntegralList(params);
    }


    @Override
    public io.reactivex.Observable<BaseResponse<CloudGoodsListResponse>> goodsSearch(HashMap<String, String> params) {
        return api.goodsSearch(params);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<CloudWarehouseRatioResponse>> onWarehouseRatio() {
        return api.onWarehouseRatio();
    }


    @Override
    public io.reactivex.Observable<BaseResponse<CloudWarehouseApplyResponse>> warehouseApply(CloudWarehouseApplyRequest request) {
        return api.warehouseApply(request);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<GoodsResponse>> onSearchGoods(int page, int limit, boolean keyword) {
        return api.onSearchGoods(page, limit, keyword);
    }

    /**
     * 获取用户信息
     */
    @Override
    public io.reactivex.Observable<BaseResponse<UserInfoResponse>> onUserInfo() {
        return api.onUserInfo();
    }

}
