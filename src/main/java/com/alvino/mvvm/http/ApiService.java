package com.alvino.mvvm.http;

import com.alvino.mvvm.entity.alipay.PayWebPreOrderBean;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.LiveShareInfoResponse;
import com.alvino.mvvm.entity.main.SplashActImageResponse;
import com.alvino.mvvm.entity.oss.OssConfigResponse;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Results arrive wrapped in BaseResponse. BaseObserver.onNext passes result on only for code OK.
 */
public interface ApiService {
    /**
     * 获取主播信息
     */
    Observable<BaseResponse<AnchorInfo>> onOffNetworkInfo();

    /**
     * 用户登出
     */
    Observable<BaseResponse> onLoginOut();

    /**
     * 获取直播分享信息
     */
    Observable<BaseResponse<LiveShareInfoResponse>> getShareInfo(String flag);

    /**
     * 首页弹窗推广
     */
    Observable<BaseResponse<SplashActImageResponse>> homeAdvert();


    /**
     * 生成预支付订单
     */
    Observable<BaseResponse<OrderPreResponse>> preOrder(PayWebPreOrderBean payWebPreOrderBean);

    /**
     * 获取OssConfig数据
     */
    Observable<BaseResponse<OssConfigResponse>> onGetOssConfig(HashMap<String, String> maps);
}
