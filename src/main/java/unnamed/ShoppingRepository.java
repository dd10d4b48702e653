/*
 * Single shared ShoppingOrderApi that forwards every call to the ShoppingOrderApi it was created
 * with and returns that call's Observable unchanged, adding no caching or transformation.
 * getInstance creates the instance on first use with double-checked locking on the class; later
 * calls return the same object and ignore the service they pass, so the first caller's service
 * serves every later caller.
 */
package unnamed;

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

public class ShoppingRepository implements ShoppingOrderApi {

    private ShoppingOrderApi service;
    /**
     * volatile so a thread that sees a non-null reference outside the lock also sees the fully
     * constructed object.
     */
    private volatile static ShoppingRepository instance = null;

    /**
     * Private, so instances come only from getInstance.
     */
    private ShoppingRepository(ShoppingOrderApi service) {
        this.service = service;
    }

    public static ShoppingRepository getInstance(ShoppingOrderApi service) {
        // The unlocked check lets the common case skip synchronization.
        if (instance == null) {
            synchronized (ShoppingRepository.class) {
                // Checked again under the lock, since another thread may have created the instance
                // between the first check and taking the lock.
                if (instance == null) {
                    instance = new ShoppingRepository(service);
                }
            }
        }
        return instance;
    }

    /**
     * Each override below passes its argument straight to service; query and body maps are
     * forwarded as given.
     */
    @Override
    public io.reactivex.Observable<BaseResponse<CouponsListResponse>> getUserCouponList(Map<String, String> queries) {
        return service.getUserCouponList(queries);
    }
    @Override
    public io.reactivex.Observable<BaseResponse<OrderSubmitResponse>> onSubmitOrderMore(OrderSubmitRequest body) {
        return service.onSubmitOrderMore(body);
    }
    @Override
    public io.reactivex.Observable<BaseResponse<OrderPreResponse>> onOrderPreMore(OrderSubmitRequest body) {
        return service.onOrderPreMore(body);
    }
    @Override
    public io.reactivex.Observable<BaseResponse<OrderListResponse>> onGetOrderList(Map<String, String> queries) {
        return service.onGetOrderList(queries);
    }
    /**
     * Raw BaseResponse with no payload type declared, as with onOrderReceive.
     */
    @Override
    public io.reactivex.Observable<BaseResponse> onOrderCancel(Map<String, String> body) {
        return service.onOrderCancel(body);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<OrderDetailResponse>> onGetOrderDetail(Map<String, String> queries) {
        return service.onGetOrderDetail(queries);
    }
    @Override
    public io.reactivex.Observable<BaseResponse> onOrderReceive(Map<String, String> body) {
        return service.onOrderReceive(body);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ContactResponse>> onShoppingService() {
        return service.onShoppingService();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<PayAmountBean>> integralInfo() {
        return service.integralInfo();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<OrderPreResponse>> preOrder(PayWebPreOrderBean request) {
        return service.preOrder(request);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<OrderSubmitResponse>> submitOrder(PayWebSubmitOrderBean request) {
        return service.submitOrder(request);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<PostageResponse>> getPostageInfo(Map<String, String> queries) {
        return service.getPostageInfo(queries);
    }
}
