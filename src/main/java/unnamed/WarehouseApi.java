/*
 * Forwards the cloud warehouse home, order list, account record list and goods search requests to
 * CloudApis and returns its Observables unchanged. The query maps pass through as given, and no
 * scheduling or error handling is added.
 */
package unnamed;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.cloud.CloudGoodsListResponse;
import com.alvino.mvvm.entity.cloud.CloudWarehouseAccountRecordListResponse;
import com.alvino.mvvm.entity.cloud.CloudWarehouseOrderListResponse;
import com.alvino.mvvm.entity.cloud.WarehouseHomeListResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * The model of the cloud warehouse view models: one instance, handing every call to the
 * repository it was first given.
 */
public class WarehouseApi extends BaseModel {

    /**
     * Volatile, so a thread that sees a non-null instance also sees its repository field set.
     */
    private static volatile WarehouseApi instance;
    private final CloudApis repository;

    private WarehouseApi(CloudApis repository) {
        this.repository = repository;
    }

    /**
     * If the first call passes a null repository, every later request throws a
     * NullPointerException.
     */
    public static WarehouseApi getInstance(CloudApis repository) {
        if (instance == null) {
            // The second null check inside the lock keeps two racing first calls from building two
            // instances; a repository passed after the first call is ignored.
            synchronized (WarehouseApi.class) {
                if (instance == null) {
                    instance = new WarehouseApi(repository);
                }
            }
        }
        return instance;
    }

    public Observable<BaseResponse<WarehouseHomeListResponse>> warehouseHome() {
        return repository.warehouseHome();
    }

    public Observable<BaseResponse<CloudWarehouseOrderListResponse>> warehouseOrderList(HashMap<String, String> map) {
        return repository.warehouseOrderList(map);
    }

    public Observable<BaseResponse<CloudWarehouseAccountRecordListResponse>> warehouseAccountRecordList(HashMap<String, String> map) {
        return repository.warehouseAccountRecordList(map);
    }

    public Observable<BaseResponse<CloudGoodsListResponse>> goodsSearch(HashMap<String, String> map) {
        return repository.goodsSearch(map);
    }
}
