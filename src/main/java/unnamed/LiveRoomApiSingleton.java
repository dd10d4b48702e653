/*
 * The wrapper holds no state besides the static instance and its final api field. Its forwarding
 * methods therefore need no call order and add no locking of their own. getInstance builds the
 * wrapper lazily with double-checked locking on the class object. Arguments to later getInstance
 * calls are ignored until destroyInstance clears the static reference, after which the next call
 * wraps whatever api it is given.
 */
package unnamed;

import android.support.annotation.VisibleForTesting;

import com.alvino.liveroom.source.http.request.RequestAnchorInfo;
import com.alvino.liveroom.source.http.request.RequestPlayerScore;
import com.alvino.liveroom.source.http.request.RequestSowingInfo;
import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.label.ApplyCertifyInfo;
import com.alvino.mvvm.entity.label.TagAllInfo;
import com.alvino.mvvm.entity.label.TagAllResponse;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.AppointNumBean;
import com.alvino.mvvm.entity.liveroom.BackPlayIncomeResp;
import com.alvino.mvvm.entity.liveroom.ContestLogResponse;
import com.alvino.mvvm.entity.liveroom.DemoInfo;
import com.alvino.mvvm.entity.liveroom.InviterResponse;
import com.alvino.mvvm.entity.liveroom.LiveAccountRecordListResponse;
import com.alvino.mvvm.entity.liveroom.LiveAccountResponse;
import com.alvino.mvvm.entity.liveroom.LiveAccountSalesListResponse;
import com.alvino.mvvm.entity.liveroom.LiveActStatusBean;
import com.alvino.mvvm.entity.liveroom.LiveActivityResponse;
import com.alvino.mvvm.entity.liveroom.LiveAnchorApplyInfo;
import com.alvino.mvvm.entity.liveroom.LiveAnchorRoomInfoResponse;
import com.alvino.mvvm.entity.liveroom.LiveCoinRankingListResponse;
import com.alvino.mvvm.entity.liveroom.LiveFansListResponse;
import com.alvino.mvvm.entity.liveroom.LiveGetShareCodeResponse;
import com.alvino.mvvm.entity.liveroom.LiveHomeResponse;
import com.alvino.mvvm.entity.liveroom.LiveInformAddInfo;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicRequest;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicingUserBean;
import com.alvino.mvvm.entity.liveroom.LiveMineResponse;
import com.alvino.mvvm.entity.liveroom.LiveMineYunCoinResponse;
import com.alvino.mvvm.entity.liveroom.LiveMissionAccountInfoResponse;
import com.alvino.mvvm.entity.liveroom.LiveMissionAccountRecordListResponse;
import com.alvino.mvvm.entity.liveroom.LiveMissionInfo;
import com.alvino.mvvm.entity.liveroom.LiveMissionResponse;
import com.alvino.mvvm.entity.liveroom.LiveMyAnchorResponse;
import com.alvino.mvvm.entity.liveroom.LiveRankListResponse;
import com.alvino.mvvm.entity.liveroom.LiveRanktPKListResponse;
import com.alvino.mvvm.entity.liveroom.LiveRecordBean;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;
import com.alvino.mvvm.entity.liveroom.LiveRecordListResponse;
import com.alvino.mvvm.entity.liveroom.LiveSalesAccountInfoResponse;
import com.alvino.mvvm.entity.liveroom.LiveShowFlagResponse;
import com.alvino.mvvm.entity.liveroom.LiveSubscribeListResponse;
import com.alvino.mvvm.entity.liveroom.LiveSubscribeResponse;
import com.alvino.mvvm.entity.liveroom.LivingListBean;
import com.alvino.mvvm.entity.liveroom.PlayRoomInfo;
import com.alvino.mvvm.entity.liveroom.ResponseFinishRoom;
import com.alvino.mvvm.entity.liveroom.SearchLiveRecordInfo;
import com.alvino.mvvm.entity.liveroom.UserInfoResponse;
import com.alvino.mvvm.entity.liveroom.ViewCountInfo;
import com.alvino.mvvm.entity.liveroom.pk.PKApplyResponse;
import com.alvino.mvvm.entity.liveroom.pk.PKStatusInfoRes;
import com.alvino.mvvm.entity.liveroom.pk.request.PKAcceptReq;
import com.alvino.mvvm.entity.liveroom.pk.request.PKInviteReq;
import com.alvino.mvvm.entity.liveroom.pk.request.PKMuteReq;
import com.alvino.mvvm.entity.oss.OssConfigResponse;
import com.alvino.mvvm.entity.search.GoodsDetailBean;
import com.alvino.mvvm.entity.search.GoodsGetCouponReq;
import com.alvino.mvvm.entity.shortvideo.SendPublicScreenInfo;
import com.alvino.mvvm.entity.user.UserCertifyInfo;
import com.alvino.mvvm.entity.user.request.UserEditInfo;
import com.alvino.mvvm.entity.video.LiveTopInfo;
import com.alvino.mvvm.entity.video.UserHomeListResponse;
import com.alvino.mvvm.entity.youth.YouthInfoResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import io.reactivex.Observable;

