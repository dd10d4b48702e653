/*
 * Singleton that implements LiveRoomDataSource by forwarding every call, with its arguments
 * unchanged, to the LiveRoomApiService it was built with, and by returning that service's
 * Observable as is. It adds no threading, caching, retries or error mapping, so all of that falls
 * to whoever subscribes. getInstance builds the single instance lazily under double-checked
 * locking on the class object, and only the api argument of the building call counts.
 * destroyInstance clears the reference, so the next getInstance builds a new repository around
 * whatever service it is then given.
 */
package unnamed;

import com.alvino.liveroom.source.http.request.RequestAnchorInfo;
import com.alvino.liveroom.source.http.request.RequestPlayerScore;
import com.alvino.liveroom.source.http.request.RequestSowingInfo;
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
import retrofit2.http.Body;

public class LiveRoomRepository implements LiveRoomDataSource {

    /**
     * Volatile so that a thread which sees a non-null value on the unlocked first check also sees
     * the fully constructed object and its api field; without it, double-checked locking could
     * publish a half-built repository.
     */
    private volatile static LiveRoomRepository instance = null;
    /**
     * Assigned only in the constructor, so it stays the service passed to the getInstance call
     * that created this instance. A null service is accepted and fails with a NullPointerException
     * only when a method is first called.
     */
    private LiveRoomApiService api;

    /**
     * Private, so instances come only from getInstance, which keeps one shared repository until
     * destroyInstance is called.
     */
    private LiveRoomRepository(LiveRoomApiService api) {
        this.api = api;
    }

