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

import java.util.HashMap;

import io.reactivex.z;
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
    z<BaseResponse<PostageResponse>> getPostageInfo(@QueryMap HashMap<String, String> map);

    /**
     * 市场-获取用户优惠卷
     */
    @GET("shop/coupon/getUserCouponList")
    z<BaseResponse<CouponsListResponse>> getUserCouponList(@QueryMap HashMap<String, String> map);


    /**
     * 市场-获取订单列表
     */
    @GET("order/list")
    z<BaseResponse<OrderListResponse>> onGetOrderList(@QueryMap HashMap<String, String> map);

    /**
     * 市场-获取订单详情
     */
    @GET("order/detail")
    z<BaseResponse<OrderDetailResponse>> onGetOrderDetail(@QueryMap HashMap<String, String> map);

    /**
     * 市场-获取客服接口
     */
    @GET("shop/customerService/info")
    z<BaseResponse<ContactResponse>> onShoppingService();

    /**
     * 获取订单预览Item
     */
    @POST("order/preOrder")
    z<BaseResponse<OrderPreResponse>> onOrderPreMore(@Body OrderSubmitRequest request);

    /**
     * 获取用户积分信息
     */
    @GET("live/integral/info")
    z<BaseResponse<PayAmountBean>> integralInfo();

    /**
     * web-获取订单预览Item
     */
    @POST("order/free/preOrder")
    z<BaseResponse<OrderPreResponse>> preOrder(@Body PayWebPreOrderBean preOrderBean);

    /**
     * 市场-取消、关闭订单
     */
    @POST("order/cancel")
    z<BaseResponse> onOrderCancel(@QueryMap HashMap<String, String> map);

    /**
     * 提交订单Item
     */
    @POST("order/submitOrder")
    z<BaseResponse<OrderSubmitResponse>> onSubmitOrderMore(@Body OrderSubmitRequest request);

    /**
     * web-提交订单Item
     */
    @POST("order/free/submitOrder")
    z<BaseResponse<OrderSubmitResponse>> submitOrder(@Body PayWebSubmitOrderBean request);

    /**
     * 用户确认收货
     */
    @POST("order/receive")
    z<BaseResponse> onOrderReceive(@QueryMap HashMap<String, String> map);

}
