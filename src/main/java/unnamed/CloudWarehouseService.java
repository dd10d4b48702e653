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

/**
 * Every call wraps its result in BaseResponse. The list queries take their filters as a
 * string-to-string map, so any number must be passed as text.
 */
public interface CloudWarehouseService {
    // 云仓申请
    Observable<BaseResponse<CloudWarehouseApplyResponse>> warehouseApply(CloudWarehouseApplyRequest cloudWarehouseApplyRequest);

    // 获取商品列表
    Observable<BaseResponse<CloudGoodsListResponse>> goodsSearch(HashMap<String, String> params);

    // 云仓订单列表
    Observable<BaseResponse<CloudWarehouseOrderListResponse>> warehouseOrderList(HashMap<String, String> params);

    // 积分信息
    Observable<BaseResponse<PayAmountBean>> integralInfo();

    // 云仓比例
    Observable<BaseResponse<CloudWarehouseRatioResponse>> onWarehouseRatio();

    // 云仓账户明细
    Observable<BaseResponse<CloudWarehouseAccountRecordListResponse>> warehouseAccountRecordList(HashMap<String, String> params);

    // 云仓首页
    Observable<BaseResponse<WarehouseHomeListResponse>> warehouseHome();
}
