/*
 * Declares the live-room data operations: rankings, account and income records, missions, goods,
 * anchor and user profiles, fans and subscriptions, PK, mic-link, certification, search and home
 * data. Every call returns an RxJava Observable of BaseResponse. A typed argument carries the
 * payload, while a raw BaseResponse leaves the caller only the wrapper's status fields. Paging and
 * filter values go in as maps whose keys the caller fills, and writes go in as request objects.
 * Some parameters carry Retrofit @Query, @QueryMap or @Body annotations, while others are left
 * plain.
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
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * An implementation decides how each call is carried out; this interface fixes only the argument
 * and result types.
 */
public interface LiveRoomDataSource {

    // 直播间演示
    Observable<BaseResponse<DemoInfo>> demoInfo();

    //Pk排行榜
    Observable<BaseResponse<List<LiveRanktPKListResponse>>> listPkRankingList(Map<String, String> pageSize);

    //积分榜
    Observable<BaseResponse<LiveCoinRankingListResponse>> listCoinRankingList();

    //积分榜详情
    Observable<BaseResponse<LiveRankListResponse>> rankingList(long id);

    //获取当前账户流水详情
    Observable<BaseResponse<LiveAccountResponse>> getLiveAccountInfo();

    //获取当前账户流水详情
    Observable<BaseResponse<LiveAccountResponse>> getPlayAccountInfo();

    //获取消费流水
    Observable<BaseResponse<LiveAccountRecordListResponse>> getLiveAccountRecordList(Map<String, String> pageSize);

    //获取打赏流水
    Observable<BaseResponse<BackPlayIncomeResp>> getPlayIncomeInfo(@QueryMap Map<String, String> pageSize);

    //获取任务流水
    Observable<BaseResponse<LiveMissionAccountInfoResponse>> missionAccountInfo();

    //获取销售流水
    Observable<BaseResponse<LiveAccountSalesListResponse>> getSalesRecordList(Map<String, String> pageSize);

    //获取当前任务详情
    Observable<BaseResponse<LiveMissionInfo>> missionInfo();

    //获取销售详情
    Observable<BaseResponse<LiveSalesAccountInfoResponse>> salesAccountInfo(Map<String, String> pageSize);

    //获取任务消费流水
    Observable<BaseResponse<LiveMissionAccountRecordListResponse>> getMissionAccountRecordList(@QueryMap Map<String, String> pageSize);

    /**
     * Takes a response-typed object as its input and yields only the untyped wrapper.
     */
    Observable<BaseResponse> voteMission(LiveMissionResponse missionResponse);

    //获取当前营业状态
    Observable<BaseResponse<LiveShowFlagResponse>> getShowFlag();

    //查询当前直播活动信息
    Observable<BaseResponse<LiveActivityResponse>> getLiveActivity(String roomId);

    //广告主商品信息
    Observable<BaseResponse<GoodsDetailBean>> getGoodsDetail(@Query("id") long id);

    /**
     * The id is a plain long with no annotation, unlike getGoodsDetail, which binds its id as the
     * "id" query parameter.
     */
    Observable<BaseResponse<LiveGetShareCodeResponse>> getShareCode(long id);

    //邀请码
    Observable<BaseResponse<InviterResponse>> getUserInfoByCode(@QueryMap Map<String, String> pageSize);

    //主播即将开播提醒
    Observable<BaseResponse<AppointNumBean>> onAppoint(@Body LiveRecordBean liveRecordBean);

    /**
     * Sends a LiveMyAnchorResponse as the body, the same type onMineAnchor returns, so a fetched
     * object can be edited and sent back.
     */
    Observable<BaseResponse> updateAnchor(@Body LiveMyAnchorResponse anchorParkResp);

    Observable<BaseResponse<List<LiveRecordGoodsResponse>>> getLiveRecordGoodsList(
            @QueryMap Map<String, String> map);

    /**
     * Takes the request object unannotated and returns only the wrapper.
     */
    Observable<BaseResponse> getCouponTarget(GoodsGetCouponReq req);

    /**
     * The method shares its name with its parameter type and yields only the wrapper.
     */
    Observable<BaseResponse> LiveInformAddInfo(LiveInformAddInfo liveInformAddInfo);

    //修改个人信息
    Observable<BaseResponse> onEditUserInfo(@Body UserEditInfo info);

    //添加标签
    Observable<BaseResponse> tagEdit(TagAllInfo info);

    //获取加标签
    Observable<BaseResponse<ArrayList<TagAllResponse>>> tagAllResponse();

    //房间信息
    Observable<BaseResponse<PlayRoomInfo>> getPlayRoomInfo(@QueryMap Map<String, String> request);

    // 房间信息
    Observable<BaseResponse<LiveAnchorRoomInfoResponse>> getAnchorRoomInfo(@QueryMap Map<String, Object> map);

    //获取顶部信息(关注 粉丝 点赞 浏览等)
    Observable<BaseResponse<LiveTopInfo>> topInfo();

    //获取直播间视频回放
    Observable<BaseResponse<LiveRecordListResponse>> pageLiveRecord(@QueryMap Map<String, String> map);

    //获取直播回放(用户界面)
    Observable<BaseResponse<List<LivingListBean>>> getLivingRecord(Map<String, Object> map);


    Observable<BaseResponse<LiveFansListResponse>> onFansList(Map<String, String> request);

    Observable<BaseResponse<LiveFansListResponse>> onTargetFansList(@QueryMap Map<String, String> request);

