/*
 * Lazily created holder for two live-room requests, fetching a live activity and claiming a
 * coupon, both run through the LiveRoomApiSingleton the caller passes in. Each call applies the
 * shared thread-scheduling and error-conversion transformers, ties the subscription to the given
 * view model, and reports back through an optional callback. The repository keeps no state besides
 * its instance, so the api, view model and callback are supplied on every call.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.search.GoodsGetCouponReq;
import com.alvino.mvvm.http.ApiException;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.RxUtils;

public class WelfareRepository {

    private static volatile WelfareRepository instance;

    private WelfareRepository() {
    }


    public static WelfareRepository getInstance() {
        if (instance == null) {
            // Created on the first call and reused by every later call.
            instance = new WelfareRepository();
        }
        return instance;
    }

    /**
     * 获取直播活动
     */
    @SuppressLint("CheckResult")
    public void getLiveActivity(LiveRoomApiSingleton api, BaseViewModel viewModel, String liveId, LiveCallbacks.LiveActivityCallback callback) {
        api.getLiveActivity(liveId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(viewModel)//请求与ViewModel周期同步
                .doOnSubscribe(disposable -> {
                })
                .subscribeWith(new HttpObserver() { //订阅
                    @Override
                    public void onResult(Object result) {
                        // A null result is dropped without calling back, and the callback itself
                        // may be null.
                        if (result != null) {
                            if (callback != null) {
                                callback.onSuc(result);
                            }
                        }
                    }

                    @Override
                    public void printError(Object throwable) {
                    }
                });
    }

    /**
     * 优惠券领取
     */
    @SuppressLint("CheckResult")
    public void getWelfareInfo(LiveRoomApiSingleton api, BaseViewModel viewModel, String couponId, LiveCallbacks.CouponCallback callback) {
        // The request body carries only the coupon id.
        GoodsGetCouponReq request = new GoodsGetCouponReq();
        request.setCouponId(couponId);
        api.getCouponTarget(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(viewModel)//请求与ViewModel周期同步
                .doOnSubscribe(disposable -> {
                })
                .subscribeWith(new HttpObserver() { //订阅
                    @Override
                    public void onResult(Object result) {
                        if (callback != null) {
                            // Success reports the coupon id that was requested rather than the
                            // server result, so the caller knows which coupon was claimed.
                            callback.onSuc(couponId);
                        }
                    }

                    @Override
                    public void printError(Object throwable) {
                        // Only ApiException failures reach onFail; errors of any other type
                        // produce no callback.
                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                            if (callback != null) {
                                callback.onFail(exception);
                            }
                        }
                    }
                });
    }


}
