/*
 * Declares two reactive calls for sales data, each wrapped in BaseResponse: the sales center
 * summary, and sales statistics filtered by a map of integer parameters.
 */
package unnamed;

import com.alvino.mvvm.entity.user.sales.SalesCenterResponse;
import com.alvino.mvvm.entity.user.sales.SalesEmployeesResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;

public interface SalesService {

    /**
     * 销售中心接口
     */
    Observable<BaseResponse<SalesCenterResponse>> getSalesCenter();

    /**
     * 销售统计接口
     */
    Observable<BaseResponse<SalesEmployeesResponse>> getSalesStatistics(Map<String, Integer> params);
}
