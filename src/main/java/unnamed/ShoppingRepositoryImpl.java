/*
 * Repository that hands every shopping, coupon, collection, order and cloud-warehouse request
 * straight to a GoodsApi and returns its Observable unchanged, adding no caching, mapping or
 * threading. One instance is shared through getInstance, which builds it with double-checked
 * locking on a volatile field; destroyInstance clears it so the next getInstance builds a fresh
 * one around the GoodsApi it is given.
 */
package unnamed;

import com.alvino.mvvm.entity.alipay.PayAmountBean;
import com.alvino.mvvm.entity.cloud.CloudWarehouseApplyRequest;
import com.alvino.mvvm.entity.cloud.CloudWarehouseApplyResponse;
import com.alvino.mvvm.entity.cloud.CloudWarehouseRatioResponse;
import com.alvino.mvvm.entity.contact.ContactResponse;
import com.alvino.mvvm.entity.search.AddCarRequest;
import com.alvino.mvvm.entity.search.GoodsCoupon;
import com.alvino.mvvm.entity.search.GoodsDetailBean;
import com.alvino.mvvm.entity.search.GoodsGetCouponReq;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitRequest;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

public class ShoppingRepositoryImpl implements ShopApiService {

    /**
     * Volatile so a thread passing the unlocked null check sees a fully built instance.
     */
    private static volatile ShoppingRepositoryImpl instance = null;

    private GoodsApi service;

    private ShoppingRepositoryImpl(GoodsApi service) {
        this.service = service;
    }

    public static void destroyInstance() {
        instance = null;
    }

    public static ShoppingRepositoryImpl getInstance(GoodsApi service) {
        // Once an instance exists, the service argument of later calls is ignored until
        // destroyInstance runs.
        if (instance == null) {
            synchronized (MallApiImpl.class) {
                if (instance == null) {
                    instance = new ShoppingRepositoryImpl(service);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse> addCarGodsBean(AddCarRequest request) {
        return service.addCarGodsBean(request);
    }

    @Override
    public Observable<BaseResponse<PayAmountBean>> integralInfo() {
        return service.integralInfo();
    }

    @Override
    public Observable<BaseResponse<ContactResponse>> onShoppingService() {
        return service.onShoppingService();
    }

    @Override
    public Observable<BaseResponse<CloudWarehouseRatioResponse>> onWarehouseRatio() {
        return service.onWarehouseRatio();
    }

    @Override
    public Observable<BaseResponse> onCollection(HashMap<String, String> params) {
        // The map's keys and values go to the GoodsApi as given; this method adds or checks
        // nothing.
        return service.onCollection(params);
    }

    @Override
    public Observable<BaseResponse<GoodsDetailBean>> getGoodsDetail(long goodsId) {
        return service.getGoodsDetail(goodsId);
    }

    @Override
    public Observable<BaseResponse> getCouponTarget(GoodsGetCouponReq coupon) {
        return service.getCouponTarget(coupon);
    }

    @Override
    public Observable<BaseResponse<List<GoodsCoupon>>> getCouponListById(HashMap<String, String> params) {
        return service.getCouponListById(params);
    }

    @Override
    public Observable<BaseResponse<OrderPreResponse>> onOrderPre( OrderSubmitRequest map) {
        return service.onOrderPre(map);
    }

    @Override
    public Observable<BaseResponse<CloudWarehouseApplyResponse>> warehouseApply( CloudWarehouseApplyRequest map) {
        return service.warehouseApply(map);
    }
}
