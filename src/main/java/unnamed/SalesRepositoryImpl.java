/*
 * Serves sales-center data by passing each call straight to the SalesApiService it was built with
 * and returning that service's Observable unchanged.
 */
package unnamed;

import com.alvino.mvvm.entity.user.sales.SalesCenterResponse;
import com.alvino.mvvm.entity.user.sales.SalesEmployeesResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;

/**
 * describe：分销中心接口的实现类
 */
public class SalesRepositoryImpl implements SalesService {

    private static volatile SalesRepositoryImpl instance = null;
    private SalesApiService service;

    private SalesRepositoryImpl(SalesApiService service) {
        this.service = service;
    }

    /**
     * Double-checked locking on the volatile field creates one instance; later calls return it and
     * ignore their service argument, so the first caller's service is used throughout.
     */
    public static SalesRepositoryImpl getInstance(SalesApiService service) {
        if (instance == null) {
            synchronized (SalesRepositoryImpl.class) {
                if (instance == null) {
                    instance = new SalesRepositoryImpl(service);
                }
            }
        }
        return instance;
    }

    /**
     *获取分销中心
     */
    @Override
    public Observable<BaseResponse<SalesCenterResponse>> getSalesCenter() {
        return service.getSalesCenter();
    }

    /**
     *获取分销员
     */
    @Override
    public Observable<BaseResponse<SalesEmployeesResponse>> getSalesStatistics(Map<String,Integer> type) {
        // The type map is handed to the service as given.
        return service.getSalesStatistics(type);
    }
}
