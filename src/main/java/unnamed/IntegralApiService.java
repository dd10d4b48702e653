/*
 * Declares calls for user info, cloud warehouse application and ratio, goods search, certification
 * config and integral data. Each call returns an RxJava Observable of a BaseResponse that wraps
 * one payload type. Nothing runs until a caller subscribes, and how each call is carried out is
 * left to the implementation.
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

import io.reactivex.Observable;

public interface IntegralApiService {

    /**
     * 获取用户信息
     */
    Observable<BaseResponse<UserInfoResponse>> onUserInfo();

    /**
     * The request object carries the application data, and the response type describes the result.
     */
    Observable<BaseResponse<CloudWarehouseApplyResponse>> warehouseApply(CloudWarehouseApplyRequest request);

    Observable<BaseResponse<CloudWarehouseRatioResponse>> onWarehouseRatio();

    /**
     * The price bounds are plain ints, and the boolean is passed along unchanged.
     */
    Observable<BaseResponse<GoodsResponse>> onSearchGoods(int minPrice,
                                                          int maxPrice,
                                                          boolean defaults);


    /**
     * Filters are passed as a free-form string map, so the keys must match what the implementation
     * expects.
     */
    Observable<BaseResponse<CloudGoodsListResponse>> goodsSearch(HashMap<String, String> params);

    /**
     * 获取认证配置
     */
    Observable<BaseResponse<UserCertifyInfo>> certifyConfig();

    /**
     * 获取积分数据
     */
    Observable<BaseResponse<IntegralListResponse>> onIntegralList(HashMap<String, String> request);

    Observable<BaseResponse<PayAmountBean>> integralInfo();

    /**
     * Takes no arguments, like integralInfo.
     */
    Observable<BaseResponse<IntegralHomeBean>> integralHome();
}