/**
 * Process-wide wrapper that forwards every LiveRoomDataSource call to the api passed to the first
 * getInstance call. Results are returned as the wrapped api gives them.
 */
public class LiveRoomApiSingleton extends BaseModel implements LiveRoomDataSource {
    /**
     * volatile makes a write by one thread, including the null from destroyInstance, visible to
     * the unlocked first check in getInstance on other threads.
     */
    private static volatile LiveRoomApiSingleton instance;

    /**
     * Set once in the constructor and never replaced. A null is stored as given, and each
     * forwarding method would then throw NullPointerException when called.
     */
    private final LiveRoomDataSource api;

    /**
     * Private, so new wrappers come only from getInstance.
     */
    private LiveRoomApiSingleton(LiveRoomDataSource api) {
        this.api = api;
    }

    /**
     * Writes null without taking the class lock. Callers that already hold the old wrapper keep
     * using it. For example, after getInstance(a), destroyInstance(), getInstance(b), the new
     * wrapper forwards to b while older references still reach a.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Example: getInstance(a) followed by getInstance(b) returns the same wrapper both times; its
     * calls go to a, and b is dropped unused.
     */
    public static LiveRoomApiSingleton getInstance(LiveRoomDataSource api) {
        // Fast path: once the instance exists, calls return it without entering the synchronized
        // block.
        if (instance == null) {
            synchronized (LiveRoomApiSingleton.class) {
                // Checked again under the lock because two threads can both pass the first check.
                // Only the first to take the lock constructs, and the second sees that result.
                if (instance == null) {
                    instance = new LiveRoomApiSingleton(api);
                }
            }
        }
        return instance;
    }

    /**
     * Each method below passes its argument, as the same reference or value, to the api method of
     * the same name. Nothing is validated, cached, retried or mapped here.
     */
    @Override
    public Observable<BaseResponse> LiveInformAddInfo(LiveInformAddInfo request) {
        return api.LiveInformAddInfo(request);
    }

    /**
     * acceptAgainPK, applyAgainPK, quitPk, refuseAgainPK and refusePK all take a PKAcceptReq, so
     * the compiler cannot tell them apart by argument; only the method name picks the api call.
     */
    @Override
    public Observable<BaseResponse> acceptAgainPK(PKAcceptReq request) {
        return api.acceptAgainPK(request);
    }

    @Override
    public Observable<BaseResponse> applyAgainPK(PKAcceptReq request) {
        return api.applyAgainPK(request);
    }

    @Override
    public Observable<BaseResponse> applyCertify(ApplyCertifyInfo request) {
        return api.applyCertify(request);
    }

    /**
     * Unlike the PKAcceptReq calls, this one takes a PKInviteReq and declares a typed
     * PKApplyResponse payload rather than a raw BaseResponse.
     */
    @Override
    public Observable<BaseResponse<PKApplyResponse>> applyPK(PKInviteReq request) {
        return api.applyPK(request);
    }

    @Override
    public Observable<BaseResponse<UserCertifyInfo>> certifyConfig() {
        return api.certifyConfig();
    }

