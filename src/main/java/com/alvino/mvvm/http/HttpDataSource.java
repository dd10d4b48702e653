/*
 * Server calls used across the app. Each method returns an RxJava Observable of the BaseResponse
 * envelope, so a result reaches a screen only after an observer has checked the code.
 */
package com.alvino.mvvm.http;

import com.alvino.mvvm.entity.alipay.PayWebPreOrderBean;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.LiveShareInfoResponse;
import com.alvino.mvvm.entity.main.SplashActImageResponse;
import com.alvino.mvvm.entity.oss.OssConfigResponse;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.entity.video.VideoRecordsBean;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * The app-wide server calls (ApiService) as the repositories pass them on.
 */
public interface HttpDataSource {

    /**
     * Query parameters go in as a String map; the answer is the upload config.
     */
    Observable<BaseResponse<OssConfigResponse>> onGetOssConfig(HashMap<String, String> params);

    /**
     * Raw BaseResponse, so the result comes back typed as Object.
     */
    Observable<BaseResponse> onLoginOut();

    Observable<BaseResponse<LiveShareInfoResponse>> getShareInfo(String flag);

    Observable<BaseResponse<VideoRecordsBean>> getVideoById(HashMap<String, String> params);

    /**
     * The only call here that sends a typed body object instead of a map or a flag.
     */
    Observable<BaseResponse<OrderPreResponse>> preOrder(PayWebPreOrderBean parameters);

    Observable<BaseResponse<SplashActImageResponse>> homeAdvert();

    Observable<BaseResponse<AnchorInfo>> onOffNetworkInfo();
}
