/*
 * Exposes one shared warehouse API object built around the WarehouseApiService given at first use.
 * Each of its seven calls hands its argument to that service and returns the service's Observable
 * without change. Callers subscribe and choose threads themselves, as nothing here adds
 * scheduling, caching or error handling.
 */
package unnamed;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.alipay.PayAmountBean;
import com.alvino.mvvm.entity.cloud.CloudGoodsListResponse;
import com.alvino.mvvm.entity.cloud.CloudWarehouseAccountRecordListResponse;
import com.alvino.mvvm.entity.cloud.CloudWarehouseApplyRequest;
import com.alvino.mvvm.entity.cloud.CloudWarehouseApplyResponse;
import com.alvino.mvvm.entity.cloud.CloudWarehouseOrderListResponse;
import com.alvino.mvvm.entity.cloud.CloudWarehouseRatioResponse;
import com.alvino.mvvm.entity.cloud.WarehouseHomeListResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

/**
 * Single WarehouseApiService that forwards every call unchanged to the service it was built
 * with. Nothing is stored between calls.
 */
public class CloudApis extends BaseModel implements WarehouseApiService {
    /**
     * volatile lets the unlocked null check in getInstance see a fully constructed instance.
     */
    private volatile static CloudApis instance = null;
    /**
     * Final and set once by the constructor, so every call goes to the service passed by the first
     * getInstance call.
     */
    private final WarehouseApiService delegate;

    /**
     * Private, so instances come only from getInstance.
     */
    private CloudApis(WarehouseApiService delegate) {
        this.delegate = delegate;
    }

    /**
     * Only the first call's service is kept. Later arguments are ignored, even when they differ or
     * are null.
     */
    public static CloudApis getInstance(WarehouseApiService service) {
        if (instance == null) {
            synchronized (CloudApis.class) {
                if (instance == null) {
                    instance = new CloudApis(service);
                }
            }
        }
        return instance;
    }

    @Override
    public io.reactivex.Observable<BaseResponse<WarehouseHomeListResponse>> warehouseHome() {
        return delegate.warehouseHome();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<CloudWarehouseOrderListResponse>> warehouseOrderList(HashMap<String, String> map) {
        // The map is passed on as the same reference, not copied here, so its query entries reach
        // the service exactly as the caller built them.
        return delegate.warehouseOrderList(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<CloudWarehouseAccountRecordListResponse>> warehouseAccountRecordList(HashMap<String, String> map) {
        return delegate.warehouseAccountRecordList(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<CloudWarehouseApplyResponse>> warehouseApply(CloudWarehouseApplyRequest warehouseApplyRequest) {
        // The request object is forwarded as is; filling it in is left to the caller.
        return delegate.warehouseApply(warehouseApplyRequest);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<CloudWarehouseRatioResponse>> onWarehouseRatio() {
        return delegate.onWarehouseRatio();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<CloudGoodsListResponse>> goodsSearch(HashMap<String, String> map) {
        // Same pass-through as warehouseOrderList: the search parameter map goes to the service
        // untouched.
        return delegate.goodsSearch(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<PayAmountBean>> integralInfo() {
        return delegate.integralInfo();
    }
}
