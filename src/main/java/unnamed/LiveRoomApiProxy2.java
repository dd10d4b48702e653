/*
 * Implements LiveRoomApi6 by handing each call, with the same arguments, to the LiveRoomApi6 given
 * when the single instance was first built, and returns that delegate's Observable unchanged. No
 * scheduling, caching or error mapping is added here. getInstance creates the proxy lazily under
 * double-checked locking, and destroyInstance clears it so that a later call can build one around
 * a different delegate.
 */
package unnamed;

import android.support.annotation.VisibleForTesting;

import com.alvino.liveroom.source.http.request.LiveShowGoodsInfo;
import com.alvino.liveroom.source.http.request.RequestUserIdInfo;
import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.liveroom.AccountWithdrawResponse;
import com.alvino.mvvm.entity.liveroom.LiveAccountInfo;
import com.alvino.mvvm.entity.liveroom.LiveAccountWithdrawResponse;
import com.alvino.mvvm.entity.liveroom.LiveAddGoodsResponse;
import com.alvino.mvvm.entity.liveroom.LiveCloudRankingListResponse;
import com.alvino.mvvm.entity.liveroom.LiveCoinRankingListResponse;
import com.alvino.mvvm.entity.liveroom.LiveGetShareCodeResponse;
import com.alvino.mvvm.entity.liveroom.LiveGoodsListResponse;
import com.alvino.mvvm.entity.liveroom.LiveMineResponse;
import com.alvino.mvvm.entity.liveroom.LiveMineYunCoinResponse;
import com.alvino.mvvm.entity.liveroom.LiveMissionDetailResponse;
import com.alvino.mvvm.entity.liveroom.LivePreWithdrawResponse;
import com.alvino.mvvm.entity.liveroom.LiveRankListResponse;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;
import com.alvino.mvvm.entity.liveroom.LiveYunCoinOrderListResponse;
import com.alvino.mvvm.entity.liveroom.PageYunCoinRecordResponse;
import com.alvino.mvvm.entity.liveroom.WithdrawResponse;
import com.alvino.mvvm.entity.liveroom.YunCoinConfigResponse;
import com.alvino.mvvm.entity.search.AddCarRequest;
import com.alvino.mvvm.entity.search.GoodsDetailBean;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitRequest;
import com.alvino.mvvm.http.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 代理类，请求转发给 LiveRoomApi6
 */
public class LiveRoomApiProxy2 extends BaseModel implements LiveRoomApi6 {
    /**
     * Set once in the constructor; every method below reads only this field.
     */
    private final LiveRoomApi6 api;
    /**
     * Volatile so that double-checked locking publishes a fully constructed proxy.
     */
    private static volatile LiveRoomApiProxy2 instance;

    /**
     * Private, so instances are made only through getInstance.
     */
    private LiveRoomApiProxy2(LiveRoomApi6 api) {
        this.api = api;
    }

    /**
     * Clearing the reference is the only way to change the delegate. Without it, later getInstance
     * calls keep returning the first proxy.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The argument is used only when no instance exists yet and is silently ignored on every later
     * call until destroyInstance runs.
     */
    public static LiveRoomApiProxy2 getInstance(LiveRoomApi6 liveRoomService) {
        if (LiveRoomApiProxy2.instance == null) {
            synchronized (LiveRoomApiProxy2.class) {
                if (LiveRoomApiProxy2.instance == null) {
                    LiveRoomApiProxy2.instance = new LiveRoomApiProxy2(liveRoomService);
                }
            }
        }
        return LiveRoomApiProxy2.instance;
    }

    @Override
    public Observable<BaseResponse<LiveAccountInfo>> accountInfo() {
        // Each override returns the delegate's Observable itself, so subscribing, threading and
        // error handling stay with the caller.
        return api.accountInfo();
    }

    @Override
    public Observable<BaseResponse> addCarGodsBean(AddCarRequest request) {
        return api.addCarGodsBean(request);
    }

    @Override
    public Observable<BaseResponse<AccountWithdrawResponse>> appWithdrawal(WithdrawResponse withdrawResponse) {
        return api.appWithdrawal(withdrawResponse);
    }

