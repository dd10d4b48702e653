/*
 * Wraps a ShoppingApi in one shared delegate that forwards each cart, SKU and order call unchanged
 * and returns the wrapped service's Observable as is. Callers reach it only through getInstance,
 * and the service from the first call is kept.
 */
package unnamed;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.shopping.SkuResponse;
import com.alvino.mvvm.entity.shopping.car.CarGoodsDeleteRequest;
import com.alvino.mvvm.entity.shopping.car.CarGoodsListResponse;
import com.alvino.mvvm.entity.shopping.car.CarUpdateRequest;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitRequest;
import com.alvino.mvvm.http.BaseResponse;

import java.util.Map;

public class CartOrderApiDelegate extends BaseModel implements ShoppingApi {


    /**
     * Private, so getInstance is the only way to create the delegate.
     */
    private CartOrderApiDelegate(ShoppingApi service) {
        this.service = service;
    }


    /**
     * Assigned once; every override forwards to it.
     */
    private final ShoppingApi service;

    @Override
    public io.reactivex.Observable<BaseResponse<SkuResponse>> onGetSkuList(Map<String, String> map) {
        return service.onGetSkuList(map);
    }


    @Override
    public io.reactivex.Observable<BaseResponse> onCarDelete(CarGoodsDeleteRequest request) {
        return service.onCarDelete(request);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<CarGoodsListResponse>> onCarUpdate(CarUpdateRequest request) {
        return service.onCarUpdate(request);
    }


    @Override
    public io.reactivex.Observable<BaseResponse<CarGoodsListResponse>> onGetCarGoodsData() {
        return service.onGetCarGoodsData();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<OrderPreResponse>> onOrderPreMore(OrderSubmitRequest orderPreRequest) {
        return service.onOrderPreMore(orderPreRequest);
    }





    /**
     * volatile lets threads that read it outside the lock see a fully constructed delegate.
     */
    private static volatile CartOrderApiDelegate instance = null;


    /**
     * Double-checked locking: the outer check skips the lock once created, and the inner one stops
     * two racing threads from both constructing. Once set, later calls ignore their service
     * argument.
     */
    public static CartOrderApiDelegate getInstance(ShoppingApi service) {
        if (instance == null) {
            synchronized (CartOrderApiDelegate.class) {
                if (instance == null) {
                    instance = new CartOrderApiDelegate(service);
                }
            }
        }
        return instance;
    }
}
