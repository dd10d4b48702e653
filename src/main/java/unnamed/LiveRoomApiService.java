/*
 * Defines the live-room HTTP endpoints as a Retrofit service interface: Retrofit builds the
 * implementation, and each method becomes one request. GET methods send their arguments as query
 * parameters, either from a single @Query value or from every entry of a @QueryMap. POST methods
 * send one object as the request body, except onLiveSubscribe, which form-encodes targetId, and
 * onGetOpenInfo and liveFragment, which post with an empty body. Every method returns an RxJava
 * Observable of BaseResponse, so no request is sent until a caller subscribes, and each
 * subscription sends it again.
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
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LiveRoomApiService {

    /**
     * 青少年模式信息
     *
     */
    @GET("live/teenagerMode/info")
    Observable<BaseResponse<YouthInfoResponse>> teenagerModeInfo(@QueryMap Map<String, String> user);

    /**
     * 直播活动信息
     *
     */
    @GET("live/liveRecord/activityItem")
    Observable<BaseResponse<LiveActivityResponse>> getLiveActivity(@Query("liveRecordId") String liveRecordId);

    /**
     * 查询分享码
     *
     */
    @GET("live/getShareCode")
    Observable<BaseResponse<LiveGetShareCodeResponse>> getShareCode(@Query("userId") long userId);

    /**
     * 获取售卖账户信息
     *
     */
    @GET("live/salesAccount/info")
    Observable<BaseResponse<LiveSalesAccountInfoResponse>> salesAccountInfo(@QueryMap Map<String, String> map);

    /**
     * 申请主播
     *
     */
    @POST("live/anchor/apply")
    Observable<BaseResponse> onAnchorApply(@Body LiveAnchorApplyInfo anchorApplyInfo);

    /**
     * 举报
     */
    @POST("live/inform/add")
    Observable<BaseResponse> LiveInformAddInfo(@Body LiveInformAddInfo informAddInfo);

    /**
     * 获取直播间商品列表
     */
    @GET("live/getLiveRecordGoodsList")
    Observable<BaseResponse<List<LiveRecordGoodsResponse>>> getLiveRecordGoodsList(@QueryMap Map<String, String> map);

    /**
     * 根据邀请码获取用户信息
     */
    @GET("user/get/inviteCode")
    Observable<BaseResponse<InviterResponse>> getUserInfoByCode(@QueryMap Map<String, String> map);

    /**
     * 主播申请记录
     */
    @GET("live/anchor/applyRecord")
    Observable<BaseResponse<LiveAnchorApplyInfo>> getAnchorApplyRecord();

    /**
     * 获取OSS图片签名配置
     */
    @GET("basic/oss/imageSignature")
    Observable<BaseResponse<OssConfigResponse>> onGetOssConfig(@QueryMap Map<String, String> parms);

    /**
     * 获取用户签名信息
     */
    @GET("live/userSigs")
    Observable<BaseResponse<DemoInfo>> demoInfo();

    /**
     * 直播金币排行版
     */
    @GET("live/rankingList/listCoinRankingList")
    Observable<BaseResponse<LiveCoinRankingListResponse>> listCoinRankingList();


    /**
     * 获取比赛Logo列表
     */
    @GET("/live/contest/logos")
    Observable<BaseResponse<List<ContestLogResponse>>> getContestLog(@QueryMap Map<String, String> map);

    /**
     * 领取优惠券
     */
    @POST("shop/coupon/receiveCoupon")
    Observable<BaseResponse> getCouponTarget(@Body GoodsGetCouponReq parms);

    /**
     * 商品详情
     */
    @GET("goods/detail")
    Observable<BaseResponse<GoodsDetailBean>> getGoodsDetail(@Query("id") long id);

    /**
     * 直播礼物排行版
     */
    @GET("live/gift/rankingList")
    Observable<BaseResponse<LiveRankListResponse>> rankingList(@Query("liveRecordId") long liveRecordId);

    /**
     * 获取直播置顶信息
     */
    @GET("live/home/topInfo")
    Observable<BaseResponse<LiveTopInfo>> topInfo();

    /**
     * Mission info for the current session. It takes no parameters, so any user or room context
     * must travel with the request outside this signature.
     */
    @GET("live/mission/info")
    Observable<BaseResponse<LiveMissionInfo>> missionInfo();

    /**
     * 任务账户信息
     *
     */
    @GET("live/missionAccount/info")
    Observable<BaseResponse<LiveMissionAccountInfoResponse>> missionAccountInfo();


    /**
     * 任务账户记录列表
     *
     */
    @GET("live/missionAccountRecord/list")
    Observable<BaseResponse<LiveMissionAccountRecordListResponse>> getMissionAccountRecordList(@QueryMap Map<String, String> map);

    /**
     * 分页获取直播记录
     *
     */
    @GET("live/pageLiveRecord")
    Observable<BaseResponse<LiveRecordListResponse>> pageLiveRecord(@QueryMap Map<String, String> map);

    /**
     * 直播账户
     *
     */
    @GET("live/liveAccount/info")
    Observable<BaseResponse<LiveAccountResponse>> getLiveAccountInfo();

    /**
     * 直播账户记录列表
     *
     */
    @GET("live/liveAccountRecord/list")
    Observable<BaseResponse<LiveAccountRecordListResponse>> getLiveAccountRecordList(@QueryMap Map<String, String> map);

    /**
     * 直播回播账户
     *
     */
    @GET("live/playbackAccount/info")
    Observable<BaseResponse<LiveAccountResponse>> getPlayAccountInfo();

    /**
     * 直播回播收益
     *
     */
    @GET("live/playbackAccount/list")
    Observable<BaseResponse<BackPlayIncomeResp>> getPlayIncomeInfo(@QueryMap Map<String, String> map);

    /**
     * 售卖账户记录列表
     *
     */
    @GET("live/salesAccountRecord/list")
    Observable<BaseResponse<LiveAccountSalesListResponse>> getSalesRecordList(@QueryMap Map<String, String> map);


    /**
     * 搜索直播
     *
     */
    @GET("live/home/page")
    Observable<BaseResponse<SearchLiveRecordInfo>> searchLiveRecord(@QueryMap Map<String, Object> map);

    /**
     * 获取直播间信息
     *
     */
    @GET("live/roomInfo")
    Observable<BaseResponse<PlayRoomInfo>> getPlayRoomInfo(@QueryMap Map<String, String> map);

    /**
     * 获取直播间信息
     *
     */
    @GET("live/getLiveRoomInfo")
    Observable<BaseResponse<LiveAnchorRoomInfoResponse>> getAnchorRoomInfo(@QueryMap Map<String, Object> map);

    /**
     * 获取连麦中的用户信息
     *
     */
    @GET("live/lianmai/getLianmaiInfo")
    Observable<BaseResponse<List<LiveLinkMicingUserBean>>> getLinkMicingList(@QueryMap Map<String, Object> map);

    /**
     * 获取直播记录列表
     *
     */
    @GET("live/getLiveRecordList")
    Observable<BaseResponse<List<LivingListBean>>> getLivingRecord(@QueryMap Map<String, Object> map);

    /**
     * PK排行榜
     *
     */
    @GET("live/pk/listPkRankingList")
    Observable<BaseResponse<List<LiveRanktPKListResponse>>> listPkRankingList(@QueryMap Map<String, String> map);

    /**
     * 查询直播是否显示排行版
     *
     */
    @GET("live/rankingList/getShowFlag")
    Observable<BaseResponse<LiveShowFlagResponse>> getShowFlag();

    /**
     * 获取直播观看人数
     *
     */
    @GET("live/liveRecord/viewCount")
    Observable<BaseResponse<ViewCountInfo>> viewCount(@QueryMap Map<String, Object> map);

    /**
     * 获取用户主页视频列表
     *
     */
    @GET("video/getUserHomeList")
    Observable<BaseResponse<UserHomeListResponse>> getUserHomeList(@QueryMap Map<String, String> map);

    /**
     * 编辑个人信息
     *
     */
    @POST("user/edit")
    Observable<BaseResponse> onEditUserInfo(@Body UserEditInfo info);

    /**
     * 获取个人信息
     *
     */
    @GET("user/info")
    Observable<BaseResponse<UserInfoResponse>> onUserInfo();

    /**
     * 获取认证配置
     *
     */
    @GET("live/certify/config")
    Observable<BaseResponse<UserCertifyInfo>> certifyConfig();

    /**
     * 申请个人认证
     *
     */
    @POST("user/applyCertify")
    Observable<BaseResponse> applyCertify(@Body ApplyCertifyInfo info);

    /**
     * 开始直播
     *
     */
    @POST("live/beginLive")
    Observable<BaseResponse<AnchorInfo>> onGetOpenInfo();

    /**
     * 通知连麦进行中
     *
     */
    @POST("live/lianmai/inProgress")
    Observable<BaseResponse> notificationOther(@Body LiveLinkMicRequest liveRecordBean);

    /**
     * 退出连麦
     *
     */
    @POST("live/lianmai/quit")
    Observable<BaseResponse> onLinkMicLoginOut(@Body LiveLinkMicRequest liveRecordBean);

    /**
     * 踢出连麦
     *
     */
    @POST("live/lianmai/kickout")
    Observable<BaseResponse> onLinkMicKicOut(@Body LiveLinkMicRequest liveRecordBean);

    /**
     * 直播预约
     *
     */
    @POST("live/liveRecord/appoint")
    Observable<BaseResponse<AppointNumBean>> onAppoint(@Body LiveRecordBean liveRecordBean);

    /**
     * 提交评分
     *
     */
    @POST("live/judge/audit")
    Observable<BaseResponse> onPlayScore(@Body RequestPlayerScore requestPlayerScore);

    /**
     * 结束直播
     *
     */
    @POST("/live/finishLive")
    Observable<BaseResponse<ResponseFinishRoom>> onFinishLV(@Body RequestSowingInfo requestSowingInfo);

    /**
     * 获取直播信息
     *
     */
    @GET("live/offNetwork")
    Observable<BaseResponse<AnchorInfo>> onOffNetworkInfo();

    /**
     * 获取PK状态信息
     *
     */
    @GET("live/pk/getPKInfo")
    Observable<BaseResponse<PKStatusInfoRes>> onPKStatusInfo(@QueryMap Map<String, Object> map);

    /**
     * 获取主播用户信息
     *
     */
    @GET("live/user/info")
    Observable<BaseResponse<UserInfoResponse>> onAnchorUserInfo(@QueryMap Map<String, String> map);

    /**
     * 拒绝PK
     *
     */
    @POST("live/pk/refusePlayKilling")
    Observable<BaseResponse> refusePK(@Body PKAcceptReq pkAcceptReq);

    /**
     * 发起PK邀请
     *
     */
    @POST("live/pk/applyPlayerKilling")
    Observable<BaseResponse<PKApplyResponse>> applyPK(@Body PKInviteReq pkPlayRequest);

    /**
     * 退出PK
     *
     */
    @POST("live/pk/quitPlayKilling")
    Observable<BaseResponse> quitPk(@Body PKAcceptReq pkAcceptReq);

    /**
     * PK静音设置
     *
     */
    @POST("live/pk/sendLpSettingInfo")
    Observable<BaseResponse> onSettingMute(@Body PKMuteReq pkMuteReq);

    /**
     * 接受再次PK
     *
     */
    @POST("live/pk/acceptAgainPK")
    Observable<BaseResponse> acceptAgainPK(@Body PKAcceptReq pkAcceptReq);

    /**
     * 申请再次PK
     *
     */
    @POST("live/pk/applyAgainPK")
    Observable<BaseResponse> applyAgainPK(@Body PKAcceptReq pkAcceptReq);

    /**
     * 拒绝再次PK
     *
     */
    @POST("live/pk/refuseAgainPK")
    Observable<BaseResponse> refuseAgainPK(@Body PKAcceptReq pkAcceptReq);

    /**
     * 修改直播信息
     *
     */
    @POST("live/updateAnchor")
    Observable<BaseResponse> onUpdateRoomInfo(@Body RequestAnchorInfo requestAnchorInfo);


    /**
     * 主播粉丝列表
     *
     */
    @GET("live/targetFans/list")
    Observable<BaseResponse<LiveFansListResponse>> onTargetFansList(@QueryMap Map<String, String> map);

    /**
     * 我的粉丝列表
     *
     */
    @GET("live/fans/list")
    Observable<BaseResponse<LiveFansListResponse>> onFansList(@QueryMap Map<String, String> map);

    /**
     * 主播关注列表
     *
     */
    @GET("live/targetSubscribe/list")
    Observable<BaseResponse<LiveSubscribeListResponse>> onTargetSubscribeList(@QueryMap Map<String, String> map);

    /**
     * 关注列表
     *
     */
    @GET("live/subscribe/list")
    Observable<BaseResponse<LiveSubscribeListResponse>> onSubscribeList(@QueryMap Map<String, String> map);


    /**
     * 我的主播
     *
     */
    @GET("live/myAnchor")
    Observable<BaseResponse<LiveMyAnchorResponse>> onMineAnchor();

    /**
     * 修改主播信息
     *
     */
    @POST("live/updateAnchor")
    Observable<BaseResponse> updateAnchor(@Body LiveMyAnchorResponse anchorResponse);


    /**
     * 首页
     *
     */
    @GET("live/home")
    Observable<BaseResponse<LiveHomeResponse>> onLiveHome();

    /**
     * 我的
     *
     */
    @GET("live/my")
    Observable<BaseResponse<LiveMineResponse>> onLiveMine();

    /**
     * 我的金币
     *
     */
    @GET("live/yunCoin/info")
    Observable<BaseResponse<LiveMineYunCoinResponse>> yunCoinInfo();

    /**
     * 关注直播
     *
     */
    @FormUrlEncoded
    @POST("live/subscribe")
    Observable<BaseResponse<LiveSubscribeResponse>> onLiveSubscribe(@Field("targetId") int targetId);

    /**
     * 投票
     *
     */
    @POST("live/vote/mission")
    Observable<BaseResponse> voteMission(@Body LiveMissionResponse missionResponse);

    /**
     * 领取活动奖励
     *
     */
    @POST("live/activity/reward")
    Observable<BaseResponse<LiveActStatusBean>> liveFragment();

    /**
     * 发送公屏消息
     *
     */
    @POST("live/liveRecord/sendPublicScreenMsg")
    Observable<BaseResponse> sendPublicScreenMsg(@Body SendPublicScreenInfo sendPublicScreenInfo);

    /**
     * 获取全部标签
     *
     */
    @GET("live/tag/all")
    Observable<BaseResponse<ArrayList<TagAllResponse>>> tagAllResponse();

    /**
     * 编辑标签
     *
     */
    @POST("live/tag/edit")
    Observable<BaseResponse> tagEdit(@Body TagAllInfo tagAllInfo);
}
