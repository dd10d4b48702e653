/*
 * Singleton repository that implements LiveRoomApi6 by forwarding every call to the LiveRoomApi3
 * it was built with. Each method returns that API's Observable unchanged, adding no scheduling,
 * error mapping or caching, so callers apply those themselves. The instance is created lazily with
 * double-checked locking. destroyInstance clears it, so the next getInstance builds a new
 * repository around whatever API it is given.
 */
package unnamed;

import com.alvino.liveroom.source.http.request.LiveShowGoodsInfo;
import com.alvino.liveroom.source.http.request.RequestUserIdInfo;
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

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

public class LiveRoomRepository2 implements LiveRoomApi6 {

    /**
     * Set once by the constructor; every forwarded call goes to this object.
     */
    private LiveRoomApi3 liveApi;
    /**
     * volatile makes a fully built instance visible to other threads once the unlocked null check
     * in getInstance sees it.
     */
    private volatile static LiveRoomRepository2 instance = null;

    private LiveRoomRepository2(LiveRoomApi3 liveApi) {
        this.liveApi = liveApi;
    }

    /**
     * Only clears the static reference. Code still holding the old repository keeps using its old
     * API, and the next getInstance creates a fresh one.
     */
    public static void destroyInstance(){
        instance = null;
    }

    /**
     * The liveApi argument matters only when an instance is created. Later calls return the
     * existing repository and ignore it, even if a different API is passed.
     */
    public static LiveRoomRepository2 getInstance(LiveRoomApi3 liveApi) {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from creating two repositories.
            synchronized (LiveRoomRepository2.class) {
                if (instance == null) {
                    instance = new LiveRoomRepository2(liveApi);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<AccountWithdrawResponse>> appWithdrawal(WithdrawResponse bean) {
        // Pass-through: the request object goes to the API unchanged and the Observable comes back
        // unsubscribed.
        return liveApi.appWithdrawal(bean);
    }

    @Override
    public Observable<BaseResponse> bindAlipayAccount(String alipayAccount, String accountName) {
        // Both strings are forwarded as given; no validation or trimming happens here.
        return liveApi.bindAlipayAccount(alipayAccount, accountName);
    }

    @Override
    public Observable<BaseResponse<LiveRankListResponse>> rankingList(long liveRecordId) {
        // Forwards the live record id unchanged.
        return liveApi.rankingList(liveRecordId);
    }

    @Override
    public Observable<BaseResponse<LiveCloudRankingListResponse>> listCloudRankingList() {
        return liveApi.listCloudRankingList();
    }

    @Override
    public Observable<BaseResponse<LiveCoinRankingListResponse>> listCoinRankingList() {
        return liveApi.listCoinRankingList();
    }

    @Override
    public Observable<BaseResponse<List<LiveGoodsListResponse>>> getGoodsList(RequestUserIdInfo requestUserIdInfo) {
        // The response body is a list; any empty-list or null handling is left to the subscriber.
        return liveApi.getGoodsList(requestUserIdInfo);
    }

    @Override
    public Observable<BaseResponse> modifyAnchorGoods(RequestUserIdInfo requestUserIdInfo) {
        return liveApi.modifyAnchorGoods(requestUserIdInfo);
    }

    @Override
    public Observable<BaseResponse> saveAnchorGoods(RequestUserIdInfo requestUserIdInfo) {
        return liveApi.saveAnchorGoods(requestUserIdInfo);
    }

    @Override
    public Observable<BaseResponse<LiveMissionDetailResponse>> onTaskDetail() {
        return liveApi.onTaskDetail();
    }

    @Override
    public Observable<BaseResponse<LiveAccountWithdrawResponse>> withdraw(String price, String account, String bankCardNum) {
        // Price is passed as a string, unlike the int amount used by preWithdraw and
        // preAPPWithdraw.
        return liveApi.withdraw(price, account, bankCardNum);
    }

    @Override
    public Observable<BaseResponse<LivePreWithdrawResponse>> preAPPWithdraw(int withdrawPrice) {
        // Same int amount argument as preWithdraw but forwarded to the separate preAPPWithdraw
        // call.
        return liveApi.preAPPWithdraw(withdrawPrice);
    }

    @Override
    public Observable<BaseResponse<LivePreWithdrawResponse>> preWithdraw(int withdrawPrice) {
        return liveApi.preWithdraw(withdrawPrice);
    }

    @Override
    public Observable<BaseResponse<LiveAccountInfo>> accountInfo() {
        return liveApi.accountInfo();
    }

    @Override
    public Observable<BaseResponse<LiveMineResponse>> onLiveMine() {
        return liveApi.onLiveMine();
    }

    @Override
    public Observable<BaseResponse<LiveMineYunCoinResponse>> yunCoinInfo() {
        return liveApi.yunCoinInfo();
    }

    @Override
    public Observable<BaseResponse<LiveGetShareCodeResponse>> getShareCode(long recordId) {
        // The record id goes through as a long, with no conversion.
        return liveApi.getShareCode(recordId);
    }

    @Override
    public Observable<BaseResponse> getShowGoods(LiveShowGoodsInfo liveShowGoodsInfo) {
        return liveApi.getShowGoods(liveShowGoodsInfo);
    }

    @Override
    public Observable<BaseResponse> addCarGodsBean(AddCarRequest addCarRequest) {
        return liveApi.addCarGodsBean(addCarRequest);
    }

    @Override
    public Observable<BaseResponse<GoodsDetailBean>> getGoodsDetail(long goodsId) {
        return liveApi.getGoodsDetail(goodsId);
    }

    @Override
    public Observable<BaseResponse<YunCoinConfigResponse>> yunCoinConfig(int coinId) {
        return liveApi.yunCoinConfig(coinId);
    }

    @Override
    public Observable<BaseResponse<LiveYunCoinOrderListResponse>> yunCoinOrderList(HashMap<String, String> map) {
        // The map is passed by reference with no keys added or checked, so the caller decides the
        // query parameter names and values.
        return liveApi.yunCoinOrderList(map);
    }

    @Override
    public Observable<BaseResponse<OrderPreResponse>> onOrderPre(OrderSubmitRequest d) {
        return liveApi.onOrderPre(d);
    }

    @Override
    public Observable<BaseResponse<LiveAddGoodsResponse>> onPageGoods(HashMap<String, String> map) {
        // Same map handling as yunCoinOrderList: forwarded without change.
        return liveApi.onPageGoods(map);
    }

    @Override
    public Observable<BaseResponse<List<LiveRecordGoodsResponse>>> getLiveRecordGoodsList(HashMap<String, String> map) {
        return liveApi.getLiveRecordGoodsList(map);
    }


    @Override
    public Observable<BaseResponse<PageYunCoinRecordResponse>> yunCoinRecordPageYunCoinRecord(HashMap<String, String> map) {
        // Forwards the caller's map unchanged, like the other map-based queries.
        return liveApi.yunCoinRecordPageYunCoinRecord(map);
    }
}
