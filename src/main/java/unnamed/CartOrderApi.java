/*
 * Declares the cart, sku and pre-order HTTP endpoints as a Retrofit interface, so Retrofit builds
 * the implementation. Each method returns an Observable whose reply is wrapped in BaseResponse.
 * The GET methods send either no parameters or a query map, and the POST methods serialize their
 * request object as the body.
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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Paths are relative to the base URL of the Retrofit instance that creates this interface. The
 * delete call returns a raw BaseResponse, so its payload has no declared type. For the sku list,
 * each map entry becomes one query parameter.
 */
public interface CartOrderApi {

    /**
     * 获取购物车数据
     */
    @GET("goods/cart/list")
    Observable<BaseResponse<CarGoodsListResponse>> onGetCarGoodsData();

    /**
     * 修改商品
     */
    @POST("goods/cart/edit")
    Observable<BaseResponse<CarGoodsListResponse>> onCarUpdate(@Body CarUpdateRequest request);

    /**
     * 删除购物车商品
     */
    @POST("goods/cart/delete")
    Observable<BaseResponse> onCarDelete(@Body CarGoodsDeleteRequest request);

    /**
     * 获取规格
     */
    @GET("goods/goodsSku/list")
    Observable<BaseResponse<SkuResponse>> onGetSkuList(@QueryMap Map<String, String> maps);

    /**
     * 确认订单
     */
    @POST("order/preOrder")
    Observable<BaseResponse<OrderPreResponse>> onOrderPreMore(@Body OrderSubmitRequest request);
}