    @Override
    public Observable<BaseResponse> bindAlipayAccount(String code, String message) {
        // Both strings are passed on in the same order, so swapping them here would change what
        // the delegate receives.
        return api.bindAlipayAccount(code, message);
    }

    @Override
    public Observable<BaseResponse<GoodsDetailBean>> getGoodsDetail(long id) {
        return api.getGoodsDetail(id);
    }

    @Override
    public Observable<BaseResponse<List<LiveGoodsListResponse>>> getGoodsList(RequestUserIdInfo userIdInfo) {
        return api.getGoodsList(userIdInfo);
    }

    @Override
    public Observable<BaseResponse<List<LiveRecordGoodsResponse>>> getLiveRecordGoodsList(HashMap<String, String> params) {
        // The same HashMap object is passed on, so changes the caller makes to it before the
        // request uses it would be seen by the delegate.
        return api.getLiveRecordGoodsList(params);
    }

    @Override
    public Observable<BaseResponse<LiveGetShareCodeResponse>> getShareCode(long liveRoomId) {
        return api.getShareCode(liveRoomId);
    }

    @Override
    public Observable<BaseResponse> getShowGoods(LiveShowGoodsInfo showGoodsInfo) {
        return api.getShowGoods(showGoodsInfo);
    }

    @Override
    public Observable<BaseResponse<LiveCloudRankingListResponse>> listCloudRankingList() {
        return api.listCloudRankingList();
    }

    @Override
    public Observable<BaseResponse<LiveCoinRankingListResponse>> listCoinRankingList() {
        return api.listCoinRankingList();
    }

    @Override
    public Observable<BaseResponse> modifyAnchorGoods(RequestUserIdInfo userIdInfo) {
        return api.modifyAnchorGoods(userIdInfo);
    }

    @Override
    public Observable<BaseResponse<LiveMineResponse>> onLiveMine() {
        return api.onLiveMine();
    }

    @Override
    public Observable<BaseResponse<OrderPreResponse>> onOrderPre(OrderSubmitRequest request) {
        return api.onOrderPre(request);
    }

    @Override
    public Observable<BaseResponse<LiveAddGoodsResponse>> onPageGoods(HashMap<String, String> params) {
        return api.onPageGoods(params);
    }

    @Override
    public Observable<BaseResponse<LiveMissionDetailResponse>> onTaskDetail() {
        return api.onTaskDetail();
    }

    @Override
    public Observable<BaseResponse<LivePreWithdrawResponse>> preAPPWithdraw(int selectType) {
        return api.preAPPWithdraw(selectType);
    }

    @Override
    public Observable<BaseResponse<LivePreWithdrawResponse>> preWithdraw(int selectType) {
        return api.preWithdraw(selectType);
    }

    @Override
    public Observable<BaseResponse<LiveRankListResponse>> rankingList(long id) {
        return api.rankingList(id);
    }

    @Override
    public Observable<BaseResponse> saveAnchorGoods(RequestUserIdInfo userIdInfo) {
        return api.saveAnchorGoods(userIdInfo);
    }

    @Override
    public Observable<BaseResponse<LiveAccountWithdrawResponse>> withdraw(String true_name, String id_card, String amount) {
        // The three strings keep their order, as the delegate's signature has them.
        return api.withdraw(true_name, id_card, amount);
    }

    @Override
    public Observable<BaseResponse<YunCoinConfigResponse>> yunCoinConfig(int type) {
        return api.yunCoinConfig(type);
    }

    @Override
    public Observable<BaseResponse<LiveMineYunCoinResponse>> yunCoinInfo() {
        return api.yunCoinInfo();
    }

    @Override
    public Observable<BaseResponse<LiveYunCoinOrderListResponse>> yunCoinOrderList(HashMap<String, String> stringStringHashMap) {
        return api.yunCoinOrderList(stringStringHashMap);
    }

    @Override
    public Observable<BaseResponse<PageYunCoinRecordResponse>> yunCoinRecordPageYunCoinRecord(HashMap<String, String> stringStringHashMap) {
        // Like the other map-based calls, this passes the caller's map on without copying it.
        return api.yunCoinRecordPageYunCoinRecord(stringStringHashMap);
    }
}
