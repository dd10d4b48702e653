/*
 * Declares the HTTP endpoints for points, cloud-warehouse, goods and user data as a Retrofit
 * service interface. Retrofit generates the implementation, and each method maps to one GET or
 * POST on a path resolved against the base URL of the Retrofit instance that creates it. Every
 * call yields an RxJava Observable of BaseResponse wrapping a typed payload, and the request runs
 * when it is subscribed. Query values go in either as named parameters or as a HashMap whose
 * entries each become one query parameter; the warehouse application sends its request object as
 * the body through the configured converter.
 */
package unnamed;

import com.alvino.mvvm.entity.alipay.IntegralHomeBean;
import com.alvino.mvvm.entity.alipay.PayAmountBean;
import com.alvino.mvvm.entity.cloud.CloudGoodsListResponse;
import com.alvino.mvvm.entity.cloud.CloudWarehouseApplyRequest;
import com.alvino.mvvm.entity.cloud.CloudWarehouseApplyResponse;
import com.alvino.mvvm.entity.cloud.CloudWarehouseRatioResponse;
import com.alvino.mvvm.entity.integral.IntegralListResponse;
import com.alvino.mvvm.entity.liveroom.UserInfoResponse;
import com.alvino.mvvm.entity.search.GoodsResponse;
import com.alvino.mvvm.entity.user.UserCertifyInfo;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The methods share no state and may be called in any order; onSearchGoods sends page, size and
 * the points flag under the query names pageNum, pageSize and integralSupport.
 */
public interface IntegralApi {


    /**
     * 认证配置
     */
    @GET("live/certify/config")
    io.reactivex.Observable<BaseResponse<UserCertifyInfo>> certifyConfig();

    /**
     * 获取众享仓配置
     */
    @GET("live/integral/warehouseRatio")
    io.reactivex.Observable<BaseResponse<CloudWarehouseRatioResponse>> onWarehouseRatio();


    /**
     * 众享仓申请
     */
    @POST("live/warehouse/apply")
    io.reactivex.Observable<BaseResponse<CloudWarehouseApplyResponse>> warehouseApply(@Body CloudWarehouseApplyRequest cloudWarehouseApplyRequest);


    /**
     * 云仓列表
     */
    @GET("live/warehouse/goodsSearch")
    io.reactivex.Observable<BaseResponse<CloudGoodsListResponse>> goodsSearch(@QueryMap HashMap<String, String> map);

    /**
     * 商品搜索
     *
     * @param page            页码
     * @param pageSize        每页数量
     * @param integralSupport 是否支持积分
     */
    @GET("goods/search")
    io.reactivex.Observable<BaseResponse<GoodsResponse>> onSearchGoods(@Query("pageNum") int page, @Query("pageSize") int pageSize, @Query("integralSupport") boolean integralSupport);

    /**
     * 用户信息
     */
    @GET("user/info")
    io.reactivex.Observable<BaseResponse<UserInfoResponse>> onUserInfo();

    /**
     * 积分仓主页
     */
    @GET("live/integral/home")
    io.reactivex.Observable<BaseResponse<IntegralHomeBean>> integralHome();


    /**
     * 众享币金额信息
     */
    @GET("live/integral/info")
    io.reactivex.Observable<BaseResponse<PayAmountBean>> integralInfo();


    /**
     * 众享币明细
     */
    @GET("live/integral/list")
    io.reactivex.Observable<BaseResponse<IntegralListResponse>> onIntegralList(@QueryMap HashMap<String, String> map);

}
