/*
 * Declares the shop calls as RxJava Observables, each emitting a BaseResponse that wraps the typed
 * result, or no type for calls that return only a status. Some calls take no argument, some a
 * request object, an id or a string map.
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
import retrofit2.http.Body;
import retrofit2.http.QueryMap;

/**<p>商城接口
 */
public interface ShopApiService {

    /**获取储藏室开启分成比例
     */
    Observable<BaseResponse<CloudWarehouseRatioResponse>> onWarehouseRatio();

    /**申请
     */
    Observable<BaseResponse<CloudWarehouseApplyResponse>> warehouseApply(CloudWarehouseApplyRequest request);

    /**
     * 提交订单前的信息查询
     */
    Observable<BaseResponse<OrderPreResponse>> onOrderPre(OrderSubmitRequest request);

    /**
     * 购物客服
     */
    Observable<BaseResponse<ContactResponse>> onShoppingService();

    /**
     * 商品详情
     */
    Observable<BaseResponse<GoodsDetailBean>> getGoodsDetail(long goodsId);

    /**
     * 添加购物车
     */
    Observable<BaseResponse> addCarGodsBean(AddCarRequest request);

    /**
     * 我的积分信息
     */
    Observable<BaseResponse<PayAmountBean>> integralInfo();

    /** 收藏
     */
    Observable<BaseResponse> onCollection(HashMap<String, String> option);

    Observable<BaseResponse<List<GoodsCoupon>>> getCouponListById(@QueryMap HashMap<String, String> option);
    /**
     * 获取优惠券
     */
    Observable<BaseResponse> getCouponTarget(@Body GoodsGetCouponReq map);
}
