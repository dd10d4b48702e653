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

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * @desc 市场商城相关订单接口
 */
public interface ShoppingOrderApi {
    /**
     * 市场-物流详情
     */
    @GET("order/queryLogistics")
    Observable<BaseResponse<PostageResponse>> getPostageInfo(@QueryMap Map<String, String> map);

    /**
     * 市场-获取用户优惠卷
     */
    @GET("shop/coupon/getUserCouponList")
    Observable<BaseResponse<CouponsListResponse>> getUserCouponList(@QueryMap Map<String, String> map);


    /**
     * 市场-获取订单列表
     */
    @GET("order/list")
    Observable<BaseResponse<OrderListResponse>> onGetOrderList(@QueryMap Map<String, String> map);

    /**
     * 市场-获取订单详情
     */
    @GET("order/detail")
    Observable<BaseResponse<OrderDetailResponse>> onGetOrderDetail(@QueryMap Map<String, String> map);

    /**
     * 市场-获取客服接口
     */
    @GET("shop/customerService/info")
    Observable<BaseResponse<ContactResponse>> onShoppingService();

    /**
     * 获取订单预览Item
     */
    @POST("order/preOrder")
    Observable<BaseResponse<OrderPreResponse>> onOrderPreMore(@Body OrderSubmitRequest request);

    /**
     * 获取用户积分信息
     */
    @GET("live/integral/info")
    Observable<BaseResponse<PayAmountBean>> integralInfo();

    /**
     * web-获取订单预览Item
     */
    @POST("order/free/preOrder")
    Observable<BaseResponse<OrderPreResponse>> preOrder(@Body PayWebPreOrderBean preOrderBean);

    /**
     * 市场-取消、关闭订单
     */
    @POST("order/cancel")
    Observable<BaseResponse> onOrderCancel(@QueryMap Map<String, String> map);

    /**
     * 提交订单Item
     */
    @POST("order/submitOrder")
    Observable<BaseResponse<OrderSubmitResponse>> onSubmitOrderMore(@Body OrderSubmitRequest request);

    /**
     * web-提交订单Item
     */
    @POST("order/free/submitOrder")
    Observable<BaseResponse<OrderSubmitResponse>> submitOrder(@Body PayWebSubmitOrderBean request);

    /**
     * 用户确认收货
     */
    @POST("order/receive")
    Observable<BaseResponse> onOrderReceive(@QueryMap Map<String, String> map);

}
