/*
 * Declares the shop HTTP endpoints for Retrofit. Each method names a path and returns an RxJava
 * Observable of BaseResponse wrapping the payload type, and the call is made when that Observable
 * is subscribed. GET methods carry filters in the query string, most through a QueryMap whose
 * entries each become one parameter. POST methods send either a @Body object encoded by the
 * configured converter or, when marked @FormUrlEncoded, form fields. Methods typed with a raw
 * BaseResponse declare no payload type, so callers get only the wrapper.
 */
package unnamed;

import com.alvino.mvvm.entity.alipay.PayYunResponse;
import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.entity.alipay.PrePayResponse;
import com.alvino.mvvm.entity.home.HomeActCategoryResponse;
import com.alvino.mvvm.entity.home.HomeActivitiesCategoryResponse;
import com.alvino.mvvm.entity.home.HomeCagetoryGoodsResponse;
import com.alvino.mvvm.entity.home.HomeDataResponse;
import com.alvino.mvvm.entity.home.HomeEducationEntity;
import com.alvino.mvvm.entity.home.OfficerCouponBean;
import com.alvino.mvvm.entity.home.OfficerSelectBean;
import com.alvino.mvvm.entity.home.SurplusBean;
import com.alvino.mvvm.entity.liveroom.YunCoinConfigResponse;
import com.alvino.mvvm.entity.search.AddCarRequest;
import com.alvino.mvvm.entity.search.FilterInfoResponse;
import com.alvino.mvvm.entity.search.GoodsGetCouponReq;
import com.alvino.mvvm.entity.search.GoodsListResponse;
import com.alvino.mvvm.entity.search.GoodsResponse;
import com.alvino.mvvm.entity.search.RecommendWordResponse;
import com.alvino.mvvm.entity.video.PageVideoResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths with a leading slash, such as the submit-order and create-pay-order calls, resolve against
 * the host root and drop any path in the base URL; the rest are appended to the base URL's path.
 * Retrofit rejects a null value in a QueryMap or FieldMap with IllegalArgumentException, so
 * callers must leave out empty filters rather than map them to null. yunCoinConfig's int goes into
 * the query as type=N.
 */
public interface ShopApi {

    /**
     * Parameterless GET; Retrofit builds the URL from the base URL plus shop/home and parses the
     * body into HomeDataResponse inside BaseResponse.
     */
    @GET("shop/home")
    Observable<BaseResponse<HomeDataResponse>> getHomeData();

    /**
     * Differs from getHomeData only in its path, shop/homepage, and its payload type,
     * HomeEducationEntity; neither call takes query parameters.
     */
    @GET("shop/homepage")
    Observable<BaseResponse<HomeEducationEntity>> getHomeTopData();

    /**
     * 首页-分类列表
     * */
    @GET("goods/category/childList")
    Observable<BaseResponse<HomeActivitiesCategoryResponse>> getHomeCategory(@QueryMap Map<String, String> map);

    /**
     * 首页分类-商品列表
     * */
    @GET("goods/category/goodsList")
    Observable<BaseResponse<HomeCagetoryGoodsResponse>> getCategoryGoods(@QueryMap Map<String, String> map);

    /**
     * 热搜
     * */
    @GET("goods/search/recommendWord")
    Observable<BaseResponse<RecommendWordResponse>> getRecommendWord(@QueryMap Map<String, String> map);

    /**
     * 搜索商品
     * */
    @GET("goods/search")
    Observable<BaseResponse<GoodsResponse>> onSearchGoods(@QueryMap Map<String, String> map);

    /**
     * 筛选信息
     * */
    @GET("goods/search/filterInfo")
    Observable<BaseResponse<FilterInfoResponse>> getFilterInfo(@QueryMap Map<String, String> map);

    /**
     * 搜索商品列表
     * */
    @GET("goods/searchList")
    Observable<BaseResponse<GoodsListResponse>> onSearchGoodsList(@QueryMap Map<String, String> map);

    /**
     * 视频列表
     * */
    @GET("video/pageVideo")
    Observable<BaseResponse<PageVideoResponse>> getVideoList(@QueryMap HashMap<String, String> map);

    /**
     * 获取用户云币套餐配置列表的接口
     */
    @GET("live/yunCoinConfig/list")
    Observable<BaseResponse<YunCoinConfigResponse>> yunCoinConfig(@Query("type") int type);

    /**
     * 用户提交订单接口
     */
    @FormUrlEncoded
    @POST("/live/yunCoin/androidSubmitOrder")
    Observable<BaseResponse<PayYunResponse>> androidSubmitOrder(@Field("yunCoinConfigId") int yunCoinConfigId);

    /**
     * 商品新增加入购物车接口
     */
    @POST("goods/cart/add")
    Observable<BaseResponse> addCarGodsBean(@Body AddCarRequest Request);


    /**
     *获取免单礼校官名额
     */
    @GET("goods/productOfficer/surplus")
    Observable<BaseResponse<SurplusBean>> getOfficerCount();

    /**
     *获取免单礼校官券
     */
    @GET("goods/productOfficer/coupon")
    Observable<BaseResponse<OfficerCouponBean>> getOfficerCoupon();

    /**
     *提交免单礼校官券
     */
    @POST("goods/productOfficer/add")
    Observable<BaseResponse<OfficerCouponBean>> postOfficerSelection(@Body OfficerSelectBean officerSelectBean);

    /**
     * 首页-促销活动分类列表
     * */
    @GET("shop/hotActivity/home")
    Observable<BaseResponse<HomeCagetoryGoodsResponse>> getActivitiesGoods(@QueryMap Map<String, String> map);

    /**
     * 首页-积分商城（类目）
     * */
    @GET("goods/category/integralCategory")
    Observable<BaseResponse<HomeActCategoryResponse>> integralCategory();

    /**
     * 优惠券-领取
     * */
    @POST("shop/coupon/receiveCoupon")
    Observable<BaseResponse> getCouponTarget(@Body GoodsGetCouponReq request);

    /**
     * 预支付
     * */
    @POST("/payment/createPayOrder")
    Observable<BaseResponse<String>> onCreatePrePay(@Body PrePayRequest body);

    /**
     * 预支付
     * */
    @FormUrlEncoded
    @POST("payment/toPay")
    Observable<BaseResponse<PrePayResponse>> onPrePay(@FieldMap HashMap<String, String> map);

}
