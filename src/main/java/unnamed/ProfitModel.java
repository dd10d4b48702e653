/*
 * Builds one ProfitModel lazily, using double-checked locking with a volatile field. Each
 * ProfitDataSource call returns the delegate's Observable as-is, and the parameter map is passed
 * through untouched.
 */
package unnamed;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.profit.CumulativeListResponse;
import com.alvino.mvvm.entity.profit.IncomeDetailsResponse;
import com.alvino.mvvm.entity.profit.SuccessInviteListResponse;
import com.alvino.mvvm.http.BaseResponse;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * The profit screens' data model: forwards every call to the repository given to the first getInstance.
 */
public class ProfitModel extends BaseModel implements ProfitDataSource {

    private static volatile ProfitModel instance;

    /**
     * This is fixed at construction, so the delegate given to the first getInstance serves every
     * later call.
     */
    private final ProfitDataSource delegate;

    private ProfitModel(ProfitDataSource delegate) {
        this.delegate = delegate;
    }

    /**
     * Later arguments are ignored once the instance exists.
     */
    public static ProfitModel getInstance(ProfitDataSource delegate) {
        if (instance == null) {
            synchronized (ProfitModel.class) {
                // This recheck under the lock keeps two racing callers from building two
                // instances.
                if (instance == null) {
                    instance = new ProfitModel(delegate);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<CumulativeListResponse>> getCumulativeProfit(HashMap<String, String> hashMap) {
        // No scheduler or error transform is added here; callers compose those themselves.
        return delegate.getCumulativeProfit(hashMap);
    }

    @Override
    public Observable<BaseResponse<SuccessInviteListResponse>> dayInvite(HashMap<String, String> hashMap) {
        return delegate.dayInvite(hashMap);
    }

    @Override
    public Observable<BaseResponse<SuccessInviteListResponse>> successInvite(HashMap<String, String> hashMap) {
        return delegate.successInvite(hashMap);
    }

    @Override
    public Observable<BaseResponse<IncomeDetailsResponse>> profitDetails(HashMap<String, String> hashMap) {
        return delegate.profitDetails(hashMap);
    }
}
