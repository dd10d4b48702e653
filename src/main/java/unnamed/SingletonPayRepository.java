/*
 * Keeps one shared PayRepository that forwards every payment call to the PaymentApi it was built
 * with. Each api Observable is returned as is, with no caching or transformation. getInstance
 * creates the object lazily, and destroyInstance drops it so that the next getInstance builds a
 * new one.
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
 * 单例，支付数据仓库的入口
 */
public class SingletonPayRepository implements PayRepository {
    private PaymentApi api;
    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock in
     * getInstance.
     */
    private static volatile SingletonPayRepository instance = null;

    /**
     * The api argument is used only when the instance is first created. Later calls ignore it and
     * return the existing object, even if they pass a different api.
     */
    public static SingletonPayRepository getInstance(PaymentApi api) {
        if (instance == null) {
            synchronized (SingletonPayRepository.class) {
                // The second check stops two threads that both passed the first check from each
                // creating an instance.
                if (instance == null) {
                    instance = new SingletonPayRepository(api);
                }
            }
        }
        return instance;
    }

    public static void destroyInstance() {
         // This does not take the lock, and a caller that already holds the old instance keeps
         // using it with its original api.
         instance = null;
    }

    private SingletonPayRepository(PaymentApi api) {
        this.api = api;
    }

    @Override
    public Observable<BaseResponse<PayQueryResultResponse>> onQueryPayResult(HashMap<String, String> map) {
        return api.onQueryPayResult(map);
    }

    @Override
    public Observable<BaseResponse<PrePayResponse>> onPrePay(HashMap<String, String> map) {
        return api.onPrePay(map);
    }

    @Override
    public Observable<BaseResponse<String>> onCreatePrePay(PrePayRequest request) {
        return api.onCreatePrePay(request);
    }

    @Override
    public Observable<BaseResponse<IntegralPayBean>> integralPay(IntegralPayRequest bean) {
        return api.integralPay(bean);
    }

    @Override
    public Observable<BaseResponse<PayAmountBean>> integralInfo() {
        return api.integralInfo();
    }

    @Override
    public Observable<BaseResponse<CoinLotteryBean>> coinLottery(PaySerialNumberRequest request) {
        return api.coinLottery(request);
    }

    @Override
    public Observable<BaseResponse<PayYunResponse>> androidSubmitOrder(int activityId) {
        return api.androidSubmitOrder(activityId);
    }
}
