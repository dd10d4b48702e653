/*
 * Declares the Retrofit endpoints for lianmai (link-mic) and PK actions, plus configuration and
 * score lookups. Each method returns an RxJava Observable of BaseResponse, and relative paths
 * resolve against the Retrofit instance's base URL. Link-mic actions post a LiveLinkMicRequest
 * body. PK accept, cancel and refuse share PKAcceptReq. Endpoints declared with a raw BaseResponse
 * carry no typed payload, so callers check only the response wrapper.
 */
package unnamed;

import com.alvino.mvvm.entity.liveroom.LiveLinkMicAcceptResponse;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicAudienceInfoBean;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicListResponse;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicRequest;
import com.alvino.mvvm.entity.liveroom.PlayerScoreResponse;
import com.alvino.mvvm.entity.liveroom.pk.PKApplyResponse;
import com.alvino.mvvm.entity.liveroom.pk.PKListResponse;
import com.alvino.mvvm.entity.liveroom.pk.PKTimeConfigResponse;
import com.alvino.mvvm.entity.liveroom.pk.request.PKAcceptReq;
import com.alvino.mvvm.entity.liveroom.pk.request.PKInviteReq;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LiveApi {

    /**
     * Accept and refuse both return LiveLinkMicAcceptResponse, so callers can parse the two
     * outcomes with one type.
     */
    @POST("live/lianmai/accept")
    Observable<BaseResponse<LiveLinkMicAcceptResponse>> onLinkMicAccept(@Body LiveLinkMicRequest req);

    @POST("live/lianmai/refuse")
    Observable<BaseResponse<LiveLinkMicAcceptResponse>> onLinkMicRefuse(@Body LiveLinkMicRequest req);

    /**
     * The raw BaseResponse leaves the data field untyped. The same holds for invite,
     * acceptAudienceInvite, cancel, kickout and quit.
     */
    @POST("live/lianmai/invite")
    Observable<BaseResponse> onLinkMicInvite(@Body LiveLinkMicRequest req);

    @POST("live/lianmai/acceptAudienceInvite")
    Observable<BaseResponse> acceptAudienceInvite(@Body LiveLinkMicRequest req);

    @POST("live/lianmai/cancel")
    Observable<BaseResponse> onLinkMicCancel(@Body LiveLinkMicRequest req);

    @POST("live/lianmai/kickout")
    Observable<BaseResponse> onLinkMicKicOut(@Body LiveLinkMicRequest req);

    @POST("live/lianmai/quit")
    Observable<BaseResponse> onLinkMicLoginOut(@Body LiveLinkMicRequest req);

    /**
     * 连麦中
     */
    @POST("live/lianmai/inProgress")
    Observable<BaseResponse> notificationOther(@Body LiveLinkMicRequest req);

    /**
     * Takes no parameters and returns the audience entries as a list inside the response.
     */
    @GET("live/lianmai/listLianmai")
    Observable<BaseResponse<List<LiveLinkMicAudienceInfoBean>>> getLinkMicListAudienceData();

    /**
     * 主播列表
     */
    @GET("live/lianmai/anchorList")
    Observable<BaseResponse<LiveLinkMicListResponse>> getLinkMicListData();

    /**
     * PK 配置
     */
    @GET("live/pk/getPkTimeLimit")
    Observable<BaseResponse<PKTimeConfigResponse>> getPKTimeConfig();

    /**
     * Posts the same PKTimeConfigResponse type that getPKTimeConfig returns, so a fetched config
     * can be edited and sent back.
     */
    @POST("live/pk/setPkTimeLimit")
    Observable<BaseResponse> setPKConfig(@Body PKTimeConfigResponse data);

    /**
     * 主播在线PK
     */
    @GET("live/pk/listPkAnchor")
    Observable<BaseResponse<PKListResponse>> getPKListData();

    /**
     * 主动申请PK
     */
    @POST("live/pk/applyPlayerKilling")
    Observable<BaseResponse<PKApplyResponse>> applyPK(@Body PKInviteReq data);

    /**
     * PK 邀请 同意
     */
    @POST("live/pk/acceptPlayKilling")
    Observable<BaseResponse> acceptPK(@Body PKAcceptReq data);

    /**
     * PK 取消
     */
    @POST("live/pk/cancelPlayKilling")
    Observable<BaseResponse> cancelPK(@Body PKAcceptReq data);

    /**
     * PK 拒绝
     */
    @POST("live/pk/refusePlayKilling")
    Observable<BaseResponse> refusePK(@Body PKAcceptReq data);

    /**
     * Each map entry is sent as a URL query parameter. The response payload is untyped.
     */
    @GET("live/lianmai/getConfigInfo")
    Observable<BaseResponse> getLinkMicConfig(@QueryMap HashMap<String, String> map);

    /**
     * 当前的 贡献榜
     */
    @GET("live/player/score")
    Observable<BaseResponse<PlayerScoreResponse>> getPlayerScore(@QueryMap HashMap<String, String> map);

    /**
     * 当前的 贡献榜
     */
    @GET("live/lianmai/playerList")
    Observable<BaseResponse<PlayerScoreResponse>> getPlayerLinkData(@QueryMap HashMap<String, String> map);
}