    /**
     * Only drops the static reference: callers still holding the old repository keep using it and
     * its service, and the next getInstance call creates a new one.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Example: getInstance(a) followed by getInstance(b) returns the repository built with a both
     * times, because b is ignored once instance is set; only after destroyInstance does
     * getInstance(b) build one around b.
     */
    public static LiveRoomRepository getInstance(LiveRoomApiService api) {
        // The unlocked first check keeps the common path, where the instance already exists, free
        // of locking.
        if (instance == null) {
            synchronized (LiveRoomRepository.class) {
                // Checked again under the lock because another thread may have built the instance
                // between the first check and taking the lock; skipping this check could create
                // two repositories.
                if (instance == null) {
                    instance = new LiveRoomRepository(api);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<LiveTopInfo>> topInfo() {
        // Like every method below, this is pure delegation: the service's Observable comes back
        // untouched, so when and on which thread the request runs is decided by that Observable
        // and its subscriber, not by this class.
        return api.topInfo();
    }

    @Override
    public Observable<BaseResponse<LiveSubscribeListResponse>> onTargetSubscribeList(Map<String, String> map) {
        // The query map is passed by reference, with no copy or validation, so an empty or null
        // map reaches the service as is.
        return api.onTargetSubscribeList(map);
    }

    @Override
    public Observable<BaseResponse<LiveFansListResponse>> onTargetFansList(Map<String, String> map) {
        return api.onTargetFansList(map);
    }

    @Override
    public Observable<BaseResponse> acceptAgainPK(PKAcceptReq bean) {
        // acceptAgainPK, applyAgainPK, refuseAgainPK, refusePK and quitPk all take a PKAcceptReq,
        // and the action taken depends only on which service method is called.
        return api.acceptAgainPK(bean);
    }

    @Override
    public Observable<BaseResponse> applyAgainPK(PKAcceptReq bean) {
        return api.applyAgainPK(bean);
    }

    @Override
    public Observable<BaseResponse<LiveShowFlagResponse>> getShowFlag() {
        return api.getShowFlag();
    }

    @Override
    public Observable<BaseResponse<List<LiveLinkMicingUserBean>>> getLinkMicingList(Map<String, Object> map) {
        // This and the other Map<String, Object> parameters allow non-string values, unlike the
        // Map<String, String> ones; the values go on without conversion.
        return api.getLinkMicingList(map);
    }

    @Override
    public Observable<BaseResponse<DemoInfo>> demoInfo() {
        return api.demoInfo();
    }

    /***************************************
     *
     * @Description:  PK相关
     ***************************************/

    @Override
    public Observable<BaseResponse<PKStatusInfoRes>> onPKStatusInfo(Map<String, Object> map) {
        // The PK status lookup and the PK calls after it keep no state about an ongoing PK in this
        // repository; each call stands alone.
        return api.onPKStatusInfo(map);
    }

    @Override
    public Observable<BaseResponse<PKApplyResponse>> applyPK(PKInviteReq resp) {
        // The PKApplyResponse payload comes back wrapped in BaseResponse exactly as the service
        // returns it.
        return api.applyPK(resp);
    }

    @Override
    public Observable<BaseResponse> sendPublicScreenMsg(SendPublicScreenInfo info) {
        return api.sendPublicScreenMsg(info);
    }

    @Override
    public Observable<BaseResponse> refuseAgainPK(PKAcceptReq bean) {
        return api.refuseAgainPK(bean);
    }

    @Override
    public Observable<BaseResponse> onSettingMute(PKMuteReq bean) {
        return api.onSettingMute(bean);
    }

    @Override
    public Observable<BaseResponse> refusePK(PKAcceptReq bean) {
        return api.refusePK(bean);
    }

    @Override
    public Observable<BaseResponse> quitPk(PKAcceptReq bean) {
        return api.quitPk(bean);
    }

    @Override
    public Observable<BaseResponse<PlayRoomInfo>> getPlayRoomInfo(Map<String, String> map) {
        return api.getPlayRoomInfo(map);
    }

    @Override
    public Observable<BaseResponse<List<LiveRecordGoodsResponse>>> getLiveRecordGoodsList(Map<String, String> map){
        return api.getLiveRecordGoodsList(map);
    }

    @Override
    public Observable<BaseResponse<LiveHomeResponse>> onLiveHome() {
        return api.onLiveHome();
    }

    @Override
    public Observable<BaseResponse<LiveSubscribeResponse>> onLiveSubscribe(int id) {
        // The int id reaches the service as given; there is no range or zero check here.
        return api.onLiveSubscribe(id);
    }

    @Override
    public Observable<BaseResponse<LiveRecordListResponse>> pageLiveRecord(Map<String, String> map) {
        return api.pageLiveRecord(map);
    }

    @Override
    public Observable<BaseResponse<SearchLiveRecordInfo>> searchLiveRecord(Map<String, ?> map) {
        // The wildcard map is cast, not copied, to Map<String, Object>. The cast is unchecked, so
        // whatever value types the caller put in reach the service unchanged.
        return api.searchLiveRecord((Map<String, Object>) map);
    }

    @Override
    public Observable<BaseResponse<LiveMineResponse>> onLiveMine() {
        return api.onLiveMine();
    }

    @Override
    public Observable<BaseResponse<LiveMyAnchorResponse>> onMineAnchor() {
        return api.onMineAnchor();
    }

    @Override
    public Observable<BaseResponse<LiveMineYunCoinResponse>> yunCoinInfo() {
        return api.yunCoinInfo();
    }

    @Override
    public Observable<BaseResponse<List<LiveRanktPKListResponse>>> listPkRankingList(Map<String, String> map){
        // List payloads such as this ranking list are not sorted, filtered or trimmed here.
        return api.listPkRankingList(map);
    }

    @Override
    public Observable<BaseResponse<LiveCoinRankingListResponse>> listCoinRankingList(){
        return api.listCoinRankingList();
    }

    @Override
    public Observable<BaseResponse<UserInfoResponse>> onUserInfo() {
        return api.onUserInfo();
    }

    @Override
    public Observable<BaseResponse<UserInfoResponse>> onAnchorUserInfo(Map<String, String> map) {
        return api.onAnchorUserInfo(map);
    }

    @Override
    public Observable<BaseResponse<LiveAccountResponse>> getLiveAccountInfo() {
        // getLiveAccountInfo and getPlayAccountInfo share LiveAccountResponse as the payload type
        // but call different service methods.
        return api.getLiveAccountInfo();
    }

    @Override
    public Observable<BaseResponse<LiveAccountResponse>> getPlayAccountInfo() {
        return api.getPlayAccountInfo();
    }

    @Override
    public Observable<BaseResponse<BackPlayIncomeResp>> getPlayIncomeInfo(Map<String, String> map) {
        return api.getPlayIncomeInfo(map);
    }

    @Override
    public Observable<BaseResponse<LiveAccountRecordListResponse>> getLiveAccountRecordList(Map<String, String> map) {
        return api.getLiveAccountRecordList(map);
    }

    @Override
    public Observable<BaseResponse<LiveAccountSalesListResponse>> getSalesRecordList(Map<String, String> map) {
        return api.getSalesRecordList(map);
    }

    @Override
    public Observable<BaseResponse<LiveSalesAccountInfoResponse>> salesAccountInfo(Map<String, String> map) {
        return api.salesAccountInfo(map);
    }

    @Override
    public Observable<BaseResponse<ViewCountInfo>> viewCount(Map<String, Object> map) {
        return api.viewCount(map);
    }

    @Override
    public Observable<BaseResponse<LiveRankListResponse>> rankingList(final long explanId) {
        // explanId is passed through as is; final only stops it from being reassigned inside this
        // method.
        return api.rankingList(explanId);
    }

    @Override
    public Observable<BaseResponse<AnchorInfo>> onGetOpenInfo() {
        return api.onGetOpenInfo();
    }

    @Override
    public Observable<BaseResponse<OssConfigResponse>> onGetOssConfig(Map<String, String> map) {
        return api.onGetOssConfig(map);
    }

    @Override
    public Observable<BaseResponse> onUpdateRoomInfo(RequestAnchorInfo info) {
        // Raw BaseResponse results like this one have no compile-time type for any payload, so
        // code reading data from them gets no generic type checking.
        return api.onUpdateRoomInfo(info);
    }

    @Override
    public Observable<BaseResponse<LiveFansListResponse>> onFansList(Map<String, String> map) {
        return api.onFansList(map);
    }

    @Override
    public Observable<BaseResponse<LiveSubscribeListResponse>> onSubscribeList(Map<String, String> map) {
        return api.onSubscribeList(map);
    }

    @Override
    public Observable<BaseResponse<AnchorInfo>> onOffNetworkInfo() {
        return api.onOffNetworkInfo();
    }

    @Override
    public Observable<BaseResponse> onPlayScore(RequestPlayerScore score) {
        return api.onPlayScore(score);
    }

    @Override
    public Observable<BaseResponse<ResponseFinishRoom>> onFinishLV(RequestSowingInfo score) {
        return api.onFinishLV(score);
    }

    @Override
    public Observable<BaseResponse<UserHomeListResponse>> getUserHomeList(Map<String, String> map) {
        return api.getUserHomeList(map);
    }

    @Override
    public Observable<BaseResponse<InviterResponse>> getUserInfoByCode(Map<String, String> map) {
        return api.getUserInfoByCode(map);
    }

    @Override
    public Observable<BaseResponse<LiveAnchorApplyInfo>> getAnchorApplyRecord() {
        return api.getAnchorApplyRecord();
    }

    @Override
    public Observable<BaseResponse<LiveAnchorRoomInfoResponse>> getAnchorRoomInfo(Map<String, Object> map) {
        return api.getAnchorRoomInfo(map);
    }

    @Override
    public Observable<BaseResponse<List<LivingListBean>>> getLivingRecord(Map<String, Object> hashMap){
        // Declared as Map, so any Map implementation may be passed despite the parameter name.
        return api.getLivingRecord(hashMap);
    }

    @Override
    public Observable<BaseResponse> onAnchorApply(LiveAnchorApplyInfo info) {
        return api.onAnchorApply(info);
    }

    @Override
    public Observable<BaseResponse> updateAnchor(LiveMyAnchorResponse liveMyAnchorResponse) {
        // The whole LiveMyAnchorResponse object goes to the service's updateAnchor unchanged; no
        // fields are picked out or cleared here.
        return api.updateAnchor(liveMyAnchorResponse);
    }

    @Override
    public Observable<BaseResponse<LiveGetShareCodeResponse>> getShareCode(long explanId) {
        return api.getShareCode(explanId);
    }

    @Override
    public Observable<BaseResponse<ArrayList<TagAllResponse>>> tagAllResponse() {
        return api.tagAllResponse();
    }

    @Override
    public Observable<BaseResponse> tagEdit(TagAllInfo tagAllInfo) {
        return api.tagEdit(tagAllInfo);
    }

    @Override
    public Observable<BaseResponse<UserCertifyInfo>> certifyConfig() {
        return api.certifyConfig();
    }

    @Override
    public Observable<BaseResponse> applyCertify(ApplyCertifyInfo applyCertifyInfo) {
        return api.applyCertify(applyCertifyInfo);
    }

    @Override
    public Observable<BaseResponse> onEditUserInfo(UserEditInfo tagAllInfo) {
        return api.onEditUserInfo(tagAllInfo);
    }

    @Override
    public Observable<BaseResponse<LiveActivityResponse>> getLiveActivity(String activeZoneId) {
        // activeZoneId is passed as the given String; a null or empty id is not rejected here.
        return api.getLiveActivity(activeZoneId);
    }

    @Override
    public Observable<BaseResponse<LiveActStatusBean>> liveFragment() {
        return api.liveFragment();
    }

    @Override
    public Observable<BaseResponse<GoodsDetailBean>> getGoodsDetail(long id) {
        return api.getGoodsDetail(id);
    }

    @Override
    public Observable<BaseResponse> getCouponTarget(GoodsGetCouponReq req) {
        return api.getCouponTarget(req);
    }

    @Override
    public Observable<BaseResponse<LiveMissionInfo>> missionInfo() {
        return api.missionInfo();
    }

    @Override
    public Observable<BaseResponse<LiveMissionAccountInfoResponse>> missionAccountInfo() {
        return api.missionAccountInfo();
    }

    @Override
    public Observable<BaseResponse> notificationOther(@Body LiveLinkMicRequest request) {
        // Retrofit reads annotations only from service interface methods, so @Body on this
        // delegating parameter has no effect on the call.
        return api.notificationOther(request);
    }

    @Override
    public Observable<BaseResponse<LiveMissionAccountRecordListResponse>> getMissionAccountRecordList(Map<String, String> map) {
        return api.getMissionAccountRecordList(map);
    }

    @Override
    public Observable<BaseResponse<List<ContestLogResponse>>> getContestLog(Map<String, String> map) {
        return api.getContestLog(map);
    }

    @Override
    public Observable<BaseResponse> voteMission(LiveMissionResponse liveMissionResponse) {
        return api.voteMission(liveMissionResponse);
    }

    @Override
    public Observable<BaseResponse<AppointNumBean>> onAppoint(LiveRecordBean bean) {
        return api.onAppoint(bean);
    }

    @Override
    public Observable<BaseResponse> onLinkMicKicOut(LiveLinkMicRequest request) {
        // onLinkMicKicOut, onLinkMicLoginOut and notificationOther all take a LiveLinkMicRequest
        // and differ only in the service method they call.
        return api.onLinkMicKicOut(request);
    }

    @Override
    public Observable<BaseResponse> onLinkMicLoginOut(LiveLinkMicRequest request) {
        return api.onLinkMicLoginOut(request);
    }

    @Override
    public Observable<BaseResponse<YouthInfoResponse>> teenagerModeInfo(Map<String, String> params) {
        // params goes to the service untouched; no default keys are added here.
        return api.teenagerModeInfo(params);
    }

    @Override
    public Observable<BaseResponse> LiveInformAddInfo(LiveInformAddInfo info){
        // The method shares its name with its parameter type, which Java allows because method
        // names and type names live in separate namespaces.
        return api.LiveInformAddInfo(info);
    }
}
