/*
 * Declares the shopping requests as RxJava Observables that each emit a BaseResponse: fetching,
 * updating and deleting cart goods, loading SKUs from string key-value parameters, and
 * pre-computing an order from a submit request.
 */
package unnamed;

import com.alvino.mvvm.entity.shopping.SkuResponse;
import com.alvino.mvvm.entity.shopping.car.CarGoodsDeleteRequest;
import com.alvino.mvvm.entity.shopping.car.CarGoodsListResponse;
import com.alvino.mvvm.entity.shopping.car.CarUpdateRequest;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitRequest;
import com.alvino.mvvm.http.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface ShoppingApi {

    Observable<BaseResponse<CarGoodsListResponse>> onGetCarGoodsData();

    Observable<BaseResponse<CarGoodsListResponse>> onCarUpdate(CarUpdateRequest updateRequest);

    /**
     * Delete has no typed payload, so callers only get the raw BaseResponse.
     */
    Observable<BaseResponse> onCarDelete(CarGoodsDeleteRequest deleteRequest);

    Observable<BaseResponse<SkuResponse>> onGetSkuList(Map<String, String> data);

    Observable<BaseResponse<OrderPreResponse>> onOrderPreMore(OrderSubmitRequest request);
}
