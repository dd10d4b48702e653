/*
 * Lazily creates one shared repository that implements ShoppingApi by passing every cart and order
 * call straight to the CartOrderApi it was built with. It returns that API's Observable unchanged
 * and adds no caching or mapping of its own. getInstance uses double-checked locking on a volatile
 * field, so threads that call it first at the same time all get the same object. Once an instance
 * exists, the api argument of later getInstance calls is ignored.
 */
package unnamed;

import com.alvino.mvvm.entity.shopping.SkuResponse;
import com.alvino.mvvm.entity.shopping.car.CarGoodsDeleteRequest;
import com.alvino.mvvm.entity.shopping.car.CarGoodsListResponse;
import com.alvino.mvvm.entity.shopping.car.CarUpdateRequest;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitRequest;
import com.alvino.mvvm.http.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;

public class CartRepository implements ShoppingApi {
    /**
     * volatile so that a thread reading the field outside the lock sees a fully built instance
     * once another thread has published it.
     */
    private static volatile CartRepository instance;
    private CartOrderApi api;

    private CartRepository(CartOrderApi api) {
        this.api = api;
    }


    public static CartRepository getInstance(CartOrderApi api) {
        if (instance == null) {
            synchronized (CartRepository.class) {
                // Checked again inside the lock so that two threads that both passed the outer
                // check do not each create an instance.
                if (instance == null) {
                    instance = new CartRepository(api);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<SkuResponse>> onGetSkuList(Map<String, String> params) {
        return api.onGetSkuList(params);
    }

    @Override
    public Observable<BaseResponse<OrderPreResponse>> onOrderPreMore(OrderSubmitRequest params) {
        return api.onOrderPreMore(params);
    }

    @Override
    public Observable<BaseResponse> onCarDelete(CarGoodsDeleteRequest params) {
        return api.onCarDelete(params);
    }

    @Override
    public Observable<BaseResponse<CarGoodsListResponse>> onCarUpdate(CarUpdateRequest params) {
        return api.onCarUpdate(params);
    }

    @Override
    public Observable<BaseResponse<CarGoodsListResponse>> onGetCarGoodsData() {
        return api.onGetCarGoodsData();
    }
}
