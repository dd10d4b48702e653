/*
 * Implements MallApi as a process-wide singleton that forwards every call to the MallApi it was
 * first built with. The constructor is private, so getInstance is the only way to get a proxy from
 * outside. getInstance creates the proxy lazily under a class lock, and destroyInstance clears it
 * so the next getInstance can wrap a different delegate. Each override passes its arguments
 * straight to the delegate and returns the delegate's result unchanged. No caching, retry or
 * thread switching is added here.
 */
package unnamed;

import android.support.annotation.VisibleForTesting;

import com.alvino.home.model.TagItem;
import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.alipay.PayYunResponse;
import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.entity.alipay.PrePayResponse;
import com.alvino.mvvm.entity.home.HomeActCategoryResponse;
import com.alvino.mvvm.entity.home.HomeActivitiesCategoryResponse;
import com.alvino.mvvm.entity.home.HomeCagetoryGoodsResponse;
import com.alvino.mvvm.entity.home.HomeDataResponse;
import com.alvino.mvvm.entity.home.HomeEducationEntity;
import com.alvino.mvvm.entity.home.OfficerCouponBean;
import com.alvino.mvvm.entity.home.OfficerSelectBean;
import com.alvino.mvvm.entity.home.SurplusBean;
import com.alvino.mvvm.entity.liveroom.YunCoinConfigResponse;
import com.alvino.mvvm.entity.search.AddCarRequest;
import com.alvino.mvvm.entity.search.FilterInfoResponse;
import com.alvino.mvvm.entity.search.GoodsGetCouponReq;
import com.alvino.mvvm.entity.search.GoodsListResponse;
import com.alvino.mvvm.entity.search.GoodsResponse;
import com.alvino.mvvm.entity.search.RecommendWordResponse;
import com.alvino.mvvm.entity.video.PageVideoResponse;
import com.alvino.mvvm.http.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeApiProxy extends BaseModel implements MallApi {

    /**
     * Final, so a given proxy keeps the delegate it was built with; switching delegates means
     * calling destroyInstance and then getInstance again.
     */
    private final MallApi delegate;
    private static volatile HomeApiProxy instance = null;

    private HomeApiProxy(MallApi mImgCodeApi) {
        this.delegate = mImgCodeApi;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        // This write takes no lock, so a getInstance running at the same time may still hand out
        // the old proxy. The next getInstance after the clear builds a new proxy around its
        // argument.
        instance = null;
    }

    public static HomeApiProxy getInstance(MallApi mImgCodeApi) {
        // Double-checked locking: the unlocked test skips synchronization once the proxy exists.
        // The second test inside the lock stops two racing threads from both creating one. The
        // volatile field makes other threads see a fully constructed proxy.
        if (null == instance) {
            synchronized (HomeApiProxy.class) {
                if (null == instance) {
                    // The argument is used only here. For example, getInstance(a) followed by
                    // getInstance(b) returns the same proxy, still forwarding to a.
                    instance = new HomeApiProxy(mImgCodeApi);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<SurplusBean>> getOfficerCount() {
        // Returns the delegate's Observable as is. Any subscription, threading or error handling
        // is up to the caller and the delegate.
        return delegate.getOfficerCount();
    }

    @Override
    public Observable<BaseResponse<OfficerCouponBean>> postOfficerSelection(OfficerSelectBean officerSelectBean) {
        return delegate.postOfficerSelection(officerSelectBean);
    }

    @Override
    public Observable<BaseResponse<OfficerCouponBean>> getOfficerCoupon() {
        return delegate.getOfficerCoupon();
    }

    @Override
    public Observable<BaseResponse<RecommendWordResponse>> getRecommendWord(Map<String, String> options) {
        return delegate.getRecommendWord(options);
    }

    @Override
    public Observable<BaseResponse<PrePayResponse>> onPrePay(HashMap<String, String> options) {
        return delegate.onPrePay(options);
    }

    @Override
    public Observable<BaseResponse<FilterInfoResponse>> getFilterInfo(Map<String, String> options) {
        return delegate.getFilterInfo(options);
    }

    @Override
    public Observable<BaseResponse<HomeActivitiesCategoryResponse>> getHomeCategory(Map<String, String> options) {
        return delegate.getHomeCategory(options);
    }

    @Override
    public Observable<BaseResponse<GoodsResponse>> onSearchGoods(Map<String, String> options) {
        return delegate.onSearchGoods(options);
    }

    @Override
    public Observable<BaseResponse<GoodsListResponse>> onSearchGoodsList(Map<String, String> options) {
        return delegate.onSearchGoodsList(options);
    }

    @Override
    public Observable<BaseResponse<HomeCagetoryGoodsResponse>> getActivitiesGoods(Map<String, String> options) {
        return delegate.getActivitiesGoods(options);
    }

    @Override
    public Observable<BaseResponse<HomeCagetoryGoodsResponse>> getCategoryGoods(Map<String, String> options) {
        return delegate.getCategoryGoods(options);
    }

    @Override
    public Observable<BaseResponse<HomeDataResponse>> getHomeData() {
        return delegate.getHomeData();
    }

    @Override
    public Observable<BaseResponse> addCarGodsBean(AddCarRequest bean) {
        // Uses a raw BaseResponse, so callers get no typed payload from this call or from
        // getCouponTarget.
        return delegate.addCarGodsBean(bean);
    }

    @Override
    public Observable<BaseResponse<YunCoinConfigResponse>> yunCoinConfig(int type) {
        return delegate.yunCoinConfig(type);
    }

    @Override
    public void saveSearchHistoryRecord(List<TagItem> history, TagItem item) {
        // Unlike the network calls, this method and getSearchHistoryRecord run synchronously on
        // the caller's thread instead of returning an Observable.
        delegate.saveSearchHistoryRecord(history, item);
    }

    @Override
    public Observable<BaseResponse<PageVideoResponse>> getVideoList(HashMap<String, String> map) {
        return delegate.getVideoList(map);
    }

    @Override
    public Observable<BaseResponse<HomeEducationEntity>> getHomeTopData() {
        return delegate.getHomeTopData();
    }

    @Override
    public List<TagItem> getSearchHistoryRecord() {
        return delegate.getSearchHistoryRecord();
    }

    @Override
    public Observable<BaseResponse<PayYunResponse>> androidSubmitOrder(int i) {
        // The int is forwarded untouched; its meaning is left to the delegate.
        return delegate.androidSubmitOrder(i);
    }

    @Override
    public Observable<BaseResponse<String>> onCreatePrePay(PrePayRequest prePayRequest) {
        return delegate.onCreatePrePay(prePayRequest);
    }

    @Override
    public Observable<BaseResponse> getCouponTarget(GoodsGetCouponReq req) {
        return delegate.getCouponTarget(req);
    }

    /**
     * 积分商城的分类
     *
     * @return 分类列表
     */
    @Override
    public Observable<BaseResponse<HomeActCategoryResponse>> integralCategory() {
        return delegate.integralCategory();
    }
}