    /**
     * Pairs with onTargetSubscribeList, which returns the same type but annotates its map.
     */
    Observable<BaseResponse<LiveSubscribeListResponse>> onSubscribeList(Map<String, String> request);

    /**
     * Takes no argument and yields AnchorInfo, the same type onOffNetworkInfo returns.
     */
    Observable<BaseResponse<AnchorInfo>> onGetOpenInfo();

    /**
     * Takes a query map, whereas onUserInfo returns the same UserInfoResponse with no arguments.
     */
    Observable<BaseResponse<UserInfoResponse>> onAnchorUserInfo(@QueryMap Map<String, String> request);

    Observable<BaseResponse<LiveSubscribeListResponse>> onTargetSubscribeList(@QueryMap Map<String, String> request);

    Observable<BaseResponse<UserHomeListResponse>> getUserHomeList(@QueryMap Map<String, String> request);

    /**
     * The map is unannotated and the result is a list of log entries.
     */
    Observable<BaseResponse<List<ContestLogResponse>>> getContestLog(Map<String, String> request);

    /**
     * The score object is sent as the body, and only the wrapper comes back.
     */
    Observable<BaseResponse> onPlayScore(@Body RequestPlayerScore info);

    /**
     * Sends the PK mute request as the body.
     */
    Observable<BaseResponse> onSettingMute(@Body PKMuteReq info);

    Observable<BaseResponse<AnchorInfo>> onOffNetworkInfo();

    /**
     * Takes a plain string map and returns OssConfigResponse.
     */
    Observable<BaseResponse<OssConfigResponse>> onGetOssConfig(Map<String, String> request);

    /**
     * Returns the same LiveAnchorApplyInfo type that onAnchorApply sends.
     */
    Observable<BaseResponse<LiveAnchorApplyInfo>> getAnchorApplyRecord();

    Observable<BaseResponse> onAnchorApply(@Body LiveAnchorApplyInfo liveAnchor);

    /**
     * Returns the LiveMyAnchorResponse that updateAnchor accepts.
     */
    Observable<BaseResponse<LiveMyAnchorResponse>> onMineAnchor();

    /**
     * Takes the room id as an int, whereas getLiveActivity takes it as a String, so callers may
     * need to convert.
     */
    Observable<BaseResponse<LiveSubscribeResponse>> onLiveSubscribe(int roomId);

    /**
     * Sends the anchor room fields as the body.
     */
    Observable<BaseResponse> onUpdateRoomInfo(@Body RequestAnchorInfo info);

    Observable<BaseResponse<UserInfoResponse>> onUserInfo();

    /**
     * The map values are Objects, so non-string parameters can be passed.
     */
    Observable<BaseResponse<PKStatusInfoRes>> onPKStatusInfo(@QueryMap Map<String, Object> request);

    /**
     * The map is unannotated and its values are Objects.
     */
    Observable<BaseResponse<ViewCountInfo>> viewCount(Map<String, Object> request);

    Observable<BaseResponse> notificationOther(@Body LiveLinkMicRequest request);

    Observable<BaseResponse> onLinkMicLoginOut(LiveLinkMicRequest request);

    Observable<BaseResponse> onLinkMicKicOut(LiveLinkMicRequest request);

    /**
     * Returns a list of users currently on the mic, built from an Object-valued query map.
     */
    Observable<BaseResponse<List<LiveLinkMicingUserBean>>> getLinkMicingList(@QueryMap Map<String, Object> request);

    /**
     * Takes a RequestSowingInfo and returns ResponseFinishRoom.
     */
    Observable<BaseResponse<ResponseFinishRoom>> onFinishLV(RequestSowingInfo info);

    /**
     * Returns the certification settings; applyCertify sends the application as an
     * ApplyCertifyInfo body.
     */
    Observable<BaseResponse<UserCertifyInfo>> certifyConfig();

    /**
     * 观众申请实名认证
     */
    Observable<BaseResponse> applyCertify(@Body ApplyCertifyInfo request);

    /**
     * 发起PK
     */
    Observable<BaseResponse<PKApplyResponse>> applyPK(@Body PKInviteReq request);

    /**
     * 拒绝PK
     */
    Observable<BaseResponse> refusePK(PKAcceptReq request);

    /**
     * 申请再次开始PK
     */
    Observable<BaseResponse> applyAgainPK(PKAcceptReq request);

    /**
     * 再次开始PK
     */
    Observable<BaseResponse> acceptAgainPK(PKAcceptReq request);

    /**
     * 拒绝再次开始PK
     */
    Observable<BaseResponse> refuseAgainPK(PKAcceptReq request);

    /**
     * 退出PK
     */
    Observable<BaseResponse> quitPk(PKAcceptReq request);

    /**
     * The wildcard value type accepts either a Map of String to String or a Map of String to
     * Object.
     */
    Observable<BaseResponse<SearchLiveRecordInfo>> searchLiveRecord(Map<String, ?> pageSize);

    //是否青少年模式
    Observable<BaseResponse<YouthInfoResponse>> teenagerModeInfo(Map<String, String> pageSize);

    //发送弹幕
    Observable<BaseResponse> sendPublicScreenMsg(SendPublicScreenInfo sendInfo);

    /**
     * This call and the three after it take no arguments.
     */
    Observable<BaseResponse<LiveHomeResponse>> onLiveHome();

    Observable<BaseResponse<LiveActStatusBean>> liveFragment();

    Observable<BaseResponse<LiveMineResponse>> onLiveMine();

    Observable<BaseResponse<LiveMineYunCoinResponse>> yunCoinInfo();
}