    @Override
    public Observable<BaseResponse<DemoInfo>> demoInfo() {
        return api.demoInfo();
    }

    @Override
    public Observable<BaseResponse<LiveAnchorApplyInfo>> getAnchorApplyRecord() {
        return api.getAnchorApplyRecord();
    }

    @Override
    public Observable<BaseResponse<LiveAnchorRoomInfoResponse>> getAnchorRoomInfo(Map<String, Object> body) {
        // Map-based calls add no keys of their own, so the caller must supply every parameter the
        // api expects in the body.
        return api.getAnchorRoomInfo(body);
    }

    @Override
    public Observable<BaseResponse<List<ContestLogResponse>>> getContestLog(Map<String, String> body) {
        return api.getContestLog(body);
    }

    @Override
    public Observable<BaseResponse> getCouponTarget(GoodsGetCouponReq request) {
        return api.getCouponTarget(request);
    }

    /**
     * The long id is passed by value with no range check, so 0 or negative ids reach the api as
     * given.
     */
    @Override
    public Observable<BaseResponse<GoodsDetailBean>> getGoodsDetail(long body) {
        return api.getGoodsDetail(body);
    }

    @Override
    public Observable<BaseResponse<List<LiveLinkMicingUserBean>>> getLinkMicingList(Map<String, Object> body) {
        return api.getLinkMicingList(body);
    }

    /**
     * getLiveAccountInfo and getPlayAccountInfo declare the same LiveAccountResponse type but call
     * different api methods. Swapping one for the other still compiles but changes where the data
     * comes from.
     */
    @Override
    public Observable<BaseResponse<LiveAccountResponse>> getLiveAccountInfo() {
        return api.getLiveAccountInfo();
    }

    @Override
    public Observable<BaseResponse<LiveAccountRecordListResponse>> getLiveAccountRecordList(Map<String, String> body) {
        return api.getLiveAccountRecordList(body);
    }

    /**
     * The String body is forwarded as is; an empty or null string is not rejected here.
     */
    @Override
    public Observable<BaseResponse<LiveActivityResponse>> getLiveActivity(String body) {
        return api.getLiveActivity(body);
    }

    @Override
    public Observable<BaseResponse<List<LiveRecordGoodsResponse>>> getLiveRecordGoodsList(Map<String, String> body) {
        return api.getLiveRecordGoodsList(body);
    }

    @Override
    public Observable<BaseResponse<List<LivingListBean>>> getLivingRecord(Map<String, Object> body) {
        return api.getLivingRecord(body);
    }

    @Override
    public Observable<BaseResponse<LiveMissionAccountRecordListResponse>> getMissionAccountRecordList(Map<String, String> body) {
        return api.getMissionAccountRecordList(body);
    }

    @Override
    public Observable<BaseResponse<LiveAccountResponse>> getPlayAccountInfo() {
        return api.getPlayAccountInfo();
    }

    @Override
    public Observable<BaseResponse<BackPlayIncomeResp>> getPlayIncomeInfo(Map<String, String> body) {
        return api.getPlayIncomeInfo(body);
    }

    @Override
    public Observable<BaseResponse<PlayRoomInfo>> getPlayRoomInfo(Map<String, String> body) {
        return api.getPlayRoomInfo(body);
    }

    @Override
    public Observable<BaseResponse<LiveAccountSalesListResponse>> getSalesRecordList(Map<String, String> body) {
        return api.getSalesRecordList(body);
    }

    @Override
    public Observable<BaseResponse<LiveGetShareCodeResponse>> getShareCode(long body) {
        return api.getShareCode(body);
    }

    @Override
    public Observable<BaseResponse<LiveShowFlagResponse>> getShowFlag() {
        return api.getShowFlag();
    }

    @Override
    public Observable<BaseResponse<UserHomeListResponse>> getUserHomeList(Map<String, String> map) {
        return api.getUserHomeList(map);
    }

    @Override
    public Observable<BaseResponse<InviterResponse>> getUserInfoByCode(Map<String, String> body) {
        return api.getUserInfoByCode(body);
    }

