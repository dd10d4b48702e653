package unnamed;

import com.alvino.mvvm.entity.profit.CumulativeListResponse;
import com.alvino.mvvm.entity.profit.IncomeDetailsResponse;
import com.alvino.mvvm.entity.profit.SuccessInviteListResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Profit and invite records as the profit screens see them; each call takes its page and filter
 * parameters.
 */
public interface ProfitDataSource {

    Observable<BaseResponse<CumulativeListResponse>> getCumulativeProfit(HashMap<String, String> hashMap);

    Observable<BaseResponse<SuccessInviteListResponse>> dayInvite(HashMap<String, String> hashMap);

    Observable<BaseResponse<SuccessInviteListResponse>> successInvite(HashMap<String, String> hashMap);

    Observable<BaseResponse<IncomeDetailsResponse>> profitDetails(HashMap<String, String> hashMap);
}
