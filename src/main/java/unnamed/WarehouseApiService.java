/*
 * Declares Retrofit endpoints for cloud-warehouse and integral features as relative paths, and
 * Retrofit builds the implementation at runtime. Each method returns an RxJava Observable of a
 * BaseResponse that wraps the typed payload. The apply request is the only POST and sends its
 * request object as the body.
 */
package unnamed;

import com.alvino.mvvm.entity.alipay.PayAmountBean;
import com.alvino.mvvm.entity.cloud.CloudGoodsListResponse;
import com.alvino.mvvm.entity.cloud.CloudWarehouseAccountRecordListResponse;
import com.alvino.mvvm.entity.cloud.CloudWarehouseApplyRequest;
import com.alvino.mvvm.entity.cloud.CloudWarehouseApplyResponse;
import com.alvino.mvvm.entity.cloud.CloudWarehouseOrderListResponse;
import com.alvino.mvvm.entity.cloud.CloudWarehouseRatioResponse;
import com.alvino.mvvm.entity.cloud.WarehouseHomeListResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The GET methods that take a HashMap send each entry as a query parameter, while the three
 * without arguments always request a fixed URL. With the RxJava adapter, a request is made when
 * the returned Observable is subscribed.
 */
public interface WarehouseApiService {
    // 云仓申请
    @POST("live/warehouse/apply")
    Observable<BaseResponse<CloudWarehouseApplyResponse>> warehouseApply(@Body CloudWarehouseApplyRequest cloudWarehouseApplyRequest);

    // 获取商品列表
    @GET("live/warehouse/goodsSearch")
    Observable<BaseResponse<CloudGoodsListResponse>> goodsSearch(@QueryMap HashMap<String, String> params);

    // 云仓订单列表
    @GET("live/warehouse/orderList")
    Observable<BaseResponse<CloudWarehouseOrderListResponse>> warehouseOrderList(@QueryMap HashMap<String, String> params);

    // 积分信息
    @GET("live/integral/info")
    Observable<BaseResponse<PayAmountBean>> integralInfo();

    // 云仓比例
    @GET("live/integral/warehouseRatio")
    Observable<BaseResponse<CloudWarehouseRatioResponse>> onWarehouseRatio();

    // 云仓账户明细
    @GET("live/warehouse/accountRecordList")
    Observable<BaseResponse<CloudWarehouseAccountRecordListResponse>> warehouseAccountRecordList(@QueryMap HashMap<String, String> params);

    // 云仓首页
    @GET("live/warehouse/home")
    Observable<BaseResponse<WarehouseHomeListResponse>> warehouseHome();
}
