/*
 * Lazily builds a single PayModel with double-checked locking on the class. Every PayRepository
 * method returns the repository's Observable unchanged and adds no schedulers, error handling or
 * subscription, so callers must supply those themselves.
 */
package unnamed;

import com.alvino.mvvm.base.BaseModel;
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
 * The model of the pay view models: one instance, handing every call to the repository it was
 * first given.
 */
public class PayModel extends BaseModel implements PayRepository {

    /**
     * volatile lets a thread that skips the lock see a fully built instance rather than a partly
     * constructed one.
     */
    private static volatile PayModel instance;
    private final PayRepository repository;

    private PayModel(PayRepository repository) {
        this.repository = repository;
    }

    /**
     * After the first call the argument is ignored, so a different repository passed later never
     * takes effect.
     */
    public static PayModel getInstance(PayRepository repository) {
        // This check outside the lock keeps calls made after construction from taking the lock.
        if (instance == null) {
            synchronized (PayModel.class) {
                // The second check stops two threads that both passed the first check from each
                // building an instance.
                if (instance == null) {
                    instance = new PayModel(repository);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<PayQueryResultResponse>> onQueryPayResult(HashMap<String, String> map) {
        return repository.onQueryPayResult(map);
    }

    @Override
    public Observable<BaseResponse<PrePayResponse>> onPrePay(HashMap<String, String> map) {
        return repository.onPrePay(map);
    }

    @Override
    public Observable<BaseResponse<String>> onCreatePrePay(PrePayRequest request) {
        return repository.onCreatePrePay(request);
    }

    @Override
    public Observable<BaseResponse<IntegralPayBean>> integralPay(IntegralPayRequest bean) {
        return repository.integralPay(bean);
    }

    @Override
    public Observable<BaseResponse<PayAmountBean>> integralInfo() {
        return repository.integralInfo();
    }

    @Override
    public Observable<BaseResponse<CoinLotteryBean>> coinLottery(PaySerialNumberRequest request) {
        return repository.coinLottery(request);
    }

    @Override
    public Observable<BaseResponse<PayYunResponse>> androidSubmitOrder(int activityId) {
        return repository.androidSubmitOrder(activityId);
    }
}