    @Override
    public Observable<BaseResponse<LiveCoinRankingListResponse>> listCoinRankingList() {
        return api.listCoinRankingList();
    }

    @Override
    public Observable<BaseResponse<List<LiveRanktPKListResponse>>> listPkRankingList(Map<String, String> body) {
        return api.listPkRankingList(body);
    }

    @Override
    public Observable<BaseResponse<LiveActStatusBean>> liveFragment() {
        return api.liveFragment();
    }

    @Override
    public Observable<BaseResponse<LiveMissionAccountInfoResponse>> missionAccountInfo() {
        return api.missionAccountInfo();
    }

    @Override
    public Observable<BaseResponse<LiveMissionInfo>> missionInfo() {
        return api.missionInfo();
    }

    /**
     * notificationOther, onLinkMicKicOut and onLinkMicLoginOut all take a LiveLinkMicRequest, so a
     * mix-up between them is not caught at compile time.
     */
    @Override
    public Observable<BaseResponse> notificationOther(LiveLinkMicRequest request) {
        return api.notificationOther(request);
    }

    @Override
    public Observable<BaseResponse> onAnchorApply(LiveAnchorApplyInfo request) {
        return api.onAnchorApply(request);
    }

    @Override
    public Observable<BaseResponse<UserInfoResponse>> onAnchorUserInfo(Map<String, String> body) {
        return api.onAnchorUserInfo(body);
    }

    @Override
    public Observable<BaseResponse<AppointNumBean>> onAppoint(LiveRecordBean body) {
        return api.onAppoint(body);
    }

    @Override
    public Observable<BaseResponse> onEditUserInfo(UserEditInfo request) {
        return api.onEditUserInfo(request);
    }

    /**
     * onFansList and onTargetFansList share both request and response types, as do onSubscribeList
     * and onTargetSubscribeList; only the api method reached differs.
     */
    @Override
    public Observable<BaseResponse<LiveFansListResponse>> onFansList(Map<String, String> body) {
        return api.onFansList(body);
    }

    @Override
    public Observable<BaseResponse<ResponseFinishRoom>> onFinishLV(RequestSowingInfo request) {
        return api.onFinishLV(request);
    }

    /**
     * onGetOpenInfo and onOffNetworkInfo both declare an AnchorInfo payload, so the chosen method
     * alone separates the two results.
     */
    @Override
    public Observable<BaseResponse<AnchorInfo>> onGetOpenInfo() {
        return api.onGetOpenInfo();
    }

    @Override
    public Observable<BaseResponse<OssConfigResponse>> onGetOssConfig(Map<String, String> map) {
        return api.onGetOssConfig(map);
    }

    @Override
    public Observable<BaseResponse> onLinkMicKicOut(LiveLinkMicRequest request) {
        return api.onLinkMicKicOut(request);
    }

    @Override
    public Observable<BaseResponse> onLinkMicLoginOut(LiveLinkMicRequest request) {
        return api.onLinkMicLoginOut(request);
    }

    @Override
    public Observable<BaseResponse<LiveHomeResponse>> onLiveHome() {
        return api.onLiveHome();
    }

    @Override
    public Observable<BaseResponse<LiveMineResponse>> onLiveMine() {
        return api.onLiveMine();
    }

    /**
     * The int type is forwarded unchanged; no set of allowed values is enforced here.
     */
    @Override
    public Observable<BaseResponse<LiveSubscribeResponse>> onLiveSubscribe(int type) {
        return api.onLiveSubscribe(type);
    }

    @Override
    public Observable<BaseResponse<LiveMyAnchorResponse>> onMineAnchor() {
        return api.onMineAnchor();
    }

    @Override
    public Observable<BaseResponse<AnchorInfo>> onOffNetworkInfo() {
        return api.onOffNetworkInfo();
    }

    @Override
    public Observable<BaseResponse<PKStatusInfoRes>> onPKStatusInfo(Map<String, Object> body) {
        return api.onPKStatusInfo(body);
    }

