/*
 * Describes a payment HTTP service for Retrofit: each method maps to one endpoint and returns an
 * RxJava Observable of a BaseResponse wrapping that call's result. Form-encoded methods send a
 * field map or a single field, the query method sends a query map, and the others send a
 * JSON-style body object. Nothing is sent until the returned Observable is subscribed.
 */
package unnamed;

import com.alvino.mvvm.entity.alipay.CoinLotteryBean;
import com.alvino.mvvm.entity.alipay.IntegralPayBean;
import com.alvino.mvvm.entity.alipay.IntegralPayRequest;
import com.alvino.mvvm.entity.alipay.PayAmountBean;
import com.alvino.mvvm.entity.alipay.PayQueryResultResponse;
import com.alvino.mvvm.entity.alipay.PaySerialNumberRequest;
import com.alvino.mvvm.entity.alipay.PayYunResponse;
import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.entity.alipay.PrePayResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface PaymentApi {
    //预支付
    @FormUrlEncoded
    @POST("payment/toPay")
    Observable<BaseResponse<PrePayResponse>> onPrePay(@FieldMap HashMap<String, String> params);

    //查询支付结果
    @GET("payment/query")
    Observable<BaseResponse<PayQueryResultResponse>> onQueryPayResult(@QueryMap HashMap<String, String> params);

    /**
     * 创建支付订单
     */
    @POST("/payment/createPayOrder")
    Observable<BaseResponse<String>> onCreatePrePay(@Body PrePayRequest request);

    /**
     * 获取积分兑换币
     */
    @GET("live/integral/info")
    Observable<BaseResponse<PayAmountBean>> integralInfo();

    /**
     * 积分兑换币
     */
    @POST("order/integral/pay")
    Observable<BaseResponse<IntegralPayBean>> integralPay(@Body IntegralPayRequest request);

    /**
     * 支付抽奖
     */
    @POST("live/activity/coinLottery")
    Observable<BaseResponse<CoinLotteryBean>> coinLottery(@Body PaySerialNumberRequest request);

    /**
     * 兑换云币
     */
    @FormUrlEncoded
    @POST("/live/yunCoin/androidSubmitOrder")
    Observable<BaseResponse<PayYunResponse>> androidSubmitOrder(@Field("yunCoinConfigId") int id);
}
