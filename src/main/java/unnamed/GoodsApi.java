/*
 * Declares the goods, cart, coupon, customer-service and warehouse endpoints as a Retrofit
 * interface. Each method returns an RxJava Observable that emits the BaseResponse, typed with its
 * payload where the endpoint returns one. GET methods send their arguments as URL query parameters
 * through @Query or @QueryMap. POST methods with @Body serialize the object into the request body.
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface GoodsApi {

    //商品详情
    @GET("/goods/detail")
    io.reactivex.Observable<BaseResponse<GoodsDetailBean>> getGoodsDetail(@Query("id") long goodsId);

    //加入购物车/直接下单
    @POST("order/preOrder")
    io.reactivex.Observable<BaseResponse<OrderPreResponse>> onOrderPre(@Body OrderSubmitRequest orderSubmitRequest);

    //加入购物车
    @POST("goods/cart/add")
    io.reactivex.Observable<BaseResponse> addCarGodsBean(@Body AddCarRequest carRequest);


    //收藏商品
    @POST("goods/favorite/add")
    io.reactivex.Observable<BaseResponse> onCollection(@QueryMap HashMap<String, String> map);

    //客服联系方式
    @GET("shop/customerService/info")
    io.reactivex.Observable<BaseResponse<ContactResponse>> onShoppingService();

    //获取优惠券
    @GET("shop/coupon/listCouponByCategoryId")
    io.reactivex.Observable<BaseResponse<List<GoodsCoupon>>> getCouponListById(@QueryMap HashMap<String, String> map);

    //领取优惠券
    @POST("shop/coupon/receiveCoupon")
    io.reactivex.Observable<BaseResponse> getCouponTarget(@Body GoodsGetCouponReq req);

    //云仓自动积分兑换比例
    @GET("live/integral/warehouseRatio")
    io.reactivex.Observable<BaseResponse<CloudWarehouseRatioResponse>> onWarehouseRatio();

    //云仓申请数据
    @POST("live/warehouse/apply")
    io.reactivex.Observable<BaseResponse<CloudWarehouseApplyResponse>> warehouseApply(@Body CloudWarehouseApplyRequest request);
    //获取支付金额
    @GET("live/integral/info")
    io.reactivex.Observable<BaseResponse<PayAmountBean>> integralInfo();
}
