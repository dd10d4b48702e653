/*
 * Retrofit service interface for the live-room features: goods detail and cart, anchor goods
 * lists, withdrawal accounts and withdrawals, pre-orders, share codes, gift and coin ranking
 * lists, and yun-coin configuration, orders and records. Every method returns an RxJava Observable
 * wrapping BaseResponse, either typed with the expected entity or raw when only success matters.
 * Parameters reach the server in four ways: @Query and @QueryMap as URL query parameters, @Field
 * in form-encoded bodies, and @Body objects serialized by the converter Retrofit is built with. A
 * caller gets an instance from Retrofit.create and subscribes to the returned Observable to make
 * the request.
 */
package unnamed;

import com.alvino.liveroom.source.http.request.LiveShowGoodsInfo;
import com.alvino.liveroom.source.http.request.RequestUserIdInfo;
import com.alvino.mvvm.entity.liveroom.AccountWithdrawResponse;
import com.alvino.mvvm.entity.liveroom.LiveAccountInfo;
import com.alvino.mvvm.entity.liveroom.LiveAccountWithdrawResponse;
import com.alvino.mvvm.entity.liveroom.LiveAddGoodsResponse;
import com.alvino.mvvm.entity.liveroom.LiveCloudRankingListResponse;
import com.alvino.mvvm.entity.liveroom.LiveCoinRankingListResponse;
import com.alvino.mvvm.entity.liveroom.LiveGetShareCodeResponse;
import com.alvino.mvvm.entity.liveroom.LiveGoodsListResponse;
import com.alvino.mvvm.entity.liveroom.LiveMineResponse;
import com.alvino.mvvm.entity.liveroom.LiveMineYunCoinResponse;
import com.alvino.mvvm.entity.liveroom.LiveMissionDetailResponse;
import com.alvino.mvvm.entity.liveroom.LivePreWithdrawResponse;
import com.alvino.mvvm.entity.liveroom.LiveRankListResponse;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;
import com.alvino.mvvm.entity.liveroom.LiveYunCoinOrderListResponse;
import com.alvino.mvvm.entity.liveroom.PageYunCoinRecordResponse;
import com.alvino.mvvm.entity.liveroom.WithdrawResponse;
import com.alvino.mvvm.entity.liveroom.YunCoinConfigResponse;
import com.alvino.mvvm.entity.search.AddCarRequest;
import com.alvino.mvvm.entity.search.GoodsDetailBean;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitRequest;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LiveRoomApi3 {

    /**
     * 获取商品详情
     */
    @GET("/goods/detail")
    Observable<BaseResponse<GoodsDetailBean>> getGoodsDetail(@Query("id") long id);

    /**
     * 添加到购物车
     */
    @POST("goods/cart/add")
    Observable<BaseResponse> addCarGodsBean(@Body AddCarRequest request);

    /**
     * 获取账户信息
     */
    @GET("live/account/info")
    Observable<BaseResponse<LiveAccountInfo>> accountInfo();

    /**
     * 获取提现账户
     */
    @GET("live/preWithdraw")
    Observable<BaseResponse<LivePreWithdrawResponse>> preWithdraw(@Query("businessType") int businessType);

    /**
     * 绑定支付宝账户
     */
    @FormUrlEncoded
    @POST("live/liveAccount/bindAlipayAccount")
    Observable<BaseResponse> bindAlipayAccount(@Field("alipayAccount") String alipayAccount, @Field("name") String name);

    /**
     * 提现
     *
     * @param amount       提现金额
     * @param type         收款方式
     * @param businessType 提现账户
     */
    @FormUrlEncoded
    @POST("live/withdraw")
    Observable<BaseResponse<LiveAccountWithdrawResponse>> withdraw(@Field("amount") String amount,
                                                          @Field("type") String type,
                                                          @Field("businessType") String businessType);

    /**
     * 获取浏览记录商品列表
     */
    @GET("live/getLiveRecordGoodsList")
    Observable<BaseResponse<List<LiveRecordGoodsResponse>>> getLiveRecordGoodsList(@QueryMap HashMap<String, String> map);

    /**
     * 主播中心
     */
    @GET("live/my")
    Observable<BaseResponse<LiveMineResponse>> onLiveMine();

    /**
     * 获取商品列表
     */
    @POST("live/getGoodsList")
    Observable<BaseResponse<List<LiveGoodsListResponse>>> getGoodsList(@Body RequestUserIdInfo requestUserIdInfo);

    /**
     * 修改商品显示隐藏
     */
    @POST("live/modifyAnchorGoods")
    Observable<BaseResponse> modifyAnchorGoods(@Body RequestUserIdInfo requestUserIdInfo);

    /**
     * 保存商品排序
     */
    @POST("live/saveAnchorGoods")
    Observable<BaseResponse> saveAnchorGoods(@Body RequestUserIdInfo requestUserIdInfo);

    /**
     * 上架下架商品
     */
    @POST("live/showGoods")
    Observable<BaseResponse> getShowGoods(@Body LiveShowGoodsInfo liveShowGoodsInfo);

    /**
     * 分页获取商品
     */
    @GET("live/pageGoods")
    Observable<BaseResponse<LiveAddGoodsResponse>> onPageGoods(@QueryMap HashMap<String, String> params);

    /**
     * 获取任务详情
     */
    @GET("live/mission/detail")
    Observable<BaseResponse<LiveMissionDetailResponse>> onTaskDetail();

    /**
     * 下单
     */
    @POST("order/preOrder")
    Observable<BaseResponse<OrderPreResponse>> onOrderPre(@Body OrderSubmitRequest request);

    /**
     * APP提现
     */
    @POST("payment/APPWithdraw")
    Observable<BaseResponse<AccountWithdrawResponse>> appWithdrawal(@Body WithdrawResponse request);

    /**
     * APP获取提现账号
     *
     * @param source 提现来源
     */
    @GET("payment/preAPPWithdraw")
    Observable<BaseResponse<LivePreWithdrawResponse>> preAPPWithdraw(@Query("source") int source);

    /**
     * 获取分享码
     */
    @GET("live/getShareCode")
    Observable<BaseResponse<LiveGetShareCodeResponse>> getShareCode(@Query("userId") long userId);

    /**
     * 礼物排行榜
     */
    @GET("live/gift/rankingList")
    Observable<BaseResponse<LiveRankListResponse>> rankingList(@Query("liveRecordId") long liveRecordId);

    /**
     * 获取云币配置
     */
    @GET("live/yunCoinConfig/list")
    Observable<BaseResponse<YunCoinConfigResponse>> yunCoinConfig(@Query("type") int type);

    /**
     * 获取我的-云币信息
     */
    @GET("live/yunCoin/info")
    Observable<BaseResponse<LiveMineYunCoinResponse>> yunCoinInfo();

    /**
     * 查询用户订单
     */
    @GET("live/yunCoinOrder/list")
    Observable<BaseResponse<LiveYunCoinOrderListResponse>> yunCoinOrderList(@QueryMap HashMap<String, String> params);

    /**
     * 查询用户的云币记录
     */
    @GET("live/yunCoinRecord/pageYunCoinRecord")
    Observable<BaseResponse<PageYunCoinRecordResponse>> yunCoinRecordPageYunCoinRecord(@QueryMap HashMap<String, String> params);

    /**
     * 云排行榜
     */
    @GET("live/rankingList/listCloudRankingList")
    Observable<BaseResponse<LiveCloudRankingListResponse>> listCloudRankingList();

    /**
     * 币排行榜
     */
    @GET("live/rankingList/listCoinRankingList")
    Observable<BaseResponse<LiveCoinRankingListResponse>> listCoinRankingList();
}
