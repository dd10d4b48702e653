/*
 * The contract PayModel implements by delegation. Every call returns an Observable of a
 * BaseResponse around its typed result, so one error and status path serves all payment requests.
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

/**
 * The payment calls: create a pay order, get the pay data, query the result, pay with points, coin
 * orders and the coin lottery.
 */
public interface PayRepository {

    /**
     * Parameters go in as a string map; the keys are whatever the server expects for the query.
     */
    Observable<BaseResponse<PayQueryResultResponse>> onQueryPayResult(HashMap<String, String> map);

    Observable<BaseResponse<PrePayResponse>> onPrePay(HashMap<String, String> map);

    /**
     * The created order comes back as a bare String body rather than an entity.
     */
    Observable<BaseResponse<String>> onCreatePrePay(PrePayRequest request);

    Observable<BaseResponse<IntegralPayBean>> integralPay(IntegralPayRequest bean);

    Observable<BaseResponse<PayAmountBean>> integralInfo();

    Observable<BaseResponse<CoinLotteryBean>> coinLottery(PaySerialNumberRequest request);

    /**
     * Unlike the map-based calls, this one takes the activity id as an int.
     */
    Observable<BaseResponse<PayYunResponse>> androidSubmitOrder(int activityId);
}
