/*
 * Declares two Retrofit GET calls for the sales centre, each returning an RxJava Observable of a
 * BaseResponse.
 */
package unnamed;

import com.alvino.mvvm.entity.user.sales.SalesCenterResponse;
import com.alvino.mvvm.entity.user.sales.SalesEmployeesResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Sales centre figures and statistics.
 */
public interface SalesApiService {

    @GET("user/sales/center")
    Observable<BaseResponse<SalesCenterResponse>> getSalesCenter();

    /**
     * Each map entry becomes a query parameter, its Integer value sent as text.
     */
    @GET("user/sales/statistics")
    Observable<BaseResponse<SalesEmployeesResponse>> getSalesStatistics(@QueryMap Map<String, Integer> params);
}
