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

import io.reactivex.z;

/**
 * A thin pass-through to LiveApi. Every method forwards its argument and returns the api's result
 * unchanged, adding no threading, retry or error handling.
 */
public class LiveRoomServiceImpl implements LiveRoomApi4 {

    private LiveApi api;

    /**
     * Volatile, so a thread that reads it outside the lock sees a fully constructed instance.
     */
    private static volatile LiveRoomServiceImpl instance;

    /**
     * After this, the next getInstance call builds a new instance from the api it is given.
     */
    public static void destroyInstance(){
        instance = null;
    }

    /**
     * Double-checked: the lock is taken only while instance is null. The api argument is used only
     * at creation. Once an instance exists, later calls return it and ignore their api, even a
     * different one.
     */
    public static LiveRoomServiceImpl getInstance(LiveApi api) {
        if (null == instance) {
            synchronized (LiveRoomServiceImpl.class) {
                if (null == instance) instance = new LiveRoomServiceImpl(api);
            }
        }
        return instance;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private LiveRoomServiceImpl(LiveApi api) {
        this.api = api;
    }

    @Override
    public z<BaseResponse> acceptAudienceInvite(LiveLinkMicRequest liveLinkMicRequest) {
        return api.acceptAudienceInvite(liveLinkMicRequest);
    }

    @Override
    public z<BaseResponse> acceptPK(PKAcceptReq req) {
        return api.acceptPK(req);
    }

    @Override
    public z<BaseResponse<PKApplyResponse>> applyPK(PKInviteReq req) {
        return api.applyPK(req);
    }

    @Override
    public z<BaseResponse> cancelPK(PKAcceptReq req) {
        return api.cancelPK(req);
    }

    /**
     * The map is forwarded as given; its keys and values are not checked here.
     */
    @Override
    public z<BaseResponse> getLinkMicConfig(HashMap<String, String> map) {
        return api.getLinkMicConfig(map);
    }

    @Override
    public z<BaseResponse<List<LiveLinkMicAudienceInfoBean>>> getLinkMicListAudienceData() {
        return api.getLinkMicListAudienceData();
    }

    @Override
    public z<BaseResponse<LiveLinkMicListResponse>> getLinkMicListData() {
        return api.getLinkMicListData();
    }

    @Override
    public z<BaseResponse<PKListResponse>> getPKListData() {
        return api.getPKListData();
    }

    @Override
    public z<BaseResponse<PKTimeConfigResponse>> getPKTimeConfig() {
        return api.getPKTimeConfig();
    }

    @Override
    public z<BaseResponse<PlayerScoreResponse>> getPlayerLinkData(HashMap<String, String> map) {
        return api.getPlayerLinkData(map);
    }

    @Override
    public z<BaseResponse<PlayerScoreResponse>> getPlayerScore(HashMap<String, String> map) {
        return api.getPlayerScore(map);
    }

    @Override
    public z<BaseResponse> notificationOther(LiveLinkMicRequest liveLinkMicRequest) {
        return api.notificationOther(liveLinkMicRequest);
    }

    @Override
    public z<BaseResponse<LiveLinkMicAcceptResponse>> onLinkMicAccept(LiveLinkMicRequest liveLinkMicRequest) {
        return api.onLinkMicAccept(liveLinkMicRequest);
    }

    @Override
    public z<BaseResponse> onLinkMicCancel(LiveLinkMicRequest liveLinkMicRequest) {
        return api.onLinkMicCancel(liveLinkMicRequest);
    }

    @Override
    public z<BaseResponse> onLinkMicInvite(LiveLinkMicRequest liveLinkMicRequest) {
        return api.onLinkMicInvite(liveLinkMicRequest);
    }

    @Override
    public z<BaseResponse> onLinkMicKicOut(LiveLinkMicRequest liveLinkMicRequest) {
        return api.onLinkMicKicOut(liveLinkMicRequest);
    }

    @Override
    public z<BaseResponse> onLinkMicLoginOut(LiveLinkMicRequest liveLinkMicRequest) {
        return api.onLinkMicLoginOut(liveLinkMicRequest);
    }

    @Override
    public z<BaseResponse<LiveLinkMicAcceptResponse>> onLinkMicRefuse(LiveLinkMicRequest liveLinkMicRequest) {
        return api.onLinkMicRefuse(liveLinkMicRequest);
    }

    @Override
    public z<BaseResponse> refusePK(PKAcceptReq req) {
        return api.refusePK(req);
    }

    @Override
    public z<BaseResponse> setPKConfig(PKTimeConfigResponse response) {
        return api.setPKConfig(response);
    }
}
