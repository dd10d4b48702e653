/*
 * Serves as one shared LiveLinkMicDataSource for link-mic and PK requests by passing each call
 * straight to a LiveApi and returning its Observable unchanged. getInstance builds the instance
 * lazily, and it is reused until destroyInstance clears it. Every method reads only the api
 * captured at construction and adds no threading, caching, mapping or error handling.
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

public class LiveRoomServiceImpl implements LiveLinkMicDataSource {

    /**
     * Fixed at construction and never replaced, even when a later getInstance call passes a
     * different api.
     */
    private LiveApi api;

    /**
     * volatile so that the unlocked first check in getInstance sees a fully built instance
     * published by another thread.
     */
    private static volatile LiveRoomServiceImpl instance;

    public static void destroyInstance(){
        // Only drops the shared reference: holders of the old instance keep using it and its api,
        // and the next getInstance builds a new one from its own argument.
        instance = null;
    }

    public static LiveRoomServiceImpl getInstance(LiveApi api) {
        // Double-checked: the lock is taken only while no instance exists, and the second check
        // inside it stops two threads that both saw null from each building one. The api argument
        // matters only on the call that creates the instance.
        if (null == instance) {
            synchronized (LiveRoomServiceImpl.class) {
                if (null == instance) instance = new LiveRoomServiceImpl(api);
            }
        }
        return instance;
    }

    private LiveRoomServiceImpl(LiveApi api) {
        this.api = api;
    }

    @Override
    public Observable<BaseResponse> acceptAudienceInvite(LiveLinkMicRequest liveLinkMicRequest) {
        // Like every method below, this makes one call to the matching LiveApi method with the
        // argument unchanged, so a null argument reaches the api as null.
        return api.acceptAudienceInvite(liveLinkMicRequest);
    }

    @Override
    public Observable<BaseResponse> acceptPK(PKAcceptReq req) {
        return api.acceptPK(req);
    }

    @Override
    public Observable<BaseResponse<PKApplyResponse>> applyPK(PKInviteReq req) {
        return api.applyPK(req);
    }

    @Override
    public Observable<BaseResponse> cancelPK(PKAcceptReq req) {
        return api.cancelPK(req);
    }

    @Override
    public Observable<BaseResponse> getLinkMicConfig(HashMap<String, String> map) {
        // getLinkMicConfig, getPlayerLinkData and getPlayerScore take a map the caller builds, and
        // pass that same map object on.
        return api.getLinkMicConfig(map);
    }

    @Override
    public Observable<BaseResponse<List<LiveLinkMicAudienceInfoBean>>> getLinkMicListAudienceData() {
        return api.getLinkMicListAudienceData();
    }

    @Override
    public Observable<BaseResponse<LiveLinkMicListResponse>> getLinkMicListData() {
        return api.getLinkMicListData();
    }

    @Override
    public Observable<BaseResponse<PKListResponse>> getPKListData() {
        return api.getPKListData();
    }

    @Override
    public Observable<BaseResponse<PKTimeConfigResponse>> getPKTimeConfig() {
        return api.getPKTimeConfig();
    }

    @Override
    public Observable<BaseResponse<PlayerScoreResponse>> getPlayerLinkData(HashMap<String, String> map) {
        return api.getPlayerLinkData(map);
    }

    @Override
    public Observable<BaseResponse<PlayerScoreResponse>> getPlayerScore(HashMap<String, String> map) {
        return api.getPlayerScore(map);
    }

    @Override
    public Observable<BaseResponse> notificationOther(LiveLinkMicRequest liveLinkMicRequest) {
        return api.notificationOther(liveLinkMicRequest);
    }

    @Override
    public Observable<BaseResponse<LiveLinkMicAcceptResponse>> onLinkMicAccept(LiveLinkMicRequest liveLinkMicRequest) {
        return api.onLinkMicAccept(liveLinkMicRequest);
    }

    @Override
    public Observable<BaseResponse> onLinkMicCancel(LiveLinkMicRequest liveLinkMicRequest) {
        return api.onLinkMicCancel(liveLinkMicRequest);
    }

    @Override
    public Observable<BaseResponse> onLinkMicInvite(LiveLinkMicRequest liveLinkMicRequest) {
        return api.onLinkMicInvite(liveLinkMicRequest);
    }

    @Override
    public Observable<BaseResponse> onLinkMicKicOut(LiveLinkMicRequest liveLinkMicRequest) {
        return api.onLinkMicKicOut(liveLinkMicRequest);
    }

    @Override
    public Observable<BaseResponse> onLinkMicLoginOut(LiveLinkMicRequest liveLinkMicRequest) {
        return api.onLinkMicLoginOut(liveLinkMicRequest);
    }

    @Override
    public Observable<BaseResponse<LiveLinkMicAcceptResponse>> onLinkMicRefuse(LiveLinkMicRequest liveLinkMicRequest) {
        return api.onLinkMicRefuse(liveLinkMicRequest);
    }

    @Override
    public Observable<BaseResponse> refusePK(PKAcceptReq req) {
        return api.refusePK(req);
    }

    @Override
    public Observable<BaseResponse> setPKConfig(PKTimeConfigResponse response) {
        // Takes a PKTimeConfigResponse as its argument, the same type that getPKTimeConfig
        // returns.
        return api.setPKConfig(response);
    }
}
