/*
 * Single shared MallApi that forwards each network call to a ShopApi and returns that call's
 * RxJava Observable unchanged. It also keeps the home search history in shared preferences as
 * JSON. getInstance builds the instance on first use with the ShopApi given then; later calls
 * return that instance and ignore their argument until destroyInstance clears it.
 * saveSearchHistoryRecord writes the history and getSearchHistoryRecord reads it back under the
 * same "home_search_record" key, so both depend on the same Gson form of a TagItem list.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvino.home.model.TagItem;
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
import com.alvino.mvvm.utils.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;

public class MallApiImpl implements MallApi {

    /**
     * volatile so that another thread doing the unlocked read in getInstance sees a fully built
     * instance.
     */
    private static volatile MallApiImpl instance = null;
    private ShopApi api;

    private MallApiImpl(ShopApi api) {
        this.api = api;
    }

    /**
     * The next getInstance call builds a fresh instance with the ShopApi it receives; references
     * to the old instance still work.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Only the first call's api is used. The lock is taken only while instance is null, and the
     * second null check keeps two racing threads from both constructing.
     */
    public static MallApiImpl getInstance(ShopApi api) {
        if (instance == null) {
            synchronized (MallApiImpl.class) {
                if (instance == null) {
                    instance = new MallApiImpl(api);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<HomeDataResponse>> getHomeData() {
        // This and the other network methods add no work of their own, so subscription, scheduling
        // and error handling are left to the caller of the returned Observable.
        return api.getHomeData();
    }

    @Override
    public Observable<BaseResponse<HomeActCategoryResponse>> integralCategory() {
        return api.integralCategory();
    }

    @Override
    public Observable<BaseResponse<HomeCagetoryGoodsResponse>> getCategoryGoods(Map<String, String> map) {
        return api.getCategoryGoods(map);
    }


    @Override
    public Observable<BaseResponse<HomeEducationEntity>> getHomeTopData() {
        return api.getHomeTopData();
    }

    @Override
    public Observable<BaseResponse<HomeActivitiesCategoryResponse>> getHomeCategory(Map<String, String> map) {
        return api.getHomeCategory(map);
    }


    @Override
    public Observable<BaseResponse<HomeCagetoryGoodsResponse>> getActivitiesGoods(Map<String, String> map) {
        return api.getActivitiesGoods(map);
    }

    @Override
    public Observable<BaseResponse<RecommendWordResponse>> getRecommendWord(Map<String, String> map) {
        return api.getRecommendWord(map);
    }


    @Override
    public Observable<BaseResponse<OfficerCouponBean>> postOfficerSelection(OfficerSelectBean bean) {
        return api.postOfficerSelection(bean);
    }

    @Override
    public Observable<BaseResponse<SurplusBean>> getOfficerCount() {
        return api.getOfficerCount();
    }

    @Override
    public Observable<BaseResponse<OfficerCouponBean>> getOfficerCoupon() {
        return api.getOfficerCoupon();
    }

    @Override
    public Observable<BaseResponse<PageVideoResponse>> getVideoList(HashMap<String, String> map) {
        return api.getVideoList(map);
    }


    /**
     * Changes the caller's list by putting tagItem first, but duplicates are removed only from the
     * copy written to preferences. Example: the list [b, a] and tagItem a leave [a, b, a] in the
     * caller's list and store [a, b].
     */
    @Override
    public void saveSearchHistoryRecord(List<TagItem> homeSearchRecord, TagItem tagItem) {
        if (homeSearchRecord.size() > 0) {
            homeSearchRecord.add(0, tagItem);
        } else {
            homeSearchRecord.add(tagItem);
        }

        // The deduplicated copy goes through Gson to JSON, and the result is stored only if that
        // string is not empty.
        List<TagItem> removeRecord = getRemoveList(homeSearchRecord);
        Gson gson = new Gson();
        String json = gson.toJson(removeRecord);
        if (!TextUtils.isEmpty(json)) {
            SharedPrefsUtils.getInstance().put("home_search_record", json);
        }
    }

    @Override
    public List<TagItem> getSearchHistoryRecord() {
        // A missing or empty value, or stored JSON that parses to null, gives an empty list rather
        // than null.
        String json = SharedPrefsUtils.getInstance().getString("home_search_record");
        List<TagItem> recordList = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            // The TypeToken keeps the element type, so Gson builds TagItem objects rather than
            // generic maps.
            List<TagItem> storedRecords = gson.fromJson(json, new TypeToken<List<TagItem>>() {
            }.getType());
            if (storedRecords != null) {
                recordList.addAll(storedRecords);
            }
        }
        return recordList;
    }


    @Override
    public Observable<BaseResponse<YunCoinConfigResponse>> yunCoinConfig(int type) {
        return api.yunCoinConfig(type);
    }

    @Override
    public Observable<BaseResponse<PayYunResponse>> androidSubmitOrder(int money) {
        return api.androidSubmitOrder(money);
    }

    @Override
    public Observable<BaseResponse<String>> onCreatePrePay(PrePayRequest request) {
        return api.onCreatePrePay(request);
    }

    @Override
    public Observable<BaseResponse<PrePayResponse>> onPrePay(HashMap<String, String> map) {
        return api.onPrePay(map);
    }

    @Override
    public Observable<BaseResponse<GoodsResponse>> onSearchGoods(Map<String, String> map) {
        return api.onSearchGoods(map);
    }

    @Override
    public Observable<BaseResponse<GoodsListResponse>> onSearchGoodsList(Map<String, String> map) {
        return api.onSearchGoodsList(map);
    }

    @Override
    public Observable<BaseResponse<FilterInfoResponse>> getFilterInfo(Map<String, String> map) {
        return api.getFilterInfo(map);
    }

    @Override
    public Observable<BaseResponse> addCarGodsBean(AddCarRequest request) {
        return api.addCarGodsBean(request);
    }

    @Override
    public Observable<BaseResponse> getCouponTarget(GoodsGetCouponReq getCouponReq) {
        return api.getCouponTarget(getCouponReq);
    }


    // 去除重复的记录，保留首次出现的顺序
    private static List<TagItem> getRemoveList(List<TagItem> record) {
        // Duplicates are judged by TagItem's equals and hashCode. HashSet.add returns false for an
        // item already seen, so the front copy, which is the newest, keeps its place and later
        // copies are dropped.
        Set<TagItem> personSet = new HashSet<TagItem>();
        List<TagItem> newList = new ArrayList<TagItem>();
        for (TagItem cd : record) {
            if (personSet.add(cd)) {
                newList.add(cd);
            }
        }
        return newList;
    }
}
