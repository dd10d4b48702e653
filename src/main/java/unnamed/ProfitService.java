/*
 * Declares Retrofit GET calls for a user's profit and invite data, each returning an RxJava
 * Observable of the response wrapped in BaseResponse. Every call takes its query parameters from a
 * HashMap, one parameter per entry, and the relative paths are resolved against the client's base
 * URL.
 */
package unnamed;

import com.alvino.mvvm.entity.profit.CumulativeListResponse;
import com.alvino.mvvm.entity.profit.IncomeDetailsResponse;
import com.alvino.mvvm.entity.profit.SuccessInviteListResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Profit records, daily and successful invites, and the income from one invitee.
 */
public interface ProfitService {

    @GET("user/profit/list")
    Observable<BaseResponse<CumulativeListResponse>> getCumulativeProfit(@QueryMap HashMap<String, String> hashMap);

    /**
     * dayInvite and successInvite share SuccessInviteListResponse, so one list model serves both
     * invite endpoints.
     */
    @GET("user/invite/day")
    Observable<BaseResponse<SuccessInviteListResponse>> dayInvite(@QueryMap HashMap<String, String> hashMap);

    @GET("user/invite/success")
    Observable<BaseResponse<SuccessInviteListResponse>> successInvite(@QueryMap HashMap<String, String> hashMap);

    @GET("user/profit/details")
    Observable<BaseResponse<IncomeDetailsResponse>> profitDetails(@QueryMap HashMap<String, String> hashMap);
}
