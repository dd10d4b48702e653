/*
 * Declares the data operations for product search and search history, category and activity goods,
 * home page and course data, video lists, the shopping cart, coin payments and course orders, and
 * officer coupons, without implementing any of them. The two search-history methods are the only
 * synchronous ones: getSearchHistoryRecord returns the stored list directly, and
 * saveSearchHistoryRecord takes the current list plus one new TagItem. Every other method returns
 * an RxJava Observable that emits a BaseResponse. That response is typed with its payload except
 * in addCarGodsBean and getCouponTarget, which use the raw BaseResponse. Inputs are string maps of
 * query parameters, request objects (two marked with Retrofit's @Body), or plain int ids.
 */
package unnamed;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;

/**
 * 商城业务相关api接口
 */
public interface MallApi {

    /**
     * @return 获取保存的搜索历史记录
     */
    List<TagItem> getSearchHistoryRecord();

    /**
     * @param beanList 保存搜索历史记录到本地
     */
    void saveSearchHistoryRecord(List<TagItem> beanList, TagItem tagItem);


    /**
     * 搜索商品
     */
    Observable<BaseResponse<GoodsResponse>> onSearchGoods(Map<String, String> map);

    /**
     * 搜索热词接口
     */
    Observable<BaseResponse<RecommendWordResponse>> getRecommendWord(Map<String, String> map);


    /**
     * Takes a string map of query parameters like onSearchGoods, but its payload is a
     * GoodsListResponse rather than a GoodsResponse.
     */
    Observable<BaseResponse<GoodsListResponse>> onSearchGoodsList(Map<String, String> map);

    /**
     * 分类选品接口
     */
    Observable<BaseResponse<HomeCagetoryGoodsResponse>> getCategoryGoods(Map<String, String> map);

    /**
     * 积分商品分类
     */
    Observable<BaseResponse<HomeActCategoryResponse>> integralCategory();


    /**
     * 首页活动分类
     */
    Observable<BaseResponse<HomeActivitiesCategoryResponse>> getHomeCategory(Map<String, String> map);

    /**
     * 活动商品分类接口
     */
    Observable<BaseResponse<HomeCagetoryGoodsResponse>> getActivitiesGoods(Map<String, String> map);

    /**
     * 首页接口
     */
    Observable<BaseResponse<HomeDataResponse>> getHomeData();

    /**
     * 获取商品筛选信息接口
     */
    Observable<BaseResponse<FilterInfoResponse>> getFilterInfo(Map<String, String> map);

    /**
     * 获得首页课程数据
     */
    Observable<BaseResponse<HomeEducationEntity>> getHomeTopData();

    /**
     * 根据条件获取视频列表
     */
    Observable<BaseResponse<PageVideoResponse>> getVideoList(HashMap<String,String> parmes);

    /**
     * 加入购物车商品属性实体
     */
    Observable<BaseResponse> addCarGodsBean(AddCarRequest goodsBean);

//    ---------------------------云币支付相关---------------------------
    /**
     * 云币配置
     */
    Observable<BaseResponse<YunCoinConfigResponse>> yunCoinConfig(int educationType);

    /**
     * 云币支付
     */
    Observable<BaseResponse<PrePayResponse>> onPrePay(HashMap<String,String> parmes);

    /**
     * 发起云课堂订单
     */
    Observable<BaseResponse<String>> onCreatePrePay(PrePayRequest parmes);

    /**
     * 安卓发起云课堂订单
     */
    Observable<BaseResponse<PayYunResponse>> androidSubmitOrder(int educationId);

//    ---------------------------------类目相关---------------------------------------

    /**
     * 提交领取指挥官课程商品
     */
    Observable<BaseResponse> getCouponTarget(@Body GoodsGetCouponReq req);

    /**
     * Takes no arguments; its payload type, OfficerCouponBean, is the same one
     * postOfficerSelection emits.
     */
    Observable<BaseResponse<OfficerCouponBean>> getOfficerCoupon();

    /**
     * Takes no parameters and returns a SurplusBean wrapped in BaseResponse. Like the other calls
     * here, the result is wrapped in an Observable, and the request is issued through it.
     */
    Observable<BaseResponse<SurplusBean>> getOfficerCount();

    /**
     * 指挥官选择类目
     */
    Observable<BaseResponse<OfficerCouponBean>> postOfficerSelection(@Body OfficerSelectBean officerSelect);
}
