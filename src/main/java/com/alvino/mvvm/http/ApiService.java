/*
 * Declares the Retrofit endpoints for anchor status, logout, share info, the home advert,
 * pre-orders and OSS image signatures. Each returns an RxJava Observable of BaseResponse.
 * HttpManager.execute can subscribe that Observable with a BaseObserver subclass, which checks the
 * response code and unwraps the result. HttpManager.create builds the implementation bound to its
 * base URL.
 */
package com.alvino.mvvm.http;

import com.alvino.mvvm.entity.alipay.PayWebPreOrderBean;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.LiveShareInfoResponse;
import com.alvino.mvvm.entity.main.SplashActImageResponse;
import com.alvino.mvvm.entity.oss.OssConfigResponse;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {
    /**
     * 获取主播信息
     */
    @GET("live/offNetwork")
    Observable<BaseResponse<AnchorInfo>> onOffNetworkInfo();

    /**
     * 用户登出
     */
    @POST("user/logout")
    Observable<BaseResponse> onLoginOut();

    /**
     * 获取直播分享信息
     */
    @GET("basic/share/info")
    Observable<BaseResponse<LiveShareInfoResponse>> getShareInfo(@Query("flag") String flag);

    /**
     * 首页弹窗推广
     */
    @GET("basic/homeAdvert")
    Observable<BaseResponse<SplashActImageResponse>> homeAdvert();


    /**
     * 生成预支付订单
     */
    @POST("order/free/preOrder")
    Observable<BaseResponse<OrderPreResponse>> preOrder(@Body PayWebPreOrderBean payWebPreOrderBean);

    /**
     * 获取OssConfig数据
     */
    @GET("basic/oss/imageSignature")
    Observable<BaseResponse<OssConfigResponse>> onGetOssConfig(@QueryMap HashMap<String, String> maps);
}
