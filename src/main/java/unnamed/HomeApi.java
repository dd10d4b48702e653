/*
 * Declares the home module's HTTP endpoints for Retrofit. Each method maps to a relative path
 * resolved against the base URL of the Retrofit instance that builds it, and returns an RxJava
 * Observable of a BaseResponse envelope. Three calls take their parameters as maps: onChanelActive
 * posts its map as form-encoded body fields, while teenagerModeInfo and getZoneGoods send theirs
 * as query parameters. Retrofit rejects a null map, key or value when it builds the request.
 * HomeDataSource implements this same interface by forwarding each call to another instance.
 */
package unnamed;

import com.alvino.mvvm.entity.home.HomeActivitiesDialogDataBean;
import com.alvino.mvvm.entity.home.HomeActivitiesGiftBean;
import com.alvino.mvvm.entity.home.MemberEntity;
import com.alvino.mvvm.entity.home.MessageUnreadResponse;
import com.alvino.mvvm.entity.liveroom.LiveMineResponse;
import com.alvino.mvvm.entity.main.MainActDialogResponse;
import com.alvino.mvvm.entity.youth.YouthInfoResponse;
import com.alvino.mvvm.entity.search.GiftBagEntity;
import com.alvino.mvvm.entity.search.GoodsResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The home module's server calls: the main screen's calls, and the member and special zones.
 */
public interface HomeApi {


    /**
     * The entries of requestMap are passed to the call as given.
     */
    @FormUrlEncoded
    @POST("basic/channel/active")
    io.reactivex.Observable<BaseResponse> onChanelActive(@FieldMap HashMap<String, String> requestMap);

    /**
     * 获取版本更新信息
     */
    @GET("basic/version/info")
    io.reactivex.Observable<BaseResponse> getVersionInfo();

    /**
     * 首页对话框
     */
    @GET("shop/homeWindows")
    io.reactivex.Observable<BaseResponse<MainActDialogResponse>> homeWindows();

    /**
     * 查询最新的活动信息
     */
    @GET("shop/activity/windows")
    io.reactivex.Observable<BaseResponse<HomeActivitiesDialogDataBean>> getActivitiesWindowsData();

    /**
     * 查询最新的送礼信息
     */
    @GET("shop/activity/gift")
    io.reactivex.Observable<BaseResponse<List<HomeActivitiesGiftBean>>> getActivityGiftData();

    /**
     * 获取直播间信息
     */
    @GET("live/my")
    io.reactivex.Observable<BaseResponse<LiveMineResponse>> onLiveMine();

    /**
     * Takes no parameters, and the body is parsed into MessageUnreadResponse inside the
     * BaseResponse envelope. By contrast, onChanelActive and getVersionInfo use a raw BaseResponse
     * with no body type.
     */
    @GET("user/message/unreadCount")
    io.reactivex.Observable<BaseResponse<MessageUnreadResponse>> getUnreadCount();

    /**
     * 青少年模式信息
     */
    @GET("live/teenagerMode/info")
    io.reactivex.Observable<BaseResponse<YouthInfoResponse>> teenagerModeInfo(@QueryMap HashMap<String, String> requestMap);

    /**
     * 会员信息
     */
    @GET("user/member/info")
    io.reactivex.Observable<BaseResponse<MemberEntity>> getMember();

    /**
     * 专区商品
     */
    @GET("goods/zone/list")
    io.reactivex.Observable<BaseResponse<GoodsResponse>> getZoneGoods(@QueryMap Map<String, Object> params);

    /**
     * 礼包列表
     */
    @GET("shop/giftBag/list")
    io.reactivex.Observable<BaseResponse<GiftBagEntity>> getGiftBagList();
}
