/*
 * Exposes the profit queries through a process-wide singleton that forwards each call unchanged to
 * the ProfitService it was built with and returns that service's Observable. getInstance creates
 * the instance once using double-checked locking. After that, the service argument is ignored
 * until destroyInstance clears the instance. The next getInstance call then builds a new
 * repository around whatever service it is given.
 */
package unnamed;

import com.alvino.mvvm.entity.profit.CumulativeListResponse;
import com.alvino.mvvm.entity.profit.IncomeDetailsResponse;
import com.alvino.mvvm.entity.profit.SuccessInviteListResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

import io.reactivex.Observable;

public class ProfitRepository implements ProfitDataSource {

    /**
     * Volatile so a thread that sees a non-null value also sees the fully constructed repository.
     */
    private volatile static ProfitRepository INSTANCE = null;
    private ProfitService service;

    private ProfitRepository(ProfitService service) {
        this.service = service;
    }

    public static ProfitRepository getInstance(ProfitService service) {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads from each creating a repository.
        if (INSTANCE == null) {
            synchronized (ProfitRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ProfitRepository(service);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        // Only clears the reference; callers that already hold the old repository keep using it
        // and its service.
        INSTANCE = null;
    }

    @Override
    public Observable<BaseResponse<CumulativeListResponse>> getCumulativeProfit(HashMap<String, String> hashMap) {
        // The map is passed straight through as the request parameters; the repository adds no
        // caching or mapping.
        return service.getCumulativeProfit(hashMap);
    }

    @Override
    public Observable<BaseResponse<SuccessInviteListResponse>> dayInvite(HashMap<String, String> hashMap) {
        return service.dayInvite(hashMap);
    }

    @Override
    public Observable<BaseResponse<SuccessInviteListResponse>> successInvite(HashMap<String, String> hashMap) {
        return service.successInvite(hashMap);
    }

    @Override
    public Observable<BaseResponse<IncomeDetailsResponse>> profitDetails(HashMap<String, String> hashMap) {
        return service.profitDetails(hashMap);
    }
}