    /**
     * Calls declared with a raw BaseResponse, as here, have no payload type checked at compile
     * time.
     */
    @Override
    public Observable<BaseResponse> onPlayScore(RequestPlayerScore request) {
        return api.onPlayScore(request);
    }

    @Override
    public Observable<BaseResponse> onSettingMute(PKMuteReq request) {
        return api.onSettingMute(request);
    }

    @Override
    public Observable<BaseResponse<LiveSubscribeListResponse>> onSubscribeList(Map<String, String> body) {
        return api.onSubscribeList(body);
    }

    @Override
    public Observable<BaseResponse<LiveFansListResponse>> onTargetFansList(Map<String, String> body) {
        return api.onTargetFansList(body);
    }

    @Override
    public Observable<BaseResponse<LiveSubscribeListResponse>> onTargetSubscribeList(Map<String, String> body) {
        return api.onTargetSubscribeList(body);
    }

    @Override
    public Observable<BaseResponse> onUpdateRoomInfo(RequestAnchorInfo request) {
        return api.onUpdateRoomInfo(request);
    }

    @Override
    public Observable<BaseResponse<UserInfoResponse>> onUserInfo() {
        return api.onUserInfo();
    }

    @Override
    public Observable<BaseResponse<LiveRecordListResponse>> pageLiveRecord(Map<String, String> body) {
        return api.pageLiveRecord(body);
    }

    @Override
    public Observable<BaseResponse> quitPk(PKAcceptReq request) {
        return api.quitPk(request);
    }

    @Override
    public Observable<BaseResponse<LiveRankListResponse>> rankingList(long body) {
        return api.rankingList(body);
    }

    @Override
    public Observable<BaseResponse> refuseAgainPK(PKAcceptReq request) {
        return api.refuseAgainPK(request);
    }

    @Override
    public Observable<BaseResponse> refusePK(PKAcceptReq request) {
        return api.refusePK(request);
    }

    @Override
    public Observable<BaseResponse<LiveSalesAccountInfoResponse>> salesAccountInfo(Map<String, String> body) {
        return api.salesAccountInfo(body);
    }

    /**
     * The wildcard value type accepts a map with any value type, unlike the Map<String, String>
     * and Map<String, Object> bodies used by the other calls.
     */
    @Override
    public Observable<BaseResponse<SearchLiveRecordInfo>> searchLiveRecord(Map<String, ?> map) {
        return api.searchLiveRecord(map);
    }

    @Override
    public Observable<BaseResponse> sendPublicScreenMsg(SendPublicScreenInfo request) {
        return api.sendPublicScreenMsg(request);
    }

    @Override
    public Observable<BaseResponse<ArrayList<TagAllResponse>>> tagAllResponse() {
        // The payload is declared as ArrayList rather than List, so callers can use ArrayList
        // methods on it directly.
        return api.tagAllResponse();
    }

    @Override
    public Observable<BaseResponse> tagEdit(TagAllInfo request) {
        return api.tagEdit(request);
    }

    @Override
    public Observable<BaseResponse<YouthInfoResponse>> teenagerModeInfo(Map<String, String> body) {
        return api.teenagerModeInfo(body);
    }

    @Override
    public Observable<BaseResponse<LiveTopInfo>> topInfo() {
        return api.topInfo();
    }

    @Override
    public Observable<BaseResponse> updateAnchor(LiveMyAnchorResponse request) {
        // The request type is LiveMyAnchorResponse, the same type onMineAnchor declares, so a
        // fetched value can be sent back here unchanged.
        return api.updateAnchor(request);
    }

    @Override
    public Observable<BaseResponse<ViewCountInfo>> viewCount(Map<String, Object> body) {
        return api.viewCount(body);
    }

    @Override
    public Observable<BaseResponse> voteMission(LiveMissionResponse request) {
        return api.voteMission(request);
    }

    /**
     * The class implements LiveRoomDataSource and is not abstract, so any method added to that
     * interface needs a matching forwarder here or the class stops compiling.
     */
    @Override
    public Observable<BaseResponse<LiveMineYunCoinResponse>> yunCoinInfo() {
        return api.yunCoinInfo();
    }
}
