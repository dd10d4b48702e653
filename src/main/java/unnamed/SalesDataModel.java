/*
 * Exposes the sales-centre and sales-statistics requests through one process-wide instance. Each
 * call passes its params straight to the SalesService held since creation and returns that
 * service's Observable unchanged.
 */
package unnamed;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.user.sales.SalesCenterResponse;
import com.alvino.mvvm.entity.user.sales.SalesEmployeesResponse;
import com.alvino.mvvm.http.BaseResponse;
import io.reactivex.Observable;
import java.util.Map;

/**
 * The sales centre's data model: forwards every call to the repository given to the first getInstance.
 */
public class SalesDataModel extends BaseModel implements SalesService {

    private static volatile SalesDataModel instance;

    private final SalesService delegate;

    private SalesDataModel(SalesService delegate) {
        this.delegate = delegate;
    }

    /**
     * Double-checked locking on the volatile field builds the instance once. The first call's
     * delegate is kept and any delegate passed later is ignored, so the first caller must pass a
     * non-null service.
     */
    public static SalesDataModel getInstance(SalesService delegate) {
        if (instance == null) {
            synchronized (SalesDataModel.class) {
                if (instance == null) {
                    instance = new SalesDataModel(delegate);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<SalesCenterResponse>> getSalesCenter() {
        return delegate.getSalesCenter();
    }

    @Override
    public Observable<BaseResponse<SalesEmployeesResponse>> getSalesStatistics(Map<String, Integer> params) {
        return delegate.getSalesStatistics(params);
    }
}
