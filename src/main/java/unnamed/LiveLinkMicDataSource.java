/*
 * Declares the network calls for audience link-mic and PK features, covering listing, inviting,
 * accepting, refusing, cancelling, kicking out and score lookup. Calls that take a request object
 * mark it with Retrofit's @Body, so it is serialized as the request body. PKTimeConfigResponse is
 * both fetched by getPKTimeConfig and sent back by setPKConfig.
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
import retrofit2.http.QueryMap;

/**
 * Each call yields an RxJava Observable wrapping a BaseResponse. Calls with no payload use the raw
 * BaseResponse type.
 */
public interface LiveLinkMicDataSource {

    /**
     * 连麦相关接口
     */
    Observable<BaseResponse<List<LiveLinkMicAudienceInfoBean>>> getLinkMicListAudienceData();

    /**
     * Only success or failure comes back, so there is no typed payload.
     */
    Observable<BaseResponse> onLinkMicInvite(@Body LiveLinkMicRequest liveLinkMicRequest);

    /**
     * Accept and refuse share the request and response types.
     */
    Observable<BaseResponse<LiveLinkMicAcceptResponse>> onLinkMicAccept(@Body LiveLinkMicRequest liveLinkMicRequest);

    //拒绝 已忙
    Observable<BaseResponse<LiveLinkMicAcceptResponse>> onLinkMicRefuse(@Body LiveLinkMicRequest liveLinkMicRequest);

    /**
     * Cancel, logout and kick-out send the same request type as invite and return no payload.
     */
    Observable<BaseResponse> onLinkMicCancel(@Body LiveLinkMicRequest liveLinkMicRequest);

    Observable<BaseResponse> onLinkMicLoginOut(@Body LiveLinkMicRequest liveLinkMicRequest);

    /**
     * 后台列表数据
     */
    Observable<BaseResponse<LiveLinkMicListResponse>> getLinkMicListData();

    Observable<BaseResponse> onLinkMicKicOut(@Body LiveLinkMicRequest liveLinkMicRequest);

    /**
     * 通知所有可以，互斥状态
     */
    Observable<BaseResponse> notificationOther(@Body LiveLinkMicRequest liveLinkMicRequest);

    /**
     * pk接口
     */
    Observable<BaseResponse<PKListResponse>> getPKListData();

    Observable<BaseResponse<PKTimeConfigResponse>> getPKTimeConfig();

    /**
     * The config type that getPKTimeConfig returns is reused here as the request body.
     */
    Observable<BaseResponse> setPKConfig(@Body PKTimeConfigResponse configResponse);

    /**
     * Only the PK invite returns a typed payload. Accept, cancel and refuse send a PKAcceptReq and
     * get a raw response.
     */
    Observable<BaseResponse<PKApplyResponse>> applyPK(@Body PKInviteReq req);

    Observable<BaseResponse> acceptPK(@Body PKAcceptReq req);

    Observable<BaseResponse> cancelPK(@Body PKAcceptReq req);

    Observable<BaseResponse> refusePK(@Body PKAcceptReq req);

    /**
     *
     * @return pk 分数
     */
    Observable<BaseResponse<PlayerScoreResponse>> getPlayerScore(@Body HashMap<String, String> map);

    /**
     * The map is sent as the request body, as in getPlayerScore, and the result is the same
     * PlayerScoreResponse type.
     */
    Observable<BaseResponse<PlayerScoreResponse>> getPlayerLinkData(@Body HashMap<String,String> map);

    /**
     * Unlike the score calls, these map entries go into the query string.
     */
    Observable<BaseResponse> getLinkMicConfig(@QueryMap HashMap<String, String> map);
    
    /**
     * 同意观众连麦
     */
    Observable<BaseResponse> acceptAudienceInvite(LiveLinkMicRequest liveLinkMicRequest);

}
