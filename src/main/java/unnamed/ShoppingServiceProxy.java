/*
 * Gives callers one shared ShoppingOrderApi, created lazily around the first api passed to
 * getInstance. The order list and detail, pre-order and submit, cancel and receive, coupon,
 * postage, contact and integral calls are all forwarded to that api.
 */
package unnamed;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.alipay.PayAmountBean;
import com.alvino.mvvm.entity.alipay.PayWebPreOrderBean;
import com.alvino.mvvm.entity.alipay.PayWebSubmitOrderBean;
import com.alvino.mvvm.entity.contact.ContactResponse;
import com.alvino.mvvm.entity.shopping.coupons.CouponsListResponse;
import com.alvino.mvvm.entity.shopping.order.OrderDetailResponse;
import com.alvino.mvvm.entity.shopping.order.OrderListResponse;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitRequest;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitResponse;
import com.alvino.mvvm.entity.shopping.postage.PostageResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Singleton pass-through for ShoppingOrderApi. Every method hands its argument to delegate unchanged
 * and returns the delegate's observable as is, with no caching, mapping or error handling of its
 * own.
 */
public class ShoppingServiceProxy extends BaseModel implements ShoppingOrderApi {

    /**
     * volatile, so a thread that skips the lock in getInstance sees a fully built instance, never
     * a half-constructed one.
     */
    private static volatile ShoppingServiceProxy instance;
    /**
     * Set once at construction; every forwarded call goes to this api for the life of the process.
     */
    private final ShoppingOrderApi delegate;

    /**
     * Private, so getInstance is the only way to build one.
     */
    private ShoppingServiceProxy(ShoppingOrderApi shoppingServiceApi) {
        this.delegate = shoppingServiceApi;
    }

    /**
     * Double-checked locking: the outer check avoids the lock once the instance exists, and the
     * inner check stops two threads that both saw null from building two instances. The argument
     * matters only on the first call. Afterwards it is ignored, so passing a different api later
     * still returns the proxy around the first one.
     */
    public static ShoppingServiceProxy getInstance(ShoppingOrderApi shoppingServiceApi) {
        if (instance == null) {
            synchronized (ShoppingServiceProxy.class) {
                if (instance == null) {
                    instance = new ShoppingServiceProxy(shoppingServiceApi);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<OrderListResponse>> onGetOrderList(Map<String, String> param) {
        return delegate.onGetOrderList(param);
    }

    @Override
    public Observable<BaseResponse<OrderDetailResponse>> onGetOrderDetail(Map<String, String> param) {
        return delegate.onGetOrderDetail(param);
    }

    @Override
    public Observable<BaseResponse<OrderPreResponse>> onOrderPreMore(OrderSubmitRequest param){
        return delegate.onOrderPreMore(param);
    }

    @Override
    public Observable<BaseResponse<OrderSubmitResponse>> onSubmitOrderMore(OrderSubmitRequest param) {
        return delegate.onSubmitOrderMore(param);
    }

    @Override
    public Observable<BaseResponse<ContactResponse>> onShoppingService() {
        return delegate.onShoppingService();
    }

    @Override
    public Observable<BaseResponse<OrderPreResponse>> preOrder(PayWebPreOrderBean payBiByOrder) {
        return delegate.preOrder(payBiByOrder);
    }

    @Override
    public Observable<BaseResponse<OrderSubmitResponse>> submitOrder(PayWebSubmitOrderBean submitWebOrderBean) {
        return delegate.submitOrder(submitWebOrderBean);
    }

    /**
     * These two, cancel and receive, return a raw BaseResponse with no typed body.
     */
    @Override
    public Observable<BaseResponse> onOrderCancel(Map<String, String> param){
        return delegate.onOrderCancel(param);
    }

    @Override
    public Observable<BaseResponse> onOrderReceive(Map<String, String> param){
        return delegate.onOrderReceive(param);
    }

    @Override
    public Observable<BaseResponse<PayAmountBean>> integralInfo() {
        return delegate.integralInfo();
    }

    @Override
    public Observable<BaseResponse<CouponsListResponse>> getUserCouponList(Map<String, String> param) {
        return delegate.getUserCouponList(param);
    }

    @Override
    public Observable<BaseResponse<PostageResponse>> getPostageInfo(Map<String, String> param) {
        return delegate.getPostageInfo(param);
    }

}
